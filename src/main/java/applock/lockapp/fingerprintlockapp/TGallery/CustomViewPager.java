/*
 * Wraps both touch entry points of ViewPager in a catch, so the failing gesture is dropped rather
 * than crashing the activity.
 */
package applock.lockapp.fingerprintlockapp.TGallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The gallery's pager; ignores the IllegalArgumentException a ViewPager can throw on some
 * multi-touch gestures.
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // False tells the parent that the event was not consumed.
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // False here means the pager does not take the touch away from its children.
            return false;
        }
    }
}
