/*
 * Feeds ShowCase's RecyclerView one square cell per vault file, each filled by a
 * ThumbnailLoadTask. Selection lives in selectedPositions as adapter positions; toggleSelection
 * keeps that list, the cell overlay and ShowCase's action-mode count in step, and setSelected lets
 * the drag-select library drive the same path. The click handlers cast the callback to ShowCase,
 * so the callback passed in has to be a ShowCase.
 */
package gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.dragselectrecyclerview.IDragSelectAdapter;
import com.blankj.utilcode.util.ScreenUtils;

import java.io.File;
import java.util.ArrayList;

import app.showcase.ThumbnailLoadTask;
import applock.lockapp.fingerprintlockapp.OpenGalleryAction;
import applock.lockapp.fingerprintlockapp.R;
import applock.lockapp.fingerprintlockapp.ShowCase;
import applock.lockapp.fingerprintlockapp.adclass.MyApplication;

/**
 * ShowCase's grid of vault photos: a tap opens the photo full screen, a long press starts the
 * selection, and in selection taps toggle the photo.
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.ThumbnailViewHolder> implements IDragSelectAdapter {

    /** The screen the adapter reports selection changes to (ShowCase). */
    public interface Callback {
    }

    public Context context;
    public ArrayList<File> thumbnails;
    /**
     * Holds positions, not files: if the list changes order or size, the marks stay on the same
     * indexes.
     */
    public ArrayList<Integer> selectedPositions = new ArrayList<>();
    public Callback callback;

    public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageView overlay;
        public ViewGroup loadingView;

        public ThumbnailViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image_card);
            overlay = itemView.findViewById(R.id.image_card_overlay);
            loadingView = itemView.findViewById(R.id.loadingView);
        }
    }

    public PhotoAdapter(Context context, ArrayList<File> thumbnails, Callback callback) {
        this.context = context;
        this.thumbnails = thumbnails;
        this.callback = callback;
    }

    public File getFile(int position) {
        return thumbnails.get(position);
    }

    @Override
    public ThumbnailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_card_image, parent, false);
        // Three columns with a 1px margin on each side: on a 1080px-wide screen each cell is
        // 1080/3 - 2 = 358px, and 2px of margins makes 360.
        int width = ScreenUtils.getScreenWidth() / 3 - 2;
        ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(width, width);
        params.setMargins(1, 1, 1, 1);
        itemView.setLayoutParams(params);
        return new ThumbnailViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ThumbnailViewHolder holder, int position) {
        // A new load task starts on every bind, including rebinds after notifyItemChanged.
        new ThumbnailLoadTask(this, holder, position).execute();
        // The overlay is set on every bind because recycled holders keep the previous cell's
        // visibility.
        holder.overlay.setVisibility(selectedPositions.contains(position) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            ShowCase showCase = (ShowCase) callback;
            if (!showCase.inSelection) {
                // Outside selection a tap goes through the interstitial helper, with
                // OpenGalleryAction opening the photo at this position.
                MyApplication.instance.mobileAdsHelper.showInterstitial(showCase, new OpenGalleryAction(showCase, position),
                        showCase.getString(R.string.Interstitial_Ads_back));
            } else {
                toggleSelection(position);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            ((ShowCase) callback).inSelection = true;
            toggleSelection(position);
            // Returning true consumes the long press, so no normal click follows it.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return thumbnails.size();
    }

    public void toggleSelection(int position) {
        if (selectedPositions.contains(position)) {
            // Integer.valueOf selects remove(Object); a plain int would remove by index and could
            // throw or drop the wrong entry.
            selectedPositions.remove(Integer.valueOf(position));
        } else {
            selectedPositions.add(position);
        }
        notifyItemChanged(position);
        ((ShowCase) callback).updateActionMode(selectedPositions.size());
    }

    @Override
    public void setSelected(int index, boolean selected) {
        // Toggling only when the state differs keeps repeated drag reports from flipping a cell
        // back.
        if (selected != selectedPositions.contains(index)) {
            toggleSelection(index);
        }
    }

    @Override
    public boolean isIndexSelectable(int index) {
        return true;
    }
}
