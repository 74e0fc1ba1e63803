/*
 * Describes one refund: the product and SKU it covers, reason, description, amount and images,
 * type and status codes, order number, shipping company and number, and a nested merchant address.
 * No setters are declared, so other code can only read these values.
 */
package com.melvetor.medical.bean.mall;

import java.util.List;

public class RefundDetailResult {

    private String productImage;
    private String productName;
    private int productSkuQuantity;
    private String productSku;
    private String refundReason;
    private double amount;
    private String refundDescription;
    private String orderNumber;
    /**
     * Kept as a raw long; any conversion to a readable time is left to the caller.
     */
    private long refundCreateTime;
    private int refundType;
    /**
     * Defaults to null, not an empty list, so guard before iterating.
     */
    private List<String> refundImageList;
    /**
     * No constructor sets it, so it is null unless filled; check it before calling its getters.
     */
    private MerchantAddressBean merchantAddress;
    private int refundStatus;
    private String refundId;
    private String deliveryCompany;
    private String deliveryNumber;

    public String getProductImage() {
        return productImage;
    }

    public String getProductName() {
        return productName;
    }

    public int getProductSkuQuantity() {
        return productSkuQuantity;
    }

    public String getProductSku() {
        return productSku;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public double getAmount() {
        return amount;
    }

    public String getRefundDescription() {
        return refundDescription;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public long getRefundCreateTime() {
        return refundCreateTime;
    }

    public int getRefundType() {
        return refundType;
    }

    public List<String> getRefundImageList() {
        return refundImageList;
    }

    public MerchantAddressBean getMerchantAddress() {
        return merchantAddress;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public String getRefundId() {
        return refundId;
    }

    public String getDeliveryCompany() {
        return deliveryCompany;
    }

    public String getDeliveryNumber() {
        return deliveryNumber;
    }

    /**
     * Static nested class, so it needs no enclosing RefundDetailResult instance; it holds a
     * contact name and phone, province, city and district, and a detail line.
     */
    public static class MerchantAddressBean {

        private String realName;
        private String phone;
        private String province;
        private String city;
        private String district;
        private String detail;

        public String getRealName() {
            return realName;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getDetail() {
            return detail;
        }
    }
}
