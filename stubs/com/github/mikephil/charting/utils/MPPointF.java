// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting): a point; as a label anchor, 0..1 of the label's width and height.
package com.github.mikephil.charting.utils;

public class MPPointF {

    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
