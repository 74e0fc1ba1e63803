/*
 * Decodes the V1 advertisement byte layout into a value object holding a 16-byte connect
 * identifier, a MAC string, an OEM ID and a user name. Where V0 places a serial number, this
 * layout carries the MAC at indices 22-27. The ScanRecord overload of parse returns null, and the
 * constructor is private, so objects come only from the byte-array parse.
 */
package com.wellatec.blelib.core.conn.advertisement;

import android.bluetooth.le.ScanRecord;

import com.wellatec.blelib.util.HexUtils;

import java.util.Arrays;

class AdvEntityV1 {
    /**
     * 调试用的TAG
     */
    private static final String TAG = "AdvEntity_V1";
    /**
     * 广播头部的信息记录长度
     */
    private static final int HEADER_LENGTH = 7;
    /**
     * 广播里包含的设备识别信息，可以用来连接设备，为前第7-22位的字节
     */
    private static final int IDENTIFY_LENGTH = 16;
    /**
     * mac地址在传入的广播数据中的起始位置
     */
    private static final int MAC_OFFSET = HEADER_LENGTH + IDENTIFY_LENGTH;
    /**
     * mac地址的长度
     */
    private static final int MAC_LENGTH = 6;
    /**
     * 广播中包含的用户信息在传入的广播数据中的起始位置
     */
    private static final int USER_NAME_OFFSET = 34;
    /**
     * 广播中包含的用户名称的字节长度
     */
    private static final int USER_NAME_LENGTH = 20;

    /**
     * OEMID
     */
    private int oemId = -1;
    /**
     * 用户设别名
     */
    private String userName;


    /**
     * 设备MAC
     */
    private String mac;
    /**
     * 用于判断是否需要去对设备进行连接的唯一标识
     */
    private byte[] identifyConnect;
    
    /**
     * Private, so instances are created only by parse.
     */
    private AdvEntityV1() {
    }
    
    /**
     * 暂不支持从ScanRecord解析V1广播包
     *
     * @param scanRecord 广播包原始数据
     * @return 始终返回null
     */
    static AdvEntityV1 parse(ScanRecord scanRecord) {
        return null;
    }
    
    

    /**
     * Reads fixed indices of the raw advertisement bytes and returns either null or a fully filled
     * object.
     */
    static AdvEntityV1 parse(byte[] advData) {
        // 53 = 33 + 20 is one past the last user-name byte, the highest index read, so this single
        // check guards every slice below.
        if (advData == null || advData.length < USER_NAME_OFFSET - 1 + USER_NAME_LENGTH) {
            return null;
        }
    	byte[] identifys = new byte[IDENTIFY_LENGTH];
        // HEADER_LENGTH - 1 = 6, so the identifier spans indices 6 to 21, directly before the MAC.
        System.arraycopy(advData, HEADER_LENGTH-1, identifys, 0, IDENTIFY_LENGTH);

        // Index 28 (the byte after the MAC) is the low byte and index 29 the high byte. Masking
        // stops a byte such as 0xFF from turning into -1. Example: 0x34, 0x12 gives 4660.
        int oemID = ((advData[MAC_OFFSET + MAC_LENGTH] << 8) & 0x0000ff00) | (advData[MAC_OFFSET + MAC_LENGTH - 1] & 0x000000ff);


        //提取用户名称
        String userName =new String(advData, USER_NAME_OFFSET - 1, USER_NAME_LENGTH);

        //MAC地址
        byte[] macAddress = new byte[MAC_LENGTH];
        // The MAC is indices 22 to 27 (MAC_OFFSET - 1 = 7 + 16 - 1), converted in received order.
        System.arraycopy(advData, MAC_OFFSET - 1, macAddress, 0, macAddress.length);
        String mac = HexUtils.toHexString(macAddress);

        // The user name read above covers indices 33 to 52, decoded with the platform default
        // charset and not trimmed.
        AdvEntityV1 advEntity = new AdvEntityV1();
        advEntity.setIdentifyConnect(identifys);
        advEntity.setMac(mac);
        advEntity.setOemId(oemID);
        advEntity.setUserName(userName);

        return advEntity;

    }

    public int getOemId() {
        return oemId;
    }

    public void setOemId(int oemId) {
        this.oemId = oemId;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getMac() {
        return mac;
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
        return "AdvEntity_V1{" +
                "oemID=" + oemId +
                ", mac='" + mac + '\'' +
                ", identifyConnect=" + Arrays.toString(identifyConnect) +
                ", userName='" + userName + '\'' +
                '}';
    }
    
}
