package applock.lockapp.fingerprintlockapp;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Secondary ("Later") action for showDeleteLaterPrompt. It deliberately does nothing and leaves
 * the files untouched.
 */
public final class NoOpDeleteListener implements MaterialDialog.SingleButtonCallback {
    @Override
    public final void onClick(MaterialDialog confirmDialog, DialogAction which) {
    }
}
