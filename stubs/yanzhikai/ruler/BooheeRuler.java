// Stand-in for yanzhikai.ruler.BooheeRuler: a horizontal ruler of whole scale steps (labels every ten) dragged under a centre mark, reporting the scale to a RulerCallback.
package yanzhikai.ruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BooheeRuler extends View {
    private static final int MIN_SCALE = 0;
    private static final int MAX_SCALE = 1000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float interval;
    private float currentScale;
    private float lastX;
    private int reportedScale = Integer.MIN_VALUE;
    private RulerCallback callback;

    public BooheeRuler(Context context) {
        this(context, null);
    }

    public BooheeRuler(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        interval = 10 * density;
        paint.setTextSize(14 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCallback(RulerCallback callback) {
        this.callback = callback;
    }

    public void setCurrentScale(float scale) {
        currentScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
        invalidate();
    }

    /** Redraws at the current scale and then reports it, so a callback set just after hears it once. */
    public void refreshRuler() {
        invalidate();
        new Handler(Looper.getMainLooper()).post(() -> report(true));
    }

    private void report(boolean always) {
        int scale = Math.round(currentScale);
        if (callback != null && (always || scale != reportedScale)) {
            callback.onScaleChanging(scale);
        }
        reportedScale = scale;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                setCurrentScale(currentScale - (event.getX() - lastX) / interval);
                lastX = event.getX();
                report(false);
                return true;
            // On release this stub only snaps to the nearest whole step and stops, while the
            // library's ruler also flings on with the finger's velocity before it settles.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setCurrentScale(Math.round(currentScale));
                report(false);
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        int height = getHeight();
        paint.setColor(Color.LTGRAY);
        int first = (int) Math.max(MIN_SCALE, Math.floor(currentScale - centerX / interval));
        int last = (int) Math.min(MAX_SCALE, Math.ceil(currentScale + centerX / interval));
        for (int scale = first; scale <= last; scale++) {
            float x = centerX + (scale - currentScale) * interval;
            boolean major = scale % 10 == 0;
            canvas.drawLine(x, 0, x, height * (major ? 0.5f : 0.3f), paint);
            if (major) {
                canvas.drawText(String.valueOf(scale / 10), x, height * 0.85f, paint);
            }
        }
        paint.setColor(Color.GREEN);
        canvas.drawRect(centerX - 2, 0, centerX + 2, height * 0.6f, paint);
    }
}
