package applock.lockapp.fingerprintlockapp;

import applock.lockapp.fingerprintlockapp.adclass.MyApplication;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class ExportVideosListener implements MaterialDialog.SingleButtonCallback {
    public final VideoShowCase videoActivity;

    public ExportVideosListener(VideoShowCase videoShowCase) {
        this.videoActivity = videoShowCase;
    }

    @Override
    public final void onClick(MaterialDialog confirmDialog, DialogAction which) {
        MyApplication.instance.mobileAdsHelper.showInterstitial(this.videoActivity, new ExportVideosAction(this), this.videoActivity.getString(R.string.Interstitial_Ads_back));
    }
}
