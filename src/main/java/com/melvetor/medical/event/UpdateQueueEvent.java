/*
 * Holds one boxed hisQueueId, which may be null because it is a Long.
 */
package com.melvetor.medical.event;

/**
 * 更新排队中event
 */
public class UpdateQueueEvent {


    public UpdateQueueEvent(Long hisQueueId) {
        this.hisQueueId = hisQueueId;
    }

    public Long hisQueueId;
}
