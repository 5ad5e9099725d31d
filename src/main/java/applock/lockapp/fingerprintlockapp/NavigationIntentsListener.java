/*
 * A single shared dialog callback that does nothing on click, for confirm buttons that need no
 * action.
 */
package applock.lockapp.fingerprintlockapp;

import dialogs.ConfirmDialog;

public final class NavigationIntentsListener implements ConfirmDialog.AppDialogCallback {
    public static final NavigationIntentsListener INSTANCE = new NavigationIntentsListener();

    @Override // dialogs.ConfirmDialog.AppDialogCallback
    public final void onClick(ConfirmDialog confirmDialog) {
    }
}
