/*
 * A region under an enterprise, with a string id and a display name, both read-only.
 */
package com.melvetor.medical.bean;

/**
 * 企业下的区域
 */
public class RegionResult {

    private String regionId;
    private String regionName;

    public String getRegionId() {
        return regionId;
    }

    public String getRegionName() {
        return regionName;
    }
}
