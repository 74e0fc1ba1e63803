/*
 * Holds two location tracks for an alarm, one for administrators and one for the resident; each
 * point has coordinates, a time and a formatted address. The two point types differ: only admin
 * points carry a name and phone, and only resident points carry device type, battery level and an
 * online flag.
 */
package com.melvetor.medical.bean;

import java.util.List;

/**
 * 报警详情: 管理员与老人的定位点
 */
public class AlarmDetailLocation {

    /**
     * Either list may be null when the response lacks it, so check before iterating.
     */
    private List<AdminLocationPointsBean> adminLocationPoints;
    private List<DwellerLocationPointsBean> dwellerLocationPoints;

    public List<AdminLocationPointsBean> getAdminLocationPoints() {
        return adminLocationPoints;
    }

    public List<DwellerLocationPointsBean> getDwellerLocationPoints() {
        return dwellerLocationPoints;
    }

    public static class AdminLocationPointsBean {

        private double lat;
        private double lng;
        private long locationTime;
        private String formattedAddress;
        private String realName;
        private String phone;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public long getLocationTime() {
            return locationTime;
        }

        public String getFormattedAddress() {
            return formattedAddress;
        }

        public String getRealName() {
            return realName;
        }

        public String getPhone() {
            return phone;
        }
    }

    public static class DwellerLocationPointsBean {

        private double lat;
        private double lng;
        private long locationTime;
        private String formattedAddress;
        /**
         * 1手机 2手表
         */
        private int dataType;
        /**
         * Battery level arrives as a string, not a number.
         */
        private String batteryPercent;
        /**
         * Primitive, so a missing value reads as offline.
         */
        private boolean online;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public long getLocationTime() {
            return locationTime;
        }

        public String getFormattedAddress() {
            return formattedAddress;
        }

        public int getDataType() {
            return dataType;
        }

        public String getBatteryPercent() {
            return batteryPercent;
        }

        public boolean isOnline() {
            return online;
        }
    }
}
