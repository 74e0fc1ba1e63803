package com.melvetor.medical.view.health.ecg;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.util.AttributeSet;

import com.melvetor.medical.view.health.mesureecg.ecguthils.DrawSurfaceViewPC80B;

import java.util.ArrayList;
import java.util.List;

/**
 * 心电波形：在自己的线程中运行（new Thread(view).start()），按 150Hz 的速度把
 * EcgActivity.mECGReplayBuffer 中的采样（2048 为基线）从左往右画出，画满一屏后从左边覆盖重画。
 * Pause/Continue 暂停和继续，Stop 结束线程，cleanWaveData 清除已画的波形并从头回放
 */
public class DrawThreadPC80B extends DrawSurfaceViewPC80B implements Runnable {

    /**
     * 每帧间隔（毫秒）和每帧画的点数：150 点/秒
     */
    private static final int FRAME_INTERVAL = 40;
    private static final int POINTS_PER_FRAME = 6;

    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> screenData = new ArrayList<>();
    private Handler mHandler;
    private volatile boolean pause;
    private volatile boolean stop;
    private List<Integer> replayBuffer;
    private int replayIndex;
    private int writeIndex;

    public DrawThreadPC80B(Context context) {
        super(context);
        init();
    }

    public DrawThreadPC80B(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DrawThreadPC80B(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        wavePaint.setColor(Color.parseColor("#1A1A1A"));
        wavePaint.setStrokeWidth(1.5f * getResources().getDisplayMetrics().density);
        wavePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * 接收状态消息的 Handler
     */
    public void setmHandler(Handler handler) {
        mHandler = handler;
    }

    @Override
    public void run() {
        stop = false;
        while (!stop) {
            if (!pause) {
                synchronized (screenData) {
                    takeReplayData();
                }
                drawWave();
            }
            try {
                Thread.sleep(FRAME_INTERVAL);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * 从回放数据中取出这一帧要画的点
     */
    private void takeReplayData() {
        List<Integer> buffer = EcgActivity.mECGReplayBuffer;
        if (buffer != replayBuffer) {
            // 换了一段数据，从头画
            replayBuffer = buffer;
            replayIndex = 0;
            screenData.clear();
            writeIndex = 0;
        }
        if (buffer == null) {
            return;
        }
        int maxPoints = step > 0 ? (int) (mSurfaceViewWidth / step) : 0;
        if (maxPoints <= 0) {
            return;
        }
        for (int i = 0; i < POINTS_PER_FRAME && replayIndex < buffer.size(); i++, replayIndex++) {
            if (writeIndex >= maxPoints) {
                writeIndex = 0;
            }
            if (writeIndex < screenData.size()) {
                screenData.set(writeIndex, buffer.get(replayIndex));
            } else {
                screenData.add(buffer.get(replayIndex));
            }
            writeIndex++;
        }
    }

    private void drawWave() {
        if (!surfaceReady) {
            return;
        }
        Canvas canvas = getHolder().lockCanvas();
        if (canvas == null) {
            return;
        }
        try {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            synchronized (screenData) {
                // 写入位置之后留出一小段空白，分开新旧波形
                int gap = POINTS_PER_FRAME * 2;
                for (int i = 1; i < screenData.size(); i++) {
                    if (i > writeIndex && i <= writeIndex + gap) {
                        continue;
                    }
                    canvas.drawLine(getX(i - 1), getY(screenData.get(i - 1)), getX(i), getY(screenData.get(i)), wavePaint);
                }
            }
        } finally {
            getHolder().unlockCanvasAndPost(canvas);
        }
    }

    /**
     * 清除已画的波形，回放数据从头开始
     */
    public void cleanWaveData() {
        synchronized (screenData) {
            screenData.clear();
            writeIndex = 0;
            replayIndex = 0;
            replayBuffer = null;
        }
        drawWave();
    }

    public boolean isPause() {
        return pause;
    }

    public void Pause() {
        pause = true;
    }

    public void Continue() {
        pause = false;
    }

    public boolean isStop() {
        return stop;
    }

    public void Stop() {
        stop = true;
    }
}
