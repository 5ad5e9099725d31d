package applock.lockapp.fingerprintlockapp.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridAutofitLayoutManager extends GridLayoutManager {

    /**
     * Passes a null context and a single span to the superclass; the layout pass itself adds
     * nothing to the superclass behaviour.
     */
    protected GridAutofitLayoutManager() {
        super(null, 1);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

}
