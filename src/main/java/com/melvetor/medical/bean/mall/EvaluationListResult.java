/*
 * One product review: the author's name and avatar, a creation time as a long, sku text, an int
 * score, a comment and an image list. It implements Serializable, so it can be written inside a
 * serialized ProductDetailResult, provided the images list is itself a serializable List.
 */
package com.melvetor.medical.bean.mall;

import java.io.Serializable;
import java.util.List;

public class EvaluationListResult implements Serializable {

    private String userAvatar;
    private String userName;
    private long createTime;
    private String sku;
    private int productScore;
    private String comment;
    private List<String> images;

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserName() {
        return userName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getSku() {
        return sku;
    }

    public int getProductScore() {
        return productScore;
    }

    public String getComment() {
        return comment;
    }

    public List<String> getImages() {
        return images;
    }
}
