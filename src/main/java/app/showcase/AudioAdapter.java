/*
 * Backs the audio list with drag-select support: rows show a file's name and size, taps play
 * through the interstitial helper or toggle selection, and long presses start selection. Selection
 * lives in selectedPositions as adapter indices, and each change is reported to AudioShowCase
 * through updateActionMode. The row count comes from items while file lookups use
 * AudioShowCase.audioFiles, so both lists must match in length and order.
 */
package app.showcase;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import com.afollestad.dragselectrecyclerview.IDragSelectAdapter;
import androidx.recyclerview.widget.RecyclerView;

import applock.lockapp.fingerprintlockapp.AudioPlayAction;
import applock.lockapp.fingerprintlockapp.AudioShowCase;
import applock.lockapp.fingerprintlockapp.R;
import applock.lockapp.fingerprintlockapp.adclass.MyApplication;

import java.io.File;
import java.util.ArrayList;

public final class AudioAdapter extends RecyclerView.Adapter implements IDragSelectAdapter {
	public ArrayList<byte[]> items;
	/**
	 * Kept in the order rows were selected, not sorted.
	 */
	public ArrayList<Integer> selectedPositions;
	public Context context;
	public AudioClickListener listener;

	public interface AudioClickListener {
	}

	public final class AudioViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener , View.OnLongClickListener{
		public final AudioClickListener listener;
		public ImageView overlay;
		public CardView card;
		public TextView title;
		public TextView size;

		@Override
		public final boolean onLongClick(View v) {
			if (listener == null) {
				return true;
			}

			// A long press both turns on selection mode and toggles this row, so the first long
			// press selects it; this assumes the listener is the AudioShowCase.
			int position = getBindingAdapterPosition();
			AudioShowCase showcase = (AudioShowCase) listener;
			showcase.selectionActive = true;
			showcase.audioAdapter.toggleSelection(position);
			return true;
		}

		@Override
		public final void onClick(View v) {
			if (listener == null) {
				return;
			}
			final int position = getBindingAdapterPosition();
			final AudioShowCase showcase = (AudioShowCase) listener;
			if (!showcase.selectionActive) {
				MyApplication.instance.mobileAdsHelper.showInterstitial(showcase, new AudioPlayAction(showcase, position), showcase.getString(R.string.Interstitial_Ads_back));
			} else {
				showcase.audioAdapter.toggleSelection(position);
			}
		}

		public AudioViewHolder(View itemView,
		 AudioClickListener listener) {

			super(itemView);
			this.listener = listener;
			itemView.setOnClickListener(this);
			itemView.setOnLongClickListener(this);

			card = itemView.findViewById(R.id.card);
			overlay = itemView.findViewById(R.id.image_card_overlay);
			title = itemView.findViewById(R.id.title);
			size = itemView.findViewById(R.id.size);

		}
	}

	public AudioAdapter(Context context, ArrayList<byte[]> items, AudioClickListener listener) {
		selectedPositions = new ArrayList<>(16);
		this.listener = listener;
		this.context = context;
		this.items = items;
	}

	@Override
	public final AudioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_card_audio, parent, false);
		return new AudioViewHolder(view, listener);
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position){
		AudioViewHolder holder=(AudioViewHolder)viewHolder;

		try {

			// An index beyond audioFiles, or any failing file lookup, drops into the catch below.
			File file = getFile(position);
			holder.title.setText(com.blankj.utilcode.util.FileUtils.getFileName(file));
			holder.size.setText(com.blankj.utilcode.util.FileUtils.getSize(file));

		} catch (Exception e) {
			// A reused holder must not keep the previous row's details.
			holder.title.setText("");
			holder.size.setText("");
		}

		// The overlay and alpha are reapplied in both branches on every bind, so recycled holders
		// show this row's selection; contains autoboxes position.
		if (selectedPositions.contains(position)) {
			holder.overlay.setBackground(ContextCompat.getDrawable(context, R.drawable.checking));
			holder.card.setAlpha(0.5f);
		} else {
			holder.overlay.setBackground(null);
			holder.card.setAlpha(1f);
		}

	}

	@Override
	public final int getItemCount() {
		return items.size();
	}

	public final File getFile(int position) {
		return (File) AudioShowCase.audioFiles.get(position);
	}

	public final void toggleSelection(int position) {
		if (selectedPositions.contains(position)) {
			// Integer.valueOf selects remove(Object); a bare int would remove by index instead, so
			// remove(5) on the list [5] would throw.
			selectedPositions.remove(Integer.valueOf(position));
		} else {
			selectedPositions.add(position);
		}

		// Rebinds only this row so that its overlay and alpha update.
		notifyItemChanged(position);

		// Reports the new count; for example, selecting rows 2 and 4 and then toggling 2 reports
		// 1.
		if (listener != null) {
			((AudioShowCase)listener).updateActionMode(selectedPositions.size());
		}
	}

	@Override
	public final void setSelected(int index, boolean selected) {
		// Toggles only when the requested state differs, so repeated drag callbacks for the same
		// index don't flip it back; setSelected(3, true) when 3 is already selected does nothing.
		if (selected != selectedPositions.contains(index)) {
			toggleSelection(index);
		}
	}

	@Override
	public final boolean isIndexSelectable(int index) {
		// Every row may join a drag selection.
		return true;
	}
}
