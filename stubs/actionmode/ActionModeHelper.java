// Replacement for the contextual action bar helper of material-cab 0.1.x, which no registry serves.
package actionmode;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * A contextual action bar: a Toolbar laid over the top of the activity's content while items are
 * selected. start() shows it with the chosen menu and tells the callback (onRefresh, where screens
 * hide their own action bar); a menu item goes to onActionItemClicked; the close icon or finish()
 * hides it and calls clearSelection.
 */
public class ActionModeHelper {

    /** What the screen does when the bar opens, when one of its items is tapped and when it closes. */
    public interface ActionModeCallback {
        void onActionItemClicked(MenuItem item);

        void clearSelection();

        void onRefresh();
    }

    private final AppCompatActivity activity;
    public final Toolbar toolbar;
    public boolean active;
    private ActionModeCallback callback;
    private int menuRes;

    public ActionModeHelper(AppCompatActivity activity) {
        this.activity = activity;
        toolbar = new Toolbar(activity);
        TypedValue value = new TypedValue();
        if (activity.getTheme().resolveAttribute(android.R.attr.colorBackground, value, true)) {
            toolbar.setBackgroundColor(value.data);
        }
        toolbar.setElevation(4 * activity.getResources().getDisplayMetrics().density);
    }

    /** Nothing ever saves a bar's state, so there is never one to restore. */
    public static ActionModeHelper restoreState(Bundle savedInstanceState, AppCompatActivity activity, ActionModeCallback callback) {
        return null;
    }

    public void setMenu(int menuRes) {
        this.menuRes = menuRes;
    }

    public void setCloseIcon(int drawableRes) {
        toolbar.setNavigationIcon(drawableRes);
    }

    public void start(ActionModeCallback callback) {
        this.callback = callback;
        toolbar.getMenu().clear();
        if (menuRes != 0) {
            toolbar.inflateMenu(menuRes);
        }
        toolbar.setOnMenuItemClickListener(item -> {
            callback.onActionItemClicked(item);
            return true;
        });
        // The screen's clearSelection usually ends the bar itself (updateActionMode(0)).
        toolbar.setNavigationOnClickListener(v -> {
            callback.clearSelection();
            finish();
        });
        if (toolbar.getParent() == null) {
            TypedValue height = new TypedValue();
            int barHeight = activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, height, true)
                    ? TypedValue.complexToDimensionPixelSize(height.data, activity.getResources().getDisplayMetrics())
                    : ViewGroup.LayoutParams.WRAP_CONTENT;
            FrameLayout content = activity.findViewById(android.R.id.content);
            content.addView(toolbar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight, Gravity.TOP));
        }
        toolbar.setVisibility(View.VISIBLE);
        active = true;
        callback.onRefresh();
    }

    /** Shows how many items are selected. */
    public void setCount(int count) {
        toolbar.setTitle(String.valueOf(count));
    }

    /** Hides the bar and tells the screen; does nothing when the bar is not showing. */
    public void finish() {
        if (!active) {
            return;
        }
        active = false;
        toolbar.setVisibility(View.GONE);
        if (callback != null) {
            callback.clearSelection();
        }
    }

    /** Takes the bar out of the activity's content. */
    public void reset() {
        ViewGroup parent = (ViewGroup) toolbar.getParent();
        if (parent != null) {
            parent.removeView(toolbar);
        }
    }
}
