// Stand-in for com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration: keeps the last header row of the given view type drawn at the top of a RecyclerView, pushed up by the next one.
package com.oushangfeng.pinnedsectionitemdecoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {
    private final int pinnedType;
    private final boolean enableDivider;
    private final boolean disableHeaderClick;
    private final Paint dividerPaint = new Paint();
    private RecyclerView.Adapter headerAdapter;
    private RecyclerView.ViewHolder headerHolder;
    private int headerPosition = RecyclerView.NO_POSITION;
    private int pinnedBottom;
    private boolean touchListenerAdded;

    private PinnedHeaderItemDecoration(Builder builder) {
        pinnedType = builder.pinnedType;
        enableDivider = builder.enableDivider;
        disableHeaderClick = builder.disableHeaderClick;
        dividerPaint.setColor(Color.LTGRAY);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, enableDivider ? 1 : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!enableDivider) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + 1, dividerPaint);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        pinnedBottom = 0;
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        if (disableHeaderClick && !touchListenerAdded) {
            touchListenerAdded = true;
            // Touches on the pinned header are swallowed, so they do not reach the row beneath it.
            parent.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                    return e.getActionMasked() == MotionEvent.ACTION_DOWN && e.getY() < pinnedBottom;
                }
            });
        }
        int firstPosition = parent.getChildAdapterPosition(parent.getChildAt(0));
        int position = firstPosition;
        while (position >= 0 && adapter.getItemViewType(position) != pinnedType) {
            position--;
        }
        if (firstPosition == RecyclerView.NO_POSITION || position < 0) {
            return;
        }
        if (headerHolder == null || adapter != headerAdapter) {
            headerAdapter = adapter;
            headerPosition = RecyclerView.NO_POSITION;
            headerHolder = adapter.createViewHolder(parent, pinnedType);
        }
        View header = headerHolder.itemView;
        if (position != headerPosition || header.getWidth() == 0) {
            adapter.bindViewHolder(headerHolder, position);
            headerPosition = position;
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            ViewGroup.LayoutParams params = header.getLayoutParams();
            int heightSpec = params != null && params.height > 0
                    ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        }
        int offset = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int childPosition = parent.getChildAdapterPosition(child);
            if (childPosition > position && adapter.getItemViewType(childPosition) == pinnedType) {
                offset = Math.min(0, child.getTop() - header.getHeight());
                break;
            }
        }
        c.save();
        c.translate(parent.getPaddingLeft(), parent.getPaddingTop() + offset);
        header.draw(c);
        c.restore();
        pinnedBottom = parent.getPaddingTop() + offset + header.getHeight();
    }

    public static class Builder {
        private final int pinnedType;
        private boolean enableDivider;
        private boolean disableHeaderClick;

        /** pinnedType is the adapter view type of the header rows. */
        public Builder(int pinnedType) {
            this.pinnedType = pinnedType;
        }

        public Builder enableDivider(boolean enableDivider) {
            this.enableDivider = enableDivider;
            return this;
        }

        public Builder disableHeaderClick(boolean disableHeaderClick) {
            this.disableHeaderClick = disableHeaderClick;
            return this;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(this);
        }
    }
}
