// Stand-in for GSYVideoPlayer (not served): the player view shows its title and back button but plays and draws no video.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final TextView titleTextView;
    private final ImageView backButton;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        backButton = new ImageView(context);
        titleTextView = new TextView(context);
        // the back arrow's place: a plain square the size of the library's icon, the title beside it
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        android.graphics.drawable.GradientDrawable arrow = new android.graphics.drawable.GradientDrawable();
        arrow.setColor(0xFFB0BEC5);
        arrow.setSize(size, size);
        backButton.setImageDrawable(arrow);
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        LayoutParams title = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        title.leftMargin = size;
        addView(titleTextView, title);
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public View getBackButton() {
        return backButton;
    }

    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public void setUp(String url, String title) {
        titleTextView.setText(title);
    }

    public void startPlayLogic() {
    }

    public void release() {
    }
}
