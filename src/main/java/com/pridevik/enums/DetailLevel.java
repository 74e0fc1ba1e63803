/*
 * Three log detail levels, each with a fixed number.
 */
package com.pridevik.enums;

/**
 * 日志详细程度：msg 只有消息，strack 加调用栈，device 再加设备信息
 */
public enum DetailLevel {
    msg(0),
    strack(1),
    device(2);

    /**
     * Numbers rise with detail, so levels can be compared numerically.
     */
    private final int level;

    DetailLevel(int level) {
        this.level = level;
    }

    public int level() {
        return level;
    }
}
