package applock.lockapp.fingerprintlockapp;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Secondary ("Later") action for showDeletePrompt. It deliberately does nothing and leaves the
 * files untouched.
 */
public final class NoOpDeleteLaterListener implements MaterialDialog.SingleButtonCallback {
    @Override
    public final void onClick(MaterialDialog confirmDialog, DialogAction which) {
    }
}
