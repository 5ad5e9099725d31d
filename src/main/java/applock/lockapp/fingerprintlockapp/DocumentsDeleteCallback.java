/*
 * Positive button of the delete-from-phone dialog. It shows the back interstitial and passes
 * itself to DocumentsDeleteFromPhoneAction, which reads the files and count text from it once the
 * ad closes.
 */
package applock.lockapp.fingerprintlockapp;

import applock.lockapp.fingerprintlockapp.adclass.MyApplication;
import dialogs.ConfirmDialog;

import java.util.ArrayList;

/**
 * Holds the moved files and the count text for DocumentsDeleteFromPhoneAction, run after an interstitial.
 */
public final class DocumentsDeleteCallback implements ConfirmDialog.AppDialogCallback {
    public final DocumentsShowCase activity;
    /**
     * Raw list whose items DocumentsDeleteFromPhoneAction casts to StringItem, reading each
     * uniqueKey as a file path.
     */
    public final ArrayList files;
    /**
     * The file count as text, for example "3", which begins the success toast.
     */
    public final String message;

    public DocumentsDeleteCallback(DocumentsShowCase activity, ArrayList files, String message) {
        this.activity = activity;
        this.files = files;
        this.message = message;
    }

    @Override
    public final void onClick(ConfirmDialog dialog) {
        MyApplication.instance.mobileAdsHelper.showInterstitial(this.activity, new DocumentsDeleteFromPhoneAction(this), this.activity.getString(R.string.Interstitial_Ads_back));
    }
}
