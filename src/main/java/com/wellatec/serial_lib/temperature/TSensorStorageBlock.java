/*
 * Holds one storage-block response: the index it actually covers, where this piece sits within the
 * block, and its raw bytes, with toString printing the bytes as hex.
 */
package com.wellatec.serial_lib.temperature;

import com.wellatec.serial_lib.util.HexUtils;

// 返回一个block的数据
public class TSensorStorageBlock
{


    public int respondIndex;///<本次响应实际包含的index
    public int offsetInBlock;///<本包数据所指定的偏移量
    /**
     * Raw payload of this piece; null until filled.
     */
    public byte[] data=null;

    @Override
    public String toString() {
        return "TSensorStorageBlock{" +
                " respondIndex=" + respondIndex +
                ", offsetInBlock=" + offsetInBlock +
                ", data=" + HexUtils.toHex(data) +
                '}';
    }
}
