/*
 * Read-only row of an order list: image, title, a nested user-info block, the list of combos
 * ordered, total count, amount, status, id and number. Unlike ExamOrderDetailResult and its nested
 * types, it is not Serializable. Its OrderListBean and OrderUserInfoBean are separate types from
 * the same-named ones there and have different fields.
 */
package com.melvetor.medical.bean.examDemo;

import java.util.List;

/**
 * This class shares its simple name with the class in the exam package, so a file using both must
 * fully qualify one of them.
 */
public class ExamOrderListResult {

    private String orderImage;
    private String orderTitle;
    private OrderUserInfoBean orderUserInfo;
    private List<OrderListBean> orderList;
    /**
     * totalCount is a separate field; nothing here ties it to the size of orderList or to the
     * comboQuantity values.
     */
    private int totalCount;
    private double orderAmount;
    private int orderStatus;
    private String orderId;
    private String orderNumber;

    public String getOrderImage() {
        return orderImage;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public OrderUserInfoBean getOrderUserInfo() {
        return orderUserInfo;
    }

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public static class OrderListBean {

        private String comboImage;
        private String comboName;
        private double comboAmount;
        private int comboQuantity;
        private String comboId;

        public String getComboImage() {
            return comboImage;
        }

        public String getComboName() {
            return comboName;
        }

        public double getComboAmount() {
            return comboAmount;
        }

        public int getComboQuantity() {
            return comboQuantity;
        }

        public String getComboId() {
            return comboId;
        }
    }

    public static class OrderUserInfoBean {

        /**
         * The field is named userName here, while the detail's user info uses userRealName.
         */
        private String userName;
        private long appointmentDate;
        private String merchantName;

        public String getUserName() {
            return userName;
        }

        public long getAppointmentDate() {
            return appointmentDate;
        }

        public String getMerchantName() {
            return merchantName;
        }
    }
}
