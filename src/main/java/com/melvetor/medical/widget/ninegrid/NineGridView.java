/*
 * ViewGroup that lays out up to nine square image cells from a NineGridViewClickAdapter.
 * setAdapter rebuilds the children, fixes the column and row counts and starts thumbnail loading
 * through the shared static ImageLoader. onMeasure derives the cell size from the width, and
 * onLayout places each child by its index. Clicks go back to the adapter with the tapped index.
 */
package com.melvetor.medical.widget.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melvetor.medical.widget.ninegrid.preview.NineGridViewClickAdapter;

import java.util.List;

/**
 * 九宫格图片：最多 9 张，每行 3 张（4 张时每行 2 张），正方形格子，点图片交给适配器处理
 */
public class NineGridView extends ViewGroup {

    private static final int MAX_SIZE = 9;

    /**
     * Static, so one loader serves every grid; cells created while it is null get no image.
     */
    private static ImageLoader mImageLoader;

    private final int gridSpacing;
    private NineGridViewClickAdapter mAdapter;
    private int columnCount;
    private int rowCount;
    private int gridSize;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A 4dp gap between cells, converted to pixels.
        gridSpacing = (int) (4 * getResources().getDisplayMetrics().density);
    }

    /**
     * 所有九宫格共用的图片加载器
     */
    public static void setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public void setAdapter(NineGridViewClickAdapter adapter) {
        mAdapter = adapter;
        removeAllViews();
        List<ImageInfo> imageInfo = adapter.getImageInfo();
        // Images past the ninth are not shown.
        int size = Math.min(imageInfo.size(), MAX_SIZE);
        // Four images use two columns and every other count uses three; rowCount is a ceiling
        // division, e.g. 5 images give (5 + 2) / 3 = 2 rows.
        columnCount = size == 4 ? 2 : 3;
        rowCount = (size + columnCount - 1) / columnCount;
        for (int i = 0; i < size; i++) {
            final int index = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The index is captured per cell, and the whole list is passed so the preview can page
            // through all images.
            imageView.setOnClickListener(v -> mAdapter.onImageItemClick(getContext(), NineGridView.this, index, mAdapter.getImageInfo()));
            addView(imageView);
            if (mImageLoader != null) {
                mImageLoader.onDisplayImage(getContext(), imageView, imageInfo.get(i).getThumbnailUrl());
            }
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int totalWidth = width - getPaddingLeft() - getPaddingRight();
        // Cells always take a third of the width minus two gaps, even with two columns; e.g. 330px
        // of content and 12px spacing give (330 - 24) / 3 = 102px cells.
        gridSize = (totalWidth - gridSpacing * 2) / 3;
        int height = 0;
        if (getChildCount() > 0) {
            // Rows plus the gaps between them; with no children the height is 0.
            height = gridSize * rowCount + gridSpacing * (rowCount - 1) + getPaddingTop() + getPaddingBottom();
        }
        int childSpec = MeasureSpec.makeMeasureSpec(gridSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childSpec, childSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Cells fill each row left to right before moving to the next row.
            int row = i / columnCount;
            int column = i % columnCount;
            int left = getPaddingLeft() + (gridSize + gridSpacing) * column;
            int top = getPaddingTop() + (gridSize + gridSpacing) * row;
            child.layout(left, top, left + gridSize, top + gridSize);
        }
    }

    /**
     * 图片加载
     */
    public interface ImageLoader {
        void onDisplayImage(Context context, ImageView imageView, String url);
    }
}
