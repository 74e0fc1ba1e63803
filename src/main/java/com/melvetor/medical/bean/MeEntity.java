/*
 * A wrapper extending Base whose DataBean carries the data for the "me" page: name, money balance,
 * avatar url, QQ and WeChat binding flags and a wsType string.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;

/**
 * 我的页面的用户信息
 */
public class MeEntity extends Base implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String name;
        /**
         * Held as a double, so sums can show binary rounding; for example, 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double money;
        /**
         * 头像
         */
        private String url;
        /**
         * QQ 是否绑定
         */
        private int qq;
        /**
         * 微信是否绑定
         */
        private int wx;
        /**
         * A string with no coded values defined in this class.
         */
        private String wsType;

        public String getName() {
            return name;
        }

        public double getMoney() {
            return money;
        }

        public String getUrl() {
            return url;
        }

        /**
         * Both binding flags are primitive ints, so a missing value reads as 0.
         */
        public int getQq() {
            return qq;
        }

        public int getWx() {
            return wx;
        }

        public String getWsType() {
            return wsType;
        }
    }
}
