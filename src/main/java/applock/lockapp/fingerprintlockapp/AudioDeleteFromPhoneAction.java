/*
 * Once the interstitial closes, deletes each selected audio item's file from the phone through the
 * media store, finding the file by the item's uniqueKey path. It then shows a toast and refreshes
 * the list.
 */
package applock.lockapp.fingerprintlockapp;

import android.util.Log;

import app.ads.AdCallback;
import media.MediaStoreHelper;
import com.blankj.utilcode.util.FileUtils;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

public final class AudioDeleteFromPhoneAction implements AdCallback {

	public final DeleteConfirmCallback task;

	public AudioDeleteFromPhoneAction(DeleteConfirmCallback task) {
		this.task = task;
	}

	@Override
	public void onAdClosed() {
		DeleteConfirmCallback cb = task;
		for (int i = 0; i < cb.items.size(); i++) {
			// A failing item is logged and skipped, so the remaining items are still tried.
			try {
				File file = FileUtils.getFileByPath(cb.items.get(i).uniqueKey);
				if (file != null) {
					MediaStoreHelper.delete(cb.audioShowCase.getContentResolver(), file);
				}
			} catch (Exception e) {
				Log.e("err", "lightAlbum" + e.toString());
			}
		}
		ToastUtils.showShort(cb.message + " Files deleted successfully");
		cb.audioShowCase.refreshFiles();
	}
}
