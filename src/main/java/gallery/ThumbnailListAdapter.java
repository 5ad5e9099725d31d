/*
 * Fills the gallery's thumbnail strip from a list of files. Each row's ImageView is loaded through
 * ImagePagerAdapter.loadInto and then styled by whether its position equals selectedItem. A tap
 * passes the position to ThumbnailClickListener, which moves the activity's pager to it.
 * setSelectedItem redraws every row, so one thumbnail is plain at a time, and selectedItem starts
 * at 0.
 */
package gallery;

import android.app.Activity;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import applock.lockapp.fingerprintlockapp.R;

/**
 * The gallery's strip of thumbnails: the shown photo in full colour, the others grey and faded;
 * a tap shows that photo.
 */
public class ThumbnailListAdapter extends RecyclerView.Adapter<ThumbnailListAdapter.ThumbnailHolder> {
    public final Activity activity;
    public final ArrayList<File> files;
    public final ThumbnailClickListener listener;
    public int selectedItem;

    public static final class ThumbnailHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public ThumbnailHolder(View itemView) {
            super(itemView);
            // The inflated item layout's root must itself be an ImageView, or this cast fails.
            image = (ImageView) itemView;
        }
    }

    public ThumbnailListAdapter(Activity activity, ArrayList<File> files, ThumbnailClickListener listener) {
        this.activity = activity;
        this.files = files;
        this.listener = listener;
    }

    public void setSelectedItem(int position) {
        selectedItem = position;
        // Rebinding all rows is what clears the old selection's look; notifying only the new
        // position would leave the old one in colour.
        notifyDataSetChanged();
    }

    @Override
    public ThumbnailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThumbnailHolder(LayoutInflater.from(activity).inflate(R.layout.item_thumbnail_photos, parent, false));
    }

    @Override
    public void onBindViewHolder(ThumbnailHolder holder, int position) {
        ImagePagerAdapter.loadInto(activity, files.get(position), holder.image);
        if (position == selectedItem) {
            // Holders are recycled, so a row that was grey before must have its filter and alpha
            // reset here.
            holder.image.clearColorFilter();
            holder.image.setAlpha(1f);
        } else {
            ColorMatrix grey = new ColorMatrix();
            grey.setSaturation(0);
            holder.image.setColorFilter(new ColorMatrixColorFilter(grey));
            holder.image.setAlpha(0.5f);
        }
        holder.image.setOnClickListener(v -> listener.onClick(position));
    }

    @Override
    public int getItemCount() {
        return files.size();
    }
}
