package ui.fab;

import android.view.ViewTreeObserver;

import fab.FloatingActionButtonImpl;

// Updates the button when its view's rotation has changed since the last draw.
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final FloatingActionButtonImpl fab;

    public PreDrawListener(FloatingActionButtonImpl fab) {
        this.fab = fab;
    }

    @Override
    public final boolean onPreDraw() {
        float rotation = fab.view.getRotation();
        if (fab.rotation != rotation) {
            fab.rotation = rotation;
            fab.updateFromViewRotation();
        }
        // Returning true lets the draw go ahead.
        return true;
    }
}
