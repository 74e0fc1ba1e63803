/*
 * Groups a watch's state into four nested parts: device, latest heart rate, location report and
 * alarm. Each part is its own read-only class. Any of the four references is null unless filled,
 * so each needs a check before it is read.
 */
package com.melvetor.medical.bean;

/**
 * 手表详情: 设备、最近心率、定位和报警
 */
public class WatchDetailResult {

    private DeviceBean device;
    private HearRateBean hearRate;
    private LocationBean location;
    private AlarmBean alarm;

    public DeviceBean getDevice() {
        return device;
    }

    public HearRateBean getHearRate() {
        return hearRate;
    }

    public LocationBean getLocation() {
        return location;
    }

    public AlarmBean getAlarm() {
        return alarm;
    }

    public static class DeviceBean {

        private String deviceNo;

        public String getDeviceNo() {
            return deviceNo;
        }
    }

    public static class HearRateBean {

        private String dwellerId;
        private int heartRate;
        /**
         * measureTime is text, while LocationBean and AlarmBean keep reportTime as a long, so the
         * two kinds of time need different handling.
         */
        private String measureTime;

        public String getDwellerId() {
            return dwellerId;
        }

        public int getHeartRate() {
            return heartRate;
        }

        public String getMeasureTime() {
            return measureTime;
        }
    }

    public static class LocationBean {

        private String formattedAddress;
        /**
         * batteryPercent is a plain int; nothing in this class bounds its range.
         */
        private int batteryPercent;
        private long reportTime;

        public String getFormattedAddress() {
            return formattedAddress;
        }

        public int getBatteryPercent() {
            return batteryPercent;
        }

        public long getReportTime() {
            return reportTime;
        }
    }

    public static class AlarmBean {

        /**
         * AlarmBean repeats the address and time shape of LocationBean and adds alarmType, an int
         * code not defined here.
         */
        private String formattedAddress;
        private long reportTime;
        private int alarmType;

        public String getFormattedAddress() {
            return formattedAddress;
        }

        public long getReportTime() {
            return reportTime;
        }

        public int getAlarmType() {
            return alarmType;
        }
    }
}
