/*
 * Splits one packet into 20-byte chunks and sends them one at a time through a PacketSender.
 * writePackageData stores the packet and sends the first chunk. Each later chunk goes out only
 * when onSubPackageWrite reports the previous write done. After the last chunk, the
 * WriteAckListener is notified and all state is reset. Only one packet can be in flight, and the
 * synchronized public methods share writing, packageData and the index with the private step
 * method.
 */
package com.wellatec.blelib.temperature.device;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.util.HexUtils;

/**
 * <p> 描述： 包体大于20字节时拆分为小包依次写入</p>
 */
public class SplitPackageWriter implements PackageWriter {
    private static final String TAG = "Tao：SplitPackageWrite";
    /**
     * 定义的用于蓝牙一次传输的最大字节数。
     */
    private static final int SUB_PACKAGE_SIZE = 20;
    /**
     * 用于表示当前是否正在发送数据中
     */
    private boolean writing = false;
    /**
     * 将要发送的包的数据。
     */
    private byte[] packageData = null;
    /**
     * 总共是有多少个小包的数据。
     */
    private int subPackageCount = 0;
    /**
     * 当前的用于在拆分包体里面的下标。
     */
    private int subPackageIndex = -1;
    private WriteAckListener ackListener;
    private PacketSender sender;

    public SplitPackageWriter(WriteAckListener ackListener, PacketSender sender) {
        this.ackListener = ackListener;
        this.sender = sender;
        reset();
    }

    /**
     * 重置用于发送包到蓝牙的所有数据。
     */
    private void reset() {
        writing = false;
        packageData = null;
        subPackageCount = 0;
        subPackageIndex = -1;
    }

    /**
     * 发送大包里面的下一个小包的数据，如果发送完所有的包则通知并重置
     */
    private void checkForSendNextSubPackage() {
        // Late or extra write confirmations after clear or completion find writing false and send
        // nothing.
        if (!writing) return;
        subPackageIndex += 1;
        // The index reaching the count means every chunk has been confirmed.
        if (subPackageIndex >= subPackageCount) {
            //说明拆分的小包都发送完成
            BleLog.d(TAG, "checkForSendNextSubPackage:写大包完成");
            // The listener runs before reset, so while it runs writing is still true and a
            // writePackageData call from inside it would be refused.
            if(ackListener != null){
                ackListener.onWriteAck();
            }

            reset();
        } else {
            int len;
            // The last chunk is the remainder, or a full 20 bytes when the length divides evenly:
            // 45 bytes gives 20, 20 and 5, while 40 bytes gives 20 and 20.
            if (subPackageIndex == subPackageCount - 1) { // 如果是最后一个包
                // 获取末尾包的长度
                len = packageData.length % SUB_PACKAGE_SIZE;
                len = (len == 0 ? SUB_PACKAGE_SIZE : len);
            } else {
                // 默认包长
                len = SUB_PACKAGE_SIZE;
            }
            byte[] data = new byte[len];
            // The offset is index × 20, so chunk 2 of a 45-byte packet copies bytes 40 to 44.
            System.arraycopy(packageData, subPackageIndex * SUB_PACKAGE_SIZE, data, 0, len);
            BleLog.d(TAG, "checkForSendNextSubPackage:开始写第" + subPackageIndex + "小包：" + HexUtils.toHexString(data));
            sender.send(data);
        }
    }

    @Override
    public synchronized void clear() {
        BleLog.e(TAG, "clearOldPackage:清理旧的大包数据，即放弃当前所有的正在写的数据");
        reset();
    }

    @Override
    public synchronized boolean writePackageData(byte[] packetData) {
        // Null or empty packets are refused without touching state, so a chunk count of zero never
        // occurs.
        if (packetData == null || packetData.length == 0) return false;
        if (writing) {
            BleLog.e(TAG, "writePackageData:当前还有大包数据未发送完成，不可发送新包");
            return false;
        }
        writing = true;
        // The array is kept by reference, not copied, so the caller must leave it unchanged until
        // the ack.
        packageData = packetData;
        // Ceiling division: 45 bytes gives 2 with remainder 5, so 3 chunks.
        if (packetData.length % SUB_PACKAGE_SIZE == 0) {
            subPackageCount = packetData.length / SUB_PACKAGE_SIZE;
        } else {
            subPackageCount = packetData.length / SUB_PACKAGE_SIZE + 1;
        }
        // Starting at -1 lets the step method's increment land on chunk 0.
        subPackageIndex = -1;
        BleLog.d(TAG, "writePackageData:将要写的大包数据为：" + HexUtils.toHexString(packetData) + " ，需要拆分为" + subPackageCount + "个小包分别写入。");
        checkForSendNextSubPackage();
        return true;
    }

    @Override
    public synchronized void onSubPackageWrite() {
        BleLog.d(TAG, "onSubPackageWrite:写小包成功");
        checkForSendNextSubPackage();
    }

}
