/*
 * Receives one data block at a time over two channels and answers with ACKs. Notify packets carry
 * a 2-bit flip and a 6-bit sequence number, and packet 0 also carries the block's length, packet
 * count and CRC; each arrival is cached and marked in a 64-bit bitmap. An indicate message or
 * onPacketTimeout runs checkAndAck, which reassembles and CRC-checks the block, keeps a valid one
 * in pendingBlock and writes an 11-byte ACK through the SplitPackageWriter. The callbacks that
 * touch this state are synchronized on the object.
 */
package com.wellatec.blelib.temperature.device;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseArray;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.util.ByteUtils;
import com.wellatec.blelib.util.CrcUtil;
import com.wellatec.blelib.util.HexUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 快速传输器（蓝牙）
 */

public class FastTransfer implements PackageWriteListener {

    private final static String TAG = "xin:FastTransfer ->";
    /*
     * 超时时间基数
     */
    private final static int TIMEOUT_UNIT_MS = 40;
    /* 校验通过的整个blockData的数据 */
    byte[] pendingBlock = null;
    PacketSink packetSink;
    PacketWithAckSink withAckSink;
    // 引擎 用来处理逻辑
    private PackageWriter engine;
    // BLE的数据缓存
    private SparseArray<byte[]> cache;
    // Map接收的数据Map
    private long ackBitMap = 0;
    // Flip
    private int flipBit;
    // 块数据长度
    private int blockLength;
    // Block数据中的包数量
    private int packetCategory;
    // Block数据的CRC校验码
    private int blockCrc;

    private int timeoutUnit;
    private HandlerThread workThread;
    private Handler workHandler;

    public FastTransfer(PacketSink listener, PacketWithAckSink ackListener) {
        packetSink = listener;
        withAckSink = ackListener;
        init();
    }

    /**
     * 比较新旧Flip
     *
     * @param oldFlip 旧的Flip
     * @param newFlip 新的Flip
     * @return 1：表示为全新的Flip；-1表示旧的；0：相等
     */
    private int compareFlip(int oldFlip, int newFlip) {
        // Flips cycle 0, 1, 2, 3, 0, so old 3 and new 0 count as newer, while old 0 and new 3
        // count as older. Otherwise a larger value is newer: old 1 and new 2 give 1, and old 2 and
        // new 1 give -1. With oldFlip at -1 after a reset, every flip is larger and returns 1, so
        // the first packet always opens a new block.
        if (newFlip == oldFlip) return 0;
        else if (newFlip > oldFlip) {
            if (oldFlip == 0 && newFlip == 3) {
                //旧的
                return -1;
            } else {
                //全新的
                return 1;
            }
        } else {
            if (oldFlip == 3 && newFlip == 0) {
                //全新的
                return 1;
            } else {
                //旧的
                return -1;
            }
        }
    }

    private void updateMap(int packetNumber) {
        if (packetNumber < 0) {
            return;
        }
        // Sequence numbers are masked to 6 bits, so they fit the 64-bit map; packet 5 ORs in 0x20,
        // and a duplicate just sets the same bit again.
        ackBitMap = ((long) 1 << packetNumber) | ackBitMap;
        BleLog.e(TAG, "updateMap: 更新后的Map为0x" + Long.toHexString(ackBitMap));
    }

    /**
     * A flip of -1 means no block has been seen yet, and 0x20 packets is the assumed count until
     * packet 0 or an indicate message supplies the real one; the started work thread's handler
     * runs the timeout tasks.
     */
    private void init() {
        //超时统计
        timeoutUnit = 50;
        //默认的快速传输器
        engine = new SplitPackageWriter(new AckWriteListener(this), new PacketSenderAdapter(this));
        //块数据
        cache = new SparseArray<>();
        //接收Map
        ackBitMap = 0;
        //flip置为-1
        flipBit = -1;
        //块数据长度
        blockLength = 0;
        //快速传输中包数量
        packetCategory = 0x20;

        //创建工作线程
        workThread = new HandlerThread("FastTransfer-work");
        workThread.start();
        workHandler = new Handler(workThread.getLooper());
    }

    /**
     * Notify通道抵达数据
     *
     * @param packetData 发过来的数据
     */
    private void onNotifyData(byte[] packetData) {
        // Null or empty packets are dropped without touching state or the timeout. The header's
        // top two bits are the flip and its low six the sequence number: 0x85 (133) gives flip 2,
        // packet 5.
        if (packetData == null || packetData.length == 0) {
            return;
        }
        //大包包头, 刚好1byte
        int partHead = ByteUtils.toUnsignedInt(packetData[0]);
        // 取出高位的2bit, 右移6位
        int currentFlip = partHead >> 6;
        // 取出低6位
        int currentSeq = partHead & 0x3F;

        int tempCount;
        int tempCrc;
        int tempLength;
        int packetLength = packetData.length;
        byte[] data;
        BleLog.e(TAG, "checkNotifyData: 收到Notify数据:" + HexUtils.bytesToHex(packetData) + " 翻转位：" + currentFlip + " 小包序号：" + currentSeq);
        // A newer flip discards any partly received block and starts over; the same flip keeps
        // collecting into the current block.
        int result = compareFlip(flipBit, currentFlip);
        if (result == 1) {
            resetState();
            flipBit = currentFlip;
            BleLog.o(TAG, "checkNotifyData: Notify-Brand new flip position");
        } else if (result == -1) {
            String msg = "checkNotifyData: Notify-The old flipped bit. Ignore this data";
            BleLog.o(TAG, msg);
            return;
        }
        if (currentSeq == 0) {
            //校验数据长度
            if (packetLength < 6) {
                //长度不合法：放弃
                String msg = "checkNotifyData: The length of the 0th packet is illegal";
                BleLog.o(TAG, msg);
                return;
            }
            // Packet 0 puts the block length in bytes 1 and 2, the packet count in byte 3 and the
            // CRC in bytes 4 and 5, with the payload from byte 6. A packet shorter than 6 bytes is
            // rejected above, and exactly 6 leaves an empty payload. These values overwrite
            // whatever an indicate message set for the same flip.
            tempLength = ByteUtils.combineTwoBytes(packetData[1], packetData[2]);
            tempCount = ByteUtils.toUnsignedInt(packetData[3]);
            tempCrc = ByteUtils.combineTwoBytes(packetData[4], packetData[5]);
            BleLog.o(TAG, "checkNotifyData: 0th packet: block effective length：" + tempLength
                    + " Total number of packets in the block：" + tempCount + " Block CRC: 0x" + Integer.toHexString(tempCrc));
            //0号小包裹Block数据的全局信息
            blockLength = tempLength;
            packetCategory = tempCount;
            blockCrc = tempCrc;
            //拼接数据
            data = new byte[packetLength - 6];
            System.arraycopy(packetData, 6, data, 0, data.length);
        } else {
            BleLog.e(TAG, "checkNotifyData:其余包，拼接数据即可");
            //拼接数据
            data = new byte[packetLength - 1];
            System.arraycopy(packetData, 1, data, 0, data.length);
        }
        //更新map
        updateMap(currentSeq);
        //同时还要缓存数据
        if (data.length > 0) {
            BleLog.e(TAG, "checkNotifyData: 缓存数据" + data.length);
            cache.put(currentSeq, data);
            BleLog.e(TAG, "checkNotifyData: 缓存数据后" + cache.size());
        }
        //做超时操作
        if (workHandler != null && workThread != null) {
            // Every notify packet restarts the timeout: all pending tasks are removed and
            // SerialDeviceStopTask is posted after 40 × timeoutUnit ms, so it only fires after
            // that long without a new packet.
            workHandler.removeCallbacksAndMessages(null);
            workHandler.postDelayed(new SerialDeviceStopTask(this), TIMEOUT_UNIT_MS * timeoutUnit);
        }
    }

    /**
     * 重置所有状态
     */
    private void resetState() {
        cache = new SparseArray<>();
        ackBitMap = 0;
        flipBit = -1;
        blockLength = 0;
        packetCategory = 0x20;
        pendingBlock = null;
    }

    /**
     * Indicate通道抵达数据
     *
     * @param packetData 发过来的数据
     */
    private void onIndicateData(byte[] packetData) {
        // An indicate message must be exactly 5 bytes with command 2. Byte 1 holds the flip in its
        // top bits, bytes 2 and 3 the block length and byte 4 the packet count; anything else is
        // dropped silently.
        int indicatePackageLength = 5;
        //长度校验
        if (packetData == null || packetData.length != indicatePackageLength) {
            return;
        }
        //CMD校验
        if (packetData[0] != 2) {
            return;
        }

        //Flip
        int currentFlip = ByteUtils.toUnsignedInt(packetData[1]) >> 6;
        //Block数据长度
        int blockValidLength = ByteUtils.combineTwoBytes(packetData[2], packetData[3]);
        //整个Block的包数量
        int totalPacketCount = ByteUtils.toUnsignedInt(packetData[4]);

        BleLog.o(TAG, "checkIndicateData: Received Indicate data:" + HexUtils.bytesToHex(packetData)
                + " Flip position：" + currentFlip
                + " Block effective length：" + blockValidLength
                + " Total number of packets in a block：" + totalPacketCount);

        //对比Flip
        int result = compareFlip(flipBit, currentFlip);
        // Only a new flip adopts this message's length and count; with the same flip they are
        // ignored and packet 0's values stand. The CRC comes only from packet 0.
        if (result == 1) {
            resetState();
            flipBit = currentFlip;
            blockLength = blockValidLength;
            packetCategory = totalPacketCount;
            BleLog.o(TAG, "checkIndicateData: Indicate-Brand new flip position");
        } else if (result == -1) {
            BleLog.o(TAG, "checkIndicateData: Indicate-The old flipped bit. Ignore this data");
            return;
        }

        //做超时操作
        if (workHandler != null && workThread != null) {
            workHandler.removeCallbacksAndMessages(null);
        }
        //检查数据并回复Response
        checkAndAck();
    }

    /**
     * 这一包Block的数据是否抵达完毕
     *
     * @return true or false
     */
    private boolean isMapComplete() {
        // Bits 0 to packetCategory − 1 must all be set, so a count of 3 needs the low bits 0b111.
        // A count of 0 passes at once, and because Java masks long shift distances to six bits,
        // counts above 64 recheck the same bits.
        final long mask = ackBitMap;
        for (int index = 0; index < packetCategory; ++index) {
            int hasBit = (((long) 1 << index) & mask) == 0 ? 0 : 1;
            if (hasBit == 0) {
                return false;
            }
        }
        return true;
    }

    final synchronized void onPacketTimeout() {
        BleLog.o(TAG, "packageTimeout: Packet timeout");
        //做超时操作
        if (workHandler != null && workThread != null) {
            workHandler.removeCallbacksAndMessages(null);
        }

        //检查数据并回复Response
        checkAndAck();
    }

    /**
     * 检查数据并回复ACK
     */
    private void checkAndAck() {
        boolean isTransDataComplete = false;
        byte[] finalBlockData = null;

        // A flip of -1 means nothing has arrived since start or reset, so no ACK is sent.
        if (flipBit == -1) {
            BleLog.o(TAG, "checkDataAndSendACK: Illegal toggle bit (usually at initialization)");
            return;
        }

        //映射位完整，所有的小包抵达成功。将整个Block的数据组装一下
        if (isMapComplete()) {
            BleLog.o(TAG, "checkDataAndSendACK: Block Data Transfer Complete Start stitching "
                    + packetCategory + "--" + blockLength + "--" + cache.size());
            List<Byte> bytes = new ArrayList<>();
            for (int priority = 0; priority < packetCategory; ++priority) {
                byte[] data = cache.get(priority);
                //判断是否拼接瑕疵
                if (data != null && data.length > 0) {
                    for (byte datum : data) {
                        bytes.add(datum);
                    }
                }
            }
            BleLog.o(TAG, "checkDataAndSendACK: Start splicing data length is " + bytes.size());
            // Bytes beyond blockLength are dropped: three 19-byte payloads give 57 bytes, and for
            // a length of 50 only the first 50 are kept.
            if (bytes.size() >= blockLength) {
                BleLog.o(TAG, "checkDataAndSendACK: Block data length is valid："
                        + bytes.size() + " The expected length：" + blockLength);
                byte[] blockData = new byte[blockLength];
                for (int i = 0; i < blockLength; ++i) {
                    blockData[i] = bytes.get(i);
                }

                //对整个Block数据做个CRC校验
                int calcCrc = CrcUtil.calculate(blockData, blockLength);
                BleLog.e(TAG, "checkDataAndSendACK: blockData: " + HexUtils.bytesToHex(blockData));
                if (blockCrc == calcCrc) {
                    //Block数据校验通过
                    isTransDataComplete = true;
                    finalBlockData = blockData;
                } else {
                    //CRC校验不通过，直接清空
                    BleLog.o(TAG, "checkDataAndSendACK: Block data CRC check does not pass Clear data, calcCrc:0x"
                            + Integer.toHexString(calcCrc) + " ,blockCrc:0x" + Integer.toHexString(blockCrc));
                    // A failed CRC clears the bitmap and cache but keeps the flip, length and
                    // count, so the same block can be collected again under the same flip.
                    ackBitMap = 0;
                    cache = new SparseArray<>();
                }
            } else {
                //不完整情况：释放缓存及重置状态
                BleLog.o(TAG, "checkDataAndSendACK: The final length of the block data is too short："
                        + bytes.size() + " The expected length：" + blockLength + " So clear the data");
                //长度不合法，直接清空
                ackBitMap = 0;
                cache = new SparseArray<>();
            }
        }

        if (isTransDataComplete && finalBlockData != null && finalBlockData.length > 0) {
            BleLog.o(TAG, "checkDataAndSendACK: Block data OK, then wait for ACK response");
            // No restart task is posted for a valid block, and both callers have already removed
            // pending tasks.
            pendingBlock = finalBlockData;
        } else {
            BleLog.o(TAG, "checkDataAndSendACK:  Block data is illegal. Continue to wait");
            if (workHandler != null && workThread != null) {
                workHandler.removeCallbacksAndMessages(null);
                workHandler.postDelayed(new SerialDeviceRestartTask(this), TIMEOUT_UNIT_MS * timeoutUnit);
            }
        }


        //根据是否完整情况，构造Response数据并写出
        if (engine != null) {
            // The ACK is built after any clearing, so after a failed check it reports an empty
            // bitmap and an incomplete flag. Once onClear has nulled the engine, no ACK is
            // written.
            byte[] sendBackResponseData = buildAckResponse();
            engine.clear();
            engine.writePackageData(sendBackResponseData);
        }
    }

    /**
     * 构建响应ACK数据
     *
     * @return 响应ACK
     */
    private byte[] buildAckResponse() {
        // Byte 0 is command 1 and byte 1 holds the flip in its top two bits (flip 2 gives 0x80).
        // Bytes 2 to 9 hold the bitmap's bytes at index 0 to 7, and byte 10 is 1 only when the map
        // is complete.
        byte[] data = new byte[11];
        //CMD
        data[0] = 1;
        //FLIP左移6位，相当于存放在Byte的高2位
        data[1] = (byte) (flipBit << 6);
        //BITMAP接下来8个字节
        data[2] = ByteUtils.getByteAt(ackBitMap, 0);
        data[3] = ByteUtils.getByteAt(ackBitMap, 1);
        data[4] = ByteUtils.getByteAt(ackBitMap, 2);
        data[5] = ByteUtils.getByteAt(ackBitMap, 3);
        data[6] = ByteUtils.getByteAt(ackBitMap, 4);
        data[7] = ByteUtils.getByteAt(ackBitMap, 5);
        data[8] = ByteUtils.getByteAt(ackBitMap, 6);
        data[9] = ByteUtils.getByteAt(ackBitMap, 7);

        if (isMapComplete()) {
            data[10] = 1;
        } else {
            data[10] = 0;
        }

        BleLog.o(TAG, "fetchResponseData: The response ACK written by the slave is："
                + HexUtils.bytesToHex(data));
        return data;

    }

    /**
     * 通知引擎一个子包已写出
     */
    @Override
    public void onWriteSuccess() {
        if (engine != null) {
            engine.onSubPackageWrite();
        }
    }

    /**
     * 设置超时时间单位
     */
    @Override
    public void onError(int unit) {
        // Despite the name, this only changes the timeout multiplier: a unit of 25 makes later
        // timeouts 40 × 25 = 1000 ms, while tasks already posted keep their delay.
        timeoutUnit = unit;
    }

    @Override
    public synchronized void onPacketSent(byte[] packetData) {
        BleLog.e(TAG, "onFastTransferDataCharacteristicNotify: " + HexUtils.bytesToHex(packetData));
        onNotifyData(packetData);
    }

    @Override
    public synchronized void onClear() {
        // flipBit and pendingBlock survive this. With the handler and engine gone, later packets
        // are still cached and checked, but no timeout is scheduled and no ACK is written.
        cache = new SparseArray<>();
        ackBitMap = 0;
        blockLength = 0;
        //超时统计
        if (workHandler != null) {
            workHandler.removeCallbacksAndMessages(null);
            workHandler = null;
        }
        if (workThread != null) {
            workThread.quit();
            workThread = null;
        }
        //移除引擎
        if (engine != null) {
            engine = null;
        }
    }

    @Override
    public synchronized void onPacketReceived(byte[] packetData) {
        BleLog.e(TAG, "onFastTransferCtrlCharacteristicIndicate: " + HexUtils.bytesToHex(packetData));
        onIndicateData(packetData);
    }
}
