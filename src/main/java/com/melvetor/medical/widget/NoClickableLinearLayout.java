/*
 * Gives a LinearLayout that, by default, intercepts every touch so its children never receive one.
 * setChildClickable(true) lets touches reach the children again.
 */
package com.melvetor.medical.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class NoClickableLinearLayout extends LinearLayout {

    /**
     * False by default, so touches are intercepted until this is changed.
     */
    private boolean childClickable = false;

    public NoClickableLinearLayout(Context context) {
        super(context);
    }

    public NoClickableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoClickableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NoClickableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true takes the gesture from the children and hands it to this layout's own
        // onTouchEvent.
        return !childClickable;
    }

    public void setChildClickable(boolean childClickable) {
        this.childClickable = childClickable;
    }

}
