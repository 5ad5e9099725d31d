package applock.lockapp.fingerprintlockapp;

import app.ads.AdCallback;
import picker.MediaItem;
import utils.CompressionUtils;
import utils.FileIO;
import utils.FileUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Ad callback that moves the picked videos into the vault and stores a compressed thumbnail for
 * each.
 */
public final class VideoImportTask implements AdCallback {

	public final ArrayList<MediaItem> items;
	public final VideoSelectCallback parent;

	public VideoImportTask(VideoSelectCallback parent, ArrayList<MediaItem> items) {
		this.parent = parent;
		this.items = items;
	}

	@Override
	public void execute() {
		for (int i = 0; i < items.size(); i++) {
			String videoPaths;
			videoPaths = items.get(i).path;
			File moveFile = FileUtils.getFileByPath(videoPaths);
			// The millisecond time names both the thumbnail and the video, pairing them; two items
			// in the same millisecond get the same name.
			String time = "" + System.currentTimeMillis();
			byte[] thumb = FileIO.toBytes(items.get(i).data);
			// Thumbnail and file are appended together so both static lists keep matching indices.
			VideoShowCase.thumbnailBytes.add(thumb);
			VideoShowCase.videoFiles.add(moveFile);
			FileIO.writeBytes(BaseActivity.thumbFolder + "/" + time + ".bin",
				CompressionUtils.compress(thumb));
			parent.videoShowCase.interstitialAds.moveFile(videoPaths, String.valueOf(BaseActivity.videoFolder + "/" + time + ".mp4"));
			parent.videoShowCase.refreshItem(i);
		}
		parent.videoShowCase.reloadFiles();
	}
}
