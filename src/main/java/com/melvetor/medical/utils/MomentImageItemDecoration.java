/*
 * Sets the spacing for items laid out three per row. Every item gets a bottom gap of dp_4. The
 * left and right gaps of dp_2 depend on the column, which is the adapter position modulo 3, so
 * outer edges get none and inner edges share the gap.
 */
package com.melvetor.medical.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.R;

//朋友圈图片
public class MomentImageItemDecoration extends RecyclerView.ItemDecoration {
  
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // This can be RecyclerView.NO_POSITION (-1) for a view being removed; -1 % 3 is -1 in
        // Java, so no case matches and only the bottom offset is set.
        int pos = parent.getChildAdapterPosition(view);//RecyclerView中的item位置
        outRect.bottom = (int) view.getContext().getResources().getDimension(R.dimen.dp_4);//RecyclerView中item与item底部的距离
        // Example: position 7 gives 7 % 3 = 1, the middle column, so it gets dp_2 on both sides.
        // getDimension returns pixels as a float, which the casts truncate.
        switch (pos % 3) {
            case 0:
                //第1个
                outRect.left = 0;//RecyclerView中item与item的左边距离
                outRect.right = (int) view.getContext().getResources().getDimension(com.melvetor.medical.view.R.dimen.dp_2);//RecyclerView中item右边距离
                break;
            case 1:
                //第2个
                outRect.left = (int) view.getContext().getResources().getDimension(com.melvetor.medical.view.R.dimen.dp_2);//RecyclerView中item与item的左边距离
                outRect.right = (int) view.getContext().getResources().getDimension(com.melvetor.medical.view.R.dimen.dp_2);//中item右边距离
                break;
            case 2:
                //第3个
                outRect.left = (int) view.getContext().getResources().getDimension(com.melvetor.medical.view.R.dimen.dp_2);//RecyclerView中item与item的左边距离
                outRect.right = 0;//中item右边距离
                break;
        }
    }
}
