// Stand-in for com.ansen.shape.AnsenRelativeLayout: a RelativeLayout whose solid background colour is set in code and applied by resetBackground().
package com.ansen.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AnsenRelativeLayout extends RelativeLayout {
    private final ShapeBackground shape = new ShapeBackground();

    public AnsenRelativeLayout(Context context) {
        super(context);
    }

    public AnsenRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnsenRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSolidColor(int solidColor) {
        shape.solidColor = solidColor;
    }

    /** The setter only stores; this applies it to the background. */
    public void resetBackground() {
        shape.apply(this);
    }
}
