/*
 * Builds one page per file in the list for a ViewPager. instantiateItem inflates the page, starts
 * loadInto to read the file off the main thread and hand the bytes to Glide, and wires the tap
 * that toggles the two bars together. ExportImagesTask also uses readImage to get the bytes it
 * writes out.
 */
package gallery;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import applock.lockapp.fingerprintlockapp.R;
import utils.CompressionUtils;

/**
 * The gallery's full-screen pages: each shows one vault photo; a tap hides or shows the toolbar
 * and the thumbnail strip.
 */
public class ImagePagerAdapter extends PagerAdapter {
    public final Activity activity;
    public final ArrayList<File> files;
    public final Toolbar toolbar;
    public final RecyclerView thumbnails;

    public ImagePagerAdapter(Activity activity, ArrayList<File> files, Toolbar toolbar, RecyclerView thumbnails) {
        this.activity = activity;
        this.files = files;
        this.toolbar = toolbar;
        this.thumbnails = thumbnails;
    }

    /** The photo's bytes: stored compressed, or as they are when they are not. */
    public static byte[] readImage(File file) {
        // The whole file is read into memory before decompression is tried.
        byte[] bytes = FileIOUtils.readFile2BytesByStream(file);
        try {
            // If decompression throws any exception, the bytes are returned as read, so files
            // saved without compression still display.
            return CompressionUtils.decompress(bytes);
        } catch (Exception e) {
            return bytes;
        }
    }

    /** Reads the photo off the main thread and shows it with Glide. */
    public static void loadInto(Activity activity, File file, ImageView image) {
        new AsyncTask<Void, Void, byte[]>() {
            @Override
            protected byte[] doInBackground(Void... voids) {
                return readImage(file);
            }

            @Override
            protected void onPostExecute(byte[] bytes) {
                // The activity may have finished while the read ran; Glide is skipped then, since
                // loading into a destroyed activity fails.
                if (ActivityUtils.isActivityAlive(activity)) {
                    Glide.with(activity).load(bytes).into(image);
                }
            }
        }.execute();
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(activity).inflate(R.layout.z_pager_item_photos, container, false);
        ImageView image = page.findViewById(R.id.pager_image_photos);
        loadInto(activity, files.get(position), image);
        page.setOnClickListener(v -> {
            // Both bars follow the toolbar's state: if it is visible, both become GONE; otherwise
            // both become VISIBLE, even if the strip was out of step.
            int visibility = toolbar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
            toolbar.setVisibility(visibility);
            thumbnails.setVisibility(visibility);
        });
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
