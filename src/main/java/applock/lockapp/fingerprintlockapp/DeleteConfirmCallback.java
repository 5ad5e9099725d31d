/*
 * Holds what the deletion needs after the ad: the showcase to refresh, the items whose uniqueKey
 * paths are deleted, and the count text used in the final toast.
 */
package applock.lockapp.fingerprintlockapp;

import applock.lockapp.fingerprintlockapp.adclass.MyApplication;

import app.model.ExtendedItem;
import dialogs.ConfirmDialog;
import dialogs.ConfirmDialog.AppDialogCallback;

import java.util.ArrayList;

/**
 * Positive button of the delete dialog: shows an interstitial, then runs AudioDeleteFromPhoneAction.
 */
public final class DeleteConfirmCallback implements AppDialogCallback {

	public final AudioShowCase audioShowCase;
	public final ArrayList<ExtendedItem> items;
	public final String message;

	public DeleteConfirmCallback(AudioShowCase audioShowCase, ArrayList<ExtendedItem> items, String message) {
		this.audioShowCase = audioShowCase;
		this.items = items;
		this.message = message;
	}

	@Override
	public void onClick(ConfirmDialog dialog) {
		// Passing this object lets AudioDeleteFromPhoneAction read these fields once the ad
		// closes.
		MyApplication.instance.mobileAdsHelper.showInterstitial(audioShowCase,
				new AudioDeleteFromPhoneAction(this), audioShowCase.getString(R.string.Interstitial_Ads_back));
	}
}
