/*
 * Assigns ZGalleryActivity's two button fields by finding the deletePhoto and moveToGallery views
 * under the given root and casting each to ImageView. findRequiredView fails with a message naming
 * the field if a view is absent. unbind does nothing, so the fields stay set.
 */
package applock.lockapp.fingerprintlockapp.TGallery;

import android.view.View;
import android.widget.ImageView;

import applock.lockapp.fingerprintlockapp.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ZGalleryActivity_ViewBinding implements Unbinder {
    public ZGalleryActivity_ViewBinding(ZGalleryActivity zGalleryActivity, View view) {
        zGalleryActivity.delphoto = Utils.castView(Utils.findRequiredView(view, R.id.deletePhoto, "field 'delphoto'"), R.id.deletePhoto, "field 'delphoto'", ImageView.class);
        zGalleryActivity.moveGallery = Utils.castView(Utils.findRequiredView(view, R.id.moveToGallery, "field 'moveGallery'"), R.id.moveToGallery, "field 'moveGallery'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
