/*
 * Result of ordering a private doctor: an order id in ddh, an amount and a URL, held in one nested
 * data object on top of Base.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;

/**
 * 私人医生下单结果
 */
public class SrPayEntity extends Base implements Serializable {

    /**
     * Same three fields as SavePayTeamResult but nested in data, which is null unless filled.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * 订单号
         */
        private String ddh;
        private double money;
        private String url;

        public String getDdh() {
            return ddh;
        }

        public double getMoney() {
            return money;
        }

        public String getUrl() {
            return url;
        }
    }
}
