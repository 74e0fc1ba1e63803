/*
 * Decodes a fixed-layout advertisement byte array into a value object with a 16-byte connect
 * identifier, a hex serial number, an OEM ID and a user name. Only the byte-array overload of
 * parse builds an object; the ScanRecord overload returns null. Every field is read from a fixed
 * index, so the whole layout is guarded by a single length check.
 */
package com.wellatec.blelib.core.conn.advertisement;

import android.bluetooth.le.ScanRecord;

import com.wellatec.blelib.util.HexUtils;

import java.util.Arrays;

class AdvEntityV0 {
    /**
     * 调试用的TAG
     */
    private static final String TAG = "AdvEntity_V0";
    /**
     * 广播头部的信息记录长度
     */
    private static final int HEADER_LENGTH = 7;
    /**
     * 广播里包含的设备识别信息长度
     */
    private static final int IDENTIFY_LENGTH = 16;
    /**
     * 广播中包含的用户信息在传入的广播数据中的起始位置
     */
    private static final int USER_NAME_OFFSET = 34;
    /**
     * 广播中包含的用户名称的字节长度
     */
    private static final int USER_NAME_LENGTH = 20;
    /**
     * 广播中序列号的信息在传入的广播数据中的起始位置
     */
    private static final int SERIAL_OFFSET = 22;
    /**
     * 广播中序列号的长度
     */
    private static final int SERIAL_LENGTH = 7;

    /**
     * OEMID
     */
    private int oemId = -1;
    /**
     * 用于判断是否需要去对设备进行连接的唯一标识
     */
    private byte[] identifyConnect;
    /**
     * 设备序列号
     */
    private String serialNumber;
    /**
     * 用户名称
     */
    private String userName;

    /**
     * 暂不支持从ScanRecord解析V0广播包
     *
     * @return 始终返回null
     */
    static AdvEntityV0 parse(ScanRecord scanRecord) {
        // Returns null for every input, including a non-null record.
        return null;
    }
    
    /**
     *  将蓝牙订阅到的数据用v0版本的广播包拆开
     *
     * @param advData    蓝牙扫描获得的byte，包含了广播包的信息
     * @return V0版本广播包的Entity
     */
    static AdvEntityV0 parse(byte[] advData) {
        // 53 is 33 + 20, one past the last user-name byte and the highest index read. Null or
        // shorter input therefore returns null instead of throwing an index exception.
        if (advData == null || advData.length < USER_NAME_OFFSET - 1 + USER_NAME_LENGTH) {
            return null;
        }
        //提取出设备记录当前标识信息
        byte[] identifys = new byte[IDENTIFY_LENGTH];
        // HEADER_LENGTH - 1 makes the identifier start at index 6, so it spans indices 6 to 21.
        System.arraycopy(advData, HEADER_LENGTH-1, identifys, 0, IDENTIFY_LENGTH);

        //提取用户名称
        String userName =new String(advData, USER_NAME_OFFSET - 1, USER_NAME_LENGTH);

        //提取出设备的序列号
        String serialNumber = HexUtils.toHexString(advData, SERIAL_OFFSET, SERIAL_LENGTH);

        // Little-endian, with index 29 as the low byte and index 30 as the high byte. The masks
        // undo byte sign extension. Example: 0x34, 0x12 gives 0x1234 = 4660.
        int oemId = (0x0000ff00 & (advData[SERIAL_OFFSET+8] << 8)) | (0x000000ff & advData[SERIAL_OFFSET+7]);

        // Fields are set only after every slice has been read, so a returned object is always
        // fully filled. The layout is: identifier at 6-21, serial at 22-28 as hex, OEM ID at
        // 29-30, and user name at 33-52, decoded with the platform default charset and not
        // trimmed.
        AdvEntityV0 advEntity = new AdvEntityV0();
        advEntity.setIdentifyConnect(identifys);
        advEntity.setSerialNumber(serialNumber);
        advEntity.setOemId(oemId);
        advEntity.setUserName(userName);

        return advEntity;
    }

    public int getOemId() {
        return oemId;
    }

    public void setOemId(int oemId) {
        this.oemId = oemId;
    }



    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setIdentifyConnect(byte[] identifyConnect) {
        this.identifyConnect = identifyConnect;
    }

    public byte[] getIdentifyConnect() {
        return identifyConnect;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public String toString() {
        return "AdvEntity_V0{" +
                "oemID=" + oemId +
                ", SN='" + serialNumber + '\'' +
                ", identifyConnect=" + Arrays.toString(identifyConnect) +
                ", userName='" + userName + '\'' +
                '}';
    }
    
}
