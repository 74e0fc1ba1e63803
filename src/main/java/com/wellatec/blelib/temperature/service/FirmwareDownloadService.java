/*
 * Runs a block-wise firmware upload over GATT. beginDownload stores the image and reads the
 * battery level; if the level is above 30, it enables notifications on the status characteristic,
 * and the confirmed descriptor write triggers the firmware info write and a data-response timeout.
 * Each status the device sends, by notification or by read, goes through handleStatus, which
 * checks its CRC. For a packet status it posts a DataSendTask that writes the missing 20-byte
 * packets of the requested 512-byte block. This repeats until a complete or error status, while
 * background tasks poll shared volatile flags to detect silence.
 */
package com.wellatec.blelib.temperature.service;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.AsyncTask;
import android.util.SparseArray;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.temperature.callback.TemperatureCommandListener;
import com.wellatec.blelib.temperature.callback.TemperatureEventListener;
import com.wellatec.blelib.temperature.callback.TemperatureServiceUuids;
import com.wellatec.blelib.util.ByteUtils;
import com.wellatec.blelib.util.CrcUtil;
import com.wellatec.blelib.util.HexUtils;

import java.util.List;
import java.util.UUID;

/**
 * 描述：固件下载服务
 * 
 */

public final class FirmwareDownloadService extends GattService {
    private static final String TAG = "RVMBLEFirmwareDownloadS";
    private static final boolean DEBUG = true;

    private static final int TIMEOUT_MS = 5 * 1000;

    /**
     * Values of the first status byte, dispatched in handleStatus; 161 has no case of its own and
     * falls to the default log line.
     */
    private static final int STATUS_SUCCESS = 0;
    private static final int STATUS_READY = 161;
    private static final int STATUS_PACKET_OK = 162;
    private static final int STATUS_COMPLETE = 163;
    private static final int STATUS_ERROR_CRC = 164;
    private static final int STATUS_ERROR_LENGTH = 165;
    private static final int STATUS_ERROR_FLASH = 166;

    private static final int PACKET_SIZE = 512;
    /**
     * A block travels as 28 packets of 20 bytes: 13 data bytes in the first, 19 in each of the
     * next 26 and 5 in the last, so 13 + 494 + 5 = 512.
     */
    private static final int PACKETS_PER_BLOCK = 28;

    /**
     * The level must be strictly above this; exactly 30 counts as too low.
     */
    private static final int MIN_BATTERY_LEVEL = 30;

    /**
     * One status byte, a 4-byte received count, a 4-byte packet mask and a 2-byte CRC; shorter
     * responses are rejected.
     */
    private static final int STATUS_DATA_LENGTH = 11;

    final BluetoothGatt gatt;
    BluetoothGattCharacteristic statusCharacteristic;
    private BluetoothGattCharacteristic firmwareInfoCharacteristic;
    private BluetoothGattCharacteristic firmwareDataCharacteristic;
    private BluetoothGattCharacteristic batteryVolumeCharacteristic;

    private BluetoothGattService service;

    private int imageLength;

    /**
     * May be null, and every use checks it first. It is read by the background tasks as well as by
     * the GATT callbacks.
     */
    TemperatureCommandListener callback;

    private TemperatureEventListener listener;

    private byte[] firmwareImage;

    /**
     * The three volatile flags are set by background tasks and cleared by handleStatus from the
     * GATT callbacks; volatile lets the polling loops see the clear.
     */
    volatile boolean waitingForDataResponse = false;
    /**
     * Timeouts in a row without a packet status; reset to 0 by a packet status or when the retries
     * run out.
     */
    int retryCount = 0;
    volatile boolean waitingForStatusResponse = false;
    int timeoutCount;
    volatile boolean busy;
    /**
     * Set only by beginDownload, so a battery read started by startService is logged but does not
     * start a download.
     */
    private boolean readingBattery = false;

    public FirmwareDownloadService(BluetoothGatt gatt) {
        this.gatt = gatt;
        init();
    }

    /**
     * Builds the 28 packets for the 512-byte block that starts at image offset rxLength, keyed by
     * packet index. An offset at or past the end of the image throws IllegalArgumentException,
     * which handleStatus avoids by range-checking first.
     */
    private void buildPackets(int rxLength, SparseArray<byte[]> packets) {
        byte[] data = new byte[PACKET_SIZE];
        if (rxLength < imageLength) {
            if (rxLength + PACKET_SIZE < imageLength) {
                System.arraycopy(firmwareImage, rxLength, data, 0, PACKET_SIZE);
            } else {
                // Final block: the remainder is copied and the rest is padded with 0xFF; for a
                // 1000-byte image at offset 512, 488 bytes are copied and 24 are padded.
                int restLength = imageLength - rxLength;
                System.arraycopy(firmwareImage, rxLength, data, 0, restLength);
                for (int i = restLength; i < PACKET_SIZE; i++) {
                    data[i] = (byte) 0xFF;
                }
            }
        } else {
            BleLog.e(TAG, "The length that has been received exceeds the total length of the firmware, and the length of the firmware is: "
                            + imageLength + " ,The received length is: " + rxLength);
            throw new IllegalArgumentException(
                    "The length that has been received exceeds the total length of the firmware, and the length of the firmware is: "
                            + imageLength + " ,The received length is: " + rxLength);
        }

        // The block CRC covers the 4-byte little-endian offset followed by the 512 data bytes, 516
        // bytes in all.
        byte[] preData = new byte[PACKET_SIZE + 4];
        preData[3] = (byte) ((rxLength >> 24) & 0xFF);
        preData[2] = (byte) ((rxLength >> 16) & 0xFF);
        preData[1] = (byte) ((rxLength >> 8) & 0xFF);
        preData[0] = (byte) (rxLength & 0xFF);
        System.arraycopy(data, 0, preData, 4, data.length);

        for (int packetIndex = 0; packetIndex < PACKETS_PER_BLOCK; packetIndex++) {
            byte[] packet = new byte[20];
            // Odd block numbers set the top bit of the index byte; offset 512 is block 1, so its
            // packet 3 starts with 0x83.
            int block = rxLength / PACKET_SIZE;
            if (block % 2 == 1) {
                packet[0] = (byte) (packetIndex | 0x80);
            } else {
                packet[0] = (byte) (packetIndex);
            }

            if (packetIndex == 0) {
                // The first packet carries the CRC, low byte first, in bytes 1-2, the offset in
                // bytes 3-6, and data bytes 0-12.
                int crc = CrcUtil.calculateCrc(preData, preData.length);
                crc = crc & 0xFFFF;
                packet[2] = (byte) ((crc >> 8) & 0xFF);
                packet[1] = (byte) (crc & 0xFF);
                packet[6] = (byte) ((rxLength >> 24) & 0xFF);
                packet[5] = (byte) ((rxLength >> 16) & 0xFF);
                packet[4] = (byte) ((rxLength >> 8) & 0xFF);
                packet[3] = (byte) (rxLength & 0xFF);
                System.arraycopy(data, 0, packet, 7, 13);
            } else {
                if (packetIndex < PACKETS_PER_BLOCK - 1) {
                    // Packet i holds data from 13 + (i - 1) * 19; the last packet starts at 507,
                    // holds the final 5 bytes and leaves bytes 6-19 zero.
                    System.arraycopy(data, 13 + (packetIndex - 1) * 19, packet, 1, 19);
                } else {
                    System.arraycopy(data, 13 + (packetIndex - 1) * 19, packet, 1, 5);
                }
            }
            packets.put(packetIndex, packet);
        }
    }

    /**
     * Writes, without response, only the packets whose bit in the status mask is 0. A mask of 0
     * sends all 28; a mask with only bit 5 clear resends packet 5 alone.
     */
    void sendPackets(StatusInfo status) {
        SparseArray<byte[]> packets = new SparseArray<>();
        buildPackets((int) status.receivedByteCount, packets);

        long needSentPackageMask = status.receivedPackageMask;
        for (int packetIndex = 0; packetIndex < PACKETS_PER_BLOCK; packetIndex++) {
            long packageIndex = (needSentPackageMask >> packetIndex) & 0x1;
            if (packageIndex == 0) {
                byte[] packet = packets.get(packetIndex);
                writeCharacteristicNoResponse(gatt, firmwareDataCharacteristic, packet);
            }
        }
    }

    /**
     * The static AsyncTask.execute runs tasks on the default serial executor. A posted task
     * therefore waits until any earlier task has finished, including one blocked for up to five
     * seconds while polling.
     */
    private void post(Runnable runnable) {
        AsyncTask.execute(runnable);
    }

    /**
     * Polls busy every 10 ms, so 5000 gives about 499 checks. Returns true if busy cleared before
     * the count ran out and false on timeout.
     */
    boolean waitWhileBusy(int timeout) {
        timeout = timeout / 10;
        while (--timeout > 0 && busy) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return timeout > 0;
    }

    /**
     * The CRC is computed over every byte except the last two, which hold the expected value.
     */
    private boolean verifyCrc(byte[] data, int expectedCrc) {
        int actualCrc = CrcUtil.calculateCrc(data, data.length - 2);
        return actualCrc == expectedCrc;
    }

    private void init() {
        busy = false;
    }

    private void scheduleSendPackets(StatusInfo status) {
        post(new DataSendTask(this, status));
    }

    /**
     * Validates one status response and acts on it; short, null or CRC-mismatched data reports
     * status 3 without touching the flags.
     */
    private void handleStatus(byte[] data) {
        if (data == null || data.length < STATUS_DATA_LENGTH) {
            BleLog.e(TAG, "The length of the status response is invalid: " + (data == null ? "null" : HexUtils.toHexString(data)));
            if (null != callback) {
                callback.onTemperatureStatus(3);
            }
            return;
        }
        StatusInfo status = parseStatus(data);
        BleLog.e(TAG, "The status of the parsed status response is: " + status);
        if (verifyCrc(data, status.crc)) {
            // A valid status of any kind ends the DataSendTask busy poll and the StatusTimeoutTask
            // poll; the data-response wait ends only on a packet status.
            busy = false;
            timeoutCount = 0;
            waitingForStatusResponse = false;
            switch (status.status) {
                case STATUS_SUCCESS:
                    if (null == callback) {
                        return;
                    }
                    callback.onTemperatureStatus(2);
                    break;
                case STATUS_PACKET_OK:
                    // The requested offset must fall inside the image, because buildPackets throws
                    // otherwise; a negative count comes from a top count byte of 0x80 or above.
                    if (firmwareImage == null || status.receivedByteCount < 0
                            || status.receivedByteCount >= imageLength) {
                        BleLog.e(TAG, "The received length is out of range of the firmware, the length of the firmware is: "
                                + imageLength + " ,The received length is: " + status.receivedByteCount);
                        if (null != callback) {
                            callback.onTemperatureStatus(3);
                        }
                        break;
                    }
                    // 如果预期的数据返回
                    waitingForDataResponse = false;
                    retryCount = 0;
                    scheduleSendPackets(status);
                    int progress;
                    if (null != callback) {
                        // Progress is the truncated share of bytes already received; 512 of 1024
                        // bytes gives 50.
                        progress = (int) (status.receivedByteCount * 1.0d / imageLength * 100d);
                        callback.onTemperatureEvent(progress);
                    }
                    break;
                case STATUS_COMPLETE:
                    // Completion and the CRC and length errors drop the image reference, so later
                    // packet statuses fail the range check until beginDownload supplies an image
                    // again.
                    firmwareImage = null;
                    if (null != callback) {
                        callback.onReady();
                    }
                    break;
                case STATUS_ERROR_CRC:
                    firmwareImage = null;
                    if (null != callback) {
                        callback.onTemperatureStatus(6);
                    }
                    break;
                case STATUS_ERROR_LENGTH:
                    firmwareImage = null;
                    if (null != callback) {
                        callback.onTemperatureStatus(2);
                    }
                    break;
                case STATUS_ERROR_FLASH:
                    // A flash error posts a StatusTimeoutTask, which reads the status again if no
                    // valid status arrives within about five seconds.
                    scheduleStatusTimeout();
                    break;
                default:
                    BleLog.i(TAG, "received firmware info notify status:" + status.status);
                    break;
            }
        } else {
            if (null != callback) {
                callback.onTemperatureStatus(3);
            }
        }
    }

    /**
     * Uses the same 10 ms polling as waitWhileBusy, on waitingForDataResponse, which only a packet
     * status clears.
     */
    boolean waitForDataResponse(int timeout) {
        timeout = timeout / 10;
        while (--timeout > 0 && waitingForDataResponse) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return timeout > 0;
    }

    /**
     * Decodes little-endian fields: the count from bytes 1-4, the mask from bytes 5-8 and the CRC
     * from the last two bytes; bytes 00 02 00 00 at positions 1-4 give a count of 512.
     */
    private StatusInfo parseStatus(byte[] data) {
        StatusInfo statusInfo = new StatusInfo(this);
        int length = data.length;
        statusInfo.status = data[0] & 0xFF;
        // Each byte is shifted in its sign-extended form and then masked to its own 8 bits, so
        // high bits do not spill into other fields; the int result is widened to long with its
        // sign.
        statusInfo.receivedByteCount = (0xFF << 24 & data[4] << 24) | (0xFF << 16 & data[3] << 16)
                | (0xFF << 8 & data[2] << 8) | (0xFF & data[1]);
        statusInfo.receivedPackageMask = (0xFF << 24 & data[8] << 24)
                | (0xFF << 16 & data[7] << 16) | (0xFF << 8 & data[6] << 8)
                | (0xFF & data[5]);
        statusInfo.crc = (0xFF << 8 & data[length - 1] << 8) | (0xFF & data[length - 2]);
        BleLog.e(TAG, "The raw data of the received status:  " + HexUtils.toHexString(data));

        return statusInfo;
    }

    /**
     * Clears only the timeout counter and busy; the data and status wait flags and retryCount keep
     * their values.
     */
    private void resetState() {
        timeoutCount = 0;
        busy = false;
    }

    /**
     * Same polling loop, on waitingForStatusResponse, which any valid status clears.
     */
    boolean waitForStatusResponse(int timeout) {
        timeout = timeout / 10;
        while (--timeout > 0 && waitingForStatusResponse) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return timeout > 0;
    }

    private void scheduleStatusTimeout() {
        post(new StatusTimeoutTask(this));
    }

    void scheduleDataTimeout() {
        BleLog.i(TAG, "Set firmware data property response timeout");
        post(new FirmwareDataTimeoutTask(this));
    }

    /**
     * Writes the 12-byte image header. Bytes 0-3 take imageLength via getByteAt, bytes 4-5 hold
     * the whole-image CRC low byte first, and bytes 6-7 hold the same CRC high byte first. Bytes
     * 8-9 are the fixed values 1 and 2, and bytes 10-11 hold a CRC of bytes 0-9.
     */
    final void sendFirmwareInfo() {
        byte[] info = new byte[12];
        info[3] = ByteUtils.getByteAt(imageLength, 3);
        info[2] = ByteUtils.getByteAt(imageLength, 2);
        info[1] = ByteUtils.getByteAt(imageLength, 1);
        info[0] = ByteUtils.getByteAt(imageLength, 0);
        int crc = CrcUtil.calculateCrc(firmwareImage, imageLength);
        BleLog.i(TAG, "firmware crc: " + crc);
        info[5] = (byte) ((crc >> 8) & 0xFF);
        info[4] = (byte) (crc & 0xFF);
        info[6] = info[5];
        info[7] = info[4];
        info[8] = (byte) 0x01;
        info[9] = (byte) 0x02;
        crc = CrcUtil.calculateCrc(info, 10);
        info[11] = ByteUtils.getByteAt(crc, 1);
        info[10] = ByteUtils.getByteAt(crc, 0);
        BleLog.i(TAG, " firmware info : " + HexUtils.toHexString(info));
        writeCharacteristic(gatt, firmwareInfoCharacteristic, info);
    }

    /**
     * Reads the battery level only; unless beginDownload has set readingBattery, the reply is just
     * logged.
     */
    @Override
    public void startService() {

        readCharacteristic(gatt, batteryVolumeCharacteristic);

    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt mGatt, BluetoothGattCharacteristic characteristic) {
        super.onCharacteristicChanged(mGatt, characteristic);
        BleLog.i(TAG, "characteristic: " + characteristic.getUuid());
        // Status notifications are matched by object identity and handed to handleStatus.
        if (characteristic == statusCharacteristic) {
            BleLog.i(TAG, "Processing status is in onCharacteristicChanged --------------");
            handleStatus(statusCharacteristic.getValue());
        }

    }

    @Override
    public void onCharacteristicRead(BluetoothGatt mGatt, BluetoothGattCharacteristic characteristic,
            int status) {
        super.onCharacteristicRead(mGatt, characteristic, status);
        BleLog.i(TAG, "onCharacteristicRead: " + status);
        if (status == BluetoothGatt.GATT_SUCCESS) {
            if (characteristic == batteryVolumeCharacteristic) {
                String uuid = characteristic.getUuid().toString();
                byte[] mOriginData =batteryVolumeCharacteristic.getValue();
                if (mOriginData == null || mOriginData.length == 0) {
                    BleLog.e(TAG, "onCharacteristicRead, device battery data is empty, uuid: " + uuid);
                    return;
                }
                BleLog.o(TAG, "onCharacteristicRead, device battery origin data: " + HexUtils.toHexString(mOriginData) + " ,uuid: " + uuid);
                BleLog.d(TAG, "onCharacteristicRead, origin data: " + HexUtils.toHexString(mOriginData) + ",uuid: " + uuid);
                int value = mOriginData[0] & 0xFF;
                BleLog.o(TAG, "onCharacteristicRead, battery volume in firmware service: " + value);
                // Only a read requested by beginDownload decides whether the download starts; the
                // flag is cleared after one decision either way.
                if (readingBattery) {
                    if (value > MIN_BATTERY_LEVEL) {
                        // 若电量大于设置的电量固件下载开始
                        BleLog.i(TAG, "Enabled status of the notify attribute");
                        // The transfer continues when onDescriptorWrite confirms a descriptor
                        // write on this characteristic.
                        setNotify(gatt, statusCharacteristic);
                        
                    } else {
                        BleLog.i(TAG, "inform user change battery!");
                        if (null != callback) {
                            // 电量太少
                            callback.onTemperatureStatus(1);
                        }
                    }
                    readingBattery = false;
                }
            
            }else {
                // A status read, as requested by the timeout tasks, is processed the same way as a
                // notification.
                if (characteristic == statusCharacteristic) {
                    BleLog.i(TAG, "Processing status is in onCharacteristicRead--------------");
                    handleStatus(statusCharacteristic.getValue());
                }
            }
        }
    }

    /**
     * Binds the status, info, data and battery characteristics by UUID; the download flow uses all
     * four, starting with the battery read in beginDownload.
     */
    @Override
    public void onServiceDiscovered(BluetoothGattService mService) {
    	BleLog.d("service", "onServicesDiscovered: " + "RVMBLEFirmwareDownloadS");
        List<BluetoothGattCharacteristic> characterList = mService.getCharacteristics();
        for (BluetoothGattCharacteristic bluetoothGattCharacteristic : characterList) {
            UUID charactUuid = bluetoothGattCharacteristic.getUuid();
            if (charactUuid.equals(TemperatureServiceUuids.firmwareStatusUuid)) {
                BleLog.i(TAG, "OTA_Status_Characteristic:" + charactUuid.toString() + " " + bluetoothGattCharacteristic.getProperties());
                statusCharacteristic = bluetoothGattCharacteristic; 
            }else if (charactUuid.equals(TemperatureServiceUuids.firmwareInfoUuid)) {
                BleLog.i(TAG, "OTA_Firmware_Info_Characteristic:" + charactUuid.toString() + " " + bluetoothGattCharacteristic.getProperties());
                firmwareInfoCharacteristic = bluetoothGattCharacteristic;
            }else if (charactUuid.equals(TemperatureServiceUuids.firmwareDataUuid)) {
                BleLog.i(TAG, "OTA_Firmware_Data_Characteristic:" + charactUuid.toString() + " " + bluetoothGattCharacteristic.getProperties());
                firmwareDataCharacteristic = bluetoothGattCharacteristic; 
            }else if (charactUuid.equals(TemperatureServiceUuids.batteryLevelUuid)) {
                BleLog.i(TAG, "OTA_Battery_Volume_Characteristic:" + charactUuid.toString() + " " + bluetoothGattCharacteristic.getProperties());
                batteryVolumeCharacteristic = bluetoothGattCharacteristic; 
            }else {
                BleLog.i(TAG, "no find characteristic: " + charactUuid.toString());
            }
        }
    }

    public void setListeners(TemperatureCommandListener callback, TemperatureEventListener listener) {
        this.callback = callback;
        this.listener = listener;
    }

    /**
     * Starts a transfer. firmwareImage must not be null, because its length is read at once, and
     * it must stay unchanged, because blocks are copied from it on each packet status.
     */
    public void beginDownload(byte[] firmwareImage) {
        BleLog.o(TAG, "beginDownloadFirmware");
        resetState();
        this.firmwareImage = firmwareImage;
        imageLength = firmwareImage.length;
        BleLog.i(TAG, "mImageLen" + imageLength);
        if (null != callback) {
            callback.onConnected();
        }
        // 读电量
        readingBattery = true;
        readCharacteristic(gatt, batteryVolumeCharacteristic);
        BleLog.i(TAG, "Reading battery power");
    }

    /**
     * Write results only produce a log line, and only for failed writes to the data
     * characteristic.
     */
    @Override
    public void onCharacteristicWrite(BluetoothGatt mGatt, BluetoothGattCharacteristic characteristic,
            int status) {
        super.onCharacteristicWrite(mGatt, characteristic, status);
        BleLog.i(TAG, "onCharacteristicWrite: " + status);
        if (status == BluetoothGatt.GATT_SUCCESS) {
            if (characteristic == firmwareInfoCharacteristic) {
                
                
            }else if (characteristic == firmwareDataCharacteristic) {
                
            }
        }else {
            if (characteristic == firmwareDataCharacteristic) {
                BleLog.e(TAG, "Write data attributes have abnormal conditions");
                
            }
        }
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt mgatt, BluetoothGattDescriptor descriptor, int status) {
        super.onDescriptorWrite(mgatt, descriptor, status);
        if (status == BluetoothGatt.GATT_SUCCESS) {
            // Once the status notification is confirmed, the firmware info is written and a
            // FirmwareDataTimeoutTask is posted to wait for the first packet status.
            if (descriptor.getCharacteristic() == statusCharacteristic) {
                if (null != callback) {
                    callback.onDisconnected();
                }
                BleLog.i(TAG, "Write data property of firmware");
                sendFirmwareInfo();
                scheduleDataTimeout();
            }
        }
    }
}
