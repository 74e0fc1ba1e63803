/*
 * Defines the UUID constants the BLE code compares against: twelve SIG-assigned 16-bit identifiers
 * widened to 128-bit UUIDs, a numbered series, and three connection-parameter UUIDs. RvmCcService
 * uses those three to sort discovered characteristics and to route reads and notifications. All
 * fields are static final and are built together when the class is first initialised, so an
 * exception while building any one of them stops class initialisation and leaves every constant
 * unavailable.
 */
package com.wellatec.blelib.datautil;

import java.util.UUID;

/**
 * GATT UUID常量类
 */
public class GattUuids {
    // 标准的UUID的结尾
    private static final long BASE_UUID_LSB = -9223371485494954757L;

    /**
     * 蓝牙SIG定义的16位UUID
     */
    public static final UUID userDescriptionUuid = new UUID(0x0000290100001000L, BASE_UUID_LSB);      // 0x2901 Characteristic User Description
    /**
     * Each SIG constant is built from two longs. The 16-bit assigned number sits in bits 32–47 of
     * the most significant half, whose low 32 bits are 0x00001000, and all of them share
     * BASE_UUID_LSB as the least significant half; for 0x2902 the high half is 0x0000290200001000.
     */
    public static final UUID clientConfigUuid = new UUID(0x0000290200001000L, BASE_UUID_LSB);         // 0x2902 Client Characteristic Configuration
    /**
     * 0x180A is the only service UUID in this group; the constants from 0x2A23 to 0x2A50 identify
     * characteristics.
     */
    public static final UUID deviceInfoServiceUuid = new UUID(0x0000180A00001000L, BASE_UUID_LSB);    // 0x180A Device Information service
    public static final UUID systemIdUuid = new UUID(0x00002A2300001000L, BASE_UUID_LSB);             // 0x2A23 System ID
    public static final UUID modelNumberUuid = new UUID(0x00002A2400001000L, BASE_UUID_LSB);          // 0x2A24 Model Number String
    public static final UUID serialNumberUuid = new UUID(0x00002A2500001000L, BASE_UUID_LSB);         // 0x2A25 Serial Number String
    public static final UUID firmwareRevisionUuid = new UUID(0x00002A2600001000L, BASE_UUID_LSB);     // 0x2A26 Firmware Revision String
    public static final UUID hardwareRevisionUuid = new UUID(0x00002A2700001000L, BASE_UUID_LSB);     // 0x2A27 Hardware Revision String
    public static final UUID softwareRevisionUuid = new UUID(0x00002A2800001000L, BASE_UUID_LSB);     // 0x2A28 Software Revision String
    public static final UUID manufacturerNameUuid = new UUID(0x00002A2900001000L, BASE_UUID_LSB);     // 0x2A29 Manufacturer Name String
    public static final UUID regulatoryCertUuid = new UUID(0x00002A2A00001000L, BASE_UUID_LSB);       // 0x2A2A IEEE 11073-20601 Regulatory Certification Data List
    public static final UUID pnpIdUuid = new UUID(0x00002A5000001000L, BASE_UUID_LSB);                // 0x2A50 PnP ID

    /**
     * uuid13 to uuid46, thirty-four constants, continue the count after the twelve above, but each
     * is parsed by UUID.fromString instead of being built from two longs.
     */
    public static final UUID uuid13 = UUID.fromString("");
    public static final UUID uuid14 = UUID.fromString("");
    public static final UUID uuid15 = UUID.fromString("");
    public static final UUID uuid16 = UUID.fromString("");
    public static final UUID uuid17 = UUID.fromString("");
    public static final UUID uuid18 = UUID.fromString("");
    public static final UUID uuid19 = UUID.fromString("");
    public static final UUID uuid20 = UUID.fromString("");
    public static final UUID uuid21 = UUID.fromString("");
    public static final UUID uuid22 = UUID.fromString("");
    public static final UUID uuid23 = UUID.fromString("");
    public static final UUID uuid24 = UUID.fromString("");
    public static final UUID uuid25 = UUID.fromString("");
    public static final UUID uuid26 = UUID.fromString("");
    public static final UUID uuid27 = UUID.fromString("");
    public static final UUID uuid28 = UUID.fromString("");
    public static final UUID uuid29 = UUID.fromString("");
    public static final UUID uuid30 = UUID.fromString("");
    public static final UUID uuid31 = UUID.fromString("");
    public static final UUID uuid32 = UUID.fromString("");
    public static final UUID uuid33 = UUID.fromString("");
    public static final UUID uuid34 = UUID.fromString("");
    public static final UUID uuid35 = UUID.fromString("");
    public static final UUID uuid36 = UUID.fromString("");
    public static final UUID  uuid37 = UUID.fromString("");
    public static final UUID  uuid38 = UUID.fromString("");
    public static final UUID  uuid39 = UUID.fromString("");
    public static final UUID  uuid40 = UUID.fromString("");
    public static final UUID  uuid41 = UUID.fromString("");
    public static final UUID  uuid42 = UUID.fromString("");
    public static final UUID  uuid43 = UUID.fromString("");
    public static final UUID  uuid44 = UUID.fromString("");
    public static final UUID  uuid45 = UUID.fromString("");
    public static final UUID  uuid46 = UUID.fromString("");

    /**
     * 跟连接参数、存储有关的 UUID
     */
    // 更新连接参数的 notify，往 paramWriteUuid 里写入更新连接参数的命令后，设备会在此 notify 里返回结果。
    public static final UUID paramUpdateNotifyUuid = UUID.fromString("");
    // write UUID，用处有两个：一、更新连接参数，二、开启连接期间的存储。
    public static final UUID paramWriteUuid = UUID.fromString("");
    // 读取当前连接参数的 read UUID
    public static final UUID paramReadUuid = UUID.fromString("");

}
