/*
 * The request body for saving past medical history: a list of entries, each with name, time and
 * type strings. It has only setters because it is built and then serialized.
 */
package com.melvetor.medical.bean;

import java.util.List;

/**
 * 保存既往史的请求体, 由 Gson 序列化
 */
public class PastEntity {

    /**
     * Stays null until setList is called.
     */
    private List<DataBean> list;

    public void setList(List<DataBean> list) {
        this.list = list;
    }

    public static class DataBean {

        private String pastName;
        /**
         * The time is a plain string, so its format is whatever the caller supplies.
         */
        private String pastTime;
        private String pastType;

        public void setPastName(String pastName) {
            this.pastName = pastName;
        }

        public void setPastTime(String pastTime) {
            this.pastTime = pastTime;
        }

        public void setPastType(String pastType) {
            this.pastType = pastType;
        }
    }
}
