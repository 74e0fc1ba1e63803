/*
 * Holds one product entry with its price, labels, review figures and merchant details. It
 * implements MultiItemEntity so the com.chad adapter library can read getItemType to choose a view
 * type for it. Only itemType has a setter; every other field is read-only from outside.
 */
package com.melvetor.medical.bean.mall;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class ProductListResult implements MultiItemEntity, Serializable {

    private String thumbnail;
    private String productName;
    private String keyword;
    private double amount;
    private List<String> labelList;
    private String commentCountValue;
    private String favorableRateValue;
    private String merchantName;
    /**
     * Boxed Integer, unlike the other numeric fields, so it can be null, and unboxing it into an
     * int would then throw NullPointerException.
     */
    private Integer merchantType;
    private int isIntegral;
    private int minIntegral;
    private String productId;
    private String merchantThumbnail;
    private int productType;
    private String merchantId;
    /**
     * No constructor sets it, so it stays 0 until setItemType is called.
     */
    private int itemType;

    public String getThumbnail() {
        return thumbnail;
    }

    public String getProductName() {
        return productName;
    }

    public String getKeyword() {
        return keyword;
    }

    public double getAmount() {
        return amount;
    }

    public List<String> getLabelList() {
        return labelList;
    }

    public String getCommentCountValue() {
        return commentCountValue;
    }

    public String getFavorableRateValue() {
        return favorableRateValue;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public Integer getMerchantType() {
        return merchantType;
    }

    public int getIsIntegral() {
        return isIntegral;
    }

    public int getMinIntegral() {
        return minIntegral;
    }

    public String getProductId() {
        return productId;
    }

    public String getMerchantThumbnail() {
        return merchantThumbnail;
    }

    public int getProductType() {
        return productType;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
