/*
 * Event carrying one long time value in a public field set by the constructor.
 */
package com.melvetor.medical.event;

/**
 * Describe: 更新对讲时长
 */

public class UpdateCallTimeEvent {

    public long time;

    public UpdateCallTimeEvent(long time) {
        this.time = time;
    }
}
