/*
 * Models one appeal: the three fields a caller supplies at creation, plus an id, date, status and
 * reply that are filled in later through setters. The class has no no-argument constructor.
 */
package com.melvetor.medical.bean.jpc;

public class AppealResult {

    private String appealId;
    /**
     * A long that stays 0 until setAppealDate is called, because the constructor leaves it
     * untouched.
     */
    private long appealDate;
    private String replyContent;
    private int appealStatus;
    private String appealTitle;
    private String appealPhone;
    private String appealContent;

    /**
     * Sets only title, phone and content. For example, new AppealResult(t, p, c) leaves appealId
     * and replyContent null and appealDate and appealStatus 0.
     */
    public AppealResult(String appealTitle, String appealPhone, String appealContent) {
        this.appealTitle = appealTitle;
        this.appealPhone = appealPhone;
        this.appealContent = appealContent;
    }

    public int getAppealStatus() {
        return appealStatus;
    }

    public void setAppealStatus(int appealStatus) {
        this.appealStatus = appealStatus;
    }

    public String getAppealId() {
        return appealId;
    }

    public void setAppealId(String appealId) {
        this.appealId = appealId;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getAppealTitle() {
        return appealTitle;
    }

    public void setAppealTitle(String appealTitle) {
        this.appealTitle = appealTitle;
    }

    public String getAppealPhone() {
        return appealPhone;
    }

    public void setAppealPhone(String appealPhone) {
        this.appealPhone = appealPhone;
    }

    public String getAppealContent() {
        return appealContent;
    }

    public void setAppealContent(String appealContent) {
        this.appealContent = appealContent;
    }

    public long getAppealDate() {
        return appealDate;
    }

    public void setAppealDate(long appealDate) {
        this.appealDate = appealDate;
    }
}
