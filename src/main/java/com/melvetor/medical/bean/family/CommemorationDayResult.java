/*
 * Holds one commemoration-day record as a plain mutable bean. It has twelve private fields, and
 * each one is exposed through a getter and setter pair with no validation, conversion or derived
 * state. Any value read back is exactly the last one set, or the field default if it was never
 * set.
 */
package com.melvetor.medical.bean.family;

public class CommemorationDayResult {

    private String blessingGift;//祝福礼物
    /**
     * createName and userName both carry a creator's name, but they are independent fields:
     * setting one never fills or checks the other.
     */
    private String createName;//创建人
    private String blessingVideo;//祝福视频 访问链接
    private String commemorationDayId;//纪念日id
    private String familyId;//家庭id
    /**
     * Boxed Long rather than long, so an unset date stays null instead of defaulting to 0. Callers
     * that unbox it into a long must check for null first, or they get a NullPointerException.
     */
    private Long commemorationDate;//纪念日日期   时间戳
    private String subject;//主题
    private String remarks;//备注
    /**
     * Same boxed type as commemorationDate. Nothing here ties the reminder to the commemoration
     * date or checks which of the two comes first.
     */
    private Long reminderDate;//提醒日期  时间戳
    private String userId;//用户id
    private String userName;//用户名称（创建者）
    /**
     * The final field; like the rest, it starts as null until its setter is called.
     */
    private String blessingWords;//祝福语
    public String getBlessingGift() {
        return blessingGift;
    }

    public void setBlessingGift(String blessingGift) {
        this.blessingGift = blessingGift;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getBlessingVideo() {
        return blessingVideo;
    }

    public void setBlessingVideo(String blessingVideo) {
        this.blessingVideo = blessingVideo;
    }

    public String getCommemorationDayId() {
        return commemorationDayId;
    }

    public void setCommemorationDayId(String commemorationDayId) {
        this.commemorationDayId = commemorationDayId;
    }

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public Long getCommemorationDate() {
        return commemorationDate;
    }

    public void setCommemorationDate(Long commemorationDate) {
        this.commemorationDate = commemorationDate;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Long getReminderDate() {
        return reminderDate;
    }

    public void setReminderDate(Long reminderDate) {
        this.reminderDate = reminderDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getBlessingWords() {
        return blessingWords;
    }

    public void setBlessingWords(String blessingWords) {
        this.blessingWords = blessingWords;
    }
}
