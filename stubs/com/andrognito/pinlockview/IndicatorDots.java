// Stands in for com.andrognito.pinlockview.IndicatorDots (not served by any registry).
package com.andrognito.pinlockview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of round dots, one per PIN digit; PinLockView fills as many as digits are typed.
 */
public class IndicatorDots extends LinearLayout {

    public IndicatorDots(Context context) {
        this(context, null);
    }

    public IndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** Shows {@code length} dots of which the first {@code filled} are filled. */
    void updateDots(int length, int filled) {
        // Size and colors are fixed here; the library reads them from XML attributes.
        int size = (int) (14 * getResources().getDisplayMetrics().density);
        while (getChildCount() < length) {
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, size / 2, size / 2, size / 2);
            addView(new View(getContext()), params);
        }
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setStroke(size / 7, Color.GRAY);
            dot.setColor(i < filled ? Color.rgb(0x30, 0x8C, 0xE8) : Color.TRANSPARENT);
            getChildAt(i).setBackground(dot);
        }
    }
}
