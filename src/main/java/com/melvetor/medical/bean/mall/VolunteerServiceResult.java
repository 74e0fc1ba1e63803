/*
 * Describes one volunteer service entry: id, type and status codes, title, time, address and an
 * integral value kept as a String, all read-only.
 */
package com.melvetor.medical.bean.mall;

public class VolunteerServiceResult {

    private String volunteerServiceId;
    private int type;
    private int serviceStatus;
    private String title;
    /**
     * Primitive long, so it defaults to 0, never null.
     */
    private long serviceTime;
    private String address;
    private String integral;

    public String getVolunteerServiceId() {
        return volunteerServiceId;
    }

    public int getType() {
        return type;
    }

    public int getServiceStatus() {
        return serviceStatus;
    }

    public String getTitle() {
        return title;
    }

    public long getServiceTime() {
        return serviceTime;
    }

    public String getAddress() {
        return address;
    }

    public String getIntegral() {
        return integral;
    }
}
