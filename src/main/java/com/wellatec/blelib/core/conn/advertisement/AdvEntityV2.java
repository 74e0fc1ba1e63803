/*
 * Decodes the V2 advertisement from two payloads that must both be present. Service data of at
 * least 5 bytes gives two little-endian 16-bit values and one single byte. Manufacturer data of at
 * least 26 bytes gives a 16-byte unique ID, a hex serial and another little-endian 16-bit value.
 * The two parse overloads share this layout but take flags and local name differently: the
 * ScanRecord one uses the framework's flags and decoded device name, the ScanRecordParser one the
 * first raw flag byte and a hex rendering of the name bytes. A missing or short payload returns
 * null.
 */
package com.wellatec.blelib.core.conn.advertisement;

import android.bluetooth.le.ScanRecord;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.util.HexUtils;

class AdvEntityV2 {
    /**
     * 调试用的TAG
     */
    private static final String TAG = "AdvEntity_V2";

    /**
     * 设备广播类型
     */
    private int advertiseFlags = -1;

    /**
     * 服务数据中解析出的值
     */
    private int serviceByte = -1;
    /**
     * firstValue and secondValue hold little-endian 16-bit values from service bytes 0-1 and 2-3;
     * both stay -1 until set.
     */
    private int firstValue = -1;
    private int secondValue = -1;
    /**
     * 广播local name
     */
    private String localName;

    /**
     * 厂商数据
     */
    private byte[] uniqueId;
    private String serialNumber;
    /**
     * Holds the little-endian 16-bit value from manufacturer bytes 24-25.
     */
    private int manuValue = -1;

    /**
     * 序列号的字节长度
     */
    private static final int SERIAL_LENGTH = 7;

    public AdvEntityV2() {
    }

    /**
     * 解析广播包V2
     *
     * @param scanRecord 广播包原始数据
     * @return V2版本广播包的Entity
     */
    static AdvEntityV2 parse(ScanRecord scanRecord) {
        if (scanRecord == null) {
            BleLog.e(TAG, "传入的广播参数信息为null");
            return null;
        }

        int adsFlag = scanRecord.getAdvertiseFlags();

        //从设备的服务UUID中解析出服务数据信息
        byte[] serviceDatas = RecordBytes.fromServiceData(scanRecord.getServiceData());
        if (serviceDatas == null) {
            BleLog.e(TAG, "解析后的服务数据为null");
            return null;
        }
        // Five bytes cover the highest service index read (4); any bytes after index 4 are
        // ignored.
        if (serviceDatas.length < 5) {
            BleLog.e(TAG, "解析后的服务数据长度不足: " + serviceDatas.length);
            return null;
        }

        // Low byte first: bytes 0x34, 0x12 give 0x1234 = 4660. The shift binds before the mask,
        // and the masks undo sign extension. serviceData3 stays a signed byte, so 0x80 or more is
        // stored as negative.
        int serviceData1 = (0x0000ff00 & serviceDatas[1] << 8) | (0x000000ff & serviceDatas[0]);
        int serviceData2  = (0x0000ff00 & serviceDatas[3] << 8) | (0x000000ff & serviceDatas[2]);
        byte serviceData3 = serviceDatas[4];

        //设备名称
        String localName = scanRecord.getDeviceName();

        //从设备的自定义数据中解析有效信息
        byte[] manuDatas = RecordBytes.fromManufacturerData(scanRecord.getManufacturerSpecificData());
        if (manuDatas == null) {
            BleLog.e(TAG, "没有自定义的厂商数据类型");
            return null;
        }
        // 26 bytes reach the last index read (25). Byte 0 is skipped and never stored.
        if (manuDatas.length < 26) {
            BleLog.e(TAG, "自定义的厂商数据长度不足: " + manuDatas.length);
            return null;
        }

        byte[] uniqueIds = new byte[16];
        // The unique ID is bytes 1-16, the serial is bytes 17-23 as hex, and manuValue is bytes
        // 24-25 with the low byte first.
        System.arraycopy(manuDatas, 1, uniqueIds, 0, uniqueIds.length);

        String serialNumber = HexUtils.toHexString(manuDatas, 17, SERIAL_LENGTH);

        int manuValue = (0x0000ff00 & manuDatas[25] << 8) | (0x000000ff & manuDatas[24]);

        // The local name from getDeviceName may be null; this overload does not reject it.
        AdvEntityV2 advEntity = new AdvEntityV2();
        advEntity.setAdvertiseFlags(adsFlag);
        advEntity.setServiceByte(serviceData3);
        advEntity.setFirstValue(serviceData1);
        advEntity.setSecondValue(serviceData2);
        advEntity.setLocalName(localName);
        advEntity.setManuValue(manuValue);
        advEntity.setSerialNumber(serialNumber);
        advEntity.setUniqueId(uniqueIds);

        return advEntity;
    }
    
    static AdvEntityV2 parse(ScanRecordParser scanRecord) {
        // Collects the message for the one failure logged before returning. Each path appends at
        // most once, so it never holds more than one message.
        String descStr = "";
        
        if (scanRecord == null) {
            descStr+="传入的广播参数信息为null";
            BleLog.e(TAG, descStr);
            return null;
        }
        
        byte[]  adsFlag = scanRecord.getFlags();
        
        if (adsFlag == null) {
        	descStr+="解析后的广播类型数据为null";
            BleLog.e(TAG, descStr);
            return null;
        }
        
        if (adsFlag.length == 0) {
            BleLog.e(TAG, "解析后的广播类型数据为空");
            return null;
        }
        // Only the first flag byte is kept, and it is sign-extended when stored as an int.
        byte flag = adsFlag[0];

        //从设备的服务UUID中解析出服务数据信息
        byte[] serviceDatas = scanRecord.getServiceData();
        if (serviceDatas == null) {
        	descStr+="解析后的服务数据为null";
            BleLog.e(TAG, descStr);
            return null;
        }

        if (serviceDatas.length < 5) {
            BleLog.e(TAG, "解析后的服务数据长度不足: " + serviceDatas.length);
            return null;
        }
        int serviceData1 = (0x0000ff00 & serviceDatas[1] << 8) | (0x000000ff & serviceDatas[0]);
        int serviceData2 = (0x0000ff00 & serviceDatas[3] << 8) | (0x000000ff & serviceDatas[2]);
        byte serviceData3 = serviceDatas[4];

        //设备名称
        byte[] localNameDatas = scanRecord.getLocalName();
        if (localNameDatas == null) {
        	descStr+="解析后的localName为null";
            BleLog.e(TAG, descStr);
            return null;
        }
        // The name is stored as a hex string of its raw bytes, not as decoded text, so the two
        // overloads give differently formed localName values.
        String localName = HexUtils.toHexString(localNameDatas, 0, localNameDatas.length);

        //从设备的自定义数据中解析有效信息
        byte[] manuDatas = scanRecord.getManufacturerData();
        // Length is tested before the null check. Both orders reject the record; only the logged
        // message differs.
        if (manuDatas != null && manuDatas.length < 26) {
            BleLog.e(TAG, "解析后的厂商自定义数据长度不足: " + manuDatas.length);
            return null;
        }
        if (manuDatas == null) {
        	descStr+="解析后的厂商自定义数据为null";
            BleLog.e(TAG, descStr);
            return null;
        }
        
        byte[] uniqueIds = new byte[16];
        System.arraycopy(manuDatas, 1, uniqueIds, 0, uniqueIds.length);

        String serialNumber = HexUtils.toHexString(manuDatas, 17, SERIAL_LENGTH);

        int manuValue = (0x0000ff00 & manuDatas[25] << 8) | (0x000000ff & manuDatas[24]);

        AdvEntityV2 advEntity = new AdvEntityV2();
        advEntity.setAdvertiseFlags(flag);
        advEntity.setServiceByte(serviceData3);
        advEntity.setFirstValue(serviceData1);
        advEntity.setSecondValue(serviceData2);
        advEntity.setLocalName(localName);
        advEntity.setManuValue(manuValue);
        advEntity.setSerialNumber(serialNumber);
        advEntity.setUniqueId(uniqueIds);
        
        return advEntity;
    }

    private void setLocalName(String localName ){
        this.localName = localName;
    }

    public int getAdvertiseFlags() {
        return advertiseFlags;
    }

    public void setAdvertiseFlags(int advertiseFlags) {
        this.advertiseFlags = advertiseFlags;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setUniqueId(byte[] uniqueId) {
        this.uniqueId = uniqueId;
    }

    public int getServiceByte() {
        return serviceByte;
    }

    public void setServiceByte(int serviceByte) {
        this.serviceByte = serviceByte;
    }

    public int getFirstValue() {
        return firstValue;
    }

    public void setFirstValue(int firstValue ){
        this.firstValue = firstValue;
    }
    public int getSecondValue(){
        return  secondValue;
    }
    public void setSecondValue(int secondValue){
        this.secondValue = secondValue;
    }

    public void setManuValue(int manuValue) {
        this.manuValue = manuValue;
    }

    public byte[] getUniqueId() {
        return uniqueId;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public int getManuValue() {
        return manuValue;
    }
    public String getLocalName(){
        return  localName;
    }

}
