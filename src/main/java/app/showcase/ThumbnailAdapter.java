/*
 * Feeds a grid of video thumbnails, loading each byte array through Glide and marking chosen cells
 * with a check overlay and half alpha. Chosen positions live in selectedIndices. Every change goes
 * through toggleSelection, which redraws the cell and reports the new count to
 * VideoShowCase.updateActionMode. Taps and long presses read selectionActive on the listener, cast
 * to VideoShowCase. Outside selection a tap plays the video behind an interstitial, and inside it
 * a tap toggles the cell. The drag-select library reaches the same path through setSelected.
 */
package app.showcase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import applock.lockapp.fingerprintlockapp.OpenVideoAction;
import applock.lockapp.fingerprintlockapp.R;
import applock.lockapp.fingerprintlockapp.VideoShowCase;
import applock.lockapp.fingerprintlockapp.adclass.MyApplication;

import com.afollestad.dragselectrecyclerview.IDragSelectAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;

/**
 * The video grid: one thumbnail per hidden video, in the order of VideoShowCase.videoFiles. A tap
 * plays the video, or toggles it while videos are being selected; a long press starts selecting.
 */
public final class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.ThumbnailViewHolder> implements IDragSelectAdapter {
    public final Context context;
    /**
     * Positions here must line up with VideoShowCase.videoFiles, because getFile reads that list
     * with the same index.
     */
    public final ArrayList<byte[]> thumbnails;
    /**
     * Boxed positions in the order they were picked, and toggleSelection never lets a position
     * appear twice.
     */
    public final ArrayList<Integer> selectedIndices = new ArrayList<>();
    /**
     * Must really be a VideoShowCase: onClick, onLongClick and toggleSelection all cast it to one
     * and would throw a ClassCastException otherwise.
     */
    public final ThumbnailAdapterListener selectionListener;

    public interface ThumbnailAdapterListener {
    }

    public ThumbnailAdapter(Context context, ArrayList<byte[]> thumbnails, ThumbnailAdapterListener selectionListener) {
        this.context = context;
        this.thumbnails = thumbnails;
        this.selectionListener = selectionListener;
    }

    public final class ThumbnailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public final ImageView image;
        public final ImageView overlay;

        public ThumbnailViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image_card);
            overlay = itemView.findViewById(R.id.image_card_overlay);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            VideoShowCase videoShowCase = (VideoShowCase) selectionListener;
            int position = getBindingAdapterPosition();
            if (!videoShowCase.selectionActive) {
                // OpenVideoAction is handed to the interstitial helper, so the video opens only
                // once the ad flow has finished.
                MyApplication.instance.mobileAdsHelper.showInterstitial(videoShowCase, new OpenVideoAction(videoShowCase, position), videoShowCase.getString(R.string.Interstitial_Ads_back));
            } else {
                toggleSelection(position);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            ((VideoShowCase) selectionListener).selectionActive = true;
            toggleSelection(getBindingAdapterPosition());
            // Returning true consumes the long press, so no click is delivered for the same touch.
            return true;
        }
    }

    @Override
    public ThumbnailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThumbnailViewHolder(LayoutInflater.from(context).inflate(R.layout.item_card_video, parent, false));
    }

    @Override
    public void onBindViewHolder(ThumbnailViewHolder holder, int position) {
        // Thumbnails are decoded at 200x200 pixels whatever their stored size.
        Glide.with(context).load(thumbnails.get(position)).apply(new RequestOptions().override(200, 200)).into(holder.image);
        // Both branches set overlay and alpha, because a recycled holder still carries the look of
        // the item it showed before.
        if (selectedIndices.contains(position)) {
            holder.overlay.setBackground(ContextCompat.getDrawable(context, R.drawable.checking));
            holder.image.setAlpha(0.5f);
        } else {
            holder.overlay.setBackground(null);
            holder.image.setAlpha(1f);
        }
    }

    @Override
    public int getItemCount() {
        return thumbnails.size();
    }

    public File getFile(int position) {
        return (File) VideoShowCase.videoFiles.get(position);
    }

    public void toggleSelection(int position) {
        if (selectedIndices.contains(position)) {
            // Removes by value, not by index. With [5, 2] selected, toggling 2 removes the element
            // 2, while remove(2) would mean index 2 and throw.
            selectedIndices.remove(Integer.valueOf(position));
        } else {
            selectedIndices.add(position);
        }
        // Redraws only this cell, so onBindViewHolder picks up the new overlay.
        notifyItemChanged(position);
        ((VideoShowCase) selectionListener).updateActionMode(selectedIndices.size());
    }

    @Override
    public void setSelected(int index, boolean selected) {
        // Toggles only when the state differs. For example, setSelected(3, true) while 3 is
        // already chosen does nothing, so dragging over a chosen cell keeps it chosen.
        if (selected != selectedIndices.contains(index)) {
            toggleSelection(index);
        }
    }

    @Override
    public boolean isIndexSelectable(int index) {
        // Every cell can be drag-selected.
        return true;
    }
}
