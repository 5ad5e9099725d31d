package applock.lockapp.fingerprintlockapp;

import binding.ClickAction;

/**
 * Sends security_changer clicks to MainActivity.setChanger.
 */
public final class MainChangerClickListener extends ClickAction {
  public final MainActivity activity;

  public MainChangerClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick() {
    this.activity.setChanger();
  }
}
