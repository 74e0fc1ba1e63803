/*
 * Read-only notice data: a live id, its time as a long, and a follow flag held as a String.
 */
package com.melvetor.medical.bean.live;

public class LiveNoticeResult {

    private long liveTime;
    private String isFollow;
    private String liveId;

    public long getLiveTime() {
        return liveTime;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public String getLiveId() {
        return liveId;
    }
}
