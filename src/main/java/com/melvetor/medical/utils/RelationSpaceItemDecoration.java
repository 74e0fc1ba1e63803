/*
 * Gives items in a three-column grid 2dp horizontal gaps, converted to pixels by SizeUtils. The
 * first column gets no left gap, the last column no right gap, and the middle column gets gaps on
 * both sides; no vertical gap is set.
 */
package com.melvetor.medical.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class RelationSpaceItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Example: position 5 gives 5 % 3 = 2, the last column. NO_POSITION (-1) gives -1, which
        // matches no case and leaves the offsets as passed in.
        int pos =parent.getChildAdapterPosition(view) % 3;
        switch (pos) {
            case 0:
                outRect.left = 0;
                outRect.right = SizeUtils.dp2px(2);
                break;
            case 1:
                outRect.left =SizeUtils.dp2px(2);
                outRect.right = SizeUtils.dp2px(2);
                break;
            case 2:
                outRect.left =SizeUtils.dp2px(2);
                outRect.right=0;
                break;
        }
    }
}
