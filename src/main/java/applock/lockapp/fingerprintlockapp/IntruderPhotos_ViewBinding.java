/*
 * Fills IntruderPhotos' view fields from the given root view and hooks the enable button to an
 * EnableClickListener. Each lookup goes through ButterKnife's findRequiredView, which throws when
 * an id is absent. A layout missing any of these ids therefore fails at bind time instead of
 * leaving a null field.
 */
package applock.lockapp.fingerprintlockapp;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class IntruderPhotos_ViewBinding implements Unbinder
{
    public View enableView;

    /**
     * castView also checks the view's type, so changing R.id.convert to a widget that is not a
     * Button fails here.
     */
    public IntruderPhotos_ViewBinding( IntruderPhotos intruderPhotos, View view )
    {
        intruderPhotos.convert = Utils.castView( Utils.findRequiredView( view, R.id.convert, "field 'convert'" ), R.id.convert, "field 'convert'", Button.class );
        intruderPhotos.enable_layout = Utils.castView( Utils.findRequiredView( view, R.id.enable_intruder_layout, "field 'enable_layout'" ), R.id.enable_intruder_layout, "field 'enable_layout'", LinearLayout.class );
        intruderPhotos.intruder_recycler = Utils.castView( Utils.findRequiredView( view, R.id.intruder_recycler, "field 'intruder_recycler'" ), R.id.intruder_recycler, "field 'intruder_recycler'", RecyclerView.class );
        intruderPhotos.loadingView = Utils.findRequiredView( view, R.id.loading_layout, "field 'loadingView'" );
        intruderPhotos.noPhotosFound = Utils.findRequiredView( view, R.id.noPhotosFound, "field 'noPhotosFound'" );
        intruderPhotos.noPhotos = Utils.castView( Utils.findRequiredView( view, R.id.noPhotos, "field 'noPhotos'" ), R.id.noPhotos, "field 'noPhotos'", TextView.class );
        ( enableView = Utils.findRequiredView( view, R.id.enable, "method 'enable'" ) ).setOnClickListener( new EnableClickListener(intruderPhotos ) );
    }

    @Override
    public void unbind()
    {
        // unbind only detaches the enable listener and drops the reference to it. The fields
        // written into the activity keep their views.
        enableView.setOnClickListener( null );
        enableView = null;
    }
}
