package applock.lockapp.fingerprintlockapp;

import applock.lockapp.fingerprintlockapp.adclass.MyApplication;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback;

/**
 * Dialog callback that shows an interstitial before all intruder photos are deleted.
 */
public final class IntruderDeleteCallback implements SingleButtonCallback {

	public final IntruderPhotos activity;

	public IntruderDeleteCallback(IntruderPhotos activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(MaterialDialog dialog, DialogAction which) {
		IntruderPhotos activity = this.activity;
		MyApplication.instance.mobileAdsHelper.showInterstitial(activity,
				new ReloadIntruderPhotosTask(this), activity.getString(R.string.Interstitial_Ads_back));
	}
}
