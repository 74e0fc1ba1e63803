/*
 * Serializable, read-only detail of one order: the combos ordered with quantities and amounts,
 * extra projects with amounts, the user and appointment info, and the order's status, numbers,
 * amount and three times. Every nested class is Serializable too, which serializing the whole
 * graph requires; an element that is not serializable makes it throw NotSerializableException. No
 * serialVersionUID is declared, so field changes alter the computed default.
 */
package com.melvetor.medical.bean.examDemo;

import java.io.Serializable;
import java.util.List;

public class ExamOrderDetailResult implements Serializable {

    private List<OrderListBean> orderList;
    private List<OrderProjectListBean> orderProjectList;
    /**
     * This is a boxed Integer, so it can be null, unlike the primitive orderStatus, which reads 0
     * when absent.
     */
    private Integer paymentType;
    private String orderId;
    private OrderUserInfoBean orderUserInfo;
    private int orderStatus;
    private String appointmentNumber;
    private double orderAmount;
    private String orderNumber;
    /**
     * createOrderTime and orderExpirationTime are primitives that read 0 when absent, while
     * paymentTime below is a boxed Long that can be null.
     */
    private long createOrderTime;
    /**
     * Unboxing a null paymentTime into a long throws NullPointerException, so callers need to test
     * it for null first.
     */
    private Long paymentTime;
    private long orderExpirationTime;

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public List<OrderProjectListBean> getOrderProjectList() {
        return orderProjectList;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    public String getOrderId() {
        return orderId;
    }

    public OrderUserInfoBean getOrderUserInfo() {
        return orderUserInfo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getAppointmentNumber() {
        return appointmentNumber;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public long getCreateOrderTime() {
        return createOrderTime;
    }

    public Long getPaymentTime() {
        return paymentTime;
    }

    public long getOrderExpirationTime() {
        return orderExpirationTime;
    }

    public static class OrderListBean implements Serializable {

        private String comboImage;
        private String comboName;
        /**
         * Quantity and per-combo amount are stored separately; nothing here multiplies them into a
         * total.
         */
        private int comboQuantity;
        private double comboAmount;
        private String comboId;

        public String getComboImage() {
            return comboImage;
        }

        public String getComboName() {
            return comboName;
        }

        public int getComboQuantity() {
            return comboQuantity;
        }

        public double getComboAmount() {
            return comboAmount;
        }

        public String getComboId() {
            return comboId;
        }
    }

    public static class OrderProjectListBean implements Serializable {

        private String projectName;
        private double projectAmount;

        public String getProjectName() {
            return projectName;
        }

        public double getProjectAmount() {
            return projectAmount;
        }
    }

    public static class OrderUserInfoBean implements Serializable {

        private String userRealName;
        /**
         * The id card number and phone are plain strings with no formatting or checks in this
         * class.
         */
        private String userIdcard;
        private String userPhone;
        private long appointmentDate;
        private String merchantName;

        public String getUserRealName() {
            return userRealName;
        }

        public String getUserIdcard() {
            return userIdcard;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public long getAppointmentDate() {
            return appointmentDate;
        }

        public String getMerchantName() {
            return merchantName;
        }
    }
}
