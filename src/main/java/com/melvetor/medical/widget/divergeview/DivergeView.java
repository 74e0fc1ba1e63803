/*
 * Animates icons that float from the bottom centre of the view toward an end point along
 * randomised cubic Bézier paths, fading as they go. Each startDiverges call asks the provider for
 * a bitmap, records its path in divergeInfos and starts its own ValueAnimator. The animator writes
 * progress into that record and invalidates, and onDraw evaluates every live record at its
 * progress. A record removes itself when progress reaches 1. Paths are computed from the view's
 * size at the moment of the call, so the view should already be laid out.
 */
package com.melvetor.medical.widget.divergeview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 点赞飘散动画：每次 startDiverges 从底部中间放出一个图标，沿随机弯曲的路径飘到终点并逐渐消失
 */
public class DivergeView extends View {

    /**
     * Each icon takes 3 seconds from start to end, with t advancing at a constant rate.
     */
    private static final long DURATION = 3000;

    private final List<DivergeInfo> divergeInfos = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private DivergeViewProvider divergeViewProvider;
    /**
     * While null, icons rise straight up to the top edge.
     */
    private PointF endPoint;

    public DivergeView(Context context) {
        super(context);
    }

    public DivergeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DivergeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDivergeViewProvider(DivergeViewProvider divergeViewProvider) {
        this.divergeViewProvider = divergeViewProvider;
    }

    /**
     * 图标飘向的终点（本控件坐标）
     */
    public void setEndPoint(PointF endPoint) {
        this.endPoint = endPoint;
    }

    /**
     * 放出一个图标，图标由 DivergeViewProvider.getBitmap(type) 提供
     */
    public void startDiverges(Object type) {
        if (divergeViewProvider == null) {
            return;
        }
        Bitmap bitmap = divergeViewProvider.getBitmap(type);
        if (bitmap == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        // Centres the bitmap horizontally and rests its bottom on the view's bottom edge.
        PointF start = new PointF(width / 2f - bitmap.getWidth() / 2f, height - bitmap.getHeight());
        // Only x is centred on the end point; y is used as given for the bitmap's top edge.
        PointF end = endPoint != null ? new PointF(endPoint.x - bitmap.getWidth() / 2f, endPoint.y) : new PointF(start.x, 0);
        // 两个随机的控制点让每次的路径不同
        PointF control1 = new PointF(random.nextInt(Math.max(width, 1)), height * 3 / 4f);
        // Both control x values use Math.max(width, 1), so nextInt never gets 0 (which it rejects)
        // when the width is still 0.
        PointF control2 = new PointF(random.nextInt(Math.max(width, 1)), height / 4f);
        DivergeInfo info = new DivergeInfo(bitmap, start, control1, control2, end);
        divergeInfos.add(info);

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            info.progress = (float) animation.getAnimatedValue();
            // The last frame removes the record but still invalidates, so the redraw that follows
            // no longer paints it.
            if (info.progress >= 1f) {
                divergeInfos.remove(info);
            }
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Iterates over a snapshot, so removals made by animator callbacks never touch the list
        // being looped over.
        for (DivergeInfo info : new ArrayList<>(divergeInfos)) {
            // Weights 1:3:3:1 make the point equal start at t = 0 and end at t = 1, bending toward
            // the two control points in between.
            float t = info.progress;
            float u = 1 - t;
            // 三阶贝塞尔曲线上的点
            float x = u * u * u * info.start.x + 3 * u * u * t * info.control1.x + 3 * u * t * t * info.control2.x + t * t * t * info.end.x;
            float y = u * u * u * info.start.y + 3 * u * u * t * info.control1.y + 3 * u * t * t * info.control2.y + t * t * t * info.end.y;
            // Alpha falls linearly from 255 at the start to 0 at the end, e.g. 127 at t = 0.5.
            paint.setAlpha((int) (255 * u));
            canvas.drawBitmap(info.bitmap, x, y, paint);
        }
    }

    /**
     * One floating icon: its bitmap, the four Bézier points fixed at launch, and the animated
     * progress from 0 to 1.
     */
    private static class DivergeInfo {
        final Bitmap bitmap;
        final PointF start;
        final PointF control1;
        final PointF control2;
        final PointF end;
        float progress;

        DivergeInfo(Bitmap bitmap, PointF start, PointF control1, PointF control2, PointF end) {
            this.bitmap = bitmap;
            this.start = start;
            this.control1 = control1;
            this.control2 = control2;
            this.end = end;
        }
    }

    public interface DivergeViewProvider {
        Bitmap getBitmap(Object obj);
    }
}
