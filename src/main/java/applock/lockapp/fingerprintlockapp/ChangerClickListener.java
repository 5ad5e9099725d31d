package applock.lockapp.fingerprintlockapp;

/**
 * Routes a security_changer click to AppLockActivity.setChanger.
 */
public final class ChangerClickListener extends binding.ClickAction {
    public final AppLockActivity activity;

    public ChangerClickListener(AppLockActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void doClick() {
        activity.setChanger();
    }
}
