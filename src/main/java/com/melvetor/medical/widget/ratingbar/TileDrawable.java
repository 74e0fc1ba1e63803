package com.melvetor.medical.widget.ratingbar;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

/**
 * Scales a drawable and repeats it across the full required width of the view.
 */
public class TileDrawable extends BaseDrawable {
    private Drawable mDrawable;
    private int mTileCount = -1;

    /**
     * Constructs a TileDrawable wrapping the given drawable.
     */
    public TileDrawable(Drawable drawable) {
        mDrawable = drawable;
    }

    /**
     * Gets the drawable that is being wrapped.
     *
     * @return The drawable that is being wrapped.
     */
    public Drawable getDrawable() {
        return mDrawable;
    }

    /**
     * The number of times the drawable should be repeated (i.e. the number of
     * stars to add to the rating). A negative value indicates that the item should
     * be repeated as many times as possible.
     */
    public int getTileCount() {
        return mTileCount;
    }

    public void setTileCount(int tileCount) {
        mTileCount = tileCount;
        invalidateSelf();
    }

    @Override
    public Drawable mutate() {
        mDrawable = mDrawable.mutate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas, int width, int height) {
        mDrawable.setAlpha(mAlpha);
        ColorFilter colorFilter = getColorFilterForDrawing();
        if (colorFilter != null) mDrawable.setColorFilter(colorFilter);

        int itemHeight = mDrawable.getIntrinsicHeight();
        // Scales so the drawable's intrinsic height fills the bounds height, e.g. a height of 48
        // with a 24-pixel-tall item gives a scale of 2.
        float scale = (float) height / itemHeight;
        canvas.scale(scale, scale);

        // The canvas is scaled, so the width is converted to drawable units, e.g. 240 at scale 2
        // gives 120.
        float realWidth = width / scale;

        // With a negative count, tiles are laid left to right at intrinsic width until they pass
        // realWidth, so the last one may extend past it.
        if (mTileCount < 0) {
            int itemWidth = mDrawable.getIntrinsicWidth();
            int n = 0;
            while (n < realWidth) {
                mDrawable.setBounds(n, 0, n + itemWidth, itemHeight);
                mDrawable.draw(canvas);
                n += itemWidth;
            }
        } else {
            // With a fixed count, each tile is centered in an equal slot, e.g. 120 over 5 tiles
            // gives 24-unit slots, with the first centered at 12.
            float itemWidth = realWidth / mTileCount;

            for (int n = 0; n < mTileCount; n++) {
                float left = itemWidth * (n + 0.5f) - mDrawable.getIntrinsicWidth() / 2F;
                float right = itemWidth * (n + 0.5f) + mDrawable.getIntrinsicWidth() / 2F;

                mDrawable.setBounds(Math.round(left), 0, Math.round(right), itemHeight);
                mDrawable.draw(canvas);
            }
        }
    }
}
