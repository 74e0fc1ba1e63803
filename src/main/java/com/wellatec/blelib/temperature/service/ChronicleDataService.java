/*
 * Downloads temperature and humidity records stored on the device over three GATT characteristics,
 * and syncs the device clock. startService reads the device time and then writes the phone's time.
 * sendAcknowledge obtains the start block number and block count from the control characteristic;
 * data notifications are then enabled, and each 512-byte block is requested with a 7-byte command.
 * A block arrives as 27 frames collected into one of two banks, is checked against its CRC, is
 * parsed into records for the listener, and is followed by the next request, with a 5-second timer
 * re-requesting when the device stays silent. When no block remains,
 * listener.onStorageUploadStarted() is called, and deleteStorageData sends the 0xFFFF command
 * whose write confirmation reports completion.
 */
package com.wellatec.blelib.temperature.service;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.util.SparseArray;

import com.wellatec.blelib.core.conn.advertisement.ConnectionRecord;
import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.temperature.callback.TemperatureEventListener;
import com.wellatec.blelib.temperature.callback.TemperatureServiceUuids;
import com.wellatec.blelib.util.ByteUtils;
import com.wellatec.blelib.util.CrcUtil;
import com.wellatec.blelib.util.HexUtils;
import com.wellatec.blelib.util.TimeFormatter;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.UUID;

/**
 * 数据存储能力
 */
public final class ChronicleDataService extends GattService {

    private static final String TAG = "RVMBLEChronicleDataServ";

    private static final boolean DEBUG = false;

    private final BluetoothGatt gatt;
    /**
     * 存储数据通道特征值  notify
     */
    private BluetoothGattCharacteristic dataCharacteristic;
    /**
     * 存储校对通道特征值  write,notify
     */
    private BluetoothGattCharacteristic ackCharacteristic;

    /**
     * 存储时间同步通道
     */
    private BluetoothGattCharacteristic timeCharacteristic;

    /**
     * A reassembled block is this many bytes: 26 frames of 19 payload bytes plus one frame of 18.
     */
    private final static int PACKET_SIZE = 512;
    /**
     * Delay in milliseconds after each successful control write before ChronicleTimeoutTask asks
     * again.
     */
    private final static int TIMEOUT_MS2 = 5000;

    /**
     * A block is skipped once resendCount exceeds this on a CRC failure; with no timeouts in
     * between, that happens on its fifth failed check.
     */
    private final static int MAX_RETRIES = 3;

    /**
     * Frames per block, indexes 0 through 26.
     */
    private final static int PACKET_COUNT = 27;

    //要传输数据的大包总数
    private int totalPackets;
    /**
     * 手机获取存储包的起始大包编号
     */
    private int startIndex;

    /**
     * Consecutive timeouts on the current block. It is reset when a complete set of frames arrives
     * or a block is skipped, and it is package-visible for ChronicleTimeoutTask.
     */
    int timeoutCount;

    /**
     * Re-requests of the current block, raised by CRC failures and by timeouts alike.
     */
    int resendCount;

    /**
     * Frames of the current block keyed by frame index, split by the high bit of each frame's
     * first byte; useHighBank picks which bank is assembled.
     */
    SparseArray<byte[]> lowBank;
    SparseArray<byte[]> highBank;

    private boolean useHighBank;
    /**
     * CRC carried in frame 26. Zero means that frame has not arrived yet for the current block,
     * and the value is cleared after each assembly attempt.
     */
    private int crc;
    //正在删除
    private boolean deleting;


    /**
     * Number of blocks handled so far, counted from startIndex. It advances on success and on skip
     * alike.
     */
    int packageIndex;

    /**
     * Set once the control characteristic has notified a count, so a later read does not overwrite
     * totalPackets.
     */
    private boolean totalKnown;

    private TemperatureEventListener listener;

    private Timer timeoutTimer;

    public ChronicleDataService(BluetoothGatt gatt) {
        this.gatt = gatt;
        resetState();
    }

    /***
     *
     * 将包数据解析
     */
    private List<ConnectionRecord> parsePackage(byte[] data) {
        List<ConnectionRecord> dataList = new ArrayList<>();
        if (null == data || data.length != PACKET_SIZE) {
            return dataList;
        }

        //此包包含的温度数据的总数
        int dataNum = ((0xff00 & (data[1] << 8)) | (0x00ff & data[0]));
        int internal = 0x00ff & data[6];
        // The header is little-endian: bytes 0-1 hold the record count, bytes 2-5 the base time
        // and byte 6 the unsigned interval.
        int timestamp = ((0xff000000 & (data[5] << 24)) | (0x00ff0000 & (data[4] << 16)) | (0x0000ff00 & (data[3] << 8)) | (0x000000ff & data[2])); //温度基准时间
        // Read as a signed byte, so stored values above 127 come out negative.
        int batteryVolume = data[507];
        int reserved = ((0xff00 & (data[509] << 8)) | (0x00ff & data[508]));
        BleLog.o(TAG, "parseUploadData, current big package data" + packageIndex + " ,temperature data nums: " + dataNum + " ,base time1: " + timestamp +

                " ,base time2: " + TimeFormatter.formatTimestamp(timestamp) + " ,internal: " + internal + " ,battery volume: " + batteryVolume + " ,reserved: " + reserved);
        BleLog.d(TAG, "storage battery volume: " + batteryVolume);

        // The count is capped at (512 - 7) / 4 = 126 records of 4 bytes each, starting at offset
        // 7.
        int recordCount = Math.min(dataNum, (data.length - 7) / 4);
        for (int i = 0; i < recordCount; i++) {
            int cur = 7 + (4 * i);
            // Temperature and humidity are each a little-endian 16-bit value, read as unsigned.
            int temp = ((0xff00 & (data[cur + 1] << 8)) | (0x00ff & data[cur]));
            int humidity = ((0xff00 & (data[cur + 3] << 8)) | (0x00ff & data[cur + 2]));
            // For example, base time 1000 and interval 60 give times 1000, 1060 and 1120 for three
            // records.
            int recordTime = i * internal + timestamp;
            ConnectionRecord record = new ConnectionRecord(recordTime, temp, humidity);
            dataList.add(record);
        }
        return dataList;
    }

    void reportProgress(int bigPackageIndex, int resendCount) {
        if (null != listener) {
            int progress = 0;
            if (totalPackets != 0) {
                // The percentage is truncated, so block 3 of 8 gives 37; with a block count of
                // zero the upload counts as done (100).
                progress = (int) ((bigPackageIndex * 1.0 / totalPackets) * 100);
            } else {
                progress = 100;
            }
            listener.onStorageUploadProgress(bigPackageIndex, progress);

            BleLog.e(TAG, "total: " + totalPackets + " ,current: " + bigPackageIndex);
        }
    }

    private void printPackageInfo(byte[] data) {
        if (null == data || data.length != PACKET_SIZE) {
            BleLog.o(TAG, "printStoragePackageInfo, current big package data invalid");
            return;
        }

        //此包包含的温度数据的总数
        int dataNum = ((0xff00 & (data[1] << 8)) | (0x00ff & data[0]));
        int internal = 0x00ff & data[6];
        int timestamp = ((0xff000000 & (data[5] << 24)) | (0x00ff0000 & (data[4] << 16)) | (0x0000ff00 & (data[3] << 8)) | (0x000000ff & data[2])); //温度基准时间
        int batteryVolume = data[507];
        int reserved = ((0xff00 & (data[509] << 8)) | (0x00ff & data[508]));
        BleLog.o(TAG, "printStoragePackageInfo, current big package data" + packageIndex + " ,temperature data nums: " + dataNum + " ,base time1: " + timestamp +
                " ,base time2: " + TimeFormatter.formatTimestamp(timestamp) + " ,internal: " + internal + " ,battery volume: " + batteryVolume + " ,reserved: " + reserved);
    }

    /**
     * Private and called only from the constructor, so counters and banks start fresh once per
     * instance.
     */
    private void resetState() {
        startIndex = 0;
        totalPackets = 0;
        timeoutCount = 0;
        useHighBank = false;
        lowBank = new SparseArray<>();
        highBank = new SparseArray<>();
        crc = 0;
        packageIndex = 0;
        deleting = false;
        resendCount = 0;
        totalKnown = false;
    }

    /**
     * 将手机当前时间写入设备
     */
    private void syncTime() {
        // Seconds since the epoch, cut to int. Its four bytes are taken by ByteUtils.getByteAt in
        // index order 0 to 3.
        int timestamp = (int) (System.currentTimeMillis() / 1000);
        BleLog.o(TAG, "syncTime, write time to device: " + TimeFormatter.formatTimestamp(timestamp) + " ,original time: " + timestamp);
        byte[] timeToDevice = new byte[4];
        timeToDevice[0] = ByteUtils.getByteAt(timestamp, 0);
        timeToDevice[1] = ByteUtils.getByteAt(timestamp, 1);
        timeToDevice[2] = ByteUtils.getByteAt(timestamp, 2);
        timeToDevice[3] = ByteUtils.getByteAt(timestamp, 3);
        writeCharacteristic(gatt, timeCharacteristic, timeToDevice);
    }

    private byte[] buildNextCommand() {
        byte[] acknowledgePacket = new byte[7];
        // Once every block has been handled, the command becomes 0xFF 0xFF and deleting is set;
        // writeNextCommand treats this as the end of the download.
        if (packageIndex >= totalPackets) {
            deleting = true;
            acknowledgePacket[0] = (byte) 0xff;
            acknowledgePacket[1] = (byte) 0xff;
        } else {
            // Device block numbers are offset by the start index it reported: startIndex 5 and
            // packageIndex 2 request block 7.
            int nextPackage = packageIndex + startIndex;

            acknowledgePacket[0] = ByteUtils.getByteAt(nextPackage, 0);
            acknowledgePacket[1] = ByteUtils.getByteAt(nextPackage, 1);
        }

        SparseArray<byte[]> bank;
        if (useHighBank) {
            bank = highBank;
        } else {
            bank = lowBank;
        }
        if (bank.size() == 0) {
            acknowledgePacket[2] = (byte) 0x0;
        }

        byte[] result = new byte[4];

        // Builds a bitmap of the frames already held in the active bank. Bit j of result[i] stands
        // for frame 8*i+j (frames 0-23), and bits 0-3 of result[3] stand for frames 24-27; a frame
        // is counted when indexOfKey returns a position above zero.
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 8; j++) {
                if (bank.indexOfKey(8 * i + j) > 0) {
                    int temp = 1 << j;
                    result[i] += temp;
                }
            }
        }
        for (int i = 0; i < 4; i++) {
            if (bank.indexOfKey(24 + i) > 0) {
                int temp = 1 << i;
                result[3] += temp;
            }
        }

        // The bitmap bytes go out in reverse order, highest frames first, in bytes 3 to 6.
        acknowledgePacket[3] = result[3];
        acknowledgePacket[4] = result[2];
        acknowledgePacket[5] = result[1];
        acknowledgePacket[6] = result[0];
        return acknowledgePacket;
    }

    void writeNextCommand() {
        byte[] acknowledgePacket = buildNextCommand();
        // The end marker is not written here; it only triggers finishUpload, and the actual 0xFFFF
        // write happens in deleteStorageData.
        if (acknowledgePacket[0] == (byte) 0xff && acknowledgePacket[1] == (byte) 0xff) {
            finishUpload();
        } else {
            BleLog.o(TAG, "writeNextCommand, Delete Stored Data Command 0xFFFF: " + HexUtils.toHexString(acknowledgePacket));
            writeCharacteristic(gatt, ackCharacteristic, acknowledgePacket);
        }
    }

    /**
     * Ends the download by calling listener.onStorageUploadStarted(); nothing is written to the
     * device.
     */
    private void finishUpload() {
        if (null != listener) {
            listener.onStorageUploadStarted();
        }
    }

    @Override
    public void startService() {

        BleLog.o(TAG, "startService, start read device time");
        // The result arrives in onCharacteristicRead, which logs the device time and then writes
        // the phone time.
        readCharacteristic(gatt, timeCharacteristic);

    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super.onCharacteristicChanged(gatt, characteristic);

        //当characteristic notify时 index 从0～26
        //取出
        if (characteristic == dataCharacteristic) {

            byte[] data = characteristic.getValue();
            if (null == data || data.length < 1) {
                return;
            }

            // The low 7 bits of the first byte are the frame index, and the high bit picks the
            // bank.
            int index = data[0] & 0x7f;
            boolean isHigh = (data[0] & 0x80) == 0x80;
            byte[] updatebytes = null;
            // Frames 0-25 need at least 20 bytes and contribute 19 payload bytes each; shorter or
            // out-of-range frames are ignored.
            if (index < 26 && data.length >= 20) {
                // Frame 0 decides which bank the whole block is assembled and checked from.
                if (index == 0) {
                    useHighBank = isHigh;
                }

                if (isHigh) {
                    updatebytes = ByteBuffer.allocate(19).put(data, 1, 19).array();
                    highBank.put(index, updatebytes);
                } else {
                    updatebytes = ByteBuffer.allocate(19).put(data, 1, 19).array();
                    lowBank.put(index, updatebytes);
                }
            } else if (index == 26 && data.length >= 19) {
                // Frame 26 carries the block's last 18 bytes; its bytes 17 and 18 are also the
                // little-endian CRC.
                crc = ((0xff00 & (data[18] << 8)) | (0x00ff & data[17]));

                updatebytes = ByteBuffer
                        .allocate(18)
                        .put(data, 1, 18)
                        .array();

                if (isHigh) {
                    highBank.put(index, updatebytes);
                } else {
                    lowBank.put(index, updatebytes);
                }
            }

            SparseArray<byte[]> bank;
            if (useHighBank) {
                bank = highBank;
            } else {
                bank = lowBank;
            }
            // Assembly waits for all 27 frames in the active bank and a nonzero CRC, so frames may
            // arrive in any order.
            if (bank.size() == 27 && crc != 0) {
                // A complete set of frames stops the pending timeout, whatever the CRC result.
                if (null != timeoutTimer) {
                    timeoutTimer.cancel();
                    timeoutTimer = null;
                }
                timeoutCount = 0;
                byte[] bigPackage = new byte[512];
                for (int i = 0; i < 27; i++) {
                    byte[] frame = bank.get(i);
                    System.arraycopy(frame, 0, bigPackage, i * 19, frame.length);
                }
                // The CRC covers the first 510 bytes, since the last two hold the CRC itself.
                int localCrc = CrcUtil.calculateCrc(bigPackage, bigPackage.length - 2);
                printPackageInfo(bigPackage);
                BleLog.o(TAG, "onCharacteristicChanged, received " + packageIndex + " ,package data's CRC:" + crc + "" + localCrc);
                if (localCrc == crc) {
                    resendCount = 0;
                    ++packageIndex;
                    // Progress counts the block just finished, so the first success reports 1.
                    reportProgress(packageIndex, resendCount);

                    lowBank.clear();
                    highBank.clear();
                    if (null != listener) {
                        listener.onStorageUploadData(parsePackage(bigPackage));
                    }
                    // Parsed records reach the listener before the next block is requested.
                    writeNextCommand();
                } else if (resendCount > MAX_RETRIES) {
                    timeoutCount = 0;
                    resendCount = 0;
                    lowBank.clear();
                    highBank.clear();
                    ++packageIndex;
                    reportProgress(packageIndex, resendCount);
                    writeNextCommand();
                    BleLog.o(TAG, "RVMBLEChronicleDataServ" + "onCharacteristicChanged, received " + packageIndex + "package data,CRC verify failed,resend current package exceed 3times，request next big package data.");
                } else {
                    // 校验不通过，重新请求当前大包
                    ++resendCount;
                    lowBank.clear();
                    highBank.clear();
                    writeNextCommand();
                }
                // Cleared so the next block cannot be assembled before its own frame 26 arrives.
                crc = 0;
            }


        } else if (characteristic == ackCharacteristic) {
            byte[] info = ackCharacteristic.getValue();
            if (null == info || info.length < 4) {
                return;
            }
            // Control data is big-endian, unlike the block header: bytes 00 05 00 0A give start
            // index 5 and 10 blocks.
            startIndex = (0xff00 & (info[0] << 8) | (info[1] & 0xff));
            totalPackets = (0xff00 & (info[2] << 8) | (info[3] & 0xff));
            BleLog.o(TAG, "onCharacteristicChanged, total data package: " + totalPackets + " ,start index: " + startIndex);

            if (null != listener) {
                listener.onStorageUploadSize(totalPackets);
            }
            totalKnown = true;

            // With no blocks, the first command is already the end marker, so finishUpload runs at
            // once.
            if (totalPackets > 0) {
                setNotify(this.gatt, dataCharacteristic);
            } else {
                writeNextCommand();
            }
        }

    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicRead(gatt, characteristic, status);
        if (status == BluetoothGatt.GATT_SUCCESS) {
            if (characteristic == ackCharacteristic) {
                byte[] info = ackCharacteristic.getValue();
                if (null == info || info.length < 4) {
                    return;
                }
                startIndex = (0xff00 & (info[0] << 8) | (info[1] & 0xff));
                int total = (0xff00 & (info[2] << 8) | (info[3] & 0xff));
                // A count already delivered by notification wins over this read; the start index
                // is still taken from the read.
                if (!totalKnown) {
                    totalPackets = total;
                    BleLog.o(TAG, "onCharacteristicRead, total data package: " + totalPackets + " ,start index: " + startIndex);
                }
                // A count of 0xFFFF stops the flow here: no size is reported and no block is
                // requested.
                if ((total & 0xffff) != 0xffff) {
                    if (null != listener) {
                        listener.onStorageUploadSize(totalPackets);
                    }

                    if (total > 0) {
                        setNotify(this.gatt, dataCharacteristic);
                    } else {
                        writeNextCommand();
                    }
                }
            } else if (characteristic == timeCharacteristic) {
                byte[] value = timeCharacteristic.getValue();
                if (null != value && value.length >= 4) {
                    int info = ((0xff000000 & (value[3] << 24)) | (0x00ff0000 & (value[2] << 16)) | (0x0000ff00 & (value[1] << 8)) | (0x000000ff & value[0]));
                    BleLog.o(TAG, "onCharacteristicRead, read device time: " + TimeFormatter.formatTimestamp(info) + " ,original time: " + info);
                }

                // The phone time is written whether or not the device time could be read.
                syncTime();
            }
        }


    }

    /**
     * Called when service discovery has completed.
     */
    @Override
    public void onServiceDiscovered(BluetoothGattService service) {

        BleLog.d("service", "onServicesDiscovered: RVMBLEChronicleDataServ");
        UUID CharacteristicUuid;

        // Characteristics are matched by UUID; any that are not found stay null.
        for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
            CharacteristicUuid = c.getUuid();
            if (CharacteristicUuid.equals(TemperatureServiceUuids.userInfoServiceUuid)) {
                timeCharacteristic = c;
            } else if (CharacteristicUuid.equals(TemperatureServiceUuids.storageControlUuid)) {
                ackCharacteristic = c;
            } else if (CharacteristicUuid.equals(TemperatureServiceUuids.storageDataUuid)) {
                dataCharacteristic = c;
            }
        }
    }


    public void setListener(TemperatureEventListener listener) {
        this.listener = listener;
    }


    public void sendAcknowledge() {
        if (ackCharacteristic != null) {
            // Indications are enabled when the control characteristic supports them, and their
            // descriptor write then leads to a read; otherwise it is read at once. Either way,
            // onCharacteristicRead starts the download.
            if ((ackCharacteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
                setIndicate(gatt, ackCharacteristic);
            } else {
                readCharacteristic(gatt, ackCharacteristic);
            }
        } else {
            BleLog.e(TAG, "mAcknowledgeCharacteristic is null");
        }

    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicWrite(gatt, characteristic, status);

        if (status == BluetoothGatt.GATT_SUCCESS) {
            if (characteristic == timeCharacteristic) {
                //时间同步完成
                BleLog.o(TAG, "onCharacteristicWrite, synchronization time write operation success!");
            } else if (characteristic == dataCharacteristic) {
                // 存储数据通道写入不做处理
            } else if (characteristic == ackCharacteristic) {
                // Each successful block request arms a fresh 5-second timer and cancels any
                // earlier one, so at most one timeout is pending.
                if (!deleting) {
                    if (null != timeoutTimer) {
                        timeoutTimer.cancel();
                        timeoutTimer = null;
                    }
                    timeoutTimer = new Timer();
                    timeoutTimer.schedule(new ChronicleTimeoutTask(this), TIMEOUT_MS2);
                } else {
                    // While deleting is set, a successful control write clears the flag and
                    // reports completion instead of arming a timer.
                    deleting = false;
                    if (null != listener) {
                        listener.onStorageUploadCompleted();
                    }
                }

            }
        }

    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        super.onDescriptorWrite(gatt, descriptor, status);
        if (status == BluetoothGatt.GATT_SUCCESS) {
            // 数据通道 notify 打开后发送下一条命令
            if (descriptor.getCharacteristic() == dataCharacteristic) {
                // Notifications on the data characteristic are now on, so the first block is
                // requested.
                writeNextCommand();
            } else if (descriptor.getCharacteristic() == ackCharacteristic) {
                readCharacteristic(this.gatt, ackCharacteristic);

            }
        }
    }


    public void deleteStorageData() {
        // Set before the write so that onCharacteristicWrite reports completion rather than arming
        // a timeout; bytes 2-6 of the command stay zero.
        deleting = true;

        //0xffff
        byte[] acknowledgePacket = new byte[7];
        acknowledgePacket[0] = (byte) 0xff;
        acknowledgePacket[1] = (byte) 0xff;
        BleLog.o(TAG, "deleteStorageData, Delete Stored Data Command 0xFFFF: " + HexUtils.toHexString(acknowledgePacket));

        writeCharacteristic(gatt, ackCharacteristic, acknowledgePacket);
    }

    /**
     * Stops a pending re-request without changing any counter.
     */
    public void cancelTimeout() {
        if (null != timeoutTimer) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
    }
}
