/*
 * Carries a raw user UUID byte array for the user-UUID set request, printed as hex by toString.
 */
package com.wellatec.serial_lib.temperature;

import com.wellatec.serial_lib.util.HexUtils;

/**
 * 设置crua的userUUID
 */
public class TUUID {
    public byte[] userUUID = null;

    @Override
    public String toString() {
        return "TUUID{" +
                "userUUID=" + HexUtils.toHex(userUUID) +
                '}';
    }
}
