/*
 * Binds ShowCase's views by id and fails with ButterKnife's required-view error when one is
 * missing. It also attaches ImportPhotosListener to the noPhotosFound view so that a click runs
 * importPhotos. unbind detaches only that click listener.
 */
package applock.lockapp.fingerprintlockapp;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.afollestad.dragselectrecyclerview.DragSelectRecyclerView;

public class ShowCase_ViewBinding implements Unbinder
{
    /**
     * Writes convert, image_recycler, loadingView and noPhotosFound straight into the activity's
     * public fields.
     */
    public ShowCase_ViewBinding(final ShowCase showCase, View view)
    {
        showCase.convert = Utils.castView(Utils.findRequiredView(view, R.id.convert, "field 'convert'"), R.id.convert, "field 'convert'", Button.class);
        showCase.image_recycler = Utils.castView(Utils.findRequiredView(view, R.id.image_recycler, "field 'image_recycler'"), R.id.image_recycler, "field 'image_recycler'", DragSelectRecyclerView.class);
        showCase.loadingView = Utils.findRequiredView(view, R.id.loading_layout, "field 'loadingView'");
        View noPhotosView = Utils.findRequiredView(view, R.id.noPhotosFound, "field 'noPhotosFound' and method 'importPhotos'");
        showCase.noPhotosFound = noPhotosView;
        // Kept so unbind can detach the click listener later.
        noPhotosFoundView = noPhotosView;
        noPhotosView.setOnClickListener(new ImportPhotosListener(showCase));

    }

    public View noPhotosFoundView;

    @Override
    public void unbind()
    {
        noPhotosFoundView.setOnClickListener(null);
        noPhotosFoundView = null;
    }

}
