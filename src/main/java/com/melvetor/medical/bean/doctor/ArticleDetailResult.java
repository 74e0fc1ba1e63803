/*
 * Read-only article detail: doctor id, like and favorite states, reward, comment, favorite and
 * like counts, article id, title, cover image, creation time and content.
 */
package com.melvetor.medical.bean.doctor;

public class ArticleDetailResult {

    private String doctorId;
    /**
     * Like and favorite states are int codes, not booleans; an unset one reads 0.
     */
    private int likeStatus;
    private int favoriteStatus;
    /**
     * Counts are ints and read 0 when unset, which cannot be told from a real zero.
     */
    private int rewardNumber;
    private int commentNumber;
    private int favoriteNumber;
    private int likeNumber;
    private String articleId;
    private String title;
    private String coverImg;
    private long createTime;
    private String content;

    public String getDoctorId() {
        return doctorId;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public int getFavoriteStatus() {
        return favoriteStatus;
    }

    public int getRewardNumber() {
        return rewardNumber;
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

    public String getArticleId() {
        return articleId;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }
}
