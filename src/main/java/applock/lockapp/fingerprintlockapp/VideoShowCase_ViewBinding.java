/*
 * ButterKnife.bind in VideoShowCase.onCreate finds this class by its name and runs the constructor
 * once on the activity's content view. Each lookup is required: findRequiredView throws
 * IllegalStateException naming the field if the id is absent, and castView throws if the view has
 * another class. Layout ids and view types must therefore stay in step with the activity's fields.
 */
package applock.lockapp.fingerprintlockapp;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.afollestad.dragselectrecyclerview.DragSelectRecyclerView;

/**
 * Binds views found in the root layout to the activity's fields and routes taps on the empty view
 * to importVideos.
 */
public class VideoShowCase_ViewBinding implements Unbinder {
    public View noPhotosFoundView;

    public VideoShowCase_ViewBinding(VideoShowCase videoShowCase, View view) {
        videoShowCase.convert = Utils.castView(Utils.findRequiredView(view, R.id.convert, "field 'convert'"), R.id.convert, "field 'convert'", Button.class);
        videoShowCase.image_recycler = Utils.castView(Utils.findRequiredView(view, R.id.image_recycler, "field 'image_recycler'"), R.id.image_recycler, "field 'image_recycler'", DragSelectRecyclerView.class);
        videoShowCase.loadingView = Utils.findRequiredView(view, R.id.loading_layout, "field 'loadingView'");
        View noPhotosFound = Utils.findRequiredView(view, R.id.noPhotosFound, "field 'noPhotosFound' and method 'importVideos'");
        videoShowCase.noPhotosFound = noPhotosFound;
        // Kept on the binding as well as on the activity.
        noPhotosFoundView = noPhotosFound;
        noPhotosFound.setOnClickListener(new NoPhotosClickListener(videoShowCase));
    }

    /**
     * Always throws IllegalStateException; the activity keeps its view references.
     */
    public void unbind() {
        throw new IllegalStateException("Reference-only unbind impl");
    }
}
