/*
 * Carries the user's own energy-tree numbers in one nested data object on top of Base: myJy,
 * myNlz, helpCount and hyDj, all read-only.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;

/**
 * 能量树: 自己的等级、经验与能量
 */
public class SelectFaimalyEntity extends Base implements Serializable {

    /**
     * data itself can be null, so check it before reading any counter.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * All four counters are primitive ints, so a missing value reads as 0 and cannot be told apart
     * from a real 0.
     */
    public static class DataBean implements Serializable {

        /**
         * 经验值
         */
        private int myJy;
        /**
         * 能量值
         */
        private int myNlz;
        /**
         * 关怀甘露数
         */
        private int helpCount;
        /**
         * 等级
         */
        private int hyDj;

        public int getMyJy() {
            return myJy;
        }

        public int getMyNlz() {
            return myNlz;
        }

        public int getHelpCount() {
            return helpCount;
        }

        public int getHyDj() {
            return hyDj;
        }
    }
}
