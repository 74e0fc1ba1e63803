/*
 * Carries one product SKU with a quantity, and optionally a cart id, remark and appointment time;
 * the constructors fix every field, and the getters only expose them.
 */
package com.melvetor.medical.bean.mall;

import java.io.Serializable;

public class ProductSkuListBean implements Serializable {

    private String productId;
    private String productSkuId;
    private int quantity;
    private String cartId;
    private String remark;
    private Long appointmentDate;

    /**
     * Leaves cartId, remark and appointmentDate null, so callers of those getters must handle null
     * for entries built this way.
     */
    public ProductSkuListBean(String productId, String productSkuId, int quantity) {
        this.productId = productId;
        this.productSkuId = productSkuId;
        this.quantity = quantity;
    }

    /**
     * appointmentDate is a boxed Long and may be passed as null.
     */
    public ProductSkuListBean(String productId, String productSkuId, int quantity, String cartId, String remark, Long appointmentDate) {
        this.productId = productId;
        this.productSkuId = productSkuId;
        this.quantity = quantity;
        this.cartId = cartId;
        this.remark = remark;
        this.appointmentDate = appointmentDate;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductSkuId() {
        return productSkuId;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getCartId() {
        return cartId;
    }

    public String getRemark() {
        return remark;
    }

    public Long getAppointmentDate() {
        return appointmentDate;
    }
}
