/*
 * Holds two integer values, one for a like state and one for a favorite state, each defaulting to
 * 0 until set.
 */
package com.melvetor.medical.bean.doctor;

public class LikeAndFavoriteStatusResult {
    private int likeStatus;
    private int favoriteStatus;

    public int getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public int getFavoriteStatus() {
        return favoriteStatus;
    }

    public void setFavoriteStatus(int favoriteStatus) {
        this.favoriteStatus = favoriteStatus;
    }
}
