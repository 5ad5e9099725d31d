/*
 * Wires AudioShowCase's views by hand. It looks up each required view, which ButterKnife fails on
 * when the id is missing, casts it into the activity's fields, and makes the empty-list view call
 * importAudio through a debounced ImportClickListener. unbind detaches only that listener; the
 * activity's fields stay set.
 */
package applock.lockapp.fingerprintlockapp;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.afollestad.dragselectrecyclerview.DragSelectRecyclerView;

public class AudioShowCase_ViewBinding implements Unbinder {

    /**
     * Kept only so unbind can remove the listener set in the constructor.
     */
    public View noPhotosFoundView;

    public AudioShowCase_ViewBinding(final AudioShowCase target, View source) {

        target.convert = Utils.castView(Utils.findRequiredView(source, R.id.convert, "field 'convert'"), R.id.convert, "field 'convert'", Button.class);
        target.image_recycler = Utils.castView(Utils.findRequiredView(source, R.id.image_recycler, "field 'image_recycler'"), R.id.image_recycler, "field 'image_recycler'", DragSelectRecyclerView.class);
        target.loadingView = Utils.findRequiredView(source, R.id.loading_layout, "field 'loadingView'");
        View view = Utils.findRequiredView(source, R.id.noPhotosFound, "field 'noPhotosFound' and method 'importAudio'");
        target.noPhotosFound = view;
        noPhotosFoundView = view;
        view.setOnClickListener(new ImportClickListener(target));
    }

    @Override
    public void unbind() {
        noPhotosFoundView.setOnClickListener(null);
        noPhotosFoundView = null;
    }
}
