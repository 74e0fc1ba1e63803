/*
 * Read-only detail of one organisation: image, name, working hours, address, type, a list of
 * services, coordinates and phone, all set only by reflection.
 */
package com.melvetor.medical.bean.examDemo;

import java.util.List;

public class ExamOrgResult {

    private String merchantImg;
    private String merchantName;
    private String workingTime;
    private String merchantAddress;
    private int merchantType;
    private List<String> services;
    /**
     * Latitude and longitude are primitive doubles, so a missing coordinate reads as 0.0 and looks
     * the same as a real point at 0.0, 0.0.
     */
    private double latitude;
    private double longitude;
    private String merchantPhone;

    public String getMerchantImg() {
        return merchantImg;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getWorkingTime() {
        return workingTime;
    }

    public String getMerchantAddress() {
        return merchantAddress;
    }

    public int getMerchantType() {
        return merchantType;
    }

    public List<String> getServices() {
        return services;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMerchantPhone() {
        return merchantPhone;
    }
}
