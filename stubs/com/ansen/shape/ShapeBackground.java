// Stand-in for the shape background shared by the ansen shape layouts (com.ansen.shape): builds a GradientDrawable from the colours set in code.
package com.ansen.shape;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

class ShapeBackground {
    int solidColor;
    int strokeColor;
    float strokeWidth;
    int startColor;
    int endColor;
    boolean gradient;
    GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;

    /** Applies the colours set so far; a shape background from the layout keeps its corners. */
    void apply(View view) {
        Drawable background = view.getBackground();
        GradientDrawable drawable = background instanceof GradientDrawable
                ? (GradientDrawable) background.mutate() : new GradientDrawable();
        if (gradient) {
            drawable.setOrientation(orientation);
            drawable.setColors(new int[]{startColor, endColor});
        } else {
            drawable.setColor(solidColor);
        }
        drawable.setStroke((int) strokeWidth, strokeColor);
        view.setBackground(drawable);
    }
}
