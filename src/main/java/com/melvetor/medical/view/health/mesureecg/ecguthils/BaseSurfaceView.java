package com.melvetor.medical.view.health.mesureecg.ecguthils;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * 画波形的 SurfaceView 基类：记录控件尺寸、点距（step）和增益（mGain），
 * 子类用 getX/getY 把第 i 个点、采样值换算成坐标
 */
public abstract class BaseSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    protected DisplayMetrics mDisplayMetrics;
    protected int mSurfaceViewWidth;
    protected int mSurfaceViewHeight;
    /**
     * 相邻两个点的横向距离（像素）
     */
    protected float step;
    protected int mGain = 1;
    /**
     * Surface 是否可以绘制
     */
    protected boolean surfaceReady;

    public BaseSurfaceView(Context context) {
        super(context);
        init();
    }

    public BaseSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseSurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mDisplayMetrics = getResources().getDisplayMetrics();
        step = mDisplayMetrics.density * 2;
        // 透明，下方的网格背景可见
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        getHolder().addCallback(this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mSurfaceViewWidth = w;
        mSurfaceViewHeight = h;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }

    public void setGain(int gain) {
        mGain = gain;
    }

    /**
     * 第 i 个点的横坐标
     */
    public abstract float getX(int i);

    /**
     * 采样值 i 的纵坐标
     */
    public abstract float getY(int i);
}
