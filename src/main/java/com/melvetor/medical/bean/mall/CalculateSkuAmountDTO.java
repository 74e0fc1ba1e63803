/*
 * Bundles one address id with a list of per-merchant groups, each naming a merchant, its item
 * list, a delivery type, a coupon id and an appointment date. The outer object and each group are
 * Serializable, with no logic beyond getters and setters.
 */
package com.melvetor.medical.bean.mall;

import java.io.Serializable;
import java.util.List;

public class CalculateSkuAmountDTO implements Serializable {


    private String userAddressId;
    private List<FillListBean> fillList;

    public String getUserAddressId() {
        return userAddressId;
    }

    public void setUserAddressId(String userAddressId) {
        this.userAddressId = userAddressId;
    }

    public List<FillListBean> getFillList() {
        return fillList;
    }

    public void setFillList(List<FillListBean> fillList) {
        this.fillList = fillList;
    }

    /**
     * Static nested, so groups can be created on their own without an outer instance. A non-empty
     * orderItemList needs a Serializable element type for Java serialization of a group to
     * succeed.
     */
    public static class FillListBean implements Serializable {
        /**
         * Boxed Long and Integer fields start null, which keeps an unset date or delivery type
         * apart from 0.
         */
        private Long appointmentDate;
        private String receiveCouponId;
        private Integer deliverType;

        private String merchantId;
        private List<ProductSkuListBean> orderItemList;

        public Long getAppointmentDate() {
            return appointmentDate;
        }

        public void setAppointmentDate(Long appointmentDate) {
            this.appointmentDate = appointmentDate;
        }

        public String getReceiveCouponId() {
            return receiveCouponId;
        }

        public void setReceiveCouponId(String receiveCouponId) {
            this.receiveCouponId = receiveCouponId;
        }

        public Integer getDeliverType() {
            return deliverType;
        }

        public void setDeliverType(Integer deliverType) {
            this.deliverType = deliverType;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public List<ProductSkuListBean> getOrderItemList() {
            return orderItemList;
        }

        public void setOrderItemList(List<ProductSkuListBean> orderItemList) {
            this.orderItemList = orderItemList;
        }

    }
}
