package applock.lockapp.fingerprintlockapp;

import app.ads.AdCallback;
import picker.MediaItem;
import utils.CompressionUtils;
import utils.FileIO;
import utils.FileUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Same import as VideoImportTask, except each item's write and move are wrapped in their own try.
 */
public final class VideoImportTask2 implements AdCallback {

	public final ArrayList<MediaItem> items;
	public final VideoImportCallback parent;

	public VideoImportTask2(VideoImportCallback parent, ArrayList<MediaItem> items) {
		this.parent = parent;
		this.items = items;
	}

	@Override
	public void execute() {
		for (int i = 0; i < items.size(); i++) {
			String videoPaths;
			videoPaths = items.get(i).path;
			File moveFile = FileUtils.getFileByPath(videoPaths);
			String time = "" + System.currentTimeMillis();
			byte[] thumb = FileIO.toBytes(items.get(i).data);
			VideoShowCase.thumbnailBytes.add(thumb);
			VideoShowCase.videoFiles.add(moveFile);
			// A failure is ignored for that item only, yet it stays in both static lists.
			try {
				FileIO.writeBytes(BaseActivity.thumbFolder + "/"
						+ time + ".bin",
					CompressionUtils.compress(thumb));
				parent.videoShowCase.interstitialAds.moveFile(videoPaths,
					String.valueOf(BaseActivity.videoFolder + "/" + time + ".mp4"));
				parent.videoShowCase.refreshItem(i);
			} catch (Exception ignored) {
			}
		}
		parent.videoShowCase.reloadFiles();
	}
}
