/*
 * Holds the on or off state of the health-warning reminder as a single int.
 */
package com.melvetor.medical.bean;

/**
 * 健康预警提醒开关
 */
public class HealthWarnRemindResult {

    /**
     * 0关闭 1开启
     */
    private int openState;

    public int getOpenState() {
        return openState;
    }
}
