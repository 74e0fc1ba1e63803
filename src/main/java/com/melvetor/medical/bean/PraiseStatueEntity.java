/*
 * A wrapper extending Base whose DataBean holds a likeType int for an article's like state.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;

/**
 * 文章点赞状态
 */
public class PraiseStatueEntity extends Base implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * A primitive int, so a missing value reads as 0.
         */
        private int likeType;

        public int getLikeType() {
            return likeType;
        }
    }
}
