/*
 * Draws a pill-shaped track and a round knob, with colours chosen by isNight. The knob's place is
 * set by fraction, from 0 on the left to 1 on the right. setIsNight jumps straight to a state with
 * no callbacks. A click flips isNight and tells the DayNightListener at once. It then animates
 * fraction from wherever it is to the new end over 300 ms. Each frame redraws and calls
 * AnimListener.onAnimUpdate, between onAnimStart and onAnimEnd.
 */
package applock.lockapp.fingerprintlockapp.DayNightSwitch;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import theme.AnimListener;
import theme.DayNightListener;

/**
 * Day/night toggle: a track with a knob, light by day and dark by night. A tap switches it, tells
 * the DayNightListener, then slides the knob over while the AnimListener follows.
 */
public class DayNightSwitch extends View implements View.OnClickListener {
    public boolean isNight;
    /** Knob position, 0 = day (left) to 1 = night (right). */
    public float fraction;
    public DayNightListener listener;
    public AnimListener animListener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DayNightSwitch(Context context) {
        this(context, null);
    }

    public DayNightSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setIsNight(boolean night) {
        isNight = night;
        // Jumps to the end position and redraws without animating or calling either listener.
        fraction = night ? 1f : 0f;
        invalidate();
    }

    public void setListener(DayNightListener listener) {
        this.listener = listener;
    }

    public void setAnimListener(AnimListener animListener) {
        this.animListener = animListener;
    }

    @Override
    public void onClick(View v) {
        isNight = !isNight;
        if (listener != null) {
            // The listener hears the new state before the knob starts to move.
            listener.onSwitch(isNight);
        }
        // Starting from the current fraction means a tap during a slide turns the knob back from
        // where it is.
        ValueAnimator animator = ValueAnimator.ofFloat(fraction, isNight ? 1f : 0f);
        animator.setDuration(300);
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            invalidate();
            if (animListener != null) {
                animListener.onAnimUpdate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (animListener != null) {
                    animListener.onAnimStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animListener != null) {
                    animListener.onAnimEnd();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        paint.setColor(isNight ? Color.rgb(38, 50, 56) : Color.rgb(129, 212, 250));
        // A corner radius of h / 2 makes both ends of the track fully round.
        canvas.drawRoundRect(0, 0, w, h, h / 2, h / 2, paint);
        paint.setColor(isNight ? Color.rgb(236, 239, 241) : Color.rgb(255, 193, 7));
        // The knob is 4 px smaller in radius than half the height, leaving a margin inside the
        // track.
        float r = h / 2 - 4;
        // The knob centre moves from h / 2 to w - h / 2. For w = 120 and h = 40 it is 20 at
        // fraction 0, 60 at 0.5 and 100 at 1.
        canvas.drawCircle(h / 2 + fraction * (w - h), h / 2, r, paint);
    }
}
