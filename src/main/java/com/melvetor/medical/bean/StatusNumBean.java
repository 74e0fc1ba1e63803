/*
 * Today's energy-tree counts, held in one nested data object on top of Base: qdNum, fxNum and nlz,
 * all read-only.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;

/**
 * 能量树: 当天签到、分享次数
 */
public class StatusNumBean extends Base implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Each counter is a primitive int, so an absent one reads 0; data itself may be null and needs
     * a check first.
     */
    public static class DataBean implements Serializable {

        /**
         * 签到
         */
        private int qdNum;
        /**
         * 分享
         */
        private int fxNum;
        /**
         * 能量值
         */
        private int nlz;

        public int getQdNum() {
            return qdNum;
        }

        public int getFxNum() {
            return fxNum;
        }

        public int getNlz() {
            return nlz;
        }
    }
}
