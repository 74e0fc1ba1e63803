/*
 * Handles all touches itself. A press records the start point, and movement past the system touch
 * slop turns the gesture into a drag. Release then snaps the button to the nearer side, or
 * performs a click if no drag began. During a drag the view moves by the raw-coordinate change
 * between events, clamped to the parent's bounds. Every field except touchSlop is per-gesture
 * state reset on ACTION_DOWN.
 */
package com.melvetor.medical.widget.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可拖动的悬浮按钮：手指拖动时跟随移动（不超出父布局），松手时贴到左边或右边；没有拖动时按点击处理
 */
public class DragFloatActionButton extends AppCompatImageView {

    private final int touchSlop;
    private float downRawX;
    private float downRawY;
    private float lastRawX;
    private float lastRawY;
    /**
     * Once true, it stays true until the next ACTION_DOWN and decides between snapping and
     * clicking on release.
     */
    private boolean isDrag;

    public DragFloatActionButton(Context context) {
        this(context, null);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View parent = (View) getParent();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isDrag = false;
                downRawX = lastRawX = event.getRawX();
                downRawY = lastRawY = event.getRawY();
                setPressed(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Slop is measured from the press point, not the last event, so slow moves still
                // add up, e.g. with a 24 px slop a move 25 px from the start begins a drag.
                if (!isDrag && (Math.abs(event.getRawX() - downRawX) > touchSlop || Math.abs(event.getRawY() - downRawY) > touchSlop)) {
                    isDrag = true;
                    setPressed(false);
                }
                if (isDrag && parent != null) {
                    // Uses raw screen coordinates because the view itself moves, which would shift
                    // event.getX().
                    float x = getX() + event.getRawX() - lastRawX;
                    float y = getY() + event.getRawY() - lastRawY;
                    // Clamps to the range from 0 to the parent size minus the view size. If the
                    // view is wider than its parent, max wins and x stays 0.
                    setX(Math.max(0, Math.min(x, parent.getWidth() - getWidth())));
                    setY(Math.max(0, Math.min(y, parent.getHeight() - getHeight())));
                }
                // Updated even before a drag begins, so the first drag step moves only by the
                // change since the previous event, not since the press.
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (isDrag) {
                    if (parent != null) {
                        // 贴到较近的一边
                        float targetX = getX() + getWidth() / 2f < parent.getWidth() / 2f ? 0 : parent.getWidth() - getWidth();
                        animate().x(targetX).setDuration(200).start();
                    }
                } else {
                    // Because this method consumes every event, performClick is what fires the
                    // OnClickListener and the accessibility click.
                    performClick();
                }
                return true;
            // A cancelled gesture neither snaps nor clicks, leaving the button where the drag left
            // it.
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
