// Stands in for com.andrognito.pinlockview.PinLockView (not served by any registry).
package com.andrognito.pinlockview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import applock.lockapp.fingerprintlockapp.R;
import lockpin.PinListener;

/**
 * A keypad of digit keys 1-9 and 0 with a delete key, built in code. Each key press reports the
 * PIN so far; when it reaches the PIN length (4) the listener also gets onComplete with the
 * digits, and when delete empties it, onEmpty. Further digits are ignored until
 * resetPinLockView() or delete.
 */
public class PinLockView extends LinearLayout {
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", null};

    /**
     * Fixed here; the library defaults to 4 but lets XML or setPinLength change it.
     */
    private final int pinLength = 4;
    private String pin = "";
    private PinListener listener;
    private IndicatorDots indicatorDots;

    public PinLockView(Context context) {
        this(context, null);
    }

    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout row = null;
        for (int i = 0; i < KEYS.length; i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                addView(row);
            }
            Button key = new Button(context);
            // null is the delete key.
            final String digit = KEYS[i];
            key.setText(digit != null ? digit : context.getString(R.string.libstubs_pin_delete));
            key.setVisibility("".equals(digit) ? INVISIBLE : VISIBLE);
            key.setOnClickListener(v -> onKey(digit));
            row.addView(key, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setPinLockListener(PinListener listener) {
        this.listener = listener;
    }

    public void attachIndicatorDots(IndicatorDots dots) {
        indicatorDots = dots;
        dots.updateDots(pinLength, pin.length());
    }

    /** Forgets the digits typed so far and empties the dots. */
    public void resetPinLockView() {
        pin = "";
        if (indicatorDots != null) {
            indicatorDots.updateDots(pinLength, 0);
        }
    }

    private void onKey(String digit) {
        if (digit == null) {
            if (pin.isEmpty()) {
                return;
            }
            pin = pin.substring(0, pin.length() - 1);
        } else if (pin.length() < pinLength) {
            pin = pin + digit;
        } else {
            return;
        }
        if (indicatorDots != null) {
            indicatorDots.updateDots(pinLength, pin.length());
        }
        if (listener == null) {
            return;
        }
        listener.onPinChange(pin);
        if (pin.isEmpty()) {
            listener.onEmpty();
        } else if (pin.length() == pinLength) {
            listener.onComplete(pin);
        }
    }
}
