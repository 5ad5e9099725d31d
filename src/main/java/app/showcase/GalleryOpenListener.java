/*
 * Opens the full-screen gallery at a tapped image. It chooses black-on-white or white-on-black
 * title colors from the night-mode setting, then passes them, the position and a fixed "Intruder"
 * title to ZGalleryActivity as extras.
 */
package app.showcase;

import android.content.Intent;
import android.view.View;

import applock.lockapp.fingerprintlockapp.IntruderPhotos;
import applock.lockapp.fingerprintlockapp.ShowCase;
import applock.lockapp.fingerprintlockapp.TGallery.ZGalleryActivity;

import applock.lockapp.fingerprintlockapp.BaseActivity;

import gallery.TitleColor;

import theme.ThemeHelper;

public final class GalleryOpenListener implements View.OnClickListener {
	public final ImageGalleryAdapter adapter;
	public final int position;

	public GalleryOpenListener(ImageGalleryAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		boolean isDarkMode =new ThemeHelper(adapter.context).isNightMode();

		TitleColor textColor;
		TitleColor bgColor;
		int toolbarColorId;

		if (isDarkMode) {
			textColor = TitleColor.WHITE;
			bgColor = TitleColor.BLACK;
			toolbarColorId = 1;
		} else {
			textColor = TitleColor.BLACK;
			bgColor = TitleColor.WHITE;
			toolbarColorId = 0;
		}
		// Assumes the adapter's context is a BaseActivity; any other context throws
		// ClassCastException.
		BaseActivity activity = (BaseActivity) adapter.context;
		Intent intent = new Intent(activity, ZGalleryActivity.class);

		// isShowcase is set only for ShowCase or IntruderPhotos hosts; any other activity sends no
		// such extra.
		if (activity instanceof ShowCase) {
			intent.putExtra("isShowcase", true);
		} else if (activity instanceof IntruderPhotos) {
			intent.putExtra("isShowcase", false);
		}

		intent.putExtra("toolbarColorId", toolbarColorId);
		// selectedImgPos is the adapter position captured when the row was bound.
		intent.putExtra("selectedImgPos", position);
		intent.putExtra("title", "Intruder");
		intent.putExtra("toolbarTitleColor", textColor);
		intent.putExtra("bgColor", bgColor);

		adapter.context.startActivity(intent);

	}


}
