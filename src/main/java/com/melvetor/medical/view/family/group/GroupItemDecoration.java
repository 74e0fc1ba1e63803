/*
 * Reserves a 32 dp band above the first item of each titled group and paints a background bar and
 * the title text into it. getItemOffsets and onDraw use the same test, hasGroupTitle, which asks
 * the attached GroupRecyclerAdapter whether an item starts a group and has a title. As a result,
 * the gap and the drawing are both absent for untitled groups and for any other adapter. Sizes use
 * the system display density.
 */
package com.melvetor.medical.view.family.group;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分组标题：在每组第一个条目上方画出组标题（适配器须为 GroupRecyclerAdapter，标题为空的组不画）
 */
public class GroupItemDecoration<Group, Child> extends RecyclerView.ItemDecoration {

    private final float density = Resources.getSystem().getDisplayMetrics().density;
    private final int mGroupHeight = (int) (32 * density);
    private final int mPaddingLeft = (int) (16 * density);
    private final Paint mBackgroundPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GroupItemDecoration() {
        mBackgroundPaint.setColor(Color.parseColor("#F5F5F5"));
        mTextPaint.setColor(Color.parseColor("#333333"));
        mTextPaint.setTextSize(14 * density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (hasGroupTitle(parent, position)) {
            outRect.top = mGroupHeight;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        GroupRecyclerAdapter<?, ?> adapter = getAdapter(parent);
        if (adapter == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!hasGroupTitle(parent, position)) {
                continue;
            }
            // The bar fills the gap that getItemOffsets opened and ends at the child's top, so it
            // moves with the item as the list scrolls.
            int bottom = child.getTop();
            int top = bottom - mGroupHeight;
            c.drawRect(left, top, right, bottom, mBackgroundPaint);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            // Centres the text vertically in the band. With fm.top=-15, fm.bottom=4 and a 48 px
            // band, the baseline is top+(48-4+15)/2, which is top+29.5.
            float baseline = top + (mGroupHeight - fm.bottom - fm.top) / 2;
            c.drawText(adapter.getGroupTitle(position), left + mPaddingLeft, baseline, mTextPaint);
        }
    }

    private boolean hasGroupTitle(RecyclerView parent, int position) {
        GroupRecyclerAdapter<?, ?> adapter = getAdapter(parent);
        // NO_POSITION and the upper bound are checked first, so views being removed, or positions
        // past shrunk data, never index the adapter's lists.
        return adapter != null && position != RecyclerView.NO_POSITION && position < adapter.getItemCount()
                && adapter.isGroupHeader(position) && !TextUtils.isEmpty(adapter.getGroupTitle(position));
    }

    private GroupRecyclerAdapter<?, ?> getAdapter(RecyclerView parent) {
        return parent.getAdapter() instanceof GroupRecyclerAdapter ? (GroupRecyclerAdapter<?, ?>) parent.getAdapter() : null;
    }
}
