/*
 * Carries a cart checkout request: one address id and a list of per-merchant groups, each with a
 * merchant id, its item list, a delivery type, a coupon id, an appointment date and a pick-up
 * phone. Both levels are Serializable and hold values only.
 */
package com.melvetor.medical.bean.mall;

import java.io.Serializable;
import java.util.List;

public class CreateShoppingCartOrderDTO implements Serializable {


    private String userAddressId;
    /**
     * Null until set. An empty list and a null list are different states, so code iterating the
     * getter result has to handle null.
     */
    private List<FillListBean> cartItemOrderList;

    public String getUserAddressId() {
        return userAddressId;
    }

    public void setUserAddressId(String userAddressId) {
        this.userAddressId = userAddressId;
    }

    public List<FillListBean> getCartItemOrderList() {
        return cartItemOrderList;
    }

    public void setCartItemOrderList(List<FillListBean> cartItemOrderList) {
        this.cartItemOrderList = cartItemOrderList;
    }

    /**
     * Has the same fields as CalculateSkuAmountDTO.FillListBean plus pickUpUserPhone, but is a
     * separate type. One cannot be assigned to the other, so values must be copied field by field.
     */
    public static class FillListBean implements Serializable {
        private Long appointmentDate;
        private String receiveCouponId;
        private Integer deliverType;
        private String pickUpUserPhone;

        private String merchantId;
        private List<ProductSkuListBean> orderItemList;

        public String getPickUpUserPhone() {
            return pickUpUserPhone;
        }

        public void setPickUpUserPhone(String pickUpUserPhone) {
            this.pickUpUserPhone = pickUpUserPhone;
        }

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
