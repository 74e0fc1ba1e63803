/*
 * Holds one command for BoardTestService: its code, the payload bytes sent to the device, and the
 * callback told how it ended.
 */
package com.wellatec.blelib.temperature.boardtest;

import com.wellatec.blelib.util.HexUtils;

public class BoardTestOrder {
    public int cmdCode;
    public byte[] cmdData;
    public OrderCallback callback;
    @Override
    public String toString() {
        return "BoardTestOrderEntity{" +
                "cmdCode=" + cmdCode +
                ", cmdData=" + HexUtils.bytesToHex(cmdData) +
                '}';
    }
}
