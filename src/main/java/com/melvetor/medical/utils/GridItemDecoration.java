/*
 * Spaces grid items so that the gap between any two columns comes to mSpace. When mIncludeEdge is
 * set, the outer sides and the first row's top also get mSpace. getItemOffsets reads the span
 * count from the parent's layout manager and works out each item's column as position % spanCount.
 */
package com.melvetor.medical.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Description: 分割线
 */

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    protected int mSpace = 10;
    /**是否有边缘分隔*/
    private boolean mIncludeEdge = true;

    public GridItemDecoration(int mSpace) {
        this.mSpace = mSpace;
    }

    public GridItemDecoration(int mSpace, boolean mIncludeEdge) {
        this.mSpace = mSpace;
        this.mIncludeEdge=mIncludeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The cast throws unless the RecyclerView uses a GridLayoutManager.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        int spanCount = layoutManager.getSpanCount();
        // 获取view 在adapter中的位置。
        int position = parent.getChildLayoutPosition(view);
        // 获取view 在每行中的位置
        int column = position % spanCount;

        // Each column's left plus the previous column's right always sums to mSpace. With mSpace
        // 10 and 3 spans (integer division), left/right come to 10/3, 7/6 and 4/10.
        if (mIncludeEdge) {
            //设置左边或右边的间距，增加左边距，才能使四周出现间距，公式依据原理（1/n分割）推导
            outRect.left = mSpace - column * mSpace / spanCount;
            outRect.right = (column + 1) * mSpace / spanCount;
            // 第一行的top设为最大值
            if (position < spanCount) {
                outRect.top = mSpace;
            }
            outRect.bottom = mSpace;
        } else {
            // 设置左边或右边的间距
            outRect.left = mSpace * column / spanCount;
            // Without edges the same 10 and 3 spans give 0/7, 3/4 and 6/0, so inner gaps are 10
            // and the outer sides are 0.
            outRect.right = mSpace - (column + 1) * mSpace / spanCount;
            // 非第一行设置top
            if (position >= spanCount) {
                outRect.top = mSpace;
            }
        }
    }
}
