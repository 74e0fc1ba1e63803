/*
 * RatingBar whose progress drawable is rebuilt from three TileDrawable layers, each repeating a
 * platform star image once per star. Layer 0 is the empty-star background, and layers 1 and 2 are
 * ClipDrawables over empty and filled stars. The platform ids let the progress bar clip those
 * layers by secondary progress and by rating. init installs one built-in change listener that
 * forwards each change to the OnRatingChangeListener.
 */
package com.melvetor.medical.widget.ratingbar;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.content.ContextCompat;

/**
 * 星级评分条：星星按控件高度缩放并平铺（TileDrawable），评分变化时回调 OnRatingChangeListener
 */
public class AndRatingBar extends AppCompatRatingBar {

    private OnRatingChangeListener mOnRatingChangeListener;

    public AndRatingBar(Context context) {
        super(context);
        init();
    }

    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AndRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setProgressDrawableTiled();
        // The built-in listener only forwards; callers set OnRatingChangeListener, and a later
        // setOnRatingBarChangeListener call would replace this forwarder.
        super.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (mOnRatingChangeListener != null) {
                mOnRatingChangeListener.onRatingChanged(AndRatingBar.this, rating, fromUser);
            }
        });
    }

    private void setProgressDrawableTiled() {
        int numStars = getNumStars();
        // numStars is read once during construction, so a later setNumStars does not change the
        // tile count.
        TileDrawable background = createTile(android.R.drawable.star_big_off, numStars);
        TileDrawable secondary = createTile(android.R.drawable.star_big_off, numStars);
        TileDrawable progress = createTile(android.R.drawable.star_big_on, numStars);
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{
                background,
                new ClipDrawable(secondary, Gravity.START, ClipDrawable.HORIZONTAL),
                new ClipDrawable(progress, Gravity.START, ClipDrawable.HORIZONTAL)});
        // These ids let the platform progress bar find each layer and clip it by progress.
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        setProgressDrawable(layerDrawable);
    }

    private TileDrawable createTile(int resId, int numStars) {
        TileDrawable tileDrawable = new TileDrawable(ContextCompat.getDrawable(getContext(), resId));
        tileDrawable.setTileCount(numStars);
        return tileDrawable;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mOnRatingChangeListener = listener;
    }

    public interface OnRatingChangeListener {
        void onRatingChanged(AndRatingBar ratingBar, float rating, boolean fromUser);
    }
}
