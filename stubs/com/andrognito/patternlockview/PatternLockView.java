// Stands in for com.andrognito.patternlockview.PatternLockView (not served by any registry).
package com.andrognito.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import lockpattern.PatternListener;

/**
 * A 3x3 grid of dots; dragging a finger over them draws a pattern. Listeners hear the start,
 * every new dot, the finished pattern (on finger up) and clearPattern(). In stealth mode neither
 * the path nor the touched dots are shown.
 */
public class PatternLockView extends View {
    /**
     * The grid is fixed at 3x3 here; the library takes the dot count and its colors and sizes from
     * XML attributes, which this stub ignores.
     */
    private static final int SIZE = 3;

    /** One grid dot; its id (0-8) counts row by row. */
    public static final class Dot {
        private final int row;
        private final int column;

        Dot(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getId() {
            return row * SIZE + column;
        }
    }

    private final List<Dot> pattern = new ArrayList<>();
    private final List<PatternListener> listeners = new ArrayList<>();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean stealth;
    private float fingerX;
    private float fingerY;
    private boolean drawing;

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotPaint.setColor(Color.GRAY);
        pathPaint.setColor(Color.rgb(0x30, 0x8C, 0xE8));
        pathPaint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void addPatternLockListener(PatternListener listener) {
        listeners.add(listener);
    }

    public void setInStealthMode(boolean inStealthMode) {
        stealth = inStealthMode;
        invalidate();
    }

    public void clearPattern() {
        pattern.clear();
        drawing = false;
        invalidate();
        for (PatternListener listener : new ArrayList<>(listeners)) {
            listener.onCleared();
        }
    }

    private float centerX(int column) {
        return getWidth() * (column + 0.5f) / SIZE;
    }

    private float centerY(int row) {
        return getHeight() * (row + 0.5f) / SIZE;
    }

    /** The dot whose touch circle holds (x, y), or null. */
    private Dot dotAt(float x, float y) {
        float radius = Math.min(getWidth(), getHeight()) / (SIZE * 2.5f);
        for (int row = 0; row < SIZE; row++) {
            for (int column = 0; column < SIZE; column++) {
                if (Math.hypot(x - centerX(column), y - centerY(row)) <= radius) {
                    return new Dot(row, column);
                }
            }
        }
        return null;
    }

    private boolean contains(Dot dot) {
        for (Dot d : pattern) {
            if (d.getId() == dot.getId()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        fingerX = event.getX();
        fingerY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pattern.clear();
                drawing = true;
                for (PatternListener listener : new ArrayList<>(listeners)) {
                    listener.onStarted();
                }
                addDotAt(fingerX, fingerY);
                break;
            case MotionEvent.ACTION_MOVE:
                addDotAt(fingerX, fingerY);
                break;
            case MotionEvent.ACTION_UP:
                addDotAt(fingerX, fingerY);
                drawing = false;
                if (!pattern.isEmpty()) {
                    List<Dot> done = new ArrayList<>(pattern);
                    for (PatternListener listener : new ArrayList<>(listeners)) {
                        listener.onComplete(done);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                clearPattern();
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    private void addDotAt(float x, float y) {
        Dot dot = dotAt(x, y);
        // Only the dot under the finger is added; the library also adds a skipped middle dot
        // between two picked dots, so a stroke from 0 to 2 gives "012" there but "02" here.
        if (dot != null && drawing && !contains(dot)) {
            pattern.add(dot);
            for (PatternListener listener : new ArrayList<>(listeners)) {
                listener.onProgress();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float dotRadius = Math.min(getWidth(), getHeight()) / (SIZE * 8f);
        if (!stealth && !pattern.isEmpty()) {
            Dot last = pattern.get(0);
            for (Dot dot : pattern) {
                canvas.drawLine(centerX(last.column), centerY(last.row), centerX(dot.column), centerY(dot.row), pathPaint);
                last = dot;
            }
            if (drawing) {
                canvas.drawLine(centerX(last.column), centerY(last.row), fingerX, fingerY, pathPaint);
            }
        }
        for (int row = 0; row < SIZE; row++) {
            for (int column = 0; column < SIZE; column++) {
                boolean hit = !stealth && contains(new Dot(row, column));
                canvas.drawCircle(centerX(column), centerY(row), hit ? dotRadius * 1.5f : dotRadius, hit ? pathPaint : dotPaint);
            }
        }
    }
}
