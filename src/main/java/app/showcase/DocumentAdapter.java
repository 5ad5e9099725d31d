/*
 * Backs the document list: each row shows a file's name, size and type icon. Taps open the file
 * through the interstitial helper or toggle selection, and long presses enter selection mode. The
 * row count comes from items while file data comes from DocumentsShowCase.documentFiles, so the
 * two must line up by position. selectedPositions holds the chosen adapter indices, and each
 * change is reported to DocumentsShowCase through updateSelectionCount.
 */
package app.showcase;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import applock.lockapp.fingerprintlockapp.DocumentsShowCase;
import applock.lockapp.fingerprintlockapp.R;
import applock.lockapp.fingerprintlockapp.adclass.MyApplication;
import applock.lockapp.fingerprintlockapp.OpenTempFileAction;

import java.io.File;
import java.util.ArrayList;

import com.blankj.utilcode.util.FileUtils;

public final class DocumentAdapter extends RecyclerView.Adapter {
	public ArrayList<byte[]> items;
	public ArrayList<Integer> selectedPositions;
	public Context context;
	public DocumentClickListener listener;


	public interface DocumentClickListener {
	}


	public final class DocumentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener , View.OnLongClickListener{
		public final DocumentClickListener listener;
		public ImageView icon;
		public ImageView overlay;
		public CardView card;
		public TextView name;
		public TextView size;

		@Override
		public final boolean onLongClick(View v) {
			if (listener == null) {
				return true;
			}

			// A long press sets selectionActive and toggles this row. This assumes the listener is
			// the DocumentsShowCase, whose adapter must be this adapter for the toggle to reach
			// these rows.
			int position = getBindingAdapterPosition();
			DocumentsShowCase dsc = (DocumentsShowCase) listener;
			dsc.selectionActive = true;
			dsc.adapter.toggleSelection(position);
			return true;
		}

		@Override
		public final void onClick(View v) {
			if (listener == null) {
				return;
			}
			final int position = getBindingAdapterPosition();
			final DocumentsShowCase dsc = (DocumentsShowCase) listener;
			// Outside selection mode a tap opens the file after the interstitial; inside selection
			// mode it toggles this row's selection.
			if (dsc.selectionActive) {
				dsc.adapter.toggleSelection(position);
			} else {
				MyApplication.instance.mobileAdsHelper.showInterstitial(dsc, new OpenTempFileAction(dsc, position), dsc.getString(R.string.Interstitial_Ads_back));
			}
		}

		public DocumentViewHolder(View itemView,
								  DocumentClickListener listener) {

			super(itemView);
			this.listener = listener;
			itemView.setOnClickListener(this);
			itemView.setOnLongClickListener(this);

			card =  itemView.findViewById(R.id.card);
			icon =  itemView.findViewById(R.id.play);
			overlay = itemView.findViewById(R.id.image_card_overlay);
			name = itemView.findViewById(R.id.title);
			size = itemView.findViewById(R.id.size);


		}
	}

	public DocumentAdapter(Context context, ArrayList<byte[]> items, DocumentClickListener listener) {
		selectedPositions = new ArrayList<>(16);
		this.listener = listener;
		this.context = context;
		this.items = items;
	}

	@Override
	public final DocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(this.context).inflate(R.layout.item_card_document, parent, false);
		return new DocumentViewHolder(view, listener);
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position){
		DocumentViewHolder holder=(DocumentViewHolder)viewHolder;

		try {
			// Everything through the icon sits in one try with an empty catch. A failure at any
			// step leaves the later fields as the recycled holder had them, while the selection
			// state below is still applied.
			File file = getFile(position);

			// File name: the part of the absolute path after the last separator
			String fileName = "";
			// A null file or a blank path gives an empty name; a path
			// without a separator is used whole.
			if (file != null) {
				String absolutePath = file.getAbsolutePath();
				if (!com.blankj.utilcode.util.StringUtils.isSpace(absolutePath)) {
					// For example, /storage/x/report.pdf gives report.pdf.
					int lastIndexOf = absolutePath.lastIndexOf(File.separator);
					if (lastIndexOf == -1) {
						fileName = absolutePath;
					} else {
						fileName = absolutePath.substring(lastIndexOf + 1);
					}
				}
			}
			holder.name.setText(fileName);
			holder.size.setText(FileUtils.getSize(file));
			String iconName;

			iconName = "";

			// A null extension would make the string switch throw NullPointerException, which
			// lands in the outer catch.
			String extension = FileUtils.getFileExtension(file);
			// Only txt maps to its own icon; every other extension, listed or not, resolves to
			// vw_ic_word.
			switch (extension) {
				case "pdf":
					iconName = "vw_ic_word";
					break;
				case "txt":
					iconName = "vw_ic_txt";
					break;
				case "doc":
				case "docx":
				case "ppt":
				case "pptx":
				case "xls":
				case "xlsx":
					iconName = "vw_ic_word";
					break;
				default:
					iconName = "vw_ic_word";
					break;
			}

			Drawable iconDrawable = null;
			try {
				// The drawable is looked up by name at run time. getIdentifier returns 0 when no
				// such resource exists, and the null drawable then clears the icon.
				int resourceId = context.getResources().getIdentifier(iconName, "drawable", context.getPackageName());
				if (resourceId != 0) {
					iconDrawable = context.getResources().getDrawable(resourceId);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			holder.icon.setImageDrawable(iconDrawable);


		} catch (Exception e) {
		}

		// The overlay and alpha are reset in both branches so recycled holders reflect this row's
		// selection.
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
		return (File) DocumentsShowCase.documentFiles.get(position);
	}

	public final void toggleSelection(int position) {
		if (selectedPositions.contains(position)) {
			// Integer.valueOf forces remove(Object); remove(int) would treat the value as an
			// index.
			selectedPositions.remove(Integer.valueOf(position));
		} else {
			selectedPositions.add(position);
		}

		// Rebinds only this row so that its overlay refreshes.
		notifyItemChanged(position);

		// For example, rows 1 and 3 selected and then 1 toggled reports a count of 1.
		if (listener != null) {
			((DocumentsShowCase)listener).updateSelectionCount(selectedPositions.size());
		}
	}

}
