/*
 * Downloads the temperature records stored on the device. It reads the device clock and then
 * writes the current time to it. It learns from the acknowledge characteristic how many 512-byte
 * packages are stored and from which index. It then requests the packages one at a time and
 * rebuilds each one from 27 notified chunks. The calls run in this order: readDeviceTime, the
 * time-read callback writing the time, an indication or read of the acknowledge characteristic,
 * enabling upload notifications, then sendNextCommand after each verified package. The counters
 * and flags here are shared with PackageTimeoutTask and ReadSizeTimeoutTask, which run on their
 * own threads and re-request, skip or disconnect when replies are late.
 */
package com.wellatec.blelib.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.util.SparseArray;

import com.wellatec.blelib.core.conn.advertisement.ConnectionRecord;
import com.wellatec.blelib.callback.DeviceEventListener;
import com.wellatec.blelib.datautil.GattUuids;
import com.wellatec.blelib.datautil.TemperatureDataUtils;
import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.util.ByteUtils;
import com.wellatec.blelib.util.CrcUtil;
import com.wellatec.blelib.util.HexUtils;
import com.wellatec.blelib.util.TimeFormatter;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 设备数据存储服务：同步设备时间，并按大包读取设备中存储的温度数据。
 */
public final class ChronicleDataService extends BaseGattService {

    private static final String TAG = "RVMBLEChronicleDataServ";
    private static final boolean DEBUG_MODE = false;

    /**
     * A package is 26 chunks of 19 bytes plus 18 bytes from chunk 26: 26 × 19 + 18 = 512. Its last
     * two bytes carry the CRC.
     */
    private static final int PACKAGE_SIZE = 512;
    private static final int READ_SIZE_TIMEOUT = 5000;
    private static final int PACKAGE_TIMEOUT = 5000;
    private static final int CHUNK_SIZE = 19;
    private static final int MAX_RETRY = 3;
    /**
     * Chunks are numbered 0 to 26, and a package is complete only when the active buffer holds all
     * 27 keys.
     */
    private static final int CHUNK_COUNT = 27;
    private static final int MAX_RESEND = 3;

    /**
     * The device index requested is currentPackage + startIndex. The download ends once
     * currentPackage reaches totalPackages, which both come from the acknowledge header.
     */
    int totalPackages;
    int currentPackage;
    /**
     * resendCount counts CRC retries of the current package and is cleared on success or skip.
     * failCount counts every CRC failure.
     */
    int resendCount;
    int failCount;
    /**
     * timeoutCount counts consecutive timeouts of the current package; PackageTimeoutTask skips
     * the package after more than 3. totalTimeouts only grows.
     */
    int timeoutCount;
    int totalTimeouts;
    /**
     * Set true after a package request is written, and cleared once a full package is assembled;
     * PackageTimeoutTask polls it.
     */
    private boolean timeoutWaiting;
    private int startIndex;
    /**
     * Counts 5-second waits for the acknowledge header that ended unanswered; ReadSizeTimeoutTask
     * disconnects at 3.
     */
    int ackTimeoutCount = 0;
    /**
     * Picked from the top bit of chunk 0, so the rest of a package must arrive with the same flag
     * to complete the chosen buffer.
     */
    private boolean useSecondaryBuffer;

    /**
     * Set by any acknowledge notification; ReadSizeTimeoutTask waits on it.
     */
    boolean ackReceived = false;

    /**
     * Set when the 0xFFFF request is built or deleteStoredData runs; the next successful
     * acknowledge write then reports onStarted instead of arming a timeout.
     */
    private boolean transferDone;
    private boolean headerReceived;

    /**
     * Keyed by chunk number (0–26). Values hold 19 bytes, or 18 for chunk 26.
     */
    SparseArray<byte[]> primaryBuffer;
    SparseArray<byte[]> secondaryBuffer;

    // CRC on current chunk table
    private int expectedCrc;

    /**
     * Left package-visible so ReadSizeTimeoutTask can re-read or disconnect through it.
     */
    final BluetoothGatt gatt;
    private DeviceEventListener callback;

    private BluetoothGattCharacteristic uploadCharacteristic;
    BluetoothGattCharacteristic acknowledgeCharacteristic;
    private BluetoothGattCharacteristic timeCharacteristic;

    public ChronicleDataService(BluetoothGatt gatt) {
        this.gatt = gatt;
        this.resetState();
    }

    private List<ConnectionRecord> parseChronicleData(byte[] data) {
        List<ConnectionRecord> list = new ArrayList<>();
        // Layout, little-endian: count in bytes 0–1, base time in seconds in bytes 2–5, interval
        // in byte 6, 4-byte records from byte 7, battery in byte 507. Bytes 508–509 are read but
        // not used here.
        if (data != null && data.length == PACKAGE_SIZE) {// 长度不为512的数据不参与运算
            // 计算基本信息
            int tempCount = (data[1] << 8 & 0x0000ff00) | (data[0] & 0x000000ff);
            int internal = data[6] & 0xff;
            // 解析出当前512中数据的基准时间
            int baseTime = (data[5] << 24 & 0xff000000) | (data[4] << 16 & 0x00ff0000) | (data[3] << 8 & 0x0000ff00) | (data[2] & 0x000000ff);
            // Byte 507 is read as a signed value and sent to the listener through onCountValue
            // with key 4, once per package.
            int battery = data[507];
            int reserved = (data[509] << 8 & 0x0000ff00) | (data[508] & 0x000000ff);

            if (callback != null) {
                callback.onCountValue(4, battery);
            }
            // 循环获取记录
            for (int i = 0; i < tempCount && 10 + i * 4 < data.length; i++) {
                // The guard stops at i = 125 (10 + 125 × 4 = 510 < 512), so a package yields at
                // most 126 records whatever the count says. Record times step by the interval:
                // base 1000 with interval 60 gives 1120 for i = 2.
                int currentTime = baseTime + internal * i;

                // 每次读取4个数据
                int temperature = ((data[8 + i * 4] << 8) & 0x0000ff00) | (data[7 + i * 4] & 0x000000ff);
                int tempRef = ((data[10 + i * 4] << 8) & 0x0000ff00) | (data[9 + i * 4] & 0x000000ff);
                // Each record goes to TemperatureDataUtils with the listener and is also collected
                // in the returned list.
                TemperatureDataUtils.collectTemperature(currentTime, temperature, tempRef, callback);

                list.add(new ConnectionRecord(currentTime, temperature, tempRef));
            }
        } else {
            // A null or wrong-length package is only logged, and an empty list is returned.
            BleLog.o(TAG, data == null ? "===storage===current big package index" + currentPackage + "data is null" : "===storage===current big package index" + currentPackage + "data len: " + data.length + " ,is not " + PACKAGE_SIZE);
        }
        return list;
    }

    /**
     * 上报传输进度。
     */
    final void reportProgress(final int total, final int currentPackage, final int failCount, final int totalTimeouts) {//总包数，已完成包数
        // Only the total and completed package counts reach the listener; the failure and timeout
        // counts are passed in but not reported.
        if (callback != null) {
            callback.onSensorValue(total, currentPackage);
            BleLog.e(TAG, total + "" + currentPackage);
        }
    }

    /**
     * 等待接收当前大包
     *
     * @param ms 超时时间（毫秒）
     * @return true,没有超时（已收到或传输结束），false,超时
     */
    boolean waitWithTimeout(int ms) {
        // Polls every 10 ms. With 5000 it counts down from 500 and returns false when the count
        // reaches 0.
        int times = ms / 10;
        do {
            times--;
            if (times <= 0 || !timeoutWaiting) {
                // Returns true when timeoutWaiting was cleared while time remained, that is, when
                // the package arrived.
                return times > 0;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } while (!transferDone);
        return true;
    }

    private void printPackageHeader(byte[] chunks) {
        // Decodes the same header fields as parseChronicleData, for the log only.
        if (chunks != null && chunks.length == PACKAGE_SIZE) {// 长度不为512的数据不参与运算
            // 计算基本信息
            int tempCount = (chunks[1] << 8 & 0x0000ff00) | (chunks[0] & 0x000000ff);
            int internal = chunks[6] & 0xff;
            // 解析出当前512中数据的基准时间
            int baseTime = (chunks[5] << 24 & 0xff000000) | (chunks[4] << 16 & 0x00ff0000) | (chunks[3] << 8 & 0x0000ff00) | (chunks[2] & 0x000000ff);
            int battery = chunks[507];
            int reserved = (chunks[509] << 8 & 0x0000ff00) | (chunks[508] & 0x000000ff);
            BleLog.o(TAG, "===storage===current big package data" + currentPackage + " ,temperature data nums: " + tempCount + " ,base time1: " + baseTime + " ,base time2: " + TimeFormatter.formatTimestamp(baseTime) + " ,internal: " + internal + " ,battery volume: " + battery + " ,reserved: " + reserved);

        } else {
            BleLog.o(TAG, "===storage===current big package data invalid");
        }
    }

    /**
     * 等待应答特征的数据
     *
     * @param ms 超时时间（毫秒）
     * @return true,没有超时，false,超时
     */
    boolean waitForAckReceived(int ms) {
        // Returns true only if ackReceived became true before about ms/10 polls of 10 ms ran out.
        // An interrupt is printed and the wait goes on.
        int times = ms / 10;
        while ((--times > 0) && !ackReceived) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return times > 0;
    }

    /**
     * Puts every transfer counter and flag back to its start value and gives both chunk buffers
     * fresh SparseArrays.
     */
    private void resetState() {
        startIndex = 0;
        totalPackages = 0;
        timeoutCount = 0;
        timeoutWaiting = false;
        useSecondaryBuffer = false;
        primaryBuffer = new SparseArray<>();
        secondaryBuffer = new SparseArray<>();
        expectedCrc = 0;
        currentPackage = 0;
        resendCount = 0;
        transferDone = false;
        failCount = 0;
        totalTimeouts = 0;
        headerReceived = false;
    }

    /**
     * 写入时间到设备
     */
    private void writeTimeToDevice() {
        // The current time in whole seconds since the epoch, narrowed to int.
        int time = (int) (System.currentTimeMillis() / 1000);
        BleLog.o(TAG, "===sync time===write time to device: " + TimeFormatter.formatTimestamp(time) + " ,original time: " + time);

        // Four bytes of the time, taken with ByteUtils.getByte at positions 0 to 3.
        byte[] writeData = {ByteUtils.getByte(time, 0), ByteUtils.getByte(time, 1), ByteUtils.getByte(time, 2), ByteUtils.getByte(time, 3)};
        writeWithResponse(gatt, timeCharacteristic, writeData);
    }

    /**
     * Builds the next package request
     * <p>
     * Bytes 0-1 hold the index of the requested package, or 0xFFFF
     * once all packages have been received.
     * <p>
     * Bytes 3-6 are a bitfield of the chunks of the current package
     * that have already been received.
     *
     * @return 报文
     */
    private byte[] buildPackageRequest() {
        byte[] writeData = new byte[7];

        // Once every package is handled, the 0xFFFF marker tells sendNextCommand to report
        // completion instead of writing.
        if (currentPackage >= totalPackages) {
            // Transfer complete
            transferDone = true;
            writeData[0] = (byte) 0xff;
            writeData[1] = (byte) 0xff;
        } else {
            // For example, startIndex 40 with currentPackage 2 requests device package 42.
            int index = currentPackage + startIndex;
            writeData[0] = ByteUtils.getByte(index, 0);
            writeData[1] = ByteUtils.getByte(index, 1);
        }

        // Reports which chunks of the active buffer are already held, so the bitfield follows
        // useSecondaryBuffer.
        SparseArray<byte[]> buffer = useSecondaryBuffer ? secondaryBuffer : primaryBuffer;
        if (buffer.size() == 0) {
            writeData[2] = 0;
        }
        byte[] bitRequest = {0, 0, 0, 0};

        // Each byte gathers 8 chunk flags. The additions act as bitwise OR because each bit is
        // added at most once; bit 7 wraps the byte negative.
        for (int i = 0; i < 3; ++i) {
            for (int b = 0; b < 8; b++) {
                if (buffer.indexOfKey(i * 8 + b) > 0) {
                    bitRequest[i] += (1 << b);
                }
            }
        }


        // Chunks 24 to 27 fill the low nibble of the fourth byte.
        for (int b = 0; b < 4; b++) {
            if (buffer.indexOfKey(24 + b) > 0) {
                bitRequest[3] += (1 << b);
            }
        }
        // The bytes go out reversed: byte 6 carries chunks 0–7 and byte 3 carries chunks 24–27.
        writeData[3] = bitRequest[3];
        writeData[4] = bitRequest[2];
        writeData[5] = bitRequest[1];
        writeData[6] = bitRequest[0];

        return writeData;
    }

    /**
     * 发送下一个传输数据包报请报文
     */
    final void sendNextCommand() {
// Send next package request
        byte[] writeData = buildPackageRequest();

        // The 0xFFFF marker is never written from here; it only ends the download through
        // onFinished.
        if ((writeData[0] == (byte) 0xff) && (writeData[1] == (byte) 0xff)) {// All packages received, report completion
            onTransferComplete();
        } else {
            BleLog.o(TAG, "===storage===Delete Stored Data Command 0xFFFF: " + HexUtils.bytesToHex(writeData));
            // A successful write of this request arms PackageTimeoutTask in onCharacteristicWrite.
            writeWithResponse(gatt, acknowledgeCharacteristic, writeData);
        }
    }

    /**
     * Notify that the transfer is complete.
     */
    private void onTransferComplete() {
        if (callback != null) {
            callback.onFinished();//交由此回调处理
        }
    }

    @Override
    public void start2() {
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super.onCharacteristicChanged(gatt, characteristic);

        if (characteristic == uploadCharacteristic) {
            byte[] chunks = characteristic.getValue();
            if (chunks == null || chunks.length == 0) {
                return;
            }
            // Header byte: the low 7 bits are the chunk number and the high bit picks the buffer.
            int index = chunks[0] & 0x7f;
            boolean alternate = (chunks[0] & 0x80) == 0x80;
            if (index < 26) {
                // Chunks 0–25 need the header plus 19 data bytes, so shorter values are dropped.
                if (chunks.length < CHUNK_SIZE + 1) {
                    return;
                }
                if (index == 0) {
                    // Only chunk 0 sets which buffer is checked for completion.
                    useSecondaryBuffer = alternate;
                }

                if (alternate) {
                    // Copies bytes 1 to 19, leaving out the header byte.
                    byte[] chunkContent = ByteBuffer.allocate(CHUNK_SIZE).put(chunks, 1, 19).array();
                    secondaryBuffer.put(index, chunkContent);
                } else {
                    byte[] chunkContent = ByteBuffer.allocate(CHUNK_SIZE).put(chunks, 1, 19).array();
                    primaryBuffer.put(index, chunkContent);
                }

            } else if (index == 26) {
                // The CRC sits at bytes 17 and 18 of chunk 26, so it needs 19 bytes.
                if (chunks.length < CHUNK_SIZE) {
                    return;
                }

                // Read little-endian. The 18 bytes copied below include it, so the CRC also lands
                // at package offsets 510 and 511: chunk 26 starts at 26 × 19 = 494.
                expectedCrc = (chunks[18] << 8 & 0x0000ff00) | (chunks[17] & 0x000000ff);
                byte[] chunkContent = ByteBuffer.allocate(CHUNK_SIZE - 1).put(chunks, 1, 18).array();

                if (alternate) {
                    secondaryBuffer.put(index, chunkContent);
                } else {
                    primaryBuffer.put(index, chunkContent);
                }

            }

            SparseArray<byte[]> buffer = useSecondaryBuffer ? secondaryBuffer : primaryBuffer;
            // Nothing more happens until the active buffer holds 27 chunks.
            if (buffer.size() != CHUNK_COUNT) {
                return;
            }

            // A CRC value of 0 counts as chunk 26 not received yet.
            if (expectedCrc == 0) {
                // 期望缓冲不完整
                return;
            }

            // Clearing this makes the pending PackageTimeoutTask wait return true, so it does not
            // resend.
            timeoutWaiting = false;
            byte[] fullPackage = new byte[PACKAGE_SIZE];
            byte[] chunk;
            // Chunk i fills offsets i × 19 onward; the 18-byte chunk 26 ends exactly at 511.
            for (int i = 0; i < CHUNK_COUNT; ++i) {
                chunk = buffer.get(i);
                System.arraycopy(chunk, 0, fullPackage, i * CHUNK_SIZE, chunk.length);
            }

            // The CRC covers bytes 0–509 and so leaves out the two CRC bytes themselves.
            int crc = CrcUtil.calculateCrc(fullPackage, 510);

            printPackageHeader(fullPackage);//打印大包头信息
            BleLog.o(TAG, "===storage===received " + currentPackage + " ,package data's CRC:" + expectedCrc + "" + crc);
            // On a match, the package index moves on and the buffers are cleared before the
            // records are delivered and the next package is requested.
            if (crc == expectedCrc) {
                // 校验通过，解析数据
                resendCount = 0;
                currentPackage++;

                reportProgress(totalPackages, currentPackage, failCount, totalTimeouts);

                primaryBuffer.clear();
                secondaryBuffer.clear();

                if (callback != null) {
                    callback.onRecords(parseChronicleData(fullPackage)); // 解析数据包
                }

                sendNextCommand();
            } else {
                // 校验不通过
                failCount++;
                // resendCount is tested before it is raised. Failures with counts 0 to 3 resend,
                // and the fifth straight failure, at count 4, skips the package.
                if (resendCount > MAX_RESEND) {
                    resendCount = 0;
                    timeoutCount = 0;
                    primaryBuffer.clear();
                    secondaryBuffer.clear();
                    currentPackage++;
                    reportProgress(totalPackages, currentPackage, failCount, totalTimeouts);
                    sendNextCommand();

                    BleLog.o(TAG, TAG + "===storage===received " + currentPackage + "package data," +
                            "CRC verify failed,resend current package exceed 3times，request next big package data.");
                } else {
                    // Clears both buffers and re-requests the same index with an empty bitfield.
                    resendCount++;
                    primaryBuffer.clear();
                    secondaryBuffer.clear();
                    sendNextCommand();
                }
            }
            // Reset so the next package is only assembled after its own chunk 26 arrives.
            expectedCrc = 0;
        } else if (characteristic == acknowledgeCharacteristic) {
            // 收到响应报文
            ackReceived = true;

            // The header is big-endian. Bytes 00 05 00 03 give start index 5 and 3 packages.
            byte[] chunks = acknowledgeCharacteristic.getValue();
            if (chunks == null || chunks.length < 4) {
                return;
            }
            startIndex = (chunks[0] << 8 & 0x0000ff00) | (chunks[1] & 0x000000ff); //数据存放序号
            totalPackages = (chunks[2] << 8 & 0x0000ff00) | (chunks[3] & 0x000000ff);//总共大包数量
            BleLog.o(TAG, "===storage===total data package: " + totalPackages + " ,start index: " + startIndex);

            if (callback != null) {
                callback.onSensorValue(totalPackages, 0);
            }
            // Stops a later read of the acknowledge characteristic from overwriting totalPackages.
            headerReceived = true;

            // With no packages, sendNextCommand at once takes the 0xFFFF path and reports
            // onFinished.
            if (totalPackages > 0) {
                enableNotify(this.gatt, uploadCharacteristic);//开启NOTIFY获得指令数据推送
            } else {
                sendNextCommand();
            }
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicRead(gatt, characteristic, status);

        if (status == BluetoothGatt.GATT_SUCCESS) {

            if (characteristic == acknowledgeCharacteristic) {
                byte[] chunks = acknowledgeCharacteristic.getValue();
                if (chunks == null || chunks.length < 4) {
                    return;
                }
                startIndex = (chunks[0] << 8 & 0x0000ff00) | (chunks[1] & 0x000000ff);
                int packageCount = (chunks[2] << 8 & 0x0000ff00) | (chunks[3] & 0x000000ff);//总读大包数
                // totalPackages is taken from a read only if no indication has delivered the
                // header yet; startIndex is always updated.
                if (!headerReceived) {//第一次读时
                    totalPackages = packageCount;
                    BleLog.o(TAG, "===storage1===total data package: " + totalPackages + " ,start index: " + startIndex);
                }
                packageCount = packageCount & 0xffff;
                // A count of 0xFFFF is not used as a count. ReadSizeTimeoutTask instead waits for
                // the header to come by notification and re-reads if it does not.
                if (packageCount != 0xffff) {//总读大包数不为0xffff
                    if (callback != null) {
                        callback.onSensorValue(totalPackages, 0);
                    }
                    if (packageCount > 0) {
                        enableNotify(this.gatt, uploadCharacteristic);//开启NOTIFY，循环发包
                    } else {
                        sendNextCommand();
                    }

                } else {
                    // 读到0xffff时，启动read size命令超时处理
                    new Thread(new ReadSizeTimeoutTask(this)).start();
                }
            } else if (characteristic == timeCharacteristic) {
                // The device time is decoded little-endian, for the log only.
                byte[] date = timeCharacteristic.getValue();

                if (date != null && date.length >= 4) {
                    int deviceTime = (date[3] << 24 & 0xff000000) | (date[2] << 16 & 0x00ff0000) | (date[1] << 8 & 0x0000ff00) | (date[0] & 0x000000ff);
                    BleLog.o(TAG, "===sync time===>read device time: " + TimeFormatter.formatTimestamp(deviceTime) + " ,original time: " + deviceTime);
                }

                // The current time is written whether or not the read value could be decoded.
                writeTimeToDevice();
            }
        }
    }

    @Override
    public void onServiceDiscovered(BluetoothGattService service) {
        // Characteristics with other UUIDs are ignored. One not found stays null.
        for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
            UUID characteristicUUID = characteristic.getUuid();


            if (characteristicUUID.equals(GattUuids.uuid21)) {
                timeCharacteristic = characteristic;// 同步时间
            } else if (characteristicUUID.equals(GattUuids.uuid20)) {
                acknowledgeCharacteristic = characteristic;// 应答命令
            } else if (characteristicUUID.equals(GattUuids.uuid19)) {
                uploadCharacteristic = characteristic;// 固定长度为20字节的byte[]
            }
        }


    }

    /**
     * 设置回调
     *
     * @param cn DeviceEventListener
     */
    public void setCallback(DeviceEventListener cn) {
        callback = cn;
    }

    /**
     * Read current time on device
     */
    public void readDeviceTime() {
        BleLog.o(TAG, "===sync time===start read device time");
        // Starts the sequence: the read callback writes the time, and that write leads on to the
        // acknowledge header.
        readValue(gatt, timeCharacteristic);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicWrite(gatt, characteristic, status);
        if (status == BluetoothGatt.GATT_SUCCESS) {
            if (characteristic == timeCharacteristic) {
                BleLog.o(TAG, "===sync time===synchronization time write operation success!");

                // 同步时间后，开始读取应答特征
                if (acknowledgeCharacteristic != null) {
                    // If the acknowledge characteristic can indicate, it is enabled first and read
                    // in onDescriptorWrite; otherwise it is read directly.
                    if ((acknowledgeCharacteristic.getProperties() &
                            BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
                        enableIndicate(this.gatt, acknowledgeCharacteristic);
                    } else {
                        readValue(this.gatt, acknowledgeCharacteristic);
                    }
                } else
                    BleLog.e(TAG, "mAcknowledgeCharacteristic属性为null");
            } else if (characteristic != uploadCharacteristic && characteristic == acknowledgeCharacteristic) {
                // packet ready or 0xffff

                if (transferDone) {
                    // Reached after a 0xFFFF write from deleteStoredData; clears the flag and
                    // reports onStarted to the listener.
                    transferDone = false;
                    // Notify parent of finished transfer
                    if (callback != null) {
                        callback.onStarted();
                    }
                } else {
                    // If package timeout period reached and package not received, resend command
                    timeoutWaiting = true;
                    // Waits up to 5 seconds for the requested package on another thread, then
                    // re-requests or skips it.
                    new Thread(new PackageTimeoutTask(this)).start();
                }
            }
        }
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        super.onDescriptorWrite(gatt, descriptor, status);
        if (status == BluetoothGatt.GATT_SUCCESS) {

            // Once upload notifications are on, the first package request goes out.
            if (descriptor.getCharacteristic() == uploadCharacteristic) {
                BleLog.o(TAG, "mUploadCharacteristic: uploadCharacteristic notify success!");
                sendNextCommand();
            } else if (descriptor.getCharacteristic() == acknowledgeCharacteristic) {
                BleLog.o(TAG, "mAcknowledgeCharacteristic: acknowledgeCharacteristic indicate success!");
                // After indications are enabled, the header is read; the value then arrives in
                // onCharacteristicRead.
                readValue(this.gatt, acknowledgeCharacteristic);
            }
        }
    }

    //删除设备已存储的数据
    public void deleteStoredData() {
        // Writes the 0xFFFF marker with an empty bitfield. Setting transferDone first makes the
        // write callback report onStarted instead of arming a package timeout.
        transferDone = true;
        byte[] writeData = new byte[7];
        writeData[0] = (byte) 0xff;
        writeData[1] = (byte) 0xff;

        BleLog.o(TAG, "===storage===Delete Stored Data Command 0xFFFF: " + HexUtils.bytesToHex(writeData));
        writeWithResponse(gatt, acknowledgeCharacteristic, writeData);
    }
}
