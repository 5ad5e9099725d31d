/*
 * Runs after the interstitial opened by IntruderDeleteCallback closes. It deletes the intruder
 * photos from disk and empties the list on the intruder screen.
 */
package applock.lockapp.fingerprintlockapp;

import android.view.View;

import app.showcase.ImageGalleryAdapter;
import app.ads.AdCallback;
import utils.BinFileFilter;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ClearIntruderPhotosTask implements AdCallback {

	public final IntruderDeleteCallback parent;

	public ClearIntruderPhotosTask(IntruderDeleteCallback parent) {
		this.parent = parent;
	}

	@Override
	public void onAdClosed() {
		// Only files passing BinFileFilter are deleted, and the listing is not recursive.
		List<File> photos = FileUtils.listFilesInDirWithFilter(
			FileUtils.getFileByPath(BaseActivity.intruderFolder), new BinFileFilter(), false);
		for (int i = 0; i < photos.size(); i++) {
			FileUtils.delete(photos.get(i));
		}
		// A new empty list and a new adapter replace the old ones rather than clearing them in
		// place, so the recycler shows nothing; the empty-state views are then made visible.
		IntruderPhotos.photoFiles = new ArrayList<>();
		parent.activity.photoAdapter = new ImageGalleryAdapter(parent.activity, IntruderPhotos.photoFiles);
		parent.activity.intruder_recycler.setAdapter(parent.activity.photoAdapter);
		parent.activity.noPhotosFound.setVisibility(View.VISIBLE);
		parent.activity.noPhotos.setVisibility(View.VISIBLE);
	}
}
