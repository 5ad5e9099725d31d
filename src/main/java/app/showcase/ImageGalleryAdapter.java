/*
 * Shows image files in a three-column grid of square cells. Each bind starts an ImageLoadTask to
 * read and display that file off the main thread, and attaches a GalleryOpenListener that opens
 * the gallery at the same position.
 */
package app.showcase;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import applock.lockapp.fingerprintlockapp.R;

import java.io.File;
import java.util.ArrayList;

import com.blankj.utilcode.util.ScreenUtils;

public final class ImageGalleryAdapter  extends RecyclerView.Adapter  {
	public ArrayList<File> files;
	public Context context;

	public final class ImageViewHolder extends RecyclerView.ViewHolder {
		public ViewGroup loadingView;
		public ImageView image;

		public ImageViewHolder(View itemView) {
			super(itemView);

			image = itemView.findViewById(R.id.image_card);
			loadingView =  itemView.findViewById(R.id.loadingView);
		}
	}

	public ImageGalleryAdapter(Context context, ArrayList<File> files) {
		this.context = context;
		this.files = files;
	}

	@Override
	public final ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_card_image, parent, false);

		// Cells are a third of the screen width minus a 1-pixel margin on each side; for example,
		// a 1080-pixel screen gives 358-pixel squares, 360 with margins.
		int width = ScreenUtils.getScreenWidth()/3 - 2;
		ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(width, width);
		params.setMargins(1, 1, 1, 1);
		itemView.setLayoutParams(params);

		return new ImageViewHolder(itemView);
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position){
		ImageViewHolder holder=(ImageViewHolder)viewHolder;

		// The click listener captures position at bind time and is replaced whenever the holder is
		// rebound.
		new ImageLoadTask(this, holder, position).execute(new Void[0]);		holder.image.setOnClickListener(new GalleryOpenListener(this, position));
	}

	@Override
	public final int getItemCount() {
		return files.size();
	}


}
