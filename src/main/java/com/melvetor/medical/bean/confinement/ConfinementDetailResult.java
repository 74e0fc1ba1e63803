/*
 * Read-only record of one merchant's detail data: image, names, housing and living conditions,
 * nursing model, address, distance, tenant, working hours and coordinates. No method assigns a
 * field, so each keeps its Java default unless filled from outside the class.
 */
package com.melvetor.medical.bean.confinement;

public class ConfinementDetailResult {

    private String thumbnailImg;
    private String merchantName;
    private String housingCondition;
    private String nursingModel;
    private String address;
    /**
     * Boxed, unlike the primitive lat and lng, so it can be null when absent; unboxing that null
     * into a double throws NullPointerException.
     */
    private Double distance;
    private int tenantId;
    private String livingCondition;
    private String workingTime;
    private double lat;
    private double lng;

    public String getThumbnailImg() {
        return thumbnailImg;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getHousingCondition() {
        return housingCondition;
    }

    public String getNursingModel() {
        return nursingModel;
    }

    public String getAddress() {
        return address;
    }

    public Double getDistance() {
        return distance;
    }

    public int getTenantId() {
        return tenantId;
    }

    public String getLivingCondition() {
        return livingCondition;
    }

    public String getWorkingTime() {
        return workingTime;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
