/*
 * Lets each instance accept one call per second; ignored calls do not restart the timer.
 */
package com.melvetor.medical.utils;

/**
 * 单个方法的防重复点击：同一个方法名在 CLICK_DELAY_TIME 内只放行一次
 */
public class OneClickUtil {

    private static final int CLICK_DELAY_TIME = 1000;

    private final String methodName;
    /**
     * Starting at 0 makes the first check pass.
     */
    private long lastClickTime = 0;

    public OneClickUtil(String methodName) {
        this.methodName = methodName;
    }

    public String getMethodName() {
        return methodName;
    }

    /**
     * @return true 表示距上次放行不足 CLICK_DELAY_TIME，本次应忽略
     */
    public boolean check() {
        long currentTime = System.currentTimeMillis();
        // Accepting at t, a call at t+500 returns true and a call at t+1001 returns false.
        if (currentTime - lastClickTime > CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            return false;
        }
        return true;
    }
}
