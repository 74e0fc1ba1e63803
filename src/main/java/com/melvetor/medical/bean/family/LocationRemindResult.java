/*
 * Read-only holder for a location reminder: lat and lng for a point, a radius, remarks and an id.
 * No constructor or setter here assigns them.
 */
package com.melvetor.medical.bean.family;

public class LocationRemindResult {

    private double lat;
    private double lng;
    private double radius;
    private String remarks;
    private String remindId;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public double getRadius() {
        return radius;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getRemindId() {
        return remindId;
    }
}
