/*
 * A grid layout manager that derives its span count from a fixed column width and recomputes it
 * whenever the width changes. The constructor stores the width, and each layout pass fits as many
 * columns as the padded space allows before the superclass lays out children.
 */
package applock.lockapp.fingerprintlockapp.adapter;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AutoFitGridLayoutManager extends GridLayoutManager {

    public int columnWidth;
    public boolean spanCountPending = true;
    public int lastWidth;

    public AutoFitGridLayoutManager(Context context, int columnWidth) {
        super(context, 1);

    // columnWidth starts at 0, so any positive value is stored; a zero or negative width leaves it
    // at 0 and the span count stays at 1.
    if (columnWidth > 0 && columnWidth != this.columnWidth) {
        this.columnWidth = columnWidth;
        spanCountPending= true;
    }
}

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // A new width, such as after rotation, forces the span count to be recomputed.
        if (getWidth() != lastWidth) {
            lastWidth = getWidth();
            spanCountPending = true;
        }
        if (spanCountPending) {
            if (columnWidth > 0) {

                // Fit as many columns of columnWidth as the space without padding allows.
                int orientation = getOrientation();
                int totalSpace;
                if (orientation == RecyclerView.VERTICAL) {

                    totalSpace = getWidth() - getPaddingRight() - getPaddingLeft();

                } else {
                    totalSpace = getHeight() - getPaddingTop() - getPaddingBottom();

                }
                // For example, a width of 1080 with 20 padding on each side and a column width of
                // 300 gives 1040/300 = 3 spans; a column wider than the space still gives 1.
                int spanCount = Math.max(1, totalSpace/columnWidth);
                setSpanCount(spanCount);
                spanCountPending=false;
            }
        }

        // Exceptions from the superclass layout are logged and swallowed, so that pass lays out
        // nothing instead of crashing.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            Log.e("err",e.toString());
        }
}

}
