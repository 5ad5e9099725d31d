package ui.fab;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.d_2;

// Updates the button when its view's rotation has changed since the last draw.
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final d_2 fab;

    public PreDrawListener(d_2 fab) {
        this.fab = fab;
    }

    @Override
    public final boolean onPreDraw() {
        float rotation = fab.w.getRotation();
        if (fab.p != rotation) {
            fab.p = rotation;
            fab.u();
        }
        // Returning true lets the draw go ahead.
        return true;
    }
}
