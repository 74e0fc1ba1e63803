/*
 * Runs a firmware update over a BLE link as a state machine. checkDfuState reads the integer state
 * and sends the matching one-byte-coded order through executeCommand. The device's indicate
 * frames, parsed by handleIndicateData, then resolve the pending task's callback or move the state
 * on. Only one order is outstanding at a time, held in currentCommand, and each order built here
 * arms a 10 s timeout. The image goes out in 540-byte blocks of thirty 18-byte chunks, and the
 * device's reply, carrying a received offset and a bitmap, decides whether the block is partly
 * resent or the offset advances. Public entry points queue work on a single-thread executor so
 * starts, replies and error reports are handled one after another, and release shuts that executor
 * down for good.
 */
package com.wellatec.blelib.dfu;

import com.wellatec.blelib.dfu.model.DeviceInfo;
import com.wellatec.blelib.dfu.model.DfuFirmwareInfo;
import com.wellatec.blelib.dfu.model.DfuResultListener;
import com.wellatec.blelib.dfu.model.DfuTask;
import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.util.HexUtils;

import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DfuManager {
    private static final String LOG_TAG = "RVMNordicDFUManager";

    /**
     * Equals CHUNK_SIZE times CHUNKS_PER_BLOCK (18 × 30). updateReceivedSize advances writeOffset
     * by this amount when a block is fully acknowledged.
     */
    private static final int BLOCK_SIZE = 540;
    /**
     * Delay after the last chunk of a block before ScheduledRetryTask fires on blockTimer. A state
     * reply in state 8 cancels the timer first.
     */
    private static final int BLOCK_CHECK_DELAY_MS = 300;
    /**
     * Image bytes per chunk packet. With the 0x22 code and the index byte, each packet is 20
     * bytes.
     */
    private static final int CHUNK_SIZE = 18;
    /**
     * Thirty chunks fit the per-block received bitmap in its low 30 bits, which is why a complete
     * block reads 0x3fffffff.
     */
    private static final int CHUNKS_PER_BLOCK = 30;
    /**
     * Stored in each task's count, which executeCommand passes to scheduleTimeout as milliseconds.
     */
    private static final int TIMEOUT_MS = 10000;
    private static final int MAX_RETRY = 3;
    /**
     * Compared with the 7-bit battery level from a state reply. A level below 50 while not
     * charging ends the update with code 6.
     */
    private static final int BATTERY_THRESHOLD = 50;

    private static final int UPGRADE_BATTERY_THRESHOLD = 50;

    private static final String MODEL_WT801 = "WT801";
    private static final String MODEL_WT705 = "WT705";

    /**
     * Codes are read little-endian from bytes 12–13 of the device information. modelName maps only
     * these two to names.
     */
    private static final int MODEL_CODE_WT801 = 4;
    private static final int MODEL_CODE_WT705 = 7;

    /**
     * Last values decoded from byte 12 of a 0x23 state reply.
     */
    int batteryLevel;
    int chargingState;
    /**
     * Single thread that runs all queued entry-point work. release sets it to null, after which
     * the public methods drop their input.
     */
    ExecutorService executor;
    /**
     * 19-byte info block that sendFirmwareInfoChunk sends behind the 0x21 code. A null block or
     * any other length fails that step with code 7.
     */
    byte[] firmwareChunk;
    /**
     * Whole image being written. It must be set before state 7, updateReceivedSize or getProgress
     * read its length.
     */
    byte[] firmwareData;
    /**
     * Receives every write (control, block, chunk) and every state, progress, result and
     * device-info notification. A null listener makes executeCommand refuse orders with code 0.
     */
    private DfuDeviceSender listener;
    private Timer blockTimer;
    private Timer timeoutTimer;
    /**
     * Current block index modulo 2, placed in bit 7 of each chunk's index byte.
     */
    private int blockParity;
    /**
     * Start of the current block in firmwareData. It is set from the device's reported received
     * size and advanced by one block when that block's map is full.
     */
    private long writeOffset;
    /**
     * Bitmap of chunks of the current block that the device already holds. When bit i is set,
     * writeFirmwareBlock skips chunk i.
     */
    private long receivedMap;
    /**
     * Step read by checkDfuState. It is changed through setState so that the listener hears every
     * change.
     */
    int state;
    /**
     * The single order awaiting a reply. executeCommand refuses new orders while it is set, and
     * reply handlers call its primaryCallback.
     */
    DfuTask currentCommand;

    /**
     * Concatenation of device-information segments from 0x26 frames. It is parsed once a
     * zero-length segment or a frame under 5 bytes arrives.
     */
    private byte[] deviceInfoBuffer;
    /**
     * Offset and length taken from the latest 0x26 segment. Their sum is the offset that the next
     * resume order requests.
     */
    private int lastDeviceInfoLength;
    private int lastDeviceInfoOffset;

    /**
     * Parsed device information. State 4 fails into state 14 while it is still null.
     */
    private DeviceInfo deviceInfo;

    boolean verbose;

    /**
     * The executor is created here and nowhere else except initExecutor, so the entry points work
     * as soon as the object exists.
     */
    public DfuManager(DfuDeviceSender listener, boolean verbose) {
        this.listener = listener;
        this.verbose = verbose;
        initExecutor();
    }

    /**
     * Widens a byte to the range 0–255. For example, (byte) 0xB2 becomes 178 rather than -78.
     */
    private int unsignedByte(byte b) {
        return b & 0xFF;
    }

    /**
     * Returns null once the order has been handed to the listener. Otherwise it returns an error
     * code that callers pass to their callback: 2 for a null task or empty payload, 4 for a retry
     * that is not the pending task, 3 when another order is pending, and 0 when there is no
     * listener.
     */
    Integer executeCommand(DfuTask task) {
        if (task != null && task.payload.length != 0) {
            BleLog.e("RVMNordicDFUManager", "executeOrder:尝试执行命令-->"
                    + HexUtils.bytesToHex(task.payload));
            // An offset above 0 marks a resend, which must be the very object held in
            // currentCommand (compared by reference). A fresh task instead needs currentCommand to
            // be empty.
            if (task.offset > 0) {
                if (this.currentCommand == null || this.currentCommand != task) {
                    BleLog.e("RVMNordicDFUManager",
                            "executeOrder:重试：无正在执行中的命令，或者同正在执行的命令不一致");
                    return 4;
                }
            } else if (this.currentCommand != null) {
                BleLog.e("RVMNordicDFUManager",
                        "executeOrder:有正在执行中的命令，无法执行新命令");
                return 3;
            }
            // Set before the write and cleared again in the no-listener branches, so a dispatch
            // that cannot happen never leaves a task pending.
            this.currentCommand = task;
            // Resume orders (0x26) go through writeBlock and every other order through
            // writeControl. Apart from that, both paths behave the same.
            if (task.kind == 0x26) {
                if (this.listener != null) {
                    if (task.count > 0) {
                        // The timeout is armed before the write and replaces any earlier timeout
                        // timer.
                        scheduleTimeout(task.count);
                    }
                    this.listener.writeBlock(task.payload);
                } else {
                    this.currentCommand = null;
                    return 0;
                }
            } else if (this.listener != null) {
                if (task.count > 0) {
                    scheduleTimeout(task.count);
                }
                this.listener.writeControl(task.payload);
            } else {
                this.currentCommand = null;
                return 0;
            }
            return null;
        } else {
            return 2;
        }
    }

    /**
     * All state changes in this class go through here, so the listener is told of each one,
     * including repeated values.
     */
    void setState(int state) {
        this.state = state;
        if (this.listener != null) {
            this.listener.notifyState(state);
        }
    }

    /**
     * Example: offset 1080 with a full map moves writeOffset to 1620 and parity to (1620/540)%2 =
     * 1. With map 0x3ffffffe the offset stays 1080, parity is 0, and only chunk 0 is resent.
     */
    private void updateReceivedSize(long offset, long mapValue) {
        // all 30 chunk bits set: the whole block was received
        if (mapValue == 0x3fffffff) {
            BleLog.e("RVMNordicDFUManager", "updateReceivedSize: 无需重传当前块，继续传输下一块");
            this.receivedMap = 0;
            offset += BLOCK_SIZE;
        } else {
            BleLog.e("RVMNordicDFUManager", "updateReceivedSize: 需要重传当前块 Map:%lld" + mapValue);
            this.receivedMap = mapValue;
        }
        this.writeOffset = offset;
        this.blockParity = (int) ((offset / BLOCK_SIZE) % 2);
        // Progress is a fraction from 0 to 1. For example, 1620 of 5400 bytes gives 0.3.
        double progress = (double) this.writeOffset
                / (double) this.firmwareData.length;
        if (this.listener != null) {
            this.listener.notifyProgress(progress);
        }
    }

    /**
     * Sends the single byte 0x20 with a 10 s timeout. The step callback goes into
     * secondaryCallback while primaryCallback wraps the task. If executeCommand refuses, the step
     * callback is told at once with (false, code, 0).
     */
    private void sendStartOrder(DfuResultListener callback) {
        byte[] payload = new byte[]{(byte) 0x20};
        DfuTask task = new DfuTask();
        task.kind = (byte) 0x20;
        task.payload = payload;
        task.done = true;
        task.total = MAX_RETRY;
        task.count = TIMEOUT_MS;
        task.secondaryCallback = callback;
        task.primaryCallback = createCallback(task);
        Integer errorCode = executeCommand(task);
        if (errorCode != null) {
            callback.onResult(false, errorCode, 0);
        }
    }

    /**
     * Clears the pending task, cancels both timers and reports the outcome to the listener. On
     * failure a null code becomes 0, and any code except 6 first moves to state 11 so that
     * checkDfuState sends the 0x27 reset order. Success leaves the state unchanged.
     */
    void finishDfu(boolean success, Integer errorCode) {
        String logMessage;
        this.currentCommand = null;
        if (success) {
            logMessage = "didFinishedDFU:成功完成固件更新";
        } else {
            if (errorCode == null) {
                errorCode = 0;
            }
            // Code 6, the low-battery failure, skips the reset order.
            if (errorCode != 6) {
                setState(11);
                checkDfuState();
            }
            logMessage = "didFinishedDFU:固件更新失败：" + errorCode;
        }
        BleLog.e("RVMNordicDFUManager", logMessage);
        if (this.timeoutTimer != null) {
            this.timeoutTimer.cancel();
            this.timeoutTimer = null;
        }
        if (this.blockTimer != null) {
            this.blockTimer.cancel();
            this.blockTimer = null;
        }
        if (this.listener != null) {
            this.listener.notifyResult(success, errorCode);
        }
    }

    /**
     * Packs the info into 19 little-endian bytes: type (1), version (2), size (4), crc (4),
     * address (4), flags (4). This is the length sendFirmwareInfoChunk requires. For example, size
     * 0x0001E240 becomes 40 E2 01 00. Null info gives null.
     */
    byte[] buildFirmwareInfoBytes(DfuFirmwareInfo info) {
        if (info == null) {
            return null;
        }
        byte[] orderBytes = {(byte) info.type,
                (byte) (info.version & 0xFF),
                (byte) ((info.version & 0xFF00L) >> 8),
                (byte) (info.size & 0xFF),
                (byte) ((0xFF00 & info.size) >> 8),
                (byte) ((0xFF0000 & info.size) >> 16),
                (byte) ((0xFF000000 & info.size) >> 24),

                (byte) (info.crc & 0xFF),
                (byte) ((0xFF00 & info.crc) >> 8),
                (byte) ((0xFF0000 & info.crc) >> 16),
                (byte) ((0xFF000000 & info.crc) >> 24),
                (byte) (info.address & 0xFF),
                (byte) ((0xFF00 & info.address) >> 8),
                (byte) ((0xFF0000 & info.address) >> 16),
                (byte) ((0xFF000000 & info.address) >> 24),
                (byte) (info.flags & 0xFF),
                (byte) ((0xFF00 & info.flags) >> 8),
                (byte) ((0xFF0000 & info.flags) >> 16),
                (byte) ((0xFF000000 & info.flags) >> 24)};
        BleLog.d("RVMNordicDFUManager", "fetchFirmwareInfoDataFormFirmware: orderBytes: " + HexUtils.bytesToHex(orderBytes));
        return orderBytes;
    }

    /**
     * Each task gets its own RetryCheckCallback bound to this manager and to that task. The reply
     * handlers call this callback rather than the step callback.
     */
    private DfuResultListener createCallback(DfuTask task) {
        return new RetryCheckCallback(this, task);
    }

    /**
     * Keeps at most one timeout timer: the old one is cancelled, then a new Timer runs
     * ScheduledCheckTask once after delayMs. Each call starts a fresh Timer thread.
     */
    private void scheduleTimeout(int delayMs) {
        if (this.timeoutTimer != null) {
            this.timeoutTimer.cancel();
            this.timeoutTimer = null;
        }
        this.timeoutTimer = new Timer();
        this.timeoutTimer.schedule(new ScheduledCheckTask(this), delayMs);
    }

    /**
     * Requests the next device-information segment at offset = last offset + last length, sent as
     * two little-endian bytes after 0x26. A segment at 32 with length 16 gives 48, sent as 30 00.
     * Before any segment both values are 0, so the request is for offset 0.
     */
    private void sendResumeOrder(DfuResultListener callback) {
        byte[] payload = new byte[3];
        payload[0] = (byte) 0x26;
        long offset = this.lastDeviceInfoOffset + this.lastDeviceInfoLength;
        payload[1] = (byte) (offset & 0xFF);
        payload[2] = (byte) (offset >> 8);
        DfuTask task = new DfuTask();
        task.kind = (byte) 0x26;
        task.payload = payload;
        task.done = false;
        task.total = MAX_RETRY;
        task.count = TIMEOUT_MS;
        task.secondaryCallback = callback;
        task.primaryCallback = createCallback(task);
        Integer errorCode = executeCommand(task);
        if (errorCode != null) {
            callback.onResult(false, errorCode, 0);
        }
    }

    /**
     * Dispatches on the first byte: 0x23 frames are state replies and 0x26 frames carry
     * device-information segments. Other codes, and frames under 3 bytes, are only logged, which
     * leaves the pending task and its timeout as they were.
     */
    void handleIndicateData(byte[] data) {
        String logMessage;
        if (data != null && data.length >= 3) {
            int frameType = unsignedByte(data[0]);
            if (frameType == 0x23) {
                handleDeviceState(data);
            } else if (frameType == 0x26) {
                receiveSensorFirmwareInfo(data);
            } else {
                logMessage = "analysisIndicateData:Indicate的回应错误:无法是被首部的识别码";
                BleLog.e("RVMNordicDFUManager", logMessage);
            }
        } else if (data != null) {
            logMessage = "analysisIndicateData: 收到Indicate的回应的数据过短："
                    + data.length;
            BleLog.e("RVMNordicDFUManager", logMessage);
        } else {
            BleLog.e("RVMNordicDFUManager", "analysisIndicateData: 收到Indicate的回应的数据为空");
        }
    }

    /**
     * Unknown codes come back as decimal text; for example, 9 gives "9".
     */
    private String modelName(int code) {
        if (code == MODEL_CODE_WT705) {
            return MODEL_WT705;
        }
        if (code == MODEL_CODE_WT801) {
            return MODEL_WT801;
        }
        return String.valueOf(code);
    }

    /**
     * Sends 0x21 followed by the 19 info bytes, 20 bytes in all. A missing or wrongly sized block
     * is reported to the callback as code 7 without creating any task.
     */
    private void sendFirmwareInfoChunk(DfuResultListener callback) {
        Integer errorCode;
        if (this.firmwareChunk == null || this.firmwareChunk.length != 19) {
            errorCode = 7;
            callback.onResult(false, errorCode, 0);
        } else {
            byte[] payload = new byte[20];
            payload[0] = (byte) 0x21;
            System.arraycopy(this.firmwareChunk, 0,
                    payload, 1, this.firmwareChunk.length);
            DfuTask task = new DfuTask();
            task.kind = (byte) 0x21;
            task.payload = payload;
            task.done = false;
            task.total = MAX_RETRY;
            task.count = TIMEOUT_MS;
            task.secondaryCallback = callback;
            task.primaryCallback = createCallback(task);
            errorCode = executeCommand(task);
            if (errorCode != null) {
                callback.onResult(false, errorCode, 0);
            }
        }
    }

    /**
     * Frame layout: code, offset (2 bytes little-endian), segment length, then segment bytes. A
     * non-zero length appends the segment and requests the next one. A length of 0, or a frame
     * under 5 bytes, ends the transfer and the collected buffer is parsed.
     */
    private void receiveSensorFirmwareInfo(byte[] data) {
        String logMessage;
        if (data != null && data.length >= 5) {
            logMessage = "receivedIndicateDataForSensorFirmware:收到Indicate的回应为“单次的设备信息”：" + HexUtils.bytesToHex(data);
            BleLog.e(LOG_TAG, logMessage);
            this.lastDeviceInfoOffset = unsignedByte(data[1])
                    + (unsignedByte(data[2]) << 8);
            this.lastDeviceInfoLength = unsignedByte(data[3]);
            logMessage = "receivedIndicateDataForSensor,Firmware" +
                    "mLastDeviceInfoOffset="
                    + this.lastDeviceInfoOffset + ",mLastDeviceInfoLength="
                    + this.lastDeviceInfoLength;
            BleLog.d("RVMNordicDFUManager", logMessage);
            if (this.lastDeviceInfoLength != 0) {
                // append this segment and request the next one
                int i = data.length - 4;
                byte[] deviceInfoBuffer;
                if (this.deviceInfoBuffer == null) {
                    deviceInfoBuffer = new byte[i];
                    System.arraycopy(data, 4, deviceInfoBuffer, 0, i);
                } else {
                    byte[] sensorInfoBuffer = new byte[this.deviceInfoBuffer.length
                            + i];
                    System.arraycopy(this.deviceInfoBuffer, 0, sensorInfoBuffer, 0,
                            this.deviceInfoBuffer.length);
                    System.arraycopy(data, 4, sensorInfoBuffer,
                            this.deviceInfoBuffer.length, i);
                    deviceInfoBuffer = sensorInfoBuffer;
                }
                this.deviceInfoBuffer = deviceInfoBuffer;
                setState(3);
                // Cleared before checkDfuState because executeCommand refuses a new order with
                // code 3 while a task is pending. State 3 then sends the next resume order, whose
                // timeout replaces the current one.
                this.currentCommand = null;
                checkDfuState();
            } else {
                parseDeviceInformation(this.deviceInfoBuffer);
            }
        } else {
            parseDeviceInformation(this.deviceInfoBuffer);
        }
    }

    /**
     * The 0x23 order serves both state 5 and state 9. handleDeviceState tells the two uses apart
     * by the current state when the reply arrives.
     */
    private void sendPrepareOrder(DfuResultListener callback) {
        byte[] payload = new byte[]{(byte) 0x23};
        DfuTask task = new DfuTask();
        task.kind = (byte) 0x23;
        task.payload = payload;
        task.done = false;
        task.total = MAX_RETRY;
        task.count = TIMEOUT_MS;
        task.secondaryCallback = callback;
        task.primaryCallback = createCallback(task);
        Integer errorCode = executeCommand(task);
        if (errorCode != null) {
            callback.onResult(false, errorCode, 0);
        }
    }

    /**
     * Needs at least 31 bytes: [0] version, [1] device state, [2..3] hardware rev, [4..11] serial,
     * [12..13] model code, [14..15] OEM id, [16..21] firmware rev, [22..27] bootloader rev,
     * [28..30] softdevice rev. Multi-byte numbers are little-endian. Shorter or missing data ends
     * the update in state 14 with code 0.
     */
    private void parseDeviceInformation(byte[] data) {
        String logMessage;
        if (data == null || data.length < 31) {
            logMessage = data != null ? "analysisDeviceInformationData: " +
                    "收到的固件版本数据长度不对固件升级失败,固件长度为："
                    + data.length : "analysisDeviceInformationData: 收到的固件版本数据为空";
            BleLog.e(LOG_TAG, logMessage);
            setState(14);
            finishDfu(false, 0);
        } else {
            BleLog.e(LOG_TAG, "analysisDeviceInformationData: 开始解析“设备信息”："
                    + HexUtils.bytesToHex(data));
            int version = unsignedByte(data[0]);
            int deviceState = unsignedByte(data[1]);
            DeviceInfo deviceInfo = new DeviceInfo();
            int hardwareHigh = unsignedByte(data[2]);
            int hardwareLow = unsignedByte(data[3]);
            // Printed as two hex bytes; for example, 0x01 and 0x0A give "01.0A".
            deviceInfo.hardwareRev = String.format("%02X.%02X", hardwareHigh,
                    hardwareLow);
            byte[] snBytes = new byte[8];
            System.arraycopy(data, 4, snBytes, 0, 8);
            // The 8 serial bytes are decoded with the platform default charset.
            deviceInfo.serialNumber = new String(snBytes);
            int modelCode = unsignedByte(data[12]) + (unsignedByte(data[13]) << 8);
            deviceInfo.modelNumber = modelName(modelCode);
            int oemId = unsignedByte(data[14]) + (unsignedByte(data[15]) << 8);
            deviceInfo.oemId = oemId;
            int firmwareHigh = unsignedByte(data[16]);
            int firmwareLow = unsignedByte(data[17]);
            int firmwareBuild = unsignedByte(data[18]) + (unsignedByte
                    (data[19]) << 8) + (unsignedByte(data[20]) << 16)
                    + (unsignedByte(data[21]) << 24);
            // Major and minor are printed as hex and the build as decimal padded to four digits.
            // For example, 0x02, 0x10 and build 37 give "02.10.0037".
            deviceInfo.firmwareRev = String.format("%02X.%02X.%04d", firmwareHigh,
                    firmwareLow, firmwareBuild);
            int bootloaderHigh = unsignedByte(data[22]);
            int bootloaderLow = unsignedByte(data[23]);
            int bootloaderBuild = unsignedByte(data[24]) + (unsignedByte(data[25])
                    << 8) + (unsignedByte(data[26]) << 16) + (unsignedByte
                    (data[27]) << 24);
            deviceInfo.bootloaderVersion = String.format("%02X.%02X.%04d",
                    bootloaderHigh, bootloaderLow, bootloaderBuild);
            int sdMinor = unsignedByte(data[28]);
            int sdPatch = unsignedByte(data[29]) + (unsignedByte(data[30]) << 8);
            // Minor is printed as decimal and patch as a 16-bit little-endian decimal. For
            // example, 0x07 then 0x01 0x00 give "7.1".
            deviceInfo.sdRev = String.format("%d.%d", sdMinor, sdPatch);
            String message = "analysisDeviceInformationData: 从下位机获取设备信息为:" +
                    "version:" + version + ",下位机的状态:" + deviceState
                    + ",硬件版本:" + deviceInfo.hardwareRev + ",SN号:"
                    + deviceInfo.serialNumber + ",型号:" + deviceInfo.modelNumber + ",固件版本:"
                    + deviceInfo.firmwareRev + ",sd版本" + "softdevice_version:" + sdMinor
                    + ",sd版本" + "softdevice_sub_version:" + sdPatch
                    + ",bootloader版本:" + deviceInfo.bootloaderVersion
                    + ",OEMIDVersion:" + oemId;
            BleLog.e("RVMNordicDFUManager", message);
            this.deviceInfo = deviceInfo;
            if (this.listener != null) {
                this.listener.sendPacket(deviceInfo);
            }
            // The complete info resolves a pending resume order. Its callback hears success only
            // here, not when each individual segment arrives.
            if (this.currentCommand != null && this.currentCommand.kind == 0x26) {
                this.currentCommand.primaryCallback.onResult(true, null, 0);
            }
        }
    }

    /**
     * Called only from the constructor, so a manager that has been released stays without an
     * executor.
     */
    private void initExecutor() {
        this.executor = Executors.newSingleThreadExecutor();
    }

    /**
     * The 0x24 order has the whole written image checked. Its answer arrives as 0x24 state frames
     * with status 7, 8 or 9.
     */
    private void sendVerifyOrder(DfuResultListener callback) {
        byte[] payload = new byte[]{(byte) 0x24};
        DfuTask task = new DfuTask();
        task.kind = (byte) 0x24;
        task.payload = payload;
        task.done = false;
        task.total = MAX_RETRY;
        task.count = TIMEOUT_MS;
        task.secondaryCallback = callback;
        task.primaryCallback = createCallback(task);
        Integer errorCode = executeCommand(task);
        if (errorCode != null) {
            callback.onResult(false, errorCode, 0);
        }
    }

    /**
     * Layout: [1] operation echoed, [2] error code, [3] status, [4..7] received size, [8..11]
     * received map (both little-endian), [12] charging bit and battery level. The battery and
     * status-1 checks run before any task is matched. A frame matching the pending task's code
     * resolves it; anything else falls to the block-write handling below, which acts only in state
     * 8.
     */
    private void handleDeviceState(byte[] data) {
        if (data == null || data.length < 13) {
            String logMessage = data != null ? "receivedIndicateDataForDeviceState: " +
                    "收到的设备状态数据长度不对："
                    + data.length : "receivedIndicateDataForDeviceState: 收到的设备状态数据为空";
            BleLog.e(LOG_TAG, logMessage);
            setState(14);
            finishDfu(false, 0);
            return;
        }
        int operation = unsignedByte(data[1]);
        int errorCode = unsignedByte(data[2]);
        int status = unsignedByte(data[3]);
        long receivedSize = (long) unsignedByte(data[4]) + ((long)
                unsignedByte(data[5]) << 8) + ((long) unsignedByte(data[6]) << 16)
                + ((long) unsignedByte(data[7]) << 24);
        long receivedMap = (long) unsignedByte(data[8]) + ((long)
                unsignedByte(data[9]) << 8) + ((long) unsignedByte(data[10]) << 16)
                + ((long) unsignedByte(data[11]) << 24);
        // high bit: charging flag, low 7 bits: battery level
        int chargingState = (unsignedByte(data[12]) & 0x80) >> 7;
        // Example: 0xB2 decodes to charging 1 and level 50, while 0x31 decodes to not charging and
        // level 49, which fails below with code 6.
        int batteryLevel = unsignedByte(data[12]) & 0x7F;
        if (chargingState == 1) {
            this.chargingState = 1;
        } else {
            this.chargingState = 0;
        }
        this.batteryLevel = batteryLevel;
        BleLog.e(LOG_TAG, "receivedIndicateDataForDeviceState: 收到Indicate的回应为“应答码”：" +
                HexUtils.bytesToHex(data) + String.format("，操作码：%02X，错误码：%02X，设备状态：%02X，已经接受到的数据尺寸：",
                operation, errorCode, status)
                + receivedSize + "，已经接收到的数据Map：" + receivedMap +
                "，电池状态：" + chargingState + "，电量：" + batteryLevel);
        if (batteryLevel < BATTERY_THRESHOLD && chargingState != 1) {
            finishDfu(false, 6);
            return;
        }
        // Status 1 ends the update with code 8, whatever task is pending.
        if (status == 1) {
            finishDfu(false, 8);
            return;
        }
        if (this.currentCommand != null) {
            int currentKind = this.currentCommand.kind;
            // In state 5 only the error code decides the result. In state 9 a zero error code lets
            // the status report how far the device has got.
            if (currentKind == 0x23 && operation == 0x23) {
                if (this.state == 5) {
                    if (errorCode == 0) {
                        this.currentCommand.primaryCallback.onResult(true, null, errorCode);
                        return;
                    }
                    BleLog.e(LOG_TAG, "receivedIndicateDataForDeviceState: 启动固件升级" +
                            "前主动检查下位机的电量 错误");
                    this.currentCommand.primaryCallback.onResult(false, errorCode, errorCode);
                    return;
                } else if (this.state == 9) {
                    if (errorCode != 0) {
                        BleLog.e(LOG_TAG, "receivedIndicateDataForDeviceState:快传输超时时，主动查询的,错误");
                        this.currentCommand.primaryCallback.onResult(false, errorCode, errorCode);
                        return;
                    } else {

                        // Statuses 5 and 4 both take the offset and map from the reply, so the
                        // next write resends what is missing or moves on. Other statuses with
                        // error 0 drop to the handling below, which does nothing outside state 8.
                        if (status == 5) {

                            BleLog.e(LOG_TAG, "receivedIndicateDataForDeviceState: 整个快数据校验CRC错误");
                            updateReceivedSize(receivedSize, receivedMap);
                            this.currentCommand.primaryCallback.onResult(true, null, errorCode);
                            return;
                        } else if (status == 4) {

                            BleLog.e(LOG_TAG, "receivedIndicateDataForDeviceState: 需要继续传输数据，可能块校验" +
                                    "成功，也可能有丢包");
                            updateReceivedSize(receivedSize, receivedMap);
                            this.currentCommand.primaryCallback.onResult(true, null, errorCode);
                            return;
                        } else if (status == 6) {

                            // Status 6 means every block has arrived. After the callback, state 10
                            // sends the verify order.
                            updateReceivedSize(receivedSize, receivedMap);
                            this.currentCommand.primaryCallback.onResult(true, null, errorCode);
                            BleLog.e(LOG_TAG, "receivedIndicateDataForDeviceState: DFU设置状态为：" +
                                    "RVMNordicDFUStateVerifyFirmwareData(" +
                                    "验证输入的全部固件)");
                            setState(10);
                            checkDfuState();
                            return;
                        }
                    }
                }
            } else if (currentKind == 0x21 && operation == 0x21) {
                if (errorCode != 0) {
                    BleLog.e(LOG_TAG, "receivedIndicateDataForDeviceState:向下位机发送固件信息错误");
                    this.currentCommand.primaryCallback.onResult(false, errorCode, errorCode);
                    return;
                }
                // Status 3 returns without a callback, so the task stays pending and its timeout
                // keeps running until a later 0x21 frame.
                if (status == 3) {

                    BleLog.e(LOG_TAG, "receivedIndicateDataForDeviceState:下位机收到固件信息，开始执行擦除，继续等待擦除结束");
                    return;
                } else if (status == 4) {

                    BleLog.e(LOG_TAG, "receivedIndicateDataForDeviceState:下位机收到固件信息，擦除完成，" +
                            "进入等待固件状态");
                    // The device's reported size and map become the starting point of the block
                    // writes.
                    updateReceivedSize(receivedSize, receivedMap);
                    this.currentCommand.primaryCallback.onResult(true, null, errorCode);
                    return;
                }
            } else if (currentKind == 0x24 && operation == 0x24) {
                if (errorCode != 0) {
                    BleLog.e(LOG_TAG, "receivedIndicateDataForDeviceState:检验整个固件错误");
                    this.currentCommand.primaryCallback.onResult(false, errorCode, errorCode);
                    return;
                }

                // Status 7 likewise waits for a later frame. Status 8 fails with code 0, and
                // status 9 succeeds.
                if (status == 7) {

                    BleLog.e(LOG_TAG, "receivedIndicateDataForDeviceState:下位机收到校验命令，开始执行校验，" +
                            "继续等待检验完成");
                    return;
                } else if (status == 8) {

                    BleLog.e(LOG_TAG, "receivedIndicateDataForDeviceState:下位机收到校验命令，校验结果为CRC错误");
                    this.currentCommand.primaryCallback.onResult(false, 0, errorCode);
                    return;
                } else if (status == 9) {

                    BleLog.e(LOG_TAG, "receivedIndicateDataForDeviceState:下位机收到校验命令，校验通过，等待激活");
                    this.currentCommand.primaryCallback.onResult(true, null, errorCode);
                    return;
                }
            } else if (currentKind == 3 && operation == 3) {

                BleLog.e(LOG_TAG, "receivedIndicateDataForDeviceState:检验整个固件错误");
                this.currentCommand.primaryCallback.onResult(false, errorCode, errorCode);
                return;
            }
        }
        BleLog.e(LOG_TAG, "receivedIndicateDataForDeviceState:没有等待响应的命令、" +
                "或者不是当前命令对应的响应、或者下位机的状态不是预期的");
        // Chunks go out through writeIndicate rather than executeCommand, so their replies arrive
        // here without any matching task.
        if (this.state == 8) {
            BleLog.e(LOG_TAG, "receivedIndicateDataForDeviceState:这是写块数据期间的应答");

            // The reply makes the pending 300 ms block check unnecessary, so it is cancelled
            // before the next step.
            if (this.blockTimer != null) {
                this.blockTimer.cancel();
                this.blockTimer = null;
            }

            if (status == 5) {

                BleLog.e(LOG_TAG, "receivedIndicateDataForDeviceState:整个快数据校验CRC错误");
                updateReceivedSize(receivedSize, receivedMap);
                BleLog.e(LOG_TAG, "receivedIndicateDataForDeviceState:DFU设置状态为：" +
                        "RVMNordicDFUStateWriteBlockData(写块数据)");
                // Cleared so that the next step can dispatch. State 7 then writes the next block
                // or resends the missing chunks.
                this.currentCommand = null;
                setState(7);
            } else if (status == 4) {

                BleLog.e(LOG_TAG, "receivedIndicateDataForDeviceState:需要继续传输数据，可能块校验成功，" +
                        "也可能有丢包");
                updateReceivedSize(receivedSize, receivedMap);
                BleLog.e(LOG_TAG, "receivedIndicateDataForDeviceState:DFU设置状态为：" +
                        "RVMNordicDFUStateWriteBlockData(写块数据)");
                this.currentCommand = null;
                setState(7);
            } else if (status == 6) {

                BleLog.e(LOG_TAG, "receivedIndicateDataForDeviceState:下位机告知全部完成块传输");
                updateReceivedSize(receivedSize, receivedMap);
                BleLog.e(LOG_TAG, "receivedIndicateDataForDeviceState: DFU设置状态为：" +
                        "RVMNordicDFUStateVerifyFirmwareData(验证输入的全部固件)");
                this.currentCommand = null;
                setState(10);
            } else {
                // Any status other than 4, 5 or 6 during block writing ends the update with code
                // 8.
                BleLog.e(LOG_TAG, "receivedIndicateDataForDeviceState:下位机状态错误");
                finishDfu(false, 8);
                return;
            }
            checkDfuState();
        }
    }

    /**
     * Turns the current state into its next action, building a fresh step callback each time.
     * State 0 returns quietly. States 2, 8, 13, 14 and unknown values only log.
     */
    final void checkDfuState() {
        DfuResultListener callback;
        if (this.state == 0) {
            return;
        }
        if (this.state == 1) {
            sendStartOrder(new ResetForStartDfuCallback(this));
        } else if (this.state == 3) {
            sendResumeOrder(new FetchFirmwareFileCallback(this));
        } else if (this.state == 4) {
            // State 4 needs both deviceInfo and a listener. If either is missing, the update goes
            // to state 14 and ends with code 0.
            if (this.deviceInfo == null) {
                BleLog.e("RVMNordicDFUManager", "checkDFUState: " +
                        "DFU设置状态为：RVMNordicDFUStateFailed(从外界获取固件版本信息失败,没有可用的设备信息)");
                setState(14);
                finishDfu(false, 0);
            } else if (this.listener != null) {
                this.listener.sendPacketWithCallback(this.deviceInfo,
                        new FirmwareVersionCallback(this));
            } else {
                BleLog.e("RVMNordicDFUManager", "checkDFUState: " +
                        "DFU设置状态为：RVMNordicDFUStateFailed(从外界获取固件版本信息失败,代理出问题了)");
                setState(14);
                finishDfu(false, 0);
            }
        } else if (this.state == 12) {
            sendActivateOrder(new VerifyFinishCallback(this));
        } else if (this.state == 9) {
            sendPrepareOrder(new ActiveQueryCallback(this));
        } else if (this.state == 7) {
            // While image bytes remain past writeOffset, the block write is queued on the executor
            // rather than run here. Once writeOffset reaches the end nothing is sent, and the
            // device's status-6 reply starts verification.
            if (this.firmwareData.length > this.writeOffset) {
                if (this.executor != null && !this.executor.isShutdown()) {
                    this.executor.execute(new ScheduledCallRunnable(this));
                }
                return;
            }
            BleLog.e("RVMNordicDFUManager", "checkDFUState: 数据传输完成，等待下位机返回“全部接收到数据”的回应");
        } else if (this.state == 6) {
            sendFirmwareInfoChunk(new CheckFirmwareVersionCallback(this));
        } else if (this.state == 10) {
            callback = new ActivateImageCallback(this);
            sendVerifyOrder(callback);
        } else if (this.state == 5) {
            callback = new FetchDeviceInfoCallback(this);
            sendPrepareOrder(callback);
        } else if (this.state == 11) {
            callback = new IdleAfterResetCallback(this);
            sendResetOrder(callback);
        } else {
            BleLog.e("RVMNordicDFUManager", "checkDFUState: 无法识别的状态");
        }
    }

    /**
     * Sent from state 12. Like the start and reset orders, its task has done set to true.
     */
    private void sendActivateOrder(DfuResultListener callback) {
        byte[] payload = new byte[]{(byte) 0x25};
        DfuTask task = new DfuTask();
        task.kind = (byte) 0x25;
        task.payload = payload;
        task.done = true;
        task.total = MAX_RETRY;
        task.count = TIMEOUT_MS;
        task.secondaryCallback = callback;
        task.primaryCallback = createCallback(task);
        Integer errorCode = executeCommand(task);
        if (errorCode != null) {
            callback.onResult(false, errorCode, 0);
        }
    }

    /**
     * Drops the order timeout timer and queues RequestTimeoutRunnable. Timeout handling then runs
     * on the executor thread in order with reply handling.
     */
    final void cancelPendingWrite() {
        if (this.timeoutTimer != null) {
            this.timeoutTimer.cancel();
            this.timeoutTimer = null;
        }
        if (this.executor != null && !this.executor.isShutdown()) {
            this.executor.execute(new RequestTimeoutRunnable(this));
        }
    }

    /**
     * Sent from state 11, which finishDfu sets for every failure except code 6.
     */
    private void sendResetOrder(DfuResultListener callback) {
        byte[] payload = new byte[]{(byte) 0x27};
        DfuTask task = new DfuTask();
        task.kind = (byte) 0x27;
        task.payload = payload;
        task.done = true;
        task.total = MAX_RETRY;
        task.count = TIMEOUT_MS;
        task.secondaryCallback = callback;
        task.primaryCallback = createCallback(task);
        Integer errorCode = executeCommand(task);
        if (errorCode != null) {
            callback.onResult(false, errorCode, 0);
        }
    }

    /**
     * Sends the block as up to 30 packets of 20 bytes: 0x22, an index byte, and 18 image bytes.
     * Example: with writeOffset 540, chunk 2 reads from byte 576 with index byte 0x82. Past the
     * image end the bytes stay zero, so a 600-byte image gives chunk 3 six bytes, and chunks 4 to
     * 29 go out as all zeros.
     */
    final void writeFirmwareBlock() {
        BleLog.e("RVMNordicDFUManager", "writeFirmwareData:开始写第" + this.writeOffset
                / BLOCK_SIZE + "块，已经完成偏移为：" + this.writeOffset);
        for (int i = 0; i < CHUNKS_PER_BLOCK; i++) {
            // only chunks whose bit is not yet set in the received map are sent
            if ((this.receivedMap & (1 << i)) == 0) {
                byte[] chunkDataWithHeader = new byte[20];
                chunkDataWithHeader[0] = (byte) 0x22;
                // Parity fills bit 7 and the chunk number, always below 30, fills the low bits
                // without reaching bit 7.
                chunkDataWithHeader[1] = (byte) (((this.blockParity << 7) & 0x80) + i);
                long readIndex = this.writeOffset + ((long) i * CHUNK_SIZE);
                if (readIndex >= 0 && readIndex < this.firmwareData.length) {
                    int copyLength = (int) Math.min(CHUNK_SIZE, this.firmwareData.length - readIndex);
                    System.arraycopy(this.firmwareData, (int) readIndex, chunkDataWithHeader, 2, copyLength);
                }
                if (this.listener != null) {
                    try {
                        // The 3 ms pause spaces the writes. An interrupt here, for example from
                        // shutdownNow in release, ends the block write without arming the timer.
                        Thread.sleep(3);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        Thread.currentThread().interrupt();
                        return;
                    }
                    this.listener.writeIndicate(chunkDataWithHeader);
                    BleLog.d("RVMNordicDFUManager", "本次所写的固件数据为: "
                            + HexUtils.bytesToHex(chunkDataWithHeader));
                }
            } else {
                BleLog.e("RVMNordicDFUManager", "writeFirmwareData:第" + i + "小包已经传输过,故忽略" + " Map:" + this.receivedMap);
            }
        }
        // State 8 then waits for a state reply. If none cancels the timer within 300 ms,
        // ScheduledRetryTask fires.
        setState(8);
        if (this.blockTimer != null) {
            this.blockTimer.cancel();
            this.blockTimer = null;
        }
        this.blockTimer = new Timer();
        this.blockTimer.schedule(new ScheduledRetryTask(this), (long) BLOCK_CHECK_DELAY_MS);
    }

    /**
     * Cancels the block timer and queues BlockTimeoutRunnable, so block-timeout handling shares
     * the executor thread with reply handling.
     */
    final void resetBlockTimer() {
        if (this.blockTimer != null) {
            this.blockTimer.cancel();
            this.blockTimer = null;
        }
        if (this.executor != null && !this.executor.isShutdown()) {
            this.executor.execute(new BlockTimeoutRunnable(this));
        }
    }

    /**
     * Only queues StartUpgradeRunnable on the executor. After release the call is ignored.
     */
    public void startDfu() {
        if (this.executor != null && !this.executor.isShutdown()) {
            this.executor.execute(new StartUpgradeRunnable(this));
        }
    }

    /**
     * Queues ResponseCallbackRunnable with the given code. After release it is ignored.
     */
    public void reportError(Integer errorCode) {
        if (this.executor != null && !this.executor.isShutdown()) {
            this.executor.execute(new ResponseCallbackRunnable(this, errorCode));
        }
    }

    /**
     * Entry point for raw indicate frames. They are handled later on the single executor thread,
     * in arrival order.
     */
    public void receiveIndicateData(byte[] data) {
        if (this.executor != null && !this.executor.isShutdown()) {
            this.executor.execute(new IndicateDataRunnable(this, data));
        }
    }

    /**
     * Same ratio as the progress reported by updateReceivedSize. firmwareData must be set before
     * calling.
     */
    public float getProgress() {
        return (float) this.writeOffset / this.firmwareData.length;
    }

    public int getState() {
        return this.state;
    }

    /**
     * Cancels both timers and stops the executor with shutdownNow, which interrupts queued or
     * running work. Once the executor is null the entry points do nothing, and a second release
     * only logs.
     */
    public void release() {
        if (this.timeoutTimer != null) {
            this.timeoutTimer.cancel();
            this.timeoutTimer = null;
        }

        if (this.blockTimer != null) {
            this.blockTimer.cancel();
            this.blockTimer = null;
        } else {
            BleLog.d("RVMNordicDFUManager", "RVMNordicDFUManager。。计时器为空");
        }
        if (this.executor != null) {
            BleLog.d("RVMNordicDFUManager", "checkDFUState: RVMNordicDFUManager。。。关闭线程" + this);
            this.executor.shutdownNow();
            this.executor = null;
            return;
        }
        BleLog.d("RVMNordicDFUManager", "checkDFUState: RVMNordicDFUManager。。。线程为空号");
    }

    /**
     * Cancels any timers still held when the object is collected.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        if (this.timeoutTimer != null) {
            this.timeoutTimer.cancel();
            this.timeoutTimer = null;
        }
        if (this.blockTimer != null) {
            this.blockTimer.cancel();
            this.blockTimer = null;
        }
        BleLog.e("RVMNordicDFUManager", "finalize: 销毁对象");
    }
}
