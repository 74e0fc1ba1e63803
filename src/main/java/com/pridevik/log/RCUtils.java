/*
 * Turns the current thread's stack into StackInfo objects, dropping the leading frames.
 */
package com.pridevik.log;

import com.pridevik.domain.StackInfo;

/**
 * 调用栈采集
 */
public class RCUtils {

    /**
     * 当前线程的调用栈，从第 start 帧开始
     */
    public static StackInfo[] getTracts(int start) {
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        // start is clamped to 0..length: with 10 frames, start 4 gives 6 entries and start 12
        // gives an empty array.
        int from = Math.min(Math.max(start, 0), elements.length);
        StackInfo[] stacks = new StackInfo[elements.length - from];
        for (int i = from; i < elements.length; i++) {
            stacks[i - from] = new StackInfo(elements[i]);
        }
        return stacks;
    }
}
