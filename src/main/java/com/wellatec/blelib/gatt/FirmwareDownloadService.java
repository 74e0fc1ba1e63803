/*
 * Drives a firmware image transfer to a device over four GATT characteristics, all located in
 * onServiceDiscovered: status, image info, data and battery. beginDownloadFirmware stores the
 * image and reads the battery. A level above the threshold enables status notifications, and the
 * successful descriptor write on the status characteristic then sends the 12-byte image info. From
 * then on the device reports status frames, by notification or by read, and handleStatusNotify
 * answers each progress frame from a background task, sending the 20-byte frames of the requested
 * 512-byte block that its bitmask marks as missing. Three volatile pending flags link the GATT
 * callbacks to background tasks that poll them for about five seconds and then resend the info or
 * re-read the status.
 */
package com.wellatec.blelib.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.AsyncTask;
import android.util.SparseArray;

import com.wellatec.blelib.callback.DeviceEventListener;
import com.wellatec.blelib.callback.DeviceStatusListener;
import com.wellatec.blelib.datautil.GattUuids;
import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.util.ByteUtils;
import com.wellatec.blelib.util.CrcUtil;
import com.wellatec.blelib.util.HexUtils;

import java.util.UUID;

/**
 * 处理固件下载的service.
 *
 */

public final class FirmwareDownloadService extends BaseGattService {

    private static final boolean DEBUG = true;
    /**
     * Wait limit for each pending flag; the await methods poll every 10 ms, so 5000 allows at most
     * 499 sleeps, about five seconds.
     */
    private static final int TIMEOUT_MS = 5000;
    private static final String TAG = "RVMBLEFirmwareDownloadS";
    /**
     * Codes found in byte 0 of a status frame; handleStatusNotify switches on them, and any other
     * code is only logged.
     */
    private static final int STATUS_IDLE = 0x00;
    private static final int STATUS_WRITE_REQUEST = 0xa1;
    private static final int STATUS_DATA_PROGRESS = 0xa2;
    private static final int STATUS_RESET = 0xa3;
    private static final int STATUS_CHECK_ERROR = 0xa4;
    private static final int STATUS_WRITE_ERROR = 0xa5;
    private static final int STATUS_RETRY = 0xa6;

    /**
     * Each block goes out as 28 frames of 20 bytes: frame 0 carries 13 data bytes after the index,
     * CRC and offset, frames 1 to 26 carry 19 each and frame 27 the last 5, so 13 + 26 × 19 + 5 =
     * 512.
     */
    private static final int BLOCK_SIZE = 512;
    private static final int FRAME_COUNT = 28;

    /**
     * A battery reading must be strictly greater than this to start a download; a reading of
     * exactly 50 is refused with onError(1).
     */
    private static final int BATTERY_THRESHOLD = 50;

    final BluetoothGatt gatt;
    private BluetoothGattService service;
    BluetoothGattCharacteristic statusChar;
    private BluetoothGattCharacteristic firmwareInfoChar;
    private BluetoothGattCharacteristic firmwareDataChar;
    private BluetoothGattCharacteristic batteryChar;
    DeviceStatusListener firmwareCallback;
    private DeviceEventListener infoCallback;
    /**
     * The three pending flags are volatile because background tasks poll them while GATT callbacks
     * clear them. A valid status frame clears statusPending and writePending, but only a progress
     * frame clears dataPending.
     */
    volatile boolean statusPending;
    //总的超时次数的控制
    int timeoutCount;

    volatile boolean dataPending = false;
    /**
     * Counts consecutive image-info timeouts; it is reset by each progress frame and after the
     * fourth timeout.
     */
    int retryCount = 0;
    //固件的数据写入后的超时回调
    volatile boolean writePending = false;
    private int pendingCount = 0;

    //开始下载固件时检查电量的标记
    private boolean checkingBattery = false;
    /**
     * Set by beginDownloadFirmware and set to null by reset, check-error and write-error statuses;
     * requestFrames compares it by reference, so a task queued for an earlier image does nothing.
     */
    private volatile byte[] firmwareBytes;
    /**
     * Cached image length; every bounds check and the progress percentage use it.
     */
    private int imageLength;

    public FirmwareDownloadService(BluetoothGatt gatt) {
        this.gatt = gatt;
        init();
    }

    /**
     * Splits the 512-byte block starting at receivedBytes into 28 frames stored under keys 0 to
     * 27. An offset at or past the image end throws, which handleStatusNotify's range check
     * prevents for progress frames.
     */
    private void buildFrames(int receivedBytes, SparseArray<byte[]> frames) {
        byte[] frameBuffer = new byte[BLOCK_SIZE];
        //如果要缓存的数据已经是大于图像长度的情况, 直接抛出异常
        if (receivedBytes >= imageLength) {
            BleLog.e(TAG, "已经接收的长度超过了固件的总长度,固件的长度为: " + imageLength + " ,已经接收的长度为: " + receivedBytes);
            throw new IllegalArgumentException("已经接收的长度超过了固件的总长度,固件的长度为: " + imageLength + " ,已经接收的长度为: " + receivedBytes);
        }

        // For the last block, only the remaining bytes are copied and the rest is padded with
        // 0xff. E.g. imageLength 1000 and offset 512 copy 488 bytes and fill positions 488 to 511,
        // while an exact fit at length 1024 copies all 512 and pads nothing.
        if (receivedBytes + BLOCK_SIZE >= imageLength) {
            System.arraycopy(firmwareBytes, receivedBytes, frameBuffer, 0, imageLength - receivedBytes);
            int lastLen = (imageLength - receivedBytes);
            for (int x = lastLen; x < BLOCK_SIZE; x++) {
                frameBuffer[x] = (byte) 0xff;
            }
        } else {
            System.arraycopy(firmwareBytes, receivedBytes, frameBuffer, 0, BLOCK_SIZE);
        }
        // The CRC input is the offset as 4 little-endian bytes followed by the 512 block bytes,
        // 516 bytes in all, so the CRC covers both the offset and the data.
        byte[] bufferForCRC = new byte[BLOCK_SIZE + 4];

        bufferForCRC[0] = (byte) (receivedBytes & 0xff);
        bufferForCRC[1] = (byte) ((receivedBytes >> 8) & 0xff);
        bufferForCRC[2] = (byte) ((receivedBytes >> 16) & 0xff);
        bufferForCRC[3] = (byte) ((receivedBytes >> 24) & 0xff);
        System.arraycopy(frameBuffer, 0, bufferForCRC, 4, BLOCK_SIZE);


        for (int count = 0; count < FRAME_COUNT; count++) {
            //包序号从0开始，首包crc+地址+非偶区数据 13+4+3=20bytes
            byte[] frame = new byte[20];
            // 根据已接收的固件的字节数来选择使用的bank片, bank片在第一个字节的bit7, 偶数块使用偶区, 否则使用奇区
            if ((receivedBytes / BLOCK_SIZE) % 2 == 1) {
                frame[0] = (byte) (count | 0x80);
            } else {
                frame[0] = (byte) count;
            }

            // Frame 0 holds, in order: the index, the CRC low then high, the offset in 4
            // little-endian bytes, then block bytes 0 to 12.
            if (count == 0) {
                final int crc = CrcUtil.calculate(bufferForCRC, 516);
                frame[2] = (byte) ((crc >> 8) & 0xff);
                frame[1] = (byte) (crc & 0xff);

                frame[6] = (byte) ((receivedBytes >> 24) & 0xff);
                frame[5] = (byte) ((receivedBytes >> 16) & 0xff);
                frame[4] = (byte) ((receivedBytes >> 8) & 0xff);
                frame[3] = (byte) ((receivedBytes) & 0xff);

                System.arraycopy(frameBuffer, 0, frame, 7, 13);
            } else if ((count > 0) && (count < (FRAME_COUNT - 1))) {
                // Frame n, for n from 1 to 26, carries block bytes starting at 13 + 19 × (n − 1);
                // e.g. frame 2 takes bytes 32 to 50.
                System.arraycopy(frameBuffer, 13 + 19 * (count - 1), frame, 1, 19);
            } else {
                // Frame 27 starts at 13 + 19 × 26 = 507 and takes the final 5 bytes, 507 to 511,
                // leaving its last 14 bytes zero.
                System.arraycopy(frameBuffer, 13 + 19 * (count - 1), frame, 1, 5);
            }
            frames.put(count, frame);
        }
    }

    /**
     * Rebuilds the block named by the status and writes without response only the frames whose
     * mask bit is 0, where bit i stands for frame i. E.g. mask 0x0FFFFFFB resends frame 2 alone,
     * and mask 0 resends all 28.
     */
    private void sendMissingFrames(StatusInfo status) {
        SparseArray<byte[]> frames = new SparseArray<byte[]>();
        buildFrames((int) status.receivedBytes, frames);
        long mask = status.receivedMask;
        for (int i = 0; i < FRAME_COUNT; i++) {
            final long receivedBit;
            receivedBit = (mask >> i) & 1;
            if (receivedBit == 0) {
                final byte[] frame = frames.get(i);
                writeWithoutResponse(gatt, firmwareDataChar, frame);
            }
        }
    }

    /**
     * Runs the polling waits on a background task, so the callers that schedule them return at
     * once instead of sleeping.
     */
    private void runAsync(Runnable runnable) {
        //AsyncTask做异步操作是可以空出一个线程来处理其他的异步的方法的调用
        AsyncTask.execute(runnable);
    }

    /**
     * Returns true if statusPending was cleared before the count ran out. A 5000 ms limit gives
     * count 500, and the loop ends with count 0, meaning timeout, only after 499 sleeps of 10 ms.
     * An interrupt is printed and polling goes on.
     */
    private boolean awaitStatusFlag(int timeoutMs) {
        int count = timeoutMs / 10;
        while (--count > 0 && statusPending) {
            try {
                //若果此状态主动通知了, 可以正常读取到数据, 正常运行, 认为不超时
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return count > 0;
    }

    /**
     * The CRC of every byte except the last two must equal crc, which parseStatus read from those
     * two bytes; e.g. an 11-byte frame is checked over its first 9 bytes.
     */
    private boolean verifyCrc(byte[] buffer, int crc) {
        final int len = buffer.length - 2;
        return (CrcUtil.calculate(buffer, len) == crc);
    }

    private void init() {
        statusPending = false;
    }

    /**
     * Captures the current image, so the task quits if a new download has started or a status has
     * nulled the image before the task runs. Otherwise it arms statusPending and sends the missing
     * frames. If no valid status frame clears the flag in time, it reads the status
     * characteristic, and the reply comes back through onCharacteristicRead into
     * handleStatusNotify.
     */
    private void requestFrames(final StatusInfo status) {
        final byte[] image = firmwareBytes;
        runAsync(new Runnable() {
            @Override
            public void run() {
                if (firmwareBytes != image) {
                    return;
                }
                // Set before the writes, so a status frame that arrives while sending clears it
                // and ends the wait.
                statusPending = true;
                sendMissingFrames(status);
                //收到状态的回调
                boolean isSuccess = awaitStatusFlag(TIMEOUT_MS);
                if (!isSuccess) {
                    readValue(gatt, statusChar);
                    BleLog.e(TAG, "等待固件数据内容的响应超时触发");
                }
            }
        });
    }

    private void handleStatusNotify(byte[] buffer) {
        //取消掉statusPending的flag标记位

        //收到了固件的数据后主动继续通知后, 取消单次的超时异步操作
        if (buffer == null || buffer.length < 9) {
            BleLog.e(TAG, "状态响应的数据长度不足");
            if (firmwareCallback != null) {
                firmwareCallback.onError(3);
            }
            return;
        }
        final StatusInfo status = parseStatus(buffer);
        BleLog.e(TAG, "解析的状态响应的内容为: " + status);
        // Only a frame with a matching CRC clears the status and write waits; a bad CRC reports
        // onError(3) and the frame is otherwise ignored.
        if (verifyCrc(buffer, status.crc)) {
            statusPending = false;
            timeoutCount = 0;
            writePending = false;
        } else {
            if (firmwareCallback != null) {
                firmwareCallback.onError(3);
            }
            return;
        }
        switch (status.status) {
            case STATUS_DATA_PROGRESS:
                // Clearing dataPending stops the image-info retry loop, so the first progress
                // frame ends further info resends.
                dataPending = false;
                retryCount = 0;
                // Offsets outside 0 to imageLength − 1 are refused here, which keeps buildFrames
                // from throwing. A null image, meaning no download yet or one ended by a reset or
                // error status, is refused too.
                if (firmwareBytes == null || status.receivedBytes < 0
                        || status.receivedBytes >= imageLength) {
                    BleLog.e(TAG, "已经接收的长度不在固件的范围内: " + status.receivedBytes);
                    if (firmwareCallback != null) {
                        firmwareCallback.onError(3);
                    }
                    break;
                }
                requestFrames(status);
                if (firmwareCallback != null) {
                    // The percentage truncates toward zero; e.g. 1536 of 4096 bytes gives 37.
                    int progess = (int) ((status.receivedBytes * 1.0 / imageLength * 100));
                    firmwareCallback.onProgress(progess);
                }
                break;
            case STATUS_RESET:
                // Reset, check-error and write-error statuses end the download by dropping the
                // image, so queued frame tasks and image-info retries stop.
                firmwareBytes = null;
                if (firmwareCallback != null) {
                    firmwareCallback.onReset();
                }
                break;
            case STATUS_CHECK_ERROR:
                firmwareBytes = null;
                if (firmwareCallback != null) {
                    firmwareCallback.onError(6);
                }
                break;
            case STATUS_WRITE_ERROR:
                firmwareBytes = null;
                if (firmwareCallback != null) {
                    firmwareCallback.onError(2);
                }
                break;
            case STATUS_RETRY:
                // A retry code only arms a write wait; if no valid status frame clears
                // writePending within about five seconds, the status characteristic is read again.
                startWriteTimeout();
                break;
            case STATUS_IDLE:
                // Idle reports onError(2), the same code as a write error, but keeps the image.
                if (firmwareCallback == null) {
                    break;
                }
                firmwareCallback.onError(2);
                break;
            default:
                BleLog.i(TAG, "received firmware info notify status:" + status.status);
                break;

        }

    }

    /**
     * Same polling as awaitStatusFlag, on dataPending.
     */
    private boolean awaitDataFlag(int timeoutMs) {
        int count = timeoutMs / 10;
        while (--count > 0 && dataPending) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return count > 0;
    }

    /**
     * Byte 0 is the unsigned status code, bytes 1 to 4 the offset and bytes 5 to 8 the frame mask,
     * both little-endian, and the last two bytes the CRC, low byte first. E.g. a2 00 06 00 00 ...
     * gives status 0xa2 and offset 1536.
     */
    private StatusInfo parseStatus(byte[] value) {
        StatusInfo status = new StatusInfo();
        int len = value.length;
        status.status = 0x000000ff & value[0];
        // The offset is built as an int before widening, so a top byte of 0x80 or more yields a
        // negative long, which the range check in handleStatusNotify refuses.
        status.receivedBytes = (0xff000000 & (value[4] << 24)) |
                (0x00ff0000 & (value[3] << 16)) |
                (0x0000ff00 & (value[2] << 8)) |
                (0x000000ff & (value[1]));

        status.receivedMask = (0xff000000 & (value[8] << 24)) |
                (0x00ff0000 & (value[7] << 16)) |
                (0x0000ff00 & (value[6] << 8)) |
                (0x000000ff & value[5]);
        status.crc = ((0x0000ff00) & value[len - 1] << 8) |
                (0x000000ff & value[len - 2]);
        BleLog.e(TAG, "接收到的状态的原始数据:  " + HexUtils.toHexString(value));
        return status;
    }

    /**
     * Clears only the status wait and the timeout count; dataPending, writePending and retryCount
     * keep their values.
     */
    private void reset() {
        timeoutCount = 0;
        statusPending = false;
    }

    /**
     * Same polling as awaitStatusFlag, on writePending.
     */
    private boolean awaitWriteFlag(int timeoutMs) {
        int count = timeoutMs / 10;
        while (--count > 0 && writePending) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return count > 0;
    }

    private void startWriteTimeout() {
        runAsync(new Runnable() {
            @Override
            public void run() {
                // Set inside the task, so only a valid status frame that arrives after the task
                // starts ends this wait early.
                writePending = true;
                //等待状态的写成功的回调超时
                if (!awaitWriteFlag(TIMEOUT_MS)) {
                    {
                        readValue(gatt, statusChar);
                    }
                }

            }
        });
    }

    /**
     * Each resend starts a new wait, so retryCount rises with every timeout until a progress
     * status arrives.
     */
    private void startInfoTimeout() {
        BleLog.i(TAG, "设置固件数据属性响应超时");
        // Set on the calling thread before scheduling, so a progress frame that arrives before the
        // task runs still ends the wait.
        dataPending = true;
        runAsync(new Runnable() {
            @Override
            public void run() {
                // Timeouts are ignored once the image has been dropped. Timeouts 1 to 3 resend the
                // info and wait again; the fourth resets the count and reports onError(4), so at
                // most four waits of about five seconds run.
                if (!awaitDataFlag(TIMEOUT_MS) && firmwareBytes != null) {
                    BleLog.i(TAG, "等待固件数据属性响应超时,超时次数为: " + timeoutCount);
                    retryCount++;
                    if (retryCount <= 3) {
                        sendFirmwareInfo();
                        startInfoTimeout();
                    } else {
                        retryCount = 0;
                        if (firmwareCallback != null) {
                            firmwareCallback.onError(4);
                        }
                    }

                }
            }
        });
    }

    /**
     * Builds the 12-byte image-info record in the layout below and writes it with response. The
     * CRC over the whole image is recomputed on every call, including each retry.
     */
    final void sendFirmwareInfo() {
        /*
         protocol:
         image length:
         buffer[0~3]
         crc:
         buffer[4][5]
         image info crc:
         buffer[6][7]
         version:
         buffer[8]
         buffer[9]
         crc
         buffer[10][11]
         */
        byte[] buffer = new byte[12];
        buffer[3] = ByteUtils.getByteAt(imageLength, 3);
        buffer[2] = ByteUtils.getByteAt(imageLength, 2);
        buffer[1] = ByteUtils.getByteAt(imageLength, 1);
        buffer[0] = ByteUtils.getByteAt(imageLength, 0);

        int crc = CrcUtil.calculate(firmwareBytes, imageLength);
        BleLog.i(TAG, "firmware crc: " + crc);
        // Bytes 4 and 5 hold the image CRC low byte first, and bytes 6 and 7 repeat it high byte
        // first; e.g. CRC 0xABCD gives CD AB AB CD.
        buffer[5] = (byte) ((crc >> 8) & 0xff);
        buffer[4] = (byte) (crc & 0xff);

        buffer[6] = buffer[5];
        buffer[7] = buffer[4];

        buffer[8] = 0x01;
        buffer[9] = 0x02;

        // The trailing CRC covers bytes 0 to 9 and is stored with getByteAt index 0 at byte 10 and
        // index 1 at byte 11.
        int calc = CrcUtil.calculate(buffer, 10);

        buffer[11] = ByteUtils.getByteAt(calc, 1);
        buffer[10] = ByteUtils.getByteAt(calc, 0);

        if (DEBUG) {
            BleLog.i(TAG, " firmware info : " + HexUtils.toHexString(buffer));
        }

        writeWithResponse(gatt, firmwareInfoChar, buffer);
    }


    @Override
    public void start2() {
        // Reads only the battery. Unless a download start is still waiting for its battery
        // reading, the result is reported as onCountValue(1, level) and starts nothing.
        readValue(gatt, batteryChar);
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super.onCharacteristicChanged(gatt, characteristic);
        BleLog.i(TAG, "characteristic: " + characteristic.getUuid());

        //固件状态改变的时候
        if (characteristic == statusChar) {
            BleLog.i(TAG, "处理状态是在 onCharacteristicChanged 中进行的--------------");
            final byte[] value = statusChar.getValue();
            handleStatusNotify(value);
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicRead(gatt, characteristic, status);
        BleLog.i(TAG, "onCharacteristicRead: " + status);
        // Failed reads are only logged above, so a failed status re-read triggers nothing further.
        if (status == 0) {
            if (characteristic == batteryChar) {
                String targetUuid = characteristic.getUuid().toString();
                final byte[] value = batteryChar.getValue();
                BleLog.o(TAG, "===device battery origin data====" + HexUtils.toHexString(value) + "uuid: "
                        + targetUuid);
                BleLog.d(TAG, "===电量的原始数据====" + HexUtils.toHexString(value) + "uuid: "
                        + targetUuid);
                // An empty reading returns before checkingBattery is cleared, so the next battery
                // read is still treated as the download check.
                if (value == null || value.length < 1) {
                    BleLog.e(TAG, "电量的数据为空");
                    return;
                }

                final int batteryLevel = (0x000000ff & value[0]);

                BleLog.o(TAG, "===battery===battery volume in firmware service: " + batteryLevel);

                // checkingBattery separates the download check, reported with count id 2, from a
                // plain reading, reported with id 1.
                if (checkingBattery) {
                    if (infoCallback != null) {
                        BleLog.o(TAG, "===firmware===firmware begin check battery volume: " + batteryLevel);
                        infoCallback.onCountValue(2, batteryLevel);
                    }
                    // Above 50, status notifications are enabled and onDescriptorWrite continues
                    // the download; at 50 or less, onError(1) is reported and the download goes no
                    // further.
                    if (batteryLevel > BATTERY_THRESHOLD) {
                        //使能监听
                        BleLog.i(TAG, "使能状态的notify的属性");
                        enableNotify(this.gatt, statusChar);
                    } else {
                        BleLog.i(TAG, "inform user change battery!");
                        if (firmwareCallback != null) {
                            firmwareCallback.onError(1);
                        }
                    }
                    checkingBattery = false;
                } else {
                    //监听固件的电量的返回
                    if (infoCallback != null) {
                        infoCallback.onCountValue(1, batteryLevel);
                    }

                }
            } else if (characteristic == statusChar) {
                BleLog.i(TAG, "处理状态是在 onCharacteristicRead 中进行的--------------");
                final byte[] value = statusChar.getValue();
                handleStatusNotify(value);
            }
        }


    }

    @Override
    public void onServiceDiscovered(BluetoothGattService service) {
        // Each of the four UUID fields matches one characteristic; an unmatched characteristic is
        // only logged, and a repeated UUID keeps the last match.
        for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
            final UUID charUuid = characteristic.getUuid();
            if (charUuid.equals(GattUuids.uuid42)) {
                BleLog.i(TAG, "OTA_Status_Characteristic:" + charUuid.toString()
                        + " " + characteristic.getProperties());
                statusChar = characteristic;
                continue;
            }
            if (charUuid.equals(GattUuids.uuid43)) {
                BleLog.i(TAG, "OTA_Firmware_Info_Characteristic:" + charUuid.toString()
                        + " " + characteristic.getProperties());
                firmwareInfoChar = characteristic;
                continue;
            }
            if (charUuid.equals(GattUuids.uuid44)) {
                BleLog.i(TAG, "OTA_Firmware_Data_Characteristic:" + charUuid.toString()
                        + " " + characteristic.getProperties());
                firmwareDataChar = characteristic;

                continue;
            }
            if (charUuid.equals(GattUuids.uuid45)) {
                BleLog.i(TAG, "OTA_Battery_Volume_Characteristic:" + charUuid.toString()
                        + " " + characteristic.getProperties());
                batteryChar = characteristic;

                continue;
            }
            BleLog.i(TAG, "没有定义此类型的characteristic: " + charUuid.toString());
        }
    }


    /**
     * Either listener may be null; every use checks for null first.
     */
    public void setCallbacks(DeviceStatusListener firmwareCallback,
                             DeviceEventListener infoCallback) {
        this.firmwareCallback = firmwareCallback;
        this.infoCallback = infoCallback;
    }

    /**
     * 开始下载固件, 更新到蓝牙.
     * @param firmware 固件数据
     */
    public void beginDownloadFirmware(byte[] firmware) {
        BleLog.o(TAG, "========firmware======beginDownloadFirmware======");
        reset();
        this.firmwareBytes = firmware;
        // A null firmware throws here. An empty array leaves imageLength 0, so every progress
        // frame then fails the range check.
        imageLength = firmware.length;
        BleLog.i(TAG, "mImageLen" + imageLength);
        if (this.firmwareCallback != null) {
            // onUploadDone fires before the battery check, while onUpdateDone fires later, once
            // the status notifications are enabled.
            firmwareCallback.onUploadDone();
        }
        checkingBattery = true;
        //读取电池的电量
        readValue(gatt, batteryChar);
        BleLog.i(TAG, "读取电池电量");
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicWrite(gatt, characteristic, status);
        BleLog.i(TAG, "onCharacteristicWrite: " + status);
        // Write results do not drive the transfer; only status frames do, so a failed data write
        // is just logged.
        if (status == BluetoothGatt.GATT_SUCCESS) {

            if (characteristic == firmwareInfoChar) {
            }
            if (characteristic == firmwareDataChar) {
            }
        } else {
            if (characteristic == firmwareDataChar) {
                BleLog.e(TAG, "写数据属性出现异常情况");
            }

        }
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        super.onDescriptorWrite(gatt, descriptor, status);
        // Any successful descriptor write on the status characteristic, such as the one
        // enableNotify leads to, starts the transfer by sending the image info and arming its
        // retry wait.
        if (status == 0 &&
                descriptor.getCharacteristic() == statusChar) {

            if (firmwareCallback != null) {
                firmwareCallback.onUpdateDone();
            }
            BleLog.i(TAG, "写入固件的数据属性");
            sendFirmwareInfo();
            startInfoTimeout();

        }
    }
}
