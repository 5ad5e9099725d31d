package applock.lockapp.fingerprintlockapp;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Dialog callback that does nothing when the dialog is confirmed.
 */
public final class EmptyResultListenerD implements MaterialDialog.SingleButtonCallback {
    @Override // c3.ConfirmDialog.AppDialogCallback
    public final void onClick(MaterialDialog confirmDialog, DialogAction which) {
    }
}
