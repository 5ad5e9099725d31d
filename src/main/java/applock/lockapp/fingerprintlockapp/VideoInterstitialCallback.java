package applock.lockapp.fingerprintlockapp;

import app.ads.AdManager;
import applock.lockapp.fingerprintlockapp.adclass.MyApplication;
import dialogs.ConfirmDialog;

/**
 * Confirming the video delete dialog shows an interstitial first; deletion runs only in
 * VideoDeleteAfterAdAction after the ad closes.
 */
public final class VideoInterstitialCallback implements ConfirmDialog.AppDialogCallback {
    public final VideoShowCase activity;

    public VideoInterstitialCallback(VideoShowCase vsc) {
        this.activity = vsc;
    }

    @Override
    public final void onClick(ConfirmDialog dialog) {
        AdManager mobileAdsHelper = MyApplication.instance.mobileAdsHelper;
        VideoShowCase activityContext = this.activity;
        mobileAdsHelper.showInterstitial(activityContext, new VideoDeleteAfterAdAction(this), activityContext.getString(R.string.Interstitial_Ads_back));
    }
}
