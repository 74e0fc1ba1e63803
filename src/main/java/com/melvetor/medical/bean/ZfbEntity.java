/*
 * A payment order result: one orderStr string in a nested data object on top of Base, read-only.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;

/**
 * 支付宝下单结果
 */
public class ZfbEntity extends Base implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Kept as a single string; this class neither splits nor checks it.
         */
        private String orderStr;

        public String getOrderStr() {
            return orderStr;
        }
    }
}
