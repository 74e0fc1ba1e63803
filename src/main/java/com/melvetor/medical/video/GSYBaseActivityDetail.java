/*
 * Base screen for pages that host a StandardGSYVideoPlayer subclass. The subclass supplies the
 * player view and its option builder, and initVideoBuilderMode() ties rotation handling to that
 * player and applies the options. onDestroy releases the player and the rotation listener. isPlay
 * and the full-screen and auto-rotate hooks are left for subclasses to use.
 */
package com.melvetor.medical.video;

import com.melvetor.medical.base.BaseActivity;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 带视频播放器的页面基类：子类提供播放器和播放配置，initVideoBuilderMode() 把配置装到播放器上，
 * 页面销毁时释放播放器
 */
public abstract class GSYBaseActivityDetail<T extends StandardGSYVideoPlayer> extends BaseActivity {

    /**
     * 是否已开始播放
     */
    protected boolean isPlay;

    /**
     * 屏幕旋转（横竖屏切换）
     */
    protected OrientationUtils orientationUtils;

    /**
     * 用 getGSYVideoOptionBuilder() 的配置初始化 getGSYVideoPlayer()
     */
    public void initVideoBuilderMode() {
        // Both calls use getGSYVideoPlayer(), so it must already return the page's player when
        // this runs.
        orientationUtils = new OrientationUtils(this, getGSYVideoPlayer());
        getGSYVideoOptionBuilder().build(getGSYVideoPlayer());
    }

    @Override
    protected void onDestroy() {
        // Each null check covers a page destroyed before its player or initVideoBuilderMode() was
        // set up, and release goes through getCurrentPlayer().
        T player = getGSYVideoPlayer();
        if (player != null) {
            player.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        super.onDestroy();
    }

    /**
     * 页面中的播放器
     */
    public abstract T getGSYVideoPlayer();

    /**
     * 播放配置
     */
    public abstract GSYVideoOptionBuilder getGSYVideoOptionBuilder();

    /**
     * 点击全屏
     */
    public abstract void clickForFullScreen();

    /**
     * 是否随设备旋转自动横屏
     */
    public abstract boolean getDetailOrientationRotateAuto();
}
