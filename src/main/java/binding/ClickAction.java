package binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A bound view's click, through butterknife's DebouncingOnClickListener.
 */
public abstract class ClickAction extends DebouncingOnClickListener {
    public abstract void doClick();

    @Override
    public final void doClick(View view) {
        doClick();
    }
}
