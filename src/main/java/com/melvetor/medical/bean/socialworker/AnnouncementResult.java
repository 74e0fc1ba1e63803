/*
 * Read-only announcement entry: id, title, urgency status as a string, and publish time as a long.
 */
package com.melvetor.medical.bean.socialworker;

public class AnnouncementResult {

    private String announcementId;
    private String announcementTitle;
    private String urgencyStatus;
    /**
     * Primitive long, so an absent publish time reads as 0.
     */
    private long publishTime;

    public String getAnnouncementId() {
        return announcementId;
    }

    public String getAnnouncementTitle() {
        return announcementTitle;
    }

    public String getUrgencyStatus() {
        return urgencyStatus;
    }

    public long getPublishTime() {
        return publishTime;
    }
}
