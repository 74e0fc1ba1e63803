/*
 * Media entry with a url and a type code. It can also act as a row for a multi-type list adapter
 * through itemType, and it can hold a nested list of entries of its own type. The two constructors
 * fill different subsets of fields. Any field a constructor skips stays null, zero or false until
 * a setter or other code fills it.
 */
package com.melvetor.medical.bean.family;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MediaFileResult implements MultiItemEntity {

    private String url;
    private Integer type;
    private String happinessGalleryId;
    private int itemType;
    private List<MediaFileResult> list;
    /**
     * Boxed, so it is null until setCheck is called; unboxing it directly before then throws
     * NullPointerException.
     */
    private Boolean check;
    private String userName;
    private long dayDate;
    private String familyId;
    private String userId;
    private String userAvatar;

    /**
     * Fills only type and url; itemType stays 0 and the gallery, family, user and date fields stay
     * null or 0.
     */
    public MediaFileResult(int type, String url) {
        this.type = type;
        this.url = url;
    }

    /**
     * Sets every field except list and check, which stay null until their setters run.
     */
    public MediaFileResult(int itemType, String happinessGalleryId, String familyId, Integer type, String url, long dayDate, String userId, String userAvatar, String userName) {
        this.itemType = itemType;
        this.happinessGalleryId = happinessGalleryId;
        this.familyId = familyId;
        this.type = type;
        this.url = url;
        this.dayDate = dayDate;
        this.userId = userId;
        this.userAvatar = userAvatar;
        this.userName = userName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getType() {
        return type;
    }

    public String getHappinessGalleryId() {
        return happinessGalleryId;
    }

    public int getItemType() {
        return itemType;
    }

    public List<MediaFileResult> getList() {
        return list;
    }

    public void setList(List<MediaFileResult> list) {
        this.list = list;
    }

    public Boolean getCheck() {
        return check;
    }

    public void setCheck(Boolean check) {
        this.check = check;
    }

    public String getUserName() {
        return userName;
    }

    public long getDayDate() {
        return dayDate;
    }
}
