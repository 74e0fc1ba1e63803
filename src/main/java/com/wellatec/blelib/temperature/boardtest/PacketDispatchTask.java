/*
 * Parses one received packet and passes its order id, flag and payload to session.onOrderAck. The
 * packet must be at least 3 bytes long, and bytes[0] is not read.
 */
package com.wellatec.blelib.temperature.boardtest;

class PacketDispatchTask implements Runnable {
    final BoardTestService session;

    final byte[] bytes;

    PacketDispatchTask(BoardTestService session, byte[] bytes) {
        this.session = session;
        this.bytes = bytes;
    }

    @Override
    public void run() {
        // Bytes 1 and 2 form a little-endian word: for 0x05, 0x40 it is 0x4005, so unImportant is
        // true (bit 0x4000) and orderId is 5 (the low 14 bits).
        int flagAndOrderId = (bytes[1] & 0xff) + ((bytes[2] & 0xff) << 8);
        boolean unImportant = (flagAndOrderId & 0x4000) != 0;
        int orderId = flagAndOrderId & 0x3FFF;
        // 模式字节，仅有序命令中携带
        byte pattern = -1;
        // 任意字节命令携带的数据
        byte[] arbitraryData = null;
        // 将用户自定义字节提取出来
        byte[] data = null;
        // bytes 长度至少为 4 时才携带数据
        if (bytes.length >= 4) {
            // 有序命令
            if (!unImportant) {
                pattern = bytes[3];
                // 判断其是否能够装下定义的数据，第 4 字节表示自定义数据的字节数
                if (bytes.length >= 5 && bytes.length >= (bytes[4] & 0xff) + 5) {
                    data = new byte[bytes[4] & 0xff];
                    System.arraycopy(bytes, 5, data, 0, bytes[4] & 0xff);
                }
            } else {
                // 任意字节
                arbitraryData = new byte[bytes.length - 3];
                System.arraycopy(bytes, 3, arbitraryData, 0, bytes.length - 3);
            }
        }
        session.onOrderAck(orderId, unImportant, arbitraryData, pattern, data);
    }
}
