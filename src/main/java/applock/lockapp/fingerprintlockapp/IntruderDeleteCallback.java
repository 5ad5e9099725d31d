/*
 * Dialog callback on the intruder photos screen that shows an interstitial;
 * ClearIntruderPhotosTask deletes the photos when the ad callback fires.
 */
package applock.lockapp.fingerprintlockapp;

import applock.lockapp.fingerprintlockapp.adclass.MyApplication;

import dialogs.ConfirmDialog;
import dialogs.ConfirmDialog.AppDialogCallback;

public final class IntruderDeleteCallback implements AppDialogCallback {

	public final IntruderPhotos activity;

	public IntruderDeleteCallback(IntruderPhotos activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(ConfirmDialog dialog) {
		MyApplication.instance.mobileAdsHelper.showInterstitial(activity,
				new ClearIntruderPhotosTask(this), activity.getString(R.string.Interstitial_Ads_back));
	}
}
