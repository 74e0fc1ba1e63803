/*
 * Delivery tracking data: a delivery name plus a list of ResultBean entries, each with content
 * text and a time string. The list is null if it was never assigned.
 */
package com.melvetor.medical.bean.mall;

import java.util.List;

public class DeliveryInfoResult {

    private String deliveryName;
    private List<ResultBean> result;

    public String getDeliveryName() {
        return deliveryName;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String content;
        private String time;

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }
    }
}
