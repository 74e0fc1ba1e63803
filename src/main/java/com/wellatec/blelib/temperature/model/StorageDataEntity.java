/*
 * Decodes one fixed 512-byte storage block into header fields, a list of timed temperature
 * records, and the trailing battery, reserved and CRC values. The static parse method is the only
 * way to get an instance, because the constructor is private. It checks the input, decodes every
 * field and then fills a new object through private setters. Callers afterwards read the records,
 * battery level and CRC through the public getters.
 */
package com.wellatec.blelib.temperature.model;

import com.wellatec.blelib.core.conn.advertisement.ConnectionRecord;
import com.wellatec.blelib.log.BleLog;

import java.util.ArrayList;

/**
 * 描述：接受到的一个block中的历史数据
 */

public class StorageDataEntity {

    private static final String TAG = "StorageDataEntity";

    //一个block的大小
    private static int BLOCK_SIZE = 512 ;
    /**
     * At most 125 records of 4 bytes fit after the 8-byte header: 8 + 125 * 4 = 508, which is
     * exactly where the battery byte at BLOCK_SIZE - 4 begins.
     */
    private static int RECORD_CAPACITY = 125;

    /**
     * 版本号
     */
    private int version;
    /**
     * 读取标志
     */
    private int rwFlag;
    /**
     * 相邻两个温度点之间的时间间隔：秒
     */
    private int temperatureInterval;
    /**
     * 一次读取的温度点的数量
     */
    private int temperatureNum;
    /**
     * 开始时间
     */
    private int timestamp;
    /**
     * 温度数据
     */
    private ArrayList<ConnectionRecord> temperatures = new ArrayList<>();
    /**
     * 电池电量
     */
    private int batteryLevel;
    /**
     * 预留
     */
    private int reserved;
    /**
     * CRC校验 short低字节在前
     */
    private int crc;

    private StorageDataEntity() {
    }

    /**
     * 解析 block data
     *
     * @return StorageDataEntity
     */
    public static StorageDataEntity parse(byte[] blockData) {
        if (null == blockData) {
            BleLog.e(TAG, "parseOriginalStorageData data is null");
            return null;
        }

        // Any length other than 512 is rejected, so every fixed offset read below, up to index
        // 511, stays inside the array.
        if (blockData.length != BLOCK_SIZE) {
            BleLog.e(TAG, "parseOriginalStorageData--> 数据不完整无法解析");
            return null;
        }
        // Header fields are single bytes at offsets 0 to 3, signed except the interval, and the
        // timestamp follows in bytes 4 to 7.
        byte rwFlag = blockData[0];
        byte version = blockData[1];
        int temperatureInterval = blockData[2] & 0xff;
        // The count is read as a signed byte, so raw values 128 to 255 come out negative; they
        // pass the capacity check and the record loop then runs zero times.
        byte temperatureNum = blockData[3];
        if (temperatureNum > RECORD_CAPACITY) {
            BleLog.e(TAG, "parseOriginalStorageData--> 温度点数量超出范围: " + temperatureNum);
            return null;
        }
        //32位,4个字节。高位在后  小端
        int timestamp = ((blockData[7] << 24) & 0xff000000) | ((blockData[6] << 16) & 0x00ff0000) |
                ((blockData[5] << 8) & 0x0000ff00) | (blockData[4] & 0x000000ff);
        //数据
        ArrayList<ConnectionRecord> temperatures = new ArrayList<>();
        for (int i = 0; i < temperatureNum; i++) {
            //每个数据索引从8开始，由于每次步长是4
            int index = i * 4 + 8;
            //温度    16位，两字节。高位在后  小端
            int temperature = ((blockData[index + 1] << 8) & 0x0000ff00) | ((blockData[index]) & 0x000000ff);
            //佩戴状态等级
            int status = ((blockData[index + 3] << 8) & 0x0000ff00) | ((blockData[index + 2]) & 0x000000ff);
            // Each record is passed the block start plus i times the interval: with timestamp 1000
            // and interval 60, record 2 gets 1120. Temperature and status are masked to unsigned
            // 16-bit values, so bytes 0x2C, 0x0E give 0x0E2C = 3628.
            temperatures.add(new ConnectionRecord(timestamp + i * temperatureInterval, temperature, status));
        }
        //电池电量
        int batteryLevel = blockData[BLOCK_SIZE - 4];
        //预留
        int reserved = blockData[BLOCK_SIZE - 3];
        //两字节。低字节在前
        int crc = ((blockData[BLOCK_SIZE - 1] << 8) & 0xff00) | ((blockData[BLOCK_SIZE - 2]) & 0x000000ff);
        // Battery level and reserved are taken as signed bytes, so a raw 200 is stored as -56; the
        // CRC is built from the last two bytes as an unsigned value from 0 to 65535.
        StorageDataEntity entity = new StorageDataEntity();
        entity.setBatteryLevel(batteryLevel);
        entity.setCrc(crc);
        entity.setReserved(reserved);
        entity.setTemperatures(temperatures);
        entity.setRwFlag(rwFlag);
        entity.setVersion(version);
        entity.setTemperatureInterval(temperatureInterval);
        entity.setTemperatureNum(temperatureNum);
        // timestamp has no setter, so parse assigns it directly.
        entity.timestamp = timestamp;
        return entity;
    }

    private void setRwFlag(int rwFlag) {
        this.rwFlag = rwFlag;
    }

    private void setCrc(int crc) {
        this.crc = crc;
    }

    private void setReserved(int reserved) {
        this.reserved = reserved;
    }

    private void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    private void setTemperatureNum(int temperatureNum) {
        this.temperatureNum = temperatureNum;
    }

    private void setTemperatureInterval(int temperatureInterval) {
        this.temperatureInterval = temperatureInterval;
    }

    private void setVersion(int version) {
        this.version = version;
    }

    /**
     * Returns the list held by this object itself, so changes a caller makes to it are seen by
     * later calls and by toString.
     */
    public ArrayList<ConnectionRecord> getTemperatures() {
        return temperatures;
    }

    private void setTemperatures(ArrayList<ConnectionRecord> temperatures) {
        this.temperatures = temperatures;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public int getCrc() {
        return crc;
    }

    @Override
    public String toString() {
        return "StorageDataParseEntity{" +
                "version=" + version +
                ", rwflag=" + rwFlag +
                ", temperature_interval=" + temperatureInterval +
                ", temperature_num=" + temperatureNum +
                ", timestamp=" + timestamp +
                ", temperatures=" + temperatures +
                ", battery_level=" + batteryLevel +
                ", reserved=" + reserved +
                ", crc=" + crc +
                '}';
    }
}
