package app.vault;

import dialogs.ConfirmDialog;

/**
 * Dialog callback that does nothing.
 */
public final class NoOpCallback implements ConfirmDialog.AppDialogCallback {

    /**
     * Used for the "Later" button, so the source file stays in place.
     */
    @Override
    public final void onClick(ConfirmDialog dialog) {
        //Noop
    }
}
