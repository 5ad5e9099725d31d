/*
 * After an interstitial closes, opens ZGalleryActivity at the tapped image, with colors that match
 * the current theme. Dark mode gets a black background and a white title; light mode gets the
 * reverse. The isShowcase extra is true when opened from ShowCase and false when opened from
 * IntruderPhotos. Any other caller sends no such extra.
 */
package applock.lockapp.fingerprintlockapp;

import android.content.Intent;

import applock.lockapp.fingerprintlockapp.TGallery.ZGalleryActivity;
import theme.ThemeHelper;
import gallery.TitleColor;
import app.ads.AdCallback;

import java.io.File;
import java.util.ArrayList;

public final class OpenGalleryAction implements AdCallback {
    public final ShowCase showCase;
    /**
     * The index of the tapped image, passed on as selectedImgPos.
     */
    public final int position;

    public OpenGalleryAction(ShowCase showCase, int i) {
        this.showCase = showCase;
        this.position = i;
    }

    @Override // app.ads.AdCallback
    public final void onAdClosed() {
        Intent galleryIntent;
        Intent lightIntent;
        Intent darkIntent;
        TitleColor blackColor = TitleColor.BLACK;
        TitleColor whiteColor = TitleColor.WHITE;
        if (new ThemeHelper(this.showCase).isNightMode()) {
            BaseActivity showCase = this.showCase;
            ArrayList<File> binFiles = ShowCase.binFiles;
            int pos = this.position;
            // Example: opening from ShowCase in dark mode sends isShowcase true, toolbarColorId 1,
            // a WHITE title color and a BLACK background.
            if (showCase instanceof ShowCase) {
                darkIntent = new Intent(showCase, ZGalleryActivity.class);
                darkIntent.putExtra("isShowcase", true);
            } else if (showCase instanceof IntruderPhotos) {
                darkIntent = new Intent(showCase, ZGalleryActivity.class);
                darkIntent.putExtra("isShowcase", false);
            } else {
                darkIntent = new Intent(showCase, ZGalleryActivity.class);
            }
            darkIntent.putExtra("title", "Gallery");
            darkIntent.putExtra("toolbarColorId", 1);
            darkIntent.putExtra("toolbarTitleColor", whiteColor);
            darkIntent.putExtra("selectedImgPos", pos);
            darkIntent.putExtra("bgColor", blackColor);
            galleryIntent = darkIntent;
        } else {
            BaseActivity showCase = this.showCase;
            ArrayList<File> binFiles = ShowCase.binFiles;
            int pos = this.position;
            if (showCase instanceof ShowCase) {
                lightIntent = new Intent(showCase, ZGalleryActivity.class);
                lightIntent.putExtra("isShowcase", true);
            } else if (showCase instanceof IntruderPhotos) {
                lightIntent = new Intent(showCase, ZGalleryActivity.class);
                lightIntent.putExtra("isShowcase", false);
            } else {
                lightIntent = new Intent(showCase, ZGalleryActivity.class);
            }
            lightIntent.putExtra("title", "Gallery");
            // The light branch differs from the dark one only in toolbarColorId 0 and in the
            // swapped title and background colors.
            lightIntent.putExtra("toolbarColorId", 0);
            lightIntent.putExtra("toolbarTitleColor", blackColor);
            lightIntent.putExtra("selectedImgPos", pos);
            lightIntent.putExtra("bgColor", whiteColor);
            galleryIntent = lightIntent;
        }
        // The gallery is started from the ShowCase instance, so pressing back in the gallery
        // returns there.
        this.showCase.startActivity(galleryIntent);
    }
}
