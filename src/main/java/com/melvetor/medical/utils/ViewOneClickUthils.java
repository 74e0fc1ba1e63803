/*
 * Ignores a second click on the same view within one second.
 */
package com.melvetor.medical.utils;

/**
 * 防止同一个控件被快速重复点击
 */
public class ViewOneClickUthils {

    private static final int MIN_CLICK_DELAY_TIME = 1000;

    /**
     * These two fields are shared by all views, so clicking a different view always passes and
     * becomes the one tracked.
     */
    private static long lastClickTime;
    private static int lastViewId = -1;

    /**
     * @param viewId 被点击控件的 id
     * @return true 表示同一控件在 1 秒内再次点击，应忽略
     */
    public static boolean isFastDoubleClick(int viewId) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // lastClickTime > 0 lets the first click pass.
        if (lastViewId == viewId && lastClickTime > 0 && timeD < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = time;
        lastViewId = viewId;
        return false;
    }
}
