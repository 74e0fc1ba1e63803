package com.melvetor.medical.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Contract for adjusting one item view given its RecyclerView parent.
 */
public interface BaseTransformer {

    void applyToView(View view, RecyclerView parent);
}
