package applock.lockapp.fingerprintlockapp;

import dialogs.ConfirmDialog;

/**
 * "Try Again" in the new-PIN dialog: clears the typed PIN.
 */
public final class PinRetryCallback implements ConfirmDialog.AppDialogCallback {
    public final PinSetup setup;

    public PinRetryCallback(PinSetup setup) {
        this.setup = setup;
    }

    @Override
    public void onClick(ConfirmDialog dialog) {
        // Only the typed PIN is cleared; nothing is saved.
        setup.pinLockView.resetPinLockView();
    }
}
