/*
 * Transformer for RecyclerView item views that sets every view's vertical scale to 1, so each item
 * keeps its full height.
 */
package com.melvetor.medical.adapter;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class ScaleYTransformer implements BaseTransformer {

    private float mScaleRatio = 0.001f;

    @Override
    public void applyToView(View view, RecyclerView parent) {
        view.getWidth();
        parent.getWidth();
        view.getX();

        ViewCompat.setScaleY(view, 1f);
    }
}
