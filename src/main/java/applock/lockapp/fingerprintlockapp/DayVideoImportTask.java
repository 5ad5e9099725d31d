package applock.lockapp.fingerprintlockapp;

import app.ads.AdCallback;
import com.yanzhenjie.album.AlbumFile;
import utils.CompressionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Ad callback that moves the picked videos into the vault and stores a compressed thumbnail for
 * each.
 * Runs for the picker opened in day mode; NightVideoImportTask runs for the night-mode one.
 */
public final class DayVideoImportTask implements AdCallback {

	public final ArrayList<AlbumFile> items;
	public final DayVideoPickCallback parent;

	public DayVideoImportTask(DayVideoPickCallback parent, ArrayList<AlbumFile> items) {
		this.parent = parent;
		this.items = items;
	}

	@Override
	public void onAdClosed() {
		for (int i = 0; i < items.size(); i++) {
			String videoPath = items.get(i).getPath();
			File moveFile = FileUtils.getFileByPath(videoPath);
			// The millisecond time plus the item's index names both the thumbnail and the video,
			// pairing them; items picked together never share a name.
			String time = "" + System.currentTimeMillis() + i;
			// Read once: the raw bytes go to the in-memory list, and a compressed copy goes to
			// disk.
			byte[] thumb = FileIOUtils.readFile2BytesByStream(items.get(i).getThumbPath());
			// Thumbnail and file are appended together so both static lists keep matching indices.
			VideoShowCase.thumbnailBytes.add(thumb);
			VideoShowCase.videoFiles.add(moveFile);
			FileIOUtils.writeFileFromBytesByStream(BaseActivity.thumbFolder + "/" + time + ".bin",
				CompressionUtils.compress(thumb));
			// The encrypted video is written under the same time name as its thumbnail file, which
			// is how the two are paired on disk.
			parent.videoShowCase.vaultCipher.encryptFile(videoPath, BaseActivity.videoFolder + "/" + time + ".mp4");
			parent.videoShowCase.refreshItem(i);
		}
		// Runs once, after every picked item has been written.
		parent.videoShowCase.reloadFiles();
	}
}
