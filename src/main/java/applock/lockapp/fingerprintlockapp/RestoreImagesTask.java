package applock.lockapp.fingerprintlockapp;

import android.os.Environment;

import app.showcase.AppListAdapter;
import app.ads.AdCallback;
import actionmode.ActionModeHelper;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

/**
 * Ad callback that writes the selected vault images to a DCIM folder and removes them from the
 * vault.
 */
public final class RestoreImagesTask implements AdCallback {

	public final AppLockSelectionCallback activity;

	public RestoreImagesTask(AppLockSelectionCallback activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		AppLockSelectionActivity activity1;
		AppLockSelectionCallback action = activity;
		activity1 = action.activity;
		ActionModeHelper ActionModeHelper = activity1.actionModeHelper;
		// Action mode ends before the loop, while the selection lists are still read below.
		activity1.finishActionMode();
		AppLockSelectionActivity locker = action.activity;
		
		int count;
		String rootString = Environment.getExternalStorageDirectory().toString();
		String imageStorage = rootString +"/"+ Environment.DIRECTORY_DCIM +"/"+ locker.getString(R.string.app_name)+"/"+ locker.getString(R.string.images);
		FileUtils.createOrExistsDir(imageStorage);
		// An empty selection skips the writes and leaves the adapter as it is.
		if (locker.selectedImages.size() != 0) {
			for (count = 0; count < locker.selectedImages.size(); count++) {
				// The index keeps images written within the same millisecond apart.
				String filename = System.currentTimeMillis() + "_" + count + ".jpg";
				// The vault file goes only once the image is written.
				if (FileIOUtils.writeFileFromBytesByStream(imageStorage + "/" + filename, locker.selectedImages.get(count))) {
					// selectedFiles is indexed by the same count as selectedImages, so the two lists
					// must stay in matching order.
					FileUtils.delete(locker.selectedFiles.get(count));
					locker.images.remove(locker.selectedImages.get(count));
				}
			}
			locker.imageAdapter = new AppListAdapter(locker, locker.images, locker);
			locker.image_recycler.setAdapter(locker.imageAdapter);
		}
	}
}
