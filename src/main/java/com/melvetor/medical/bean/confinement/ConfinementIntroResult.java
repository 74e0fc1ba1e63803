/*
 * Read-only holder for a merchant's introduction: banner and detail lists, logo, name, intro text,
 * creation time, conditions, hours and service tags. Nothing in the class writes the fields, so
 * unset lists stay null, not empty.
 */
package com.melvetor.medical.bean.confinement;

import java.util.List;

public class ConfinementIntroResult {

    private List<String> banners;
    private String logo;
    private String merchantName;
    private String merchantIntro;
    /**
     * Primitive long, so a missing value reads as 0 rather than null.
     */
    private long merchantCreateTime;
    private String livingCondition;
    private String nursingModel;
    private String workingTime;
    private List<String> characteristicServices;
    private List<String> details;

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by every later
     * caller.
     */
    public List<String> getBanners() {
        return banners;
    }

    public String getLogo() {
        return logo;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantIntro() {
        return merchantIntro;
    }

    public long getMerchantCreateTime() {
        return merchantCreateTime;
    }

    public String getLivingCondition() {
        return livingCondition;
    }

    public String getNursingModel() {
        return nursingModel;
    }

    public String getWorkingTime() {
        return workingTime;
    }

    public List<String> getCharacteristicServices() {
        return characteristicServices;
    }

    public List<String> getDetails() {
        return details;
    }
}
