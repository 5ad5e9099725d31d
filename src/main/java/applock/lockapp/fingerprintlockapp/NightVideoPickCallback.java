/*
 * Receives the videos chosen in the album picker and shows an interstitial before importing
 * anything. NightVideoImportTask does the import in onAdClosed, using the same item list.
 */
package applock.lockapp.fingerprintlockapp;

import applock.lockapp.fingerprintlockapp.adclass.MyApplication;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;

/**
 * Picker listener that shows an interstitial and then imports videos with NightVideoImportTask.
 */
public final class NightVideoPickCallback implements Action<ArrayList<AlbumFile>> {

	public final VideoShowCase videoShowCase;

	public NightVideoPickCallback(VideoShowCase videoShowCase) {
		this.videoShowCase = videoShowCase;
	}

	@Override
	public void onAction(ArrayList<AlbumFile> items) {
		MyApplication.instance.mobileAdsHelper.showInterstitial(videoShowCase, new NightVideoImportTask(this, items), videoShowCase.getString(R.string.Interstitial_Ads_back));
	}
}
