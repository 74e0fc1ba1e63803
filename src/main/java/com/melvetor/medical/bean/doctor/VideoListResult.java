/*
 * Read-only holder for one video entry: its identity, cover, title, creation time, four counters
 * and two status codes. It has no setters and no constructor arguments, so its private fields are
 * set only by reflection; otherwise they keep Java defaults (null, 0).
 */
package com.melvetor.medical.bean.doctor;

public class VideoListResult {

    private String videoId;
    private String coverImg;
    private String title;
    private long createTime;
    private int favoriteNumber;
    private int commentNumber;
    private int likeNumber;
    private int shareNumber;
    /**
     * Both status fields are plain ints, so an absent value reads as 0, the same as an explicit 0.
     */
    private int favoriteStatus;
    private int likeStatus;

    public String getVideoId() {
        return videoId;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getTitle() {
        return title;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getFavoriteNumber() {
        return favoriteNumber;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public int getShareNumber() {
        return shareNumber;
    }

    public int getFavoriteStatus() {
        return favoriteStatus;
    }

    public int getLikeStatus() {
        return likeStatus;
    }
}
