// Stand-in for me.yokeyword.indexablerv.IndexableLayout: a RecyclerView of IndexableAdapter rows with a letter bar on the right that scrolls to a letter and shows it in an overlay.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Titles here scroll away as plain rows of the list, while the library's IndexableLayout also pins
 * the current letter's title at the top of the list as the user scrolls.
 */
public class IndexableLayout extends FrameLayout {
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_CONTENT = 1;

    private final RecyclerView recyclerView;
    private final IndexBar indexBar;
    private final TextView overlay;
    private LinearLayoutManager layoutManager;
    private IndexableAdapter<?> indexableAdapter;
    private int compareMode;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexBar = new IndexBar(context);
        addView(indexBar, new LayoutParams((int) (24 * density), LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        overlay = new TextView(context);
        overlay.setGravity(Gravity.CENTER);
        overlay.setTextColor(Color.WHITE);
        overlay.setTextSize(32);
        overlay.setVisibility(GONE);
        setOverlayStyle_MaterialDesign(Color.GRAY);
        addView(overlay, new LayoutParams((int) (72 * density), (int) (72 * density), Gravity.CENTER));
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        recyclerView.setLayoutManager(layoutManager);
    }

    public <T> void setAdapter(final IndexableAdapter<T> adapter) {
        indexableAdapter = adapter;
        adapter.compareMode = compareMode;
        final RecyclerView.Adapter<RecyclerView.ViewHolder> rowAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                return adapter.rows.get(position).isTitle() ? TYPE_TITLE : TYPE_CONTENT;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return viewType == TYPE_TITLE ? adapter.onCreateTitleViewHolder(parent) : adapter.onCreateContentViewHolder(parent);
            }

            @Override
            public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
                final EntityWrapper<T> row = adapter.rows.get(position);
                if (row.isTitle()) {
                    adapter.onBindTitleViewHolder(holder, row.indexTitle);
                    return;
                }
                adapter.onBindContentViewHolder(holder, row.data);
                holder.itemView.setOnClickListener(v -> {
                    if (adapter.onItemContentClickListener != null) {
                        adapter.onItemContentClickListener.onItemClick(v, row.originalPosition, holder.getAdapterPosition(), row.data);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return adapter.rows.size();
            }
        };
        adapter.onDataChanged = () -> {
            rowAdapter.notifyDataSetChanged();
            indexBar.setLetters(adapter.rows);
        };
        recyclerView.setAdapter(rowAdapter);
        indexBar.setLetters(adapter.rows);
    }

    /** Colours the round overlay that shows the letter being touched on the bar. */
    public void setOverlayStyle_MaterialDesign(int color) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        overlay.setBackground(circle);
    }

    /** 0 keeps the given order inside each letter; other modes sort each letter by its text. */
    public void setCompareMode(int mode) {
        compareMode = mode;
        if (indexableAdapter != null) {
            indexableAdapter.compareMode = mode;
        }
    }

    private class IndexBar extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final List<String> letters = new ArrayList<>();
        private final List<Integer> positions = new ArrayList<>();
        private final float letterHeight;

        IndexBar(Context context) {
            super(context);
            float density = getResources().getDisplayMetrics().density;
            letterHeight = 18 * density;
            paint.setTextSize(12 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setColor(Color.GRAY);
        }

        void setLetters(List<? extends EntityWrapper<?>> rows) {
            letters.clear();
            positions.clear();
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).isTitle()) {
                    letters.add(rows.get(i).indexTitle);
                    positions.add(i);
                }
            }
            requestLayout();
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (letters.size() * letterHeight));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (int i = 0; i < letters.size(); i++) {
                canvas.drawText(letters.get(i), getWidth() / 2f, (i + 0.75f) * letterHeight, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (letters.isEmpty()) {
                return false;
            }
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                overlay.setVisibility(GONE);
                return true;
            }
            int index = Math.max(0, Math.min(letters.size() - 1, (int) (event.getY() / letterHeight)));
            overlay.setText(letters.get(index));
            overlay.setVisibility(VISIBLE);
            if (layoutManager != null) {
                layoutManager.scrollToPositionWithOffset(positions.get(index), 0);
            }
            return true;
        }
    }
}
