/*
 * Spaces grid items so that every column gap and every row gap is the same 10dp and the outer
 * edges get none.
 */
package com.melvetor.medical.utils;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 商品网格列表的间距：列与列之间、行与行之间各 10dp，四周不留白
 */
public class GoodsItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 10dp converted to pixels once, from system metrics; at density 3 this is 30px.
     */
    private final int space = (int) (10 * Resources.getSystem().getDisplayMetrics().density);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Layouts other than GridLayoutManager are treated as one column.
        int spanCount = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Each cell's left and right insets add up to less than space, but neighbouring cells
        // always sum to exactly space. With 30px and two columns: column 0 gets left 0 and right
        // 15, column 1 gets left 15 and right 0, so the gap is 30px.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        // Only rows after the first get a top gap.
        if (position >= spanCount) {
            outRect.top = space;
        }
    }
}
