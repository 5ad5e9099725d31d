/*
 * Loads one PhotoAdapter thumbnail: it shows the holder's loading view, then reads the file at
 * position from thumbnails in the background and tries to decompress it, falling back to the raw
 * bytes on any exception. Back on the main thread it hides the loading view and, when the context
 * is a live Activity, has Glide decode the bytes.
 */
package app.showcase;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import com.bumptech.glide.Glide;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.bumptech.glide.request.RequestOptions;

import gallery.PhotoAdapter;
import utils.CompressionUtils;

/**
 * Same read-and-decompress flow as ImageLoadTask, for PhotoAdapter's thumbnails list.
 */
public final class ThumbnailLoadTask extends AsyncTask<Void, Void, byte[]> {
	public final PhotoAdapter host;
	public final PhotoAdapter.ThumbnailViewHolder holder;
	public final int position;

	public ThumbnailLoadTask(PhotoAdapter host, PhotoAdapter.ThumbnailViewHolder holder, int position) {
		this.host = host;
		this.holder = holder;
		this.position = position;
	}

	@Override
	public final void onPreExecute() {
		holder.loadingView.setVisibility(View.VISIBLE);
	}

	@Override
	public final byte[] doInBackground(Void... voids) {
		byte[] imageBytes = FileIOUtils.readFile2BytesByStream(host.thumbnails.get(position));
		try {
			return CompressionUtils.decompress(imageBytes);
		} catch (Exception e) {
			return imageBytes;
		}
	}

	@Override
	public final void onPostExecute(byte[] imageBytes) {
		holder.loadingView.setVisibility(View.GONE);
		// override(200, 200) makes Glide decode at that size instead of the full image size.
		RequestOptions requestOptions = new RequestOptions().override(200, 200);
		Context context=host.context;
		// Skips the load when there is no context or when the hosting activity is no longer alive.
		if (context != null) {
			if (ActivityUtils.isActivityAlive((Activity) context)) {
				Glide.with(host.context).load(imageBytes).apply(requestOptions).into(holder.image);
			}
		}
	}
}
