package applock.lockapp.fingerprintlockapp;

import app.ads.AdCallback;
import com.yanzhenjie.album.AlbumFile;
import utils.CompressionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Same import as DayVideoImportTask, except each item's write and move are wrapped in their own try.
 * Runs for the picker opened in night mode.
 */
public final class NightVideoImportTask implements AdCallback {

	public final ArrayList<AlbumFile> items;
	public final NightVideoPickCallback parent;

	public NightVideoImportTask(NightVideoPickCallback parent, ArrayList<AlbumFile> items) {
		this.parent = parent;
		this.items = items;
	}

	@Override
	public void onAdClosed() {
		// This runs only when the ad closes, so the import starts after the interstitial flow
		// ends. An empty list imports nothing.
		for (int i = 0; i < items.size(); i++) {
			String videoPath = items.get(i).getPath();
			File moveFile = FileUtils.getFileByPath(videoPath);
			// Clock in milliseconds followed by the item index, so items in one pass get different
			// names. For example, clock 1000 and i = 12 give "100012".
			String time = "" + System.currentTimeMillis() + i;
			byte[] thumb = FileIOUtils.readFile2BytesByStream(items.get(i).getThumbPath());
			// A failure is ignored for that item only, and it stays out of both static lists.
			try {
				FileIOUtils.writeFileFromBytesByStream(BaseActivity.thumbFolder + "/"
						+ time + ".bin",
					CompressionUtils.compress(thumb));
				VideoShowCase.thumbnailBytes.add(thumb);
				VideoShowCase.videoFiles.add(moveFile);
				parent.videoShowCase.vaultCipher.encryptFile(videoPath,
					BaseActivity.videoFolder + "/" + time + ".mp4");
				// Refreshes the position of the loop index i.
				parent.videoShowCase.refreshItem(i);
			} catch (Exception ignored) {
			}
		}
		// Runs once after the loop, however many items failed.
		parent.videoShowCase.reloadFiles();
	}
}
