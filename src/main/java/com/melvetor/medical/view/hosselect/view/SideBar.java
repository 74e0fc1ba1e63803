/*
 * Draws the index letters evenly down the view's height and maps a touch's Y position to one of
 * them. While a finger is down it highlights the touched letter, shows it in the optional TextView
 * and tells the listener each time the letter changes; lifting or cancelling clears the highlight
 * and hides the TextView. With no letters it neither draws nor consumes touches.
 */
package com.melvetor.medical.view.hosselect.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 右侧字母索引条：竖排显示索引字母，手指按住滑动时把当前字母显示在 TextView 中并回调
 */
public class SideBar extends View {

    private List<String> letters = new ArrayList<>();
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    /**
     * Index of the highlighted letter, or -1 when none is touched; reset whenever the letters are
     * replaced.
     */
    private int choose = -1;
    private final Paint paint = new Paint();
    private TextView mTextDialog;

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 按住时显示当前字母的 TextView
     */
    public void setTextView(TextView mTextDialog) {
        this.mTextDialog = mTextDialog;
    }

    /**
     * 设置索引字母
     *
     * @param indexList 索引字母（已排序）
     * @param flag      "1" 有数据，显示 indexList；其它值表示没有数据，不显示字母
     */
    public void setIndexText(ArrayList<String> indexList, String flag) {
        // The list is copied, so later changes to the caller's list do not show until this is
        // called again.
        letters = "1".equals(flag) ? new ArrayList<>(indexList) : new ArrayList<>();
        choose = -1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) {
            return;
        }
        int height = getHeight();
        int width = getWidth();
        // Integer division, so any remainder of the height is left blank at the bottom; e.g. 500
        // px over 26 letters gives 19 px each and uses 494 px.
        int singleHeight = height / letters.size();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < letters.size(); i++) {
            paint.reset();
            paint.setColor(i == choose ? Color.parseColor("#6DBC60") : Color.parseColor("#666666"));
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);
            paint.setTextSize(12 * density);
            float xPos = width / 2f - paint.measureText(letters.get(i)) / 2;
            // Text is drawn on its baseline, so letter i sits at the bottom edge of slot i.
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(letters.get(i), xPos, yPos, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            return super.dispatchTouchEvent(event);
        }
        final int action = event.getAction();
        final int oldChoose = choose;
        // 按下位置占总高度的比例乘以字母个数，即为按下的字母
        final int c = (int) (event.getY() / getHeight() * letters.size());
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            invalidate();
            if (mTextDialog != null) {
                mTextDialog.setVisibility(View.INVISIBLE);
            }
        } else if (oldChoose != c && c >= 0 && c < letters.size()) {
            if (onTouchingLetterChangedListener != null) {
                onTouchingLetterChangedListener.onTouchingLetterChanged(letters.get(c));
            }
            if (mTextDialog != null) {
                mTextDialog.setText(letters.get(c));
                mTextDialog.setVisibility(View.VISIBLE);
            }
            choose = c;
            invalidate();
        }
        // Every event is consumed while letters exist, so the bar keeps receiving the move and up
        // events of the gesture.
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
