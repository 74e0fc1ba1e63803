/*
 * Scrolls a linear list so that the chosen item glides to the centre of the list instead of
 * stopping at an edge. When the item is more than 20 positions from the last selection, the list
 * first jumps close to it and then animates.
 */
package com.melvetor.medical.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 从上次选中的项平滑滚动到新选中的项，并让新选中的项停在列表中间
 */
public class CenterLinearLayoutManager extends LinearLayoutManager {

    public CenterLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * @param lastPosition 上次选中的位置
     * @param position     新选中的位置
     */
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int lastPosition, int position) {
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // Returns the distance that puts the item's centre on the list's centre. For a box
                // of 0–1000 and an item at 700–900 this is 500 − 800 = −300.
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }
        };
        // 离得远时先跳到新位置附近再滚动，避免长距离滚动
        if (Math.abs(position - lastPosition) > 20) {
            // Going from 5 to 50 the gap is 45, so the list jumps to 30 and only the last 20 items
            // are animated.
            scrollToPosition(position > lastPosition ? position - 20 : position + 20);
        }
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
