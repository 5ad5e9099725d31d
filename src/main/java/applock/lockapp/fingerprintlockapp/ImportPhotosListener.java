package applock.lockapp.fingerprintlockapp;

import android.view.View;

import binding.ClickAction;

/**
 * Click handler that forwards to ShowCase.importPhotos.
 */
public final class ImportPhotosListener extends ClickAction
{
    public final ShowCase showCase;

    public ImportPhotosListener(ShowCase showCase)
    {
        this.showCase = showCase;
    }

    @Override
    public void doClick()
    {
        showCase.importPhotos();
    }
}
