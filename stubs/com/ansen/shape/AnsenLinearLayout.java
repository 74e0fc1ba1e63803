// Stand-in for com.ansen.shape.AnsenLinearLayout: a LinearLayout whose solid, stroke or gradient background is set in code and applied by resetBackground().
package com.ansen.shape;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AnsenLinearLayout extends LinearLayout {
    private final ShapeBackground shape = new ShapeBackground();

    public AnsenLinearLayout(Context context) {
        super(context);
    }

    public AnsenLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnsenLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSolidColor(int solidColor) {
        shape.solidColor = solidColor;
        shape.gradient = false;
    }

    public void setStrokeColor(int strokeColor) {
        shape.strokeColor = strokeColor;
    }

    public void setStrokeWidth(float strokeWidth) {
        shape.strokeWidth = strokeWidth;
    }

    public void setStartColor(int startColor) {
        shape.startColor = startColor;
        shape.gradient = true;
    }

    public void setEndColor(int endColor) {
        shape.endColor = endColor;
        shape.gradient = true;
    }

    public void setColorOrientation(GradientDrawable.Orientation orientation) {
        shape.orientation = orientation;
    }

    /** The setters only store; this applies them to the background. */
    public void resetBackground() {
        shape.apply(this);
    }
}
