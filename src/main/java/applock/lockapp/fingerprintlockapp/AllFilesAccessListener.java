/*
 * When the confirm dialog is accepted, opens the system screen for granting this app access to all
 * files, and reports back to Navigation under request code 100.
 */
package applock.lockapp.fingerprintlockapp;

import android.content.Intent;
import android.net.Uri;

import dialogs.ConfirmDialog;

import java.util.Objects;

public final class AllFilesAccessListener implements ConfirmDialog.AppDialogCallback {
    public final Navigation navigation;

    public AllFilesAccessListener(Navigation navigation) {
        this.navigation = navigation;
    }

    @Override // dialogs.ConfirmDialog.AppDialogCallback
    public final void onClick(ConfirmDialog confirmDialog) {
        Objects.requireNonNull(navigation);
        // The per-app settings screen is tried first. If starting it throws, the general
        // all-files-access list opens instead, with the same request code, so Navigation handles
        // either result the same way.
        try {
            Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", Uri.parse("package:applock.lockapp.fingerprintlockapp"));
            navigation.startActivityForResult(intent, 100);
        } catch (Exception unused) {
            Intent intent = new Intent();
            intent.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
            navigation.startActivityForResult(intent, 100);
        }
    }
}
