/*
 * Passes a debounced click on to the given intruder screen's enable(). ButterKnife's base class
 * drops further clicks until it re-arms.
 */
package applock.lockapp.fingerprintlockapp;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class EnableClickListener extends DebouncingOnClickListener
{
    public final IntruderPhotos photos;

    public EnableClickListener( IntruderPhotos intruderPhotos )
    {
        this.photos = intruderPhotos;
    }

    @Override
    public void doClick(View view)
    {
        photos.enable();
    }
}
