/*
 * Holds one map marker whose type picks which of its four payload fields matters; Location bundles
 * a point with the person or device details shown for it. Nothing links type to the filled field,
 * so whoever builds a marker must set type and the matching payload together.
 */
package com.melvetor.medical.bean;

/**
 * 报警详情地图上的一个标记, type 1报警 2管理员 3老人 4服务机构
 */
public class AllMarkerBean {

    private int type;
    private Location alarmLocation;
    private Location adminLocation;
    private Location dwellerLocation;
    /**
     * Uses AlarmInfoResult's nested bean for the service-organisation marker, type 4, instead of a
     * Location.
     */
    private AlarmInfoResult.AroundServicePosBean aroundServicePos;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Location getAlarmLocation() {
        return alarmLocation;
    }

    public void setAlarmLocation(Location alarmLocation) {
        this.alarmLocation = alarmLocation;
    }

    public Location getAdminLocation() {
        return adminLocation;
    }

    public void setAdminLocation(Location adminLocation) {
        this.adminLocation = adminLocation;
    }

    public Location getDwellerLocation() {
        return dwellerLocation;
    }

    public void setDwellerLocation(Location dwellerLocation) {
        this.dwellerLocation = dwellerLocation;
    }

    public AlarmInfoResult.AroundServicePosBean getAroundServicePos() {
        return aroundServicePos;
    }

    public void setAroundServicePos(AlarmInfoResult.AroundServicePosBean aroundServicePos) {
        this.aroundServicePos = aroundServicePos;
    }

    /**
     * Immutable: every value is fixed in the constructor and there are no setters.
     */
    public static class Location {

        private double lat;
        private double lng;
        private long time;
        private String address;
        /**
         * 1手机 2手表
         */
        private int dataType;
        private String name;
        private String phone;
        /**
         * A String here, while FenceBindFamilyResult.WatchLocationBean and FenceFamilyLocationBean
         * keep battery as an int, so an int 80 must become "80" to build a Location from them.
         */
        private String batteryPercent;
        /**
         * WatchLocationBean expresses the same state as an int deviceStatus, where 1 means online.
         */
        private boolean online;

        /**
         * lat and lng are adjacent doubles, so swapping them compiles without error and moves the
         * point, e.g. (30.5, 114.3) becomes (114.3, 30.5).
         */
        public Location(double lat, double lng, long time, String address, int dataType, String name, String phone, String batteryPercent, boolean online) {
            this.lat = lat;
            this.lng = lng;
            this.time = time;
            this.address = address;
            this.dataType = dataType;
            this.name = name;
            this.phone = phone;
            this.batteryPercent = batteryPercent;
            this.online = online;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public long getTime() {
            return time;
        }

        public String getAddress() {
            return address;
        }

        public int getDataType() {
            return dataType;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getBatteryPercent() {
            return batteryPercent;
        }

        public boolean isOnline() {
            return online;
        }
    }
}
