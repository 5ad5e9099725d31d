package applock.lockapp.fingerprintlockapp;

import applock.lockapp.fingerprintlockapp.adclass.MyApplication;

import picker.ItemLoadListener;
import picker.MediaItem;

import java.util.ArrayList;

/**
 * Picker listener that shows an interstitial and then imports videos with VideoImportTask2.
 */
public final class VideoImportCallback implements ItemLoadListener {

	public final VideoShowCase videoShowCase;

	public VideoImportCallback(VideoShowCase videoShowCase) {
		this.videoShowCase = videoShowCase;
	}

	@Override
	public void onSelected(Object savedInstanceState) {
		// The Object must be an ArrayList of MediaItem or the cast fails.
		ArrayList<MediaItem> items = (ArrayList<MediaItem>) savedInstanceState;
		MyApplication.instance.mobileAdsHelper.showInterstitial(videoShowCase, new VideoImportTask2(this, items), videoShowCase.getString(R.string.Interstitial_Ads_back));
	}
}
