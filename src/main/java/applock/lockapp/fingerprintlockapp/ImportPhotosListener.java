/*
 * Forwards clicks to ShowCase.importPhotos through ButterKnife's debouncing click base;
 * ShowCase_ViewBinding attaches it to the noPhotosFound view.
 */
package applock.lockapp.fingerprintlockapp;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ImportPhotosListener extends DebouncingOnClickListener
{
    public final ShowCase showCase;

    public ImportPhotosListener(ShowCase showCase)
    {
        this.showCase = showCase;
    }

    @Override
    public void doClick(View view)
    {
        showCase.importPhotos();
    }
}
