package applock.lockapp.fingerprintlockapp;

import applock.lockapp.fingerprintlockapp.adclass.MyApplication;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback;

/**
 * Dialog callback that shows an interstitial, then restores the selected images via
 * RestoreImagesTask.
 */
public final class AppLockSelectionCallback implements SingleButtonCallback {

	public final AppLockSelectionActivity activity;

	public AppLockSelectionCallback(AppLockSelectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(MaterialDialog dialog, DialogAction which) {
		AppLockSelectionActivity activity = this.activity;
		MyApplication.instance.mobileAdsHelper.showInterstitial(activity,
				new RestoreImagesTask(this), activity.getString(R.string.Interstitial_Ads_back));
	}
}
