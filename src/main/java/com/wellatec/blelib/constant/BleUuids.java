package com.wellatec.blelib.constant;

import java.util.UUID;

/**
 * UUIDs of the 801/705 services: serial 43000, fast transfer 44000, firmware 41000 and board
 * test 45000, with their characteristics. Each value carries the number of its name in the first
 * group of the Bluetooth base UUID.
 */
public class BleUuids {

    /**
     * Client characteristic configuration descriptor (0x2902) of the notifying characteristics.
     */
    public static final UUID BASE_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public static final UUID SERVICE_41000 = UUID.fromString("00041000-0000-1000-8000-00805f9b34fb");
    public static final UUID CHAR_41001 = UUID.fromString("00041001-0000-1000-8000-00805f9b34fb");
    public static final UUID CHAR_41002 = UUID.fromString("00041002-0000-1000-8000-00805f9b34fb");
    public static final UUID CHAR_41003 = UUID.fromString("00041003-0000-1000-8000-00805f9b34fb");

    public static final UUID SERVICE_43000 = UUID.fromString("00043000-0000-1000-8000-00805f9b34fb");
    public static final UUID CHAR_43001 = UUID.fromString("00043001-0000-1000-8000-00805f9b34fb");
    public static final UUID CHAR_43002 = UUID.fromString("00043002-0000-1000-8000-00805f9b34fb");

    public static final UUID ALT_SERVICE_44000 = UUID.fromString("00044000-0000-1000-8000-00805f9b34fb");
    public static final UUID ALT_CHAR_44001 = UUID.fromString("00044001-0000-1000-8000-00805f9b34fb");
    public static final UUID ALT_CHAR_44002 = UUID.fromString("00044002-0000-1000-8000-00805f9b34fb");

    public static final UUID SERVICE_45000 = UUID.fromString("00045000-0000-1000-8000-00805f9b34fb");
    public static final UUID CHAR_45001 = UUID.fromString("00045001-0000-1000-8000-00805f9b34fb");
    public static final UUID CHAR_45002 = UUID.fromString("00045002-0000-1000-8000-00805f9b34fb");

    public static final UUID SERIAL_SERVICE_UUID = SERVICE_43000;
    public static final UUID FIRMWARE_SERVICE_UUID = SERVICE_41000;
    public static final UUID FAST_SERVICE_UUID = ALT_SERVICE_44000;
    public static final UUID TEST_SERVICE_UUID = SERVICE_45000;
}
