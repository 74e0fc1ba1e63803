/*
 * Read-only row for a merchant list: ids, image, name, distance, area, conditions, merchant type
 * and coupon texts; nothing in the class sets them.
 */
package com.melvetor.medical.bean.confinement;

import java.util.List;

public class ConfinementListResult {

    private String merchantId;
    private int tenantId;
    private String thumbnailImg;
    private String merchantName;
    /**
     * Kept as a String here, while the detail result holds distance as a Double, so the two cannot
     * be compared without parsing.
     */
    private String distance;
    private String areaName;
    private String housingCondition;
    private String nursingModel;
    /**
     * Plain int code whose meaning is not defined in this class; it reads 0 when unset.
     */
    private int merchantType;
    private List<String> couponList;

    public String getMerchantId() {
        return merchantId;
    }

    public int getTenantId() {
        return tenantId;
    }

    public String getThumbnailImg() {
        return thumbnailImg;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getDistance() {
        return distance;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getHousingCondition() {
        return housingCondition;
    }

    public String getNursingModel() {
        return nursingModel;
    }

    public int getMerchantType() {
        return merchantType;
    }

    public List<String> getCouponList() {
        return couponList;
    }
}
