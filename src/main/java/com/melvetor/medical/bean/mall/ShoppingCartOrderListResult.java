/*
 * Pairs a cart id with appointment info and remarks text for one cart entry.
 */
package com.melvetor.medical.bean.mall;

public class ShoppingCartOrderListResult {

    /**
     * This is the only constructor, so no no-arg one exists. All three values are supplied at once
     * and can later be replaced through the setters.
     */
    public ShoppingCartOrderListResult(String cartId, String appointmentInfo, String remarks) {
        this.cartId = cartId;
        this.appointmentInfo = appointmentInfo;
        this.remarks = remarks;
    }

    private String cartId;
    private String appointmentInfo;
    private String remarks;

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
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
}
