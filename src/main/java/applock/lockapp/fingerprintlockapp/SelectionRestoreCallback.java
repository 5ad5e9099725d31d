/*
 * Dialog callback on the selection screen that shows an interstitial. RestoreImagesTask, which
 * reaches the activity through this object, restores the selected images when the ad callback
 * fires.
 */
package applock.lockapp.fingerprintlockapp;

import applock.lockapp.fingerprintlockapp.adclass.MyApplication;

import dialogs.ConfirmDialog;
import dialogs.ConfirmDialog.AppDialogCallback;

public final class SelectionRestoreCallback implements AppDialogCallback {

	public final AppLockSelectionActivity activity;

	public SelectionRestoreCallback(AppLockSelectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(ConfirmDialog dialog) {
		MyApplication.instance.mobileAdsHelper.showInterstitial(activity,
				new RestoreImagesTask(this), activity.getString(R.string.Interstitial_Ads_back));
	}
}
