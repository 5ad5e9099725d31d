package applock.lockapp.fingerprintlockapp;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * "Try Again" in the new-PIN dialog: clears the typed PIN.
 */
public final class PinSetupDialogCallback implements MaterialDialog.SingleButtonCallback {
    public final PinSetup setup;

    public PinSetupDialogCallback(PinSetup setup) {
        this.setup = setup;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        setup.pinLockView.resetPinLockView();
    }
}
