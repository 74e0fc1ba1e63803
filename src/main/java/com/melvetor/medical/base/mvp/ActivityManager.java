/*
 * Keeps a process-wide stack of activities behind a lazily created singleton. Callers push an
 * activity when it starts and pop it when it ends. Removal uses equals, which for activities means
 * identity, and works at any position.
 */
package com.melvetor.medical.base.mvp;

import android.app.Activity;

import java.util.Stack;

/**
 * 页面栈管理（单例）
 */
public class ActivityManager {
    private static ActivityManager instance;
    private Stack<Activity> activityStack = new Stack<>();

    private ActivityManager() {
    }

    public static ActivityManager getActivityManager() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    /**
     * 将页面添加到栈顶
     */
    public void pushActivity(Activity activity) {
        // add appends to the end of the Vector, which is the top that Stack.peek and pop use.
        activityStack.add(activity);
    }

    /**
     * 把页面移出栈
     */
    public void popActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
        }
    }
}
