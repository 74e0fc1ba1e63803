/*
 * Holds one saved health information entry: its int id, the dweller id, an int health type, a free
 * other string and a list of value strings.
 */
package com.melvetor.medical.bean.health;

import java.util.List;

public class SaveHealthInfoAllValueResult {
    private int healthInfoId;
    private String dwellerId;
    private int healthType;
    private String other;
    /**
     * The values are strings in a list; this class ties neither their count nor their format to
     * healthType.
     */
    private List<String> healthValues;

    public int getHealthInfoId() {
        return healthInfoId;
    }

    public void setHealthInfoId(int healthInfoId) {
        this.healthInfoId = healthInfoId;
    }

    public String getDwellerId() {
        return dwellerId;
    }

    public void setDwellerId(String dwellerId) {
        this.dwellerId = dwellerId;
    }

    public int getHealthType() {
        return healthType;
    }

    public void setHealthType(int healthType) {
        this.healthType = healthType;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    /**
     * Returns the stored list directly, not a copy.
     */
    public List<String> getHealthValues() {
        return healthValues;
    }

    public void setHealthValues(List<String> healthValues) {
        this.healthValues = healthValues;
    }
}
