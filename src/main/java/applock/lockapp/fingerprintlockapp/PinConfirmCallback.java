/*
 * Dialog callback on the PIN setup screen that shows an interstitial. It hands SavePinCallback,
 * built with this object to reach the setup activity, to the ad as its callback.
 */
package applock.lockapp.fingerprintlockapp;

import applock.lockapp.fingerprintlockapp.adclass.MyApplication;

import dialogs.ConfirmDialog;
import dialogs.ConfirmDialog.AppDialogCallback;

public final class PinConfirmCallback implements AppDialogCallback {

	public final PinSetup setup;

	public PinConfirmCallback(PinSetup activity) {
		this.setup = activity;
	}

	@Override
	public void onClick(ConfirmDialog dialog) {
		MyApplication.instance.mobileAdsHelper.
			showInterstitial(setup, new SavePinCallback(this), setup.getString(R.string.Interstitial_Ads_back));
	}
}
