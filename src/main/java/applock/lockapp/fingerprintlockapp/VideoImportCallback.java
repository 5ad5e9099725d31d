package applock.lockapp.fingerprintlockapp;

import applock.lockapp.fingerprintlockapp.adclass.MyApplication;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;

/**
 * Picker listener that shows an interstitial and then imports videos with VideoImportTask2.
 */
public final class VideoImportCallback implements Action<ArrayList<AlbumFile>> {

	public final VideoShowCase videoShowCase;

	public VideoImportCallback(VideoShowCase videoShowCase) {
		this.videoShowCase = videoShowCase;
	}

	@Override
	public void onAction(ArrayList<AlbumFile> items) {
		MyApplication.instance.mobileAdsHelper.showInterstitial(videoShowCase, new VideoImportTask2(this, items), videoShowCase.getString(R.string.Interstitial_Ads_back));
	}
}
