/*
 * Mutable holder for one temperature record taken from an advertisement: a time value plus main
 * and auxiliary readings. All three are kept as raw ints, with no unit conversion in this class.
 * LeScanResult receives lists of these from the versioned advertisement parsers and exposes them
 * unchanged.
 */
package com.wellatec.blelib.core.conn.advertisement;

/**
 * <pre>
 * 温度实体对象
 * 广播中的温度记录
 * </pre>
 */
public class ConnectionRecord {

    private int time; // 测量的时间
    private int mainTemperature; // 主要温度记录
    private int auxTemperature; // 辅助温度记录


    public ConnectionRecord(int time, int mainTemperature, int auxTemperature) {
        this.time = time;
        this.mainTemperature = mainTemperature;
        this.auxTemperature = auxTemperature;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getMainTemperature() {
        return mainTemperature;
    }

    public void setMainTemperature(int mainTemperature) {
        this.mainTemperature = mainTemperature;
    }

    public int getAuxTemperature() {
        return auxTemperature;
    }

    public void setAuxTemperature(int auxTemperature) {
        this.auxTemperature = auxTemperature;
    }

    @Override
    public String toString() {
        // The label reads TemperatureEntity rather than the class name, which matters when
        // searching logs.
        return "TemperatureEntity{" +
                "time=" + time +
                ", mainTemperature=" + mainTemperature +
                ", auxTemperature=" + auxTemperature +
                '}';
    }
}
