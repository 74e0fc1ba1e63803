/*
 * Groups a list of MediaFileResult entries with a user's name, avatar and id, a day date, and
 * family and gallery ids. Only familyId, mediaFileList and happinessGalleryId have setters and can
 * change after loading; the rest are read-only.
 */
package com.melvetor.medical.bean.family;

import java.util.List;

public class DiskFileListResult {

    private String familyId;
    private List<MediaFileResult> mediaFileList;
    private String userName;
    private String userAvatar;
    private String userId;
    private long dayDate;
    private String happinessGalleryId;

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public List<MediaFileResult> getMediaFileList() {
        return mediaFileList;
    }

    /**
     * Stores the list reference as given, without a copy, so later edits to the caller's list show
     * through here.
     */
    public void setMediaFileList(List<MediaFileResult> mediaFileList) {
        this.mediaFileList = mediaFileList;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserId() {
        return userId;
    }

    public long getDayDate() {
        return dayDate;
    }

    public String getHappinessGalleryId() {
        return happinessGalleryId;
    }

    public void setHappinessGalleryId(String happinessGalleryId) {
        this.happinessGalleryId = happinessGalleryId;
    }
}
