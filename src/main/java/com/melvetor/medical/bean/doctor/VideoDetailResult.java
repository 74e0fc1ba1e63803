/*
 * Read-only video detail: doctor id, like and favorite states, file URL, comment, favorite and
 * like counts, title, creation time, video id and cover image.
 */
package com.melvetor.medical.bean.doctor;

public class VideoDetailResult {

    private String doctorId;
    /**
     * Like and favorite states are int codes that read 0 when unset.
     */
    private int likeStatus;
    /**
     * Holds the video file's URL as a String; nothing in the class checks its form.
     */
    private String fileUrl;
    private int favoriteStatus;
    private int commentNumber;
    private int favoriteNumber;
    private int likeNumber;
    private String title;
    private long createTime;
    private String videoId;
    private String coverImg;

    public String getDoctorId() {
        return doctorId;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public int getFavoriteStatus() {
        return favoriteStatus;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public int getFavoriteNumber() {
        return favoriteNumber;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public String getTitle() {
        return title;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getCoverImg() {
        return coverImg;
    }
}
