/*
 * Collects the inputs for one single-product order: product and SKU ids, quantity, coupon and
 * address ids, delivery type, appointment info and date, remarks and a pick-up phone. It only
 * stores values; nothing is checked or derived.
 */
package com.melvetor.medical.bean.mall;

/**
 * Unlike the cart order types in this package, it does not implement Serializable.
 */
public class CreateOrderDTO {
    private String productId;
    private String productSkuId;
    /**
     * Quantity, delivery type and appointment date are boxed, so each stays null until set.
     * Unboxing a null one, for example int q = getQuantity(), throws NullPointerException.
     */
    private Integer quantity;
    private String receiveCouponId;
    private String userAddressId;

    private Integer deliverType;


    private String appointmentInfo;

    private String remarks;

    private Long appointmentDate;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductSkuId() {
        return productSkuId;
    }

    public void setProductSkuId(String productSkuId) {
        this.productSkuId = productSkuId;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getReceiveCouponId() {
        return receiveCouponId;
    }

    public void setReceiveCouponId(String receiveCouponId) {
        this.receiveCouponId = receiveCouponId;
    }

    public String getUserAddressId() {
        return userAddressId;
    }

    public void setUserAddressId(String userAddressId) {
        this.userAddressId = userAddressId;
    }

    public Integer getDeliverType() {
        return deliverType;
    }

    public void setDeliverType(Integer deliverType) {
        this.deliverType = deliverType;
    }

    public String getAppointmentInfo() {
        return appointmentInfo;
    }

    public void setAppointmentInfo(String appointmentInfo) {
        this.appointmentInfo = appointmentInfo;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Long getAppointmentDate() {
        return appointmentDate;
    }

    public void setAppointmentDate(Long appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    /**
     * Null until set, like the other String fields; it is kept as plain text with no format check.
     */
    private String pickUpUserPhone;

    public String getPickUpUserPhone() {
        return pickUpUserPhone;
    }

    public void setPickUpUserPhone(String pickUpUserPhone) {
        this.pickUpUserPhone = pickUpUserPhone;
    }
}
