/*
 * One family member already bound to an alarm setting, with the latest watch and phone positions
 * and the admins and family linked as contacts. The position beans are object references, so a
 * caller must null-check each before reading coordinates; the contact lists hold only ids.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 报警设置已绑定的家人
 */
public class FenceBindFamilyResult implements Serializable {

    /**
     * id is an int while userId is a String; the two are separate identifiers.
     */
    private int id;
    private String userId;
    private String name;
    private String phone;
    private String relation;
    /**
     * 1男 2女
     */
    private int sex;
    /**
     * age is a boxed Integer that can be null, while sex is a primitive int that reads 0 when
     * unset.
     */
    private Integer age;
    private WatchLocationBean watchLocation;
    private PhoneLocationBean phoneLocation;
    private List<ContactAdminsBean> contactAdmins;
    private List<ContactFamilysBean> contactFamilys;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getRelation() {
        return relation;
    }

    public int getSex() {
        return sex;
    }

    public Integer getAge() {
        return age;
    }

    public WatchLocationBean getWatchLocation() {
        return watchLocation;
    }

    public PhoneLocationBean getPhoneLocation() {
        return phoneLocation;
    }

    public List<ContactAdminsBean> getContactAdmins() {
        return contactAdmins;
    }

    public List<ContactFamilysBean> getContactFamilys() {
        return contactFamilys;
    }

    /**
     * Position plus device status and battery; the battery is an int here but a String in
     * AllMarkerBean.Location.
     */
    public static class WatchLocationBean implements Serializable {

        /**
         * Boxed Doubles: unboxing a null lat or lng into a double throws NullPointerException.
         */
        private Double lat;
        private Double lng;
        private String formattedAddress;
        /**
         * A primitive long, so a missing time reads 0.
         */
        private long locationTime;
        /**
         * 1在线
         */
        private int deviceStatus;
        private int batteryPercent;

        public Double getLat() {
            return lat;
        }

        public Double getLng() {
            return lng;
        }

        public String getFormattedAddress() {
            return formattedAddress;
        }

        public long getLocationTime() {
            return locationTime;
        }

        public int getDeviceStatus() {
            return deviceStatus;
        }

        public void setDeviceStatus(int deviceStatus) {
            this.deviceStatus = deviceStatus;
        }

        public int getBatteryPercent() {
            return batteryPercent;
        }

        public void setBatteryPercent(int batteryPercent) {
            this.batteryPercent = batteryPercent;
        }
    }

    /**
     * Same position fields as WatchLocationBean but without status or battery.
     */
    public static class PhoneLocationBean implements Serializable {

        private Double lat;
        private Double lng;
        private String formattedAddress;
        private long locationTime;

        public Double getLat() {
            return lat;
        }

        public Double getLng() {
            return lng;
        }

        public String getFormattedAddress() {
            return formattedAddress;
        }

        public long getLocationTime() {
            return locationTime;
        }
    }

    /**
     * Holds only an admin id, which has a setter.
     */
    public static class ContactAdminsBean implements Serializable {

        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Holds only a family user id, read-only.
     */
    public static class ContactFamilysBean implements Serializable {

        private String userId;

        public String getUserId() {
            return userId;
        }
    }
}
