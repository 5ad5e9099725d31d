package app.showcase;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.bumptech.glide.Glide;

import utils.CompressionUtils;

/**
 * Reads one gallery file off the main thread and decompresses it, then hands the bytes to Glide.
 */
public final class ImageLoadTask extends AsyncTask<Void, Void, byte[]> {
	public final ImageGalleryAdapter adapter;
	public final ImageGalleryAdapter.ImageViewHolder holder;
	public final int position;

	public ImageLoadTask(ImageGalleryAdapter adapter, ImageGalleryAdapter.ImageViewHolder holder, int position) {
		this.adapter = adapter;
		this.holder = holder;
		this.position = position;
	}

	@Override
	public final void onPreExecute() {
		holder.loadingView.setVisibility(View.VISIBLE);
	}

	@Override
	public final byte[] doInBackground(Void... voids) {
		// Load the image
		byte[] imageBytes = FileIOUtils.readFile2BytesByStream(adapter.files.get(position));
		try {
			return CompressionUtils.decompress(imageBytes);
		} catch (Exception e) {
			// Files that are not compressed still display, as long as Glide can decode the raw
			// bytes.
			return imageBytes; // Fall back to the stored bytes if decompression fails
		}
	}

	@Override
	public final void onPostExecute(byte[] imageBytes) {
		holder.loadingView.setVisibility(View.GONE);
		// Loads only while the hosting activity is alive; the context is assumed to be
		// an Activity.
		if (ActivityUtils.isActivityAlive((Activity) adapter.context)) {
			Glide.with(adapter.context).load(imageBytes).into(holder.image);
		}
	}
}
