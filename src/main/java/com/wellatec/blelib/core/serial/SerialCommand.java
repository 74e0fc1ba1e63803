package com.wellatec.blelib.core.serial;

/**
 * One packed serial command; seq is the number the device's answer carries.
 */
public class SerialCommand {
    private final long seq;
    private final byte[] data;

    public SerialCommand(long seq, byte[] data) {
        this.seq = seq;
        this.data = data;
    }

    public long getSeq() {
        return seq;
    }

    public byte[] getData() {
        return data;
    }
}
