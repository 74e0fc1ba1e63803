/*
 * Drives a BLE temperature sensor through a serial command protocol. It is the callback target for
 * its GATT service handlers, its command queue, its protocol decoder and its firmware upgrader.
 * createServiceHandler builds one handler per known service UUID, and the service set-up callbacks
 * then lead to the board test or the init sequence in normal mode, or to the firmware upgrade in
 * DFU mode. Each outgoing request takes the next requestSeq, is encoded by protocolEncoder and
 * queued on commandQueue, and sendCommand writes a command's bytes to the serial service. Incoming
 * bytes reach the decoder through onAckData, and each decoded response is wrapped in a task and
 * run on the single executor thread until onDeviceReady tears everything down.
 */
package com.wellatec.blelib.temperature.device;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;

import com.wellatec.blelib.constant.BleUuids;
import com.wellatec.blelib.core.device.BLEDeviceDataCallback;
import com.wellatec.blelib.core.device.BaseRVMDevice;
import com.wellatec.blelib.core.device.GattEventHandler;
import com.wellatec.blelib.core.model.DeviceInfoPrivateEntity;
import com.wellatec.blelib.core.serial.SerialCommand;
import com.wellatec.blelib.core.serial.SerialCommandCallback;
import com.wellatec.blelib.core.serial.SerialManager;
import com.wellatec.blelib.core.serial.tsensor.CommandBuilder;
import com.wellatec.blelib.core.serial.tsensor.ResponseHandler;
import com.wellatec.blelib.core.serial.tsensor.TSensorSerialProtocol;
import com.wellatec.blelib.dfu.DfuVersionCallback;
import com.wellatec.blelib.dfu.manager.DfuCallback;
import com.wellatec.blelib.dfu.manager.DfuManager;
import com.wellatec.blelib.dfu.manager.DfuProgressListener;
import com.wellatec.blelib.dfu.model.DeviceInfo;
import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.temperature.boardtest.BoardTestService;
import com.wellatec.blelib.temperature.boardtest.BoardTestServiceApi;
import com.wellatec.blelib.temperature.fastservice.FastService;
import com.wellatec.blelib.temperature.fastservice.FirmwareUpgradeService;
import com.wellatec.blelib.temperature.fastservice.RvmTestService;
import com.wellatec.blelib.temperature.fastservice.SerialService;
import com.wellatec.blelib.temperature.fastservice.UpgradeCallback;
import com.wellatec.blelib.temperature.model.StorageEntity;
import com.wellatec.blelib.util.HexUtils;
import com.wellatec.blelib.util.UniqueIdUtils;
import com.wellatec.serial_lib.serial.AuthRespObj;
import com.wellatec.serial_lib.serial.ContainerAck;
import com.wellatec.serial_lib.serial.StreamInfoObj;
import com.wellatec.serial_lib.temperature.TSensorAck;
import com.wellatec.serial_lib.temperature.TSensorDeviceInfo;
import com.wellatec.serial_lib.temperature.TSensorLinkParams;
import com.wellatec.serial_lib.temperature.TSensorLog;
import com.wellatec.serial_lib.temperature.TSensorRealTimeTemperature;
import com.wellatec.serial_lib.temperature.TSensorRunParameter;
import com.wellatec.serial_lib.temperature.TSensorStorageBlock;
import com.wellatec.serial_lib.temperature.TSensorStorageBlockInfo;
import com.wellatec.serial_lib.temperature.TSensorUserInfo;

import java.util.Timer;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * RVM temperature sensor device driven over the serial protocol
 */
public class TempSerialDevice extends BaseRVMDevice implements ResponseHandler, SerialCommandCallback, DfuCallback, UpgradeCallback, RvmSerialDevice {

    // set runtime parameters
    private static final int COMMAND_TIMEOUT_MS = 4 * 1000;
    // Each block of data retransmits a timeout time
    private static final int BLOCK_TIMEOUT_MS = 30 * 1000;

    private static final int delayMs = 600;
    private static final int RETRY_COUNT = 3;
    private static final boolean DEFAULT_ENABLED = true;
    private static final boolean DEFAULT_DISABLED = false;
    private static final int MAX_PACKET_SIZE = 320;
    private static final int FLAG_HEADER_SIZE = 4, DEFAULT_INDEX = 1;

    private static final int WRITE_DELAY_MS = 200;
    /**
     * Model codes reported by the device. convertDeviceInfo maps 7 and 4 to the names below and
     * prints any other code as its plain number.
     */
    private static final int MODEL_CODE_WT705 = 7;
    private static final int MODEL_CODE_WT801 = 4;
    private static final String MODEL_WT705 = "WT705";
    private static final String MODEL_WT801 = "WT801";

    private static final String logTag = "RVMTempSerialDevice->";

    /**
     * Created in the constructor from the GATT and serial number. releaseResources releases it and
     * sets it to null.
     */
    CtmProcessManager connectionCtm;
    /**
     * Target for temperature events. setDataCallback3 stores a callback as given, while
     * setDataCallback wraps a BLEDeviceDataCallback in a CallbackForwarder first.
     */
    TemperatureEventCallback dataCallback;
    StorageEntity storageEntity;
    /**
     * Last timestamp passed to onSyncTime.
     */
    long syncTime;
    // Command request number
    int requestSeq = 0;
    // Whether the initialization process has been completed for data upload
    private boolean initFinished = false;
    // If the user chooses to upload the data, wait until the initialization process is completed before opening the upload
    private boolean willUploadStorage = false;
    int appendIndex = 0;
    // Consecutive CRC errors of the stored blocks
    int crcErrorCount = 0;
    // Used to initialize protocol
    ProtocolState protocolState = ProtocolState.INIT_0;
    /**
     * Fixed at construction. It selects the DFU branch in startSerial, createServiceHandler and
     * onDfuReady.
     */
    private boolean dfuMode;
    /**
     * Set by startSerial when DFU is requested before the firmware service is found.
     * createServiceHandler reads it when it first builds that service, so the upgrade is started
     * as soon as the service appears.
     */
    private boolean dfuStateStartUpgradeFirmware = false;
    boolean userReset = false;
    // Whether the stored data has been uploaded
    boolean storageUploaded = false;
    /**
     * Handed to the RvmTestService and started by onRvmReady. releaseResources clears it.
     */
    private BoardTestServiceApi boardTestService;
    /**
     * Kept for building service handlers. sendCommand drops commands while it is null.
     */
    private BluetoothGatt gatt;
    /**
     * Queue of commands executed serially
     */
    SerialManager commandQueue;

    /**
     * Temperature sensor serial interface
     */
    private SerialService serialService;
    /**
     * These service handlers are built on first request in createServiceHandler and reused when
     * the same service UUID is seen again.
     */
    FastService fastService;
    RvmTestService testService;
    FirmwareUpgradeService firmwareService;
    /**
     * Communication protocol object
     */
    private CommandBuilder protocolEncoder;
    /**
     * Firmware upgrader
     */
    DfuManager firmwareUpgrader;

    /**
     * Receives the upgrade progress, state, finish and device-info events that this class
     * forwards. While it is null, those events are dropped.
     */
    private DfuProgressListener firmwareUpgradeCallback;
    // Thread safe using a series of operations
    ExecutorService executor;
    /**
     * Holds at most one pending retransmit timer. requestReadBlockData cancels the old one before
     * arming a new one, and releaseResources cancels it.
     */
    Timer timer;

    /**
     * Order matters here. initServices creates the executor, command queue, decoder and upgrader
     * before any callback can use them, and sn is stored before CtmProcessManager is built from
     * it.
     */
    public TempSerialDevice(BluetoothGatt gatt, String sn, boolean isDFU, int rssi) {
        super(gatt, rssi);
        this.gatt = gatt;
        this.sn = sn;
        dfuMode = isDFU;
        initServices(isDFU);
        connectionCtm = new CtmProcessManager(gatt, this.sn);
    }

    /**
     * Convert the data structure returned by the device to a structure that meets the calling requirements
     *
     * @param info Device Information
     * @return Model for client
     */
    DeviceInfoPrivateEntity convertDeviceInfo(TSensorDeviceInfo info) {
        // Each byte-array field becomes a String through the platform default charset, and oemid
        // is copied as it is.
        DeviceInfoPrivateEntity deviceInfo = new DeviceInfoPrivateEntity();
        deviceInfo.setFirmwareVersion(new String(info.firmwareVersion));
        deviceInfo.setHardwareVersion(new String(info.hardwareVersion));
        deviceInfo.setManufacturerName(new String(info.manufacturer));
        int typeModel = info.deviceModel;
        // Maps code 7 to "WT705" and code 4 to "WT801". Any other code, for example 9, becomes the
        // text "9".
        String modeStr = (typeModel == MODEL_CODE_WT705) ? MODEL_WT705 : (typeModel == MODEL_CODE_WT801) ? MODEL_WT801 : String.valueOf(typeModel);
        deviceInfo.setModelNumber(modeStr);
        deviceInfo.setOemId(info.oemid);
        deviceInfo.setSerialNumber(new String(info.serialNumber));
        deviceInfo.setSoftwareVersion(new String(info.softdeviceVersion));
        deviceInfo.setBootloaderVersion(new String(info.bootloaderVersion));
        return deviceInfo;
    }

    /**
     * Performing operations in a thread pool maintains thread safety
     */
    void postCommand(int seq, int schedule, byte[] firmwarePath) {
        // Runs the schedule data in a StorageDataTask on the executor. That executor has one
        // worker and a queue bounded at 1024 tasks, and with AbortPolicy a full queue makes
        // execute throw RejectedExecutionException. Once onDeviceReady has shut the executor down
        // and cleared it, the post is skipped without a log line. Every callback below uses the
        // same guard.
        if (executor != null && !executor.isShutdown()) {
            executor.execute(new StorageDataTask(this, seq, schedule, firmwarePath));
        }
    }

    /**
     * Takes the response state just reached and sends the request for the next init step. INIT_0
     * sends the auth request, AUTH_RESP_1 the log request, LOG_RESP_2 the link read,
     * LINK_READ_RESP_3 the runtime set, RUN_PARAMETER_WRITE_RESP_4 the device request and
     * DEVICE_RESP_5 the user request, while USER_INFO_RESP_6 ends the process. This method does
     * not change protocolState. The boolean it logs only says whether the command was built and
     * queued, not whether the device answered.
     */
    void handleInitState(ProtocolState state) {
        String log = null;
        boolean isSucceed;
        switch (state) {
            case RUN_PARAMETER_WRITE_RESP_4:
                isSucceed = requestDeviceInfo();
                log = "communicationInitProcess: Read device information request is successful: " + isSucceed;
                break;

            case DEVICE_RESP_5:
                isSucceed = requestUserInfo();
                log = "communicationInitProcess: Read user information is successful: " + isSucceed;
                break;

            case USER_INFO_RESP_6:
                BleLog.o(logTag, "communicationInitProcess: The initialization process ends");
                // Modify initialization flag
                boolean uploadPending;
                // Sets initFinished and reads willUploadStorage under the same lock that
                // startUploadStorageData uses. For one upload request and one end of init, only
                // one side starts the upload. If the user asked first, this branch sends
                // requestBlockInfo. If init ended first, startUploadStorageData sees initFinished
                // and posts its own task.
                synchronized (this) {
                    initFinished = true;
                    uploadPending = willUploadStorage;
                }

                if (uploadPending) {
                    isSucceed = requestBlockInfo();
                    log = "communicationInitProcess: Open storage data upload is successful: " + isSucceed;
                }
                break;

            case LOG_RESP_2:
                isSucceed = requestLinkParams();
                log = "communicationInitProcess: Read connection parameters are successful: " + isSucceed;
                break;

            case INIT_0:
                isSucceed = requestAuth();
                log = "communicationInitProcess: Request auth authorization operation is successful: " + isSucceed;
                break;

            case AUTH_RESP_1:
                isSucceed = requestLogInfo();
                log = "communicationInitProcess: Read log information operation is successful: " + isSucceed;
                break;

            case LINK_READ_RESP_3:
                // A fresh id from UniqueIdUtils is sent with the runtime settings. The interval is
                // COMMAND_TIMEOUT_MS (4000), and storage and real-time data are both disabled.
                // Unlike the other steps, the queue result is not logged.
                byte[] ID = UniqueIdUtils.getUniqueId();
                requestRuntimeParamsSet(COMMAND_TIMEOUT_MS, DEFAULT_DISABLED, DEFAULT_DISABLED, ID);
                log = "communicationInitProcess: Set operating parameters";
                break;
        }
        // log stays null for USER_INFO_RESP_6 when no upload is pending, and for any state without
        // a case.
        if (log != null) {
            BleLog.o(logTag, log);
        }
    }

    /**
     * Initialize counters, protocol stacks, command queues
     */
    private void initServices(boolean isDFU) {
        // Single-threaded executor, tasks run one after another
        executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(1024), new ThreadPoolExecutor.AbortPolicy());
        // Command queue
        commandQueue = new SerialManager(new SerialEventListener(this));
        // Testing service processor
        boardTestService = new BoardTestService(new SerialDataListener(this));
        // The protocol processor
        protocolEncoder = new TSensorSerialProtocol();
        // Set the response handler
        protocolEncoder.setResponseHandler(this);
        // The upgrader gets the DFU flag and this object as its callback. startSerial and
        // onDfuReady reset it. releaseResources releases it but keeps the field, so
        // getBatteryVolume and getUploadSize still reach it afterwards.
        firmwareUpgrader = new DfuManager(isDFU, this);
    }

    /**
     * Request each block of stored data
     *
     * @return Whether the command was queued
     */
    boolean requestBlock(int requestIndex, int receivedSize, int cleanIndex) {
        // Sends the same schedule command as requestReadBlockData, but arms no retransmit timer
        // and does no null checks on the encoder or queue.
        BleLog.o(logTag, "reqBlock: Request each block of stored data, the requested index: " + requestIndex + " ,Received size: " + receivedSize + " ,Need to erase the index:\u3000" + cleanIndex);
        // Post-increment means the command carries the current value and the next request gets one
        // more, so a failed build still uses up a number. The counter is a plain int and wraps to
        // negative after Integer.MAX_VALUE.
        int seq = requestSeq++;
        byte[] data = protocolEncoder.buildSetSchedule(seq, requestIndex, receivedSize, cleanIndex);
        if (data == null) {
            return false;
        }
        SerialCommand command = new SerialCommand(seq, data);
        // Returns whatever the queue reports about accepting the command. The device's answer
        // arrives later through the response callbacks.
        return commandQueue.sendCommand(command);
    }

    /**
     * Encodes the six link settings into one command and queues it. Returns false only when
     * encoding yields null; otherwise it returns the queue's own result.
     */
    final boolean requestLinkParamsSet(int maxInterval, int minInterval, int latency, int timeout,
                                       int retryCount, boolean disconnectOnFailure) {
        BleLog.o(logTag, "reqLinkParamsSet: Set connection parameters: maxInterval: " + maxInterval + " ,minInterval:" + minInterval + " ,latency:" + latency + " ,timeout: " + timeout + " ,retryCnt: " + retryCount + " ,flag: " + disconnectOnFailure);
        int seq = requestSeq++;
        byte[] data = protocolEncoder.buildSetLinkParams(seq, maxInterval, minInterval, latency, timeout,
                retryCount, disconnectOnFailure);
        if (data == null) {
            return false;
        }
        SerialCommand command = new SerialCommand(seq, data);

        return commandQueue.sendCommand(command);
    }

    /**
     * In this class only the LINK_READ_RESP_3 init step calls it. The unique id is logged in hex
     * through BleLog.d before encoding.
     */
    private boolean requestRuntimeParamsSet(int interval, boolean isStore, boolean  isRealTImeDataEnable, byte[] uniqueID) {
        BleLog.o(logTag, "reqRuntimeParamsSet: Set runtime parameters: interval: " + interval + ",isStore: " + isStore + ",isRealTImeDataEnable: " + isRealTImeDataEnable);
        BleLog.d("RVMBLEManager", "reqRuntimeParamsSet: uniqueID: " + HexUtils.bytesToHex(uniqueID));
        int seq = requestSeq++;
        byte[] data = protocolEncoder.buildSendSection(seq, interval, isStore, isRealTImeDataEnable,uniqueID);
        if (data == null) {
            BleLog.o(logTag, "reqRuntimeParamsSet: data为null");
            return false;
        }
        SerialCommand command = new SerialCommand(seq, data);
        return commandQueue.sendCommand(command);
    }

    /**
     * The upload is done only when every block has arrived and the current block is full. The
     * block count is current index minus start index plus one. For example, start 3 and current 7
     * give 5, which must equal getAllBlocks. A null entity gives false.
     */
    boolean isStorageReceivedFinished(StorageEntity entity) {
        if (entity == null) {
            BleLog.o(logTag, "checkStorageDataReceivedFinished--> entity is null");
            return false;
        }
        int numBlock = entity.getAllBlocks();
        int blockCount = entity.getCurrentIndex() - entity.getStartIndex() + 1;
        boolean blockReceived = numBlock == blockCount;
        boolean isBlockFinished = isBlockDataReceived(entity);

        boolean isStorageFinished = blockReceived && isBlockFinished;
        return isStorageFinished;
    }

    /**
     * True only when the received size of the current block equals the block size exactly. A size
     * that has gone past it also gives false, as does a null entity.
     */
    boolean isBlockDataReceived(StorageEntity entity) {
        if (entity == null) {
            BleLog.o(logTag, "checkDataReceivedSizeInBlock--> entity is null");
            return false;
        }
        return entity.getCurrentBlockReceivedSize() == entity.getBlockSize();
    }

    /**
     * Encodes a run-parameter object whose has_ flags mark which fields the request carries;
     * enableRealTimeUpload shows one use.
     */
    private boolean requestRuntimeParams(TSensorRunParameter parameter) {
        BleLog.o(logTag, "reqRuntimeParamsSet: Request to set runtime parameters:\u3000" + parameter);
        int seq = requestSeq++;
        byte[] data = protocolEncoder.buildSetRunParameter(seq, parameter);
        if (data == null) {
            return false;
        }
        SerialCommand command = new SerialCommand(seq, data);
        return commandQueue.sendCommand(command);
    }

    /**
     * Returns null both for a null command and for a command without data, so sendCommand treats
     * the two cases alike.
     */
    private byte[] getPayload(SerialCommand command) {
        byte[] data = null;
        if (command != null) {
            data = command.getData();
        }
        return data;
    }

    /**
     * Sends the schedule command and arms a retransmit timer. After BLOCK_TIMEOUT_MS (30 s) the
     * timer fires a RetransmitTimerTask with the same index, size and erase index, unless a later
     * request has replaced it first. The encoder and queue are checked for null because
     * releaseResources clears both.
     */
    boolean requestReadBlockData(int requestIndex, int receivedSize, int cleanIndex) {
        BleLog.o(logTag, "reqReadBlockData: Request to read a measured piece of data stored, the requested index: " + requestIndex + " ,Received size: " + receivedSize + " ,Need to erase the index:\u3000" + cleanIndex);

        if (protocolEncoder == null) {
            return false;
        }
        int seq = requestSeq++;
        byte[] data = protocolEncoder.buildSetSchedule(seq, requestIndex, receivedSize, cleanIndex);
        if (data == null) {
            return false;
        }

        // Cancelling before re-arming keeps only one timer live. A java.util.Timer cannot take new
        // tasks once cancelled, so a new one is made each time.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        timer = new Timer();
        // The timer is armed before the command is queued. It therefore stays scheduled even when
        // the queue is missing or refuses the command and this method returns false.
        timer.schedule(new RetransmitTimerTask(this, requestIndex, receivedSize, cleanIndex), BLOCK_TIMEOUT_MS);
        SerialCommand command = new SerialCommand(seq, data);
        boolean commandQueued = false;
        if (commandQueue != null) {
            commandQueued = commandQueue.sendCommand(command);
        }
        return commandQueued;
    }

    /**
     * Send a command over the serial service
     *
     * @param command the command to send
     */
    void sendCommand(SerialCommand command) {
        // Writes a command's bytes to the serial service. A null gatt, a null command and null
        // data are each logged. A missing serial service drops the bytes without a log line.
        String message = null;
        if (gatt == null) {
            message = "mGatt is null, return";
        } else if (command == null) {
            message = "Incoming parameter command is null, directly returns";
        } else {
            // Send the command to the peripheral
            byte[] data = getPayload(command);
            if (data != null) {
                if (serialService != null) {
                    serialService.sendData(data);
                }
            } else {
                BleLog.o(logTag, "Incoming command data is null");
            }
        }
        if (message != null) {
            BleLog.o(logTag, message);
        }
    }

    /**
     * Passes the given value to buildSetStatus unchanged. Like the other request methods, it
     * returns false only on a null frame.
     */
    private boolean requestSetRuntimeCmds(int ab) {
        BleLog.o(logTag, "reqSetRuntimeCmds:Set runtime parameters");

        int seq = requestSeq++;
        byte[] data = protocolEncoder.buildSetStatus(seq, ab);

        if (data == null) {
            return false;
        }

        SerialCommand command = new SerialCommand(seq, data);
        return commandQueue.sendCommand(command);
    }

    /**
     * Accepts only a 16-byte id. A null id or any other length returns false before a sequence
     * number is taken, so requestSeq is left unchanged.
     */
    private boolean requestUserInfoSet(byte[] uuid) {
        BleLog.o(logTag, "reqUserInfoSet:");
        if (uuid == null) {
            BleLog.o(logTag, "reqUserInfoSet input parameter uuid is null");
            return false;
        } else if (uuid.length != 16) {
            BleLog.o(logTag, "reqUserInfoSet input parameter uuid is short: " + uuid.length);
            return false;
        } else {
            int seq = requestSeq++;
            byte[] data = protocolEncoder.buildSendData(seq, uuid);

            if (data == null) {
                return false;
            }

            SerialCommand command = new SerialCommand(seq, data);
            return commandQueue.sendCommand(command);
        }
    }

    /**
     * handleInitState calls this for INIT_0, the first step of init.
     */
    private boolean requestAuth() {
        BleLog.o(logTag, "reqAuth: Request auth authentication");

        int seq = requestSeq++;
        byte[] data = protocolEncoder.buildGetDeviceInfo(seq);

        if (data == null) {
            return false;
        }

        SerialCommand command = new SerialCommand(seq, data);
        return commandQueue.sendCommand(command);
    }

    /**
     * handleInitState calls this for RUN_PARAMETER_WRITE_RESP_4.
     */
    private boolean requestDeviceInfo() {
        BleLog.o(logTag, "reqDevice: Request device information");

        int seq = requestSeq++;
        byte[] data = protocolEncoder.buildGetUserInfo(seq);

        if (data == null) {
            return false;
        }

        SerialCommand command = new SerialCommand(seq, data);
        return commandQueue.sendCommand(command);
    }

    /**
     * handleInitState calls this for DEVICE_RESP_5, the last request before init ends.
     */
    private boolean requestUserInfo() {
        BleLog.o(logTag, "reqUserInfo: Request user information");

        int seq = requestSeq++;
        byte[] data = protocolEncoder.buildGetRunParameter(seq);

        if (data == null) {
            return false;
        }

        SerialCommand command = new SerialCommand(seq, data);
        return commandQueue.sendCommand(command);
    }

    /**
     * Sends a fixed record id, the text "acme" encoded in the platform default charset, with the
     * fixed hash 21845, which is logged in hex. The length check rejects empty text and anything
     * over 128 bytes. Unlike most request methods, this one checks the queue for null and logs the
     * encoded frame in hex.
     */
    private boolean requestSetPatientId() {
        int patientIdHash = 21845;
        String patientID = "acme";
        BleLog.o(logTag, "reqSetPatientID: Set the case number: " + patientID + " ,Patient ID hash: " + Integer.toHexString(patientIdHash));

        byte[] pidData = patientID.getBytes();
        if (pidData.length == 0 || pidData.length > 128) {
            BleLog.o(logTag, "reqSetPatientID：Request to set the patient record number, but the patientID length in the parameter is not correct：" + pidData.length);
            return false;
        }

        int seq = requestSeq++;
        byte[] data = protocolEncoder.buildSendDataWithLength(seq, pidData, patientIdHash);

        if (data == null) {
            return false;
        }

        BleLog.o(logTag, "reqSetPatientID: Set the case number: " + HexUtils.bytesToHex(data));

        SerialCommand command = new SerialCommand(seq, data);
        boolean commandQueued = false;
        if (commandQueue != null) {
            commandQueued = commandQueue.sendCommand(command);
        }
        return commandQueued;
    }

    /**
     * Sends the fixed id 85 through the timestamp encoder. Its log lines use the reqSetPatientID
     * prefix, so search for that text to find them.
     */
    private boolean requestSetSceneId() {
        long sceneID = 85;
        BleLog.o(logTag, "reqSetPatientID: Set the scene ID: " + sceneID);

        int seq = requestSeq++;
        byte[] data = protocolEncoder.buildSetTimestamp(seq, sceneID);

        if (data == null) {
            return false;
        }

        BleLog.o(logTag, "reqSetPatientID: Set the scene ID: " + HexUtils.bytesToHex(data));

        SerialCommand command = new SerialCommand(seq, data);
        boolean commandQueued = false;
        if (commandQueue != null) {
            commandQueued = commandQueue.sendCommand(command);
        }
        return commandQueued;
    }

    /**
     * handleInitState calls this for AUTH_RESP_1.
     */
    private boolean requestLogInfo() {
        BleLog.o(logTag, "reqLogInfo: Get sensor log information");
        int seq = requestSeq++;
        byte[] data = protocolEncoder.buildGetStorageBlock(seq);

        if (data == null) {
            return false;
        }

        SerialCommand command = new SerialCommand(seq, data);
        return commandQueue.sendCommand(command);
    }

    private boolean requestRuntimeParamsRead() {
        BleLog.o(logTag, "reqRuntimeParams: Read operating parameters");

        int seq = requestSeq++;
        byte[] data = protocolEncoder.buildGetLog(seq);

        if (data == null) {
            return false;
        }

        SerialCommand command = new SerialCommand(seq, data);
        return commandQueue.sendCommand(command);
    }

    /**
     * handleInitState calls this for LOG_RESP_2.
     */
    private boolean requestLinkParams() {
        BleLog.o(logTag, "reqLinkParams: Get connection parameters");

        int seq = requestSeq++;
        byte[] data = protocolEncoder.buildGetLinkParams(seq);

        if (data == null) {
            return false;
        }

        SerialCommand command = new SerialCommand(seq, data);
        return commandQueue.sendCommand(command);
    }

    /**
     * Storage data block information request
     */
    final boolean requestBlockInfo() {
        // Starts the storage upload. handleInitState calls this at the end of init when the upload
        // was requested before init finished.
        BleLog.o(logTag, "reqBlockInfo: Request to store data information");

        int seq = requestSeq++;
        byte[] data = protocolEncoder.buildGetStorageInfo(seq);

        if (data == null) {
            return false;
        }

        SerialCommand command = new SerialCommand(seq, data);
        return commandQueue.sendCommand(command);
    }

    /**
     * Queues the command that clears stored data once an upload has finished. It is encoded with
     * buildGetAckStatus.
     */
    final boolean requestBlockClean() {
        BleLog.o(logTag, "reqBlockClean: Upload complete, clear storage data");

        int seq = requestSeq++;
        byte[] data = protocolEncoder.buildGetAckStatus(seq);

        if (data == null) {
            return false;
        }

        SerialCommand command = new SerialCommand(seq, data);
        return commandQueue.sendCommand(command);
    }

    /**
     * Only realTimeDataUpdateEnable is marked present, and every other has_ flag is false. The
     * result of the send is discarded.
     */
    final void enableRealTimeUpload() {
        TSensorRunParameter parameter = new TSensorRunParameter();
        parameter.realTimeDataUpdateEnable = true;
        parameter.has_lastPeerUUID = false;
        parameter.has_realTimeDataUpdateEnable = true;
        parameter.has_storageDuringConn = false;
        parameter.has_temperatureMeasureInterval = false;
        parameter.has_temperatureMeasureIntervalShadow = false;
        requestRuntimeParams(parameter);
    }

    /**
     * Fields that are cleared become null, so later calls that check them do nothing. fastService
     * and firmwareUpgrader are stopped or released but kept. With protocolEncoder set to null,
     * onAckData drops any incoming bytes.
     */
    private void releaseResources() {
        if (connectionCtm != null) {
            connectionCtm.release();
            connectionCtm = null;
        }
        if (fastService != null) {
            fastService.stop();
        }
        if (commandQueue != null) {
            commandQueue.stop();
            commandQueue = null;
        }
        if (firmwareUpgrader != null) {
            firmwareUpgrader.release();
        }
        if (protocolEncoder != null) {
            protocolEncoder = null;
        }
        if (boardTestService != null) {
            boardTestService = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Create a unique service processor for each service based on the service UUID
     *
     * @param service the discovered GATT service
     * @return the handler for the service, or null for an unknown service
     */
    @Override
    public GattEventHandler createServiceHandler(BluetoothGattService service) {
        // Matches the service UUID against the four known ones and returns the shared handler,
        // creating it the first time. Any other UUID gives null.
        GattEventHandler result = null;

        UUID uuid = service.getUuid();

        if (uuid.equals(BleUuids.SERIAL_SERVICE_UUID)) {
            BleLog.o(logTag, "SerialService uuid： " + uuid.toString());
            if (serialService == null) {
                serialService = new SerialService(gatt, this);
            }
            result = serialService;
        } else if (uuid.equals(BleUuids.FIRMWARE_SERVICE_UUID)) {
            BleLog.o(logTag, "FirmwareService uuid： " + uuid.toString());
            if (firmwareService == null) {
                // The deferred DFU flag takes effect only when this service is first created. A
                // startSerial that comes later finds the service and posts a DfuStartTask instead.
                firmwareService = new FirmwareUpgradeService(gatt, firmwareUpgrader, this);
                // The firmware upgrade was already requested in DFU mode, start it right away
                if (dfuMode && dfuStateStartUpgradeFirmware) {
                    firmwareService.enableCommandIndicator();
                    BleLog.d(logTag, "createBLEServiceObject: duf模式下已经开始了固件升级,这里直接进行升级");
                } else {
                    BleLog.d(logTag, "createBLEServiceObject: isDFU=" + dfuMode + ",dfuStateStartUpgradeFirmware=" + dfuStateStartUpgradeFirmware);
                }
            }
            result = firmwareService;
        } else if (uuid.equals(BleUuids.FAST_SERVICE_UUID)) {
            BleLog.o(logTag, "FastService uuid： " + uuid.toString());
            if (fastService == null) {
                fastService = new FastService(gatt, this);
            }
            result = fastService;
        } else if (uuid.equals(BleUuids.TEST_SERVICE_UUID)) {
            BleLog.o(logTag, "RVMTestService uuid： " + uuid.toString());
            if (testService == null) {
                testService = new RvmTestService(gatt, boardTestService, this);
            }
            result = testService;
        }

        return result;
    }

    @Override
    public void onProgress(double progress) {
        if (firmwareUpgradeCallback != null) {
            firmwareUpgradeCallback.onProgress(progress);
        }
    }

    /**
     * Does nothing with the count.
     */
    @Override
    public void onServiceCountReady(int count) {
    }

    @Override
    public void onSyncTime(long timestamp) {
        this.syncTime = timestamp;
    }

    /**
     * Only logs the command's sequence number, or "null", with a timeout message. Nothing is
     * resent here.
     */
    @Override
    public void onCommandSent(SerialCommand command) {
        BleLog.d(logTag, "onFinishedTimeout: 命令执行超时: "
                + ((command == null) ? "null" : command.getSeq()));
    }

    @Override
    public void setFirmwareUpgradeCallback(DfuProgressListener listener) {
        this.firmwareUpgradeCallback = listener;
    }

    @Override
    public void onDeviceInfo(DeviceInfo info) {
        if (this.firmwareUpgradeCallback != null) {
            firmwareUpgradeCallback.onDeviceInfo(info);
        }
    }

    @Override
    public void onFetchFirmware(DeviceInfo info, DfuVersionCallback cb) {
        if (this.firmwareUpgradeCallback != null) {
            firmwareUpgradeCallback.onFetchFirmware(info, cb);
        }
    }

    /**
     * Stores the callback as given, null included, and replaces any forwarder set by
     * setDataCallback.
     */
    @Override
    public void setDataCallback3(TemperatureEventCallback callback) {
        this.dataCallback = callback;
    }


    /**
     * To achieve thread safety, all actions are asynchronous
     */
    @Override
    public void onAuthResponse(StreamInfoObj streamHeader, AuthRespObj authResp) {
        // Every decoded response below follows this pattern. The payload is wrapped in its own
        // task and run on the single executor thread, so tasks run one at a time in arrival order
        // and never on the caller's thread.
        if (executor != null && !executor.isShutdown()) {
            executor.execute(new AuthRespTask(this, streamHeader, authResp));
        }
    }

    @Override
    public void onContainerAck(StreamInfoObj streamHeader, ContainerAck ackInfo) {
        if (executor != null && !executor.isShutdown()) {
            executor.execute(new AckConfirmTask(this, streamHeader, ackInfo));
        }
    }

    @Override
    public void onAck(StreamInfoObj header, TSensorAck ack) {
        if (executor != null && !executor.isShutdown()) {
            executor.execute(new CommonAckRespTask(this, header, ack));
        }
    }

    @Override
    public void onDeviceInfo(StreamInfoObj streamHeader, TSensorDeviceInfo deviceInfo) {
        if (executor != null && !executor.isShutdown()) {
            executor.execute(new DeviceInfoRespTask(this, streamHeader, deviceInfo));
        }
    }

    @Override
    public void onLinkParams(StreamInfoObj streamHeader, TSensorLinkParams linkParams) {
        if (executor != null && !executor.isShutdown()) {
            executor.execute(new LinkParamsRespTask(this, streamHeader, linkParams));
        }
    }

    @Override
    public void onLog(StreamInfoObj streamHeader, TSensorLog log) {
        if (executor != null && !executor.isShutdown()) {
            executor.execute(new LogRespTask(this, streamHeader, log));
        }
    }

    @Override
    public void onRealTimeTemperature(StreamInfoObj streamHeader, TSensorRealTimeTemperature realTimeTemperature) {
        if (executor != null && !executor.isShutdown()) {
            executor.execute(new TemperatureRespTask(this, streamHeader, realTimeTemperature));
        }
    }

    @Override
    public void onRunParameter(StreamInfoObj streamHeader, TSensorRunParameter runParameter) {
        if (executor != null && !executor.isShutdown()) {
            executor.execute(new RunParameterRespTask(this, streamHeader, runParameter));
        }
    }

    @Override
    public void onStorageBlock(StreamInfoObj streamHeader, TSensorStorageBlock storageBlock) {
        if (executor != null && !executor.isShutdown()) {
            executor.execute(new BlockRespTask(this, streamHeader, storageBlock));
        }
    }

    @Override
    public void onStorageBlockInfo(StreamInfoObj streamHeader, TSensorStorageBlockInfo blockInfo) {
        if (executor != null && !executor.isShutdown()) {
            executor.execute(new BlockInfoRespTask(this, streamHeader, blockInfo));
        }
    }

    @Override
    public void onUserInfo(StreamInfoObj streamHeader, TSensorUserInfo userInfo) {
        if (executor != null && !executor.isShutdown()) {
            executor.execute(new UserInfoRespTask(this, streamHeader, userInfo));
        }
    }

    /**
     * Wraps an arbitrary runnable in a PostTaskRunnable, so it runs in order with the response
     * tasks.
     */
    @Override
    public void post(Runnable runnable) {
        if (executor != null && !executor.isShutdown()) {
            executor.execute(new PostTaskRunnable(this, runnable));
        }
    }

    @Override
    public void onFinish(boolean success, Integer error) {
        if (firmwareUpgradeCallback != null) {
            firmwareUpgradeCallback.onFinish(success, error);
        }
    }

    /**
     * Indicated bytes are handled only once the firmware service exists. Before that, and for null
     * data, they are logged and dropped.
     */
    @Override
    public void onIndicateData(byte[] data) {
        // dfu
        if (firmwareService == null) {
            BleLog.o(logTag, "The firmware upgrade service has not been initialized and does not perform write commands");
            return;
        }
        BleLog.d(logTag, "writeVersionOrderToSensor: send data 1");
        if (data != null) {
            if (firmwareService != null && executor != null && !executor.isShutdown()) {
                executor.execute(new DataReceivedTask(this, data));
            }
        } else {
            BleLog.o(logTag, "Incoming command data is null");
        }
    }

    /**
     * Reads protocolEncoder once into a local, so the null check and the call use the same object
     * even if releaseResources clears the field meanwhile. initServices made this object the
     * decoder's response handler.
     */
    @Override
    public void onAckData(byte[] buf, boolean isDfu) {
        // Incoming data to protocol stack
        CommandBuilder encoder = protocolEncoder;
        if (encoder == null) {
            return;
        }
        encoder.onPacketReceived(buf, isDfu);
    }

    /**
     * In DFU mode, the upgrade starts now if the firmware service is already known; otherwise it
     * is deferred until createServiceHandler builds that service. Outside DFU mode this only
     * resets the upgrader.
     */
    @Override
    public void startSerial() {
        if (dfuMode) {
            if (firmwareService != null) {
                // 有 固件升级服务
                if (executor != null && !executor.isShutdown()) {
                    executor.execute(new DfuStartTask(this));
                }
            } else {
                // Post pone firmware upgrade operation
                dfuStateStartUpgradeFirmware = true;
                BleLog.o(logTag, "startUpgradeFirmware: No service has been found in dfu mode, first mark the start of firmware upgrade");
            }
        } else {
            firmwareUpgrader.reset();
            BleLog.o(logTag, "StartUpgradeFirmware directly starts firmware upgrade in non-DUF mode");
        }
    }

    /**
     * Final teardown. After releaseResources, shutdown lets tasks already queued finish but
     * accepts no new ones. Clearing the field then turns every executor-guarded callback into a
     * no-op.
     */
    @Override
    public void onDeviceReady() {
        // release resources
        releaseResources();
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
    }

    @Override
    public void onState(int mState) {
        if (firmwareUpgradeCallback != null) {
            firmwareUpgradeCallback.onState(mState);
        }
    }

    @Override
    public void onCommandFinished(SerialCommand command) {
    }

    @Override
    public void onSetAck(StreamInfoObj streamHeader, TSensorAck tSensorAck) {
        if (executor != null && !executor.isShutdown()) {
            executor.execute(new UserInfoUuidSetAckTask(this, streamHeader, tSensorAck));
        }
    }

    /**
     * Same guards as onIndicateData, but the bytes go to a ControlWriteTask.
     */
    @Override
    public void writeVersionOrder(byte[] data) {
        // DFU Upgrade
        if (firmwareService == null) {
            BleLog.o(logTag, "The firmware upgrade service has not been initialized and does not perform write commands");
            return;
        }
        BleLog.d(logTag, "writeOrderToSensor: Send command 2");
        if (data != null) {
            if (firmwareService != null && executor != null && !executor.isShutdown()) {
                executor.execute(new ControlWriteTask(this, data));
            }
        } else {
            BleLog.o(logTag, "Incoming command data is null");
        }
    }

    /**
     * Returns the upgrader's progress value, not a reading from the device.
     */
    @Override
    public float getBatteryVolume() {
        return firmwareUpgrader.getProgress();
    }

    @Override
    public void onClearAck(StreamInfoObj streamHeader, TSensorAck tSensorAck) {
        if (executor != null && !executor.isShutdown()) {
            executor.execute(new PatientIdSetAckTask(this, streamHeader, tSensorAck));
        }
    }

    /**
     * Same guards again, with the bytes going to a FirmwareDataTask. The single executor keeps
     * these writes in call order.
     */
    @Override
    public void writeOrder(byte[] data) {
        // DFU Upgrade
        if (firmwareService == null) {
            BleLog.o(logTag, "The firmware upgrade service has not been initialized and does not perform write commands");
            return;
        }
        BleLog.d(logTag, "writeImageToSensor: send data");
        if (data != null) {
            if (executor != null && !executor.isShutdown()) {
                executor.execute(new FirmwareDataTask(this, data));
            }
        } else {
            BleLog.o(logTag, "Incoming command data is null");
        }
    }

    /**
     * Returns the upgrader's state code.
     */
    @Override
    public int getUploadSize() {
        return firmwareUpgrader.getState();
    }

    @Override
    public void onSyncAck(StreamInfoObj sendHeader, TSensorAck tSensorAck) {
        if (executor != null && !executor.isShutdown()) {
            executor.execute(new ScenarioIdSetAckTask(this, sendHeader, tSensorAck));
        }
    }

    /**
     * First link of the set-up chain. It runs on the calling thread, not on the executor.
     */
    @Override
    public void onSerialAckReady() {
        String log = "serialCommandConfigSucceed: mFastService is null";
        if (fastService != null) {
            fastService.enableCommandChannel();
            log = "serialCommandConfigSucceed: Indicate to start FastService fast channel configuration";
        }
        BleLog.o(logTag, log);
    }

    @Override
    public void onEraseAck(StreamInfoObj streamHeader, TSensorAck tSensorAck) {
        if (executor != null && !executor.isShutdown()) {
            executor.execute(new RuntimeParamsSetAckTask(this, streamHeader, tSensorAck));
        }
    }

    /**
     * Runs on the caller's thread. Only the next step goes through the executor.
     */
    @Override
    public void onFirmwareStart() {
        String log = "fastServiceConfigSucceed: mFirmWareUpgradeService is null";
        if (firmwareService != null) {
            if (executor != null && !executor.isShutdown()) {
                executor.execute(new ServiceDiscoverTask(this));
            }
            log = "fastServiceConfigSucceed: Begin configuring Indicate for the FastWare Upgrade Service Fast Channel";
        }
        BleLog.o(logTag, log);
    }

    @Override
    public void onResetAck(StreamInfoObj streamHeader, TSensorAck tSensorAck) {
        if (executor != null && !executor.isShutdown()) {
            executor.execute(new LinkParamsSetAckTask(this, streamHeader, tSensorAck));
        }
    }

    @Override
    public void onDfuReady() {
        // Outside DFU mode this is the last step of the service set-up chain. Serial config
        // success starts the fast channel if fastService exists. Fast config success posts
        // ServiceDiscoverTask if firmwareService exists. Firmware config success then starts the
        // board test where the test service exists, else the init process. A missing service ends
        // the chain with only a log line.
        if (dfuMode) {
            // In DFU mode the chain ends here by resetting the upgrader, and neither the board
            // test nor init is started.
            firmwareUpgrader.reset();
            BleLog.o(logTag, "firmwareServiceConfigSucceed: In the DUF mode, the firmware upgrade service configuration is completed, indicating that the firmware upgrade has been started before.");
        } else {
            BleLog.o(logTag, "firmwareServiceConfigSucceed: In the non-DFU mode, the firmware upgrade service is configured, all service configurations are completed, and the initialization process is started.");
            if (executor != null && !executor.isShutdown()) {
                executor.execute(testService != null ? new TestServiceStartTask(this) : new InitProcessStartTask(this));
            }
        }
    }

    @Override
    public void onStartAck(StreamInfoObj streamHeader, TSensorAck tSensorAck) {
        if (executor != null && !executor.isShutdown()) {
            executor.execute(new RuntimeCmdsSetAckTask(this, streamHeader, tSensorAck));
        }
    }

    /**
     * Starts the board test on the calling thread, with a BoardTestCallback bound to this device.
     */
    @Override
    public void onRvmReady() {
        boardTestService.start(new BoardTestCallback(this));
    }

    @Override
    public void onStopAck(StreamInfoObj streamHeader, TSensorAck tSensorAck) {
        if (executor != null && !executor.isShutdown()) {
            executor.execute(new EraseStorageAckTask(this, streamHeader, tSensorAck));
        }
    }

    @Override
    public void onFormatAck(StreamInfoObj streamHeader, TSensorAck tSensorAck) {
        if (executor != null && !executor.isShutdown()) {
            executor.execute(new StorageBlocksAckTask(this, streamHeader, tSensorAck));
        }
    }

    public boolean isDfuMode() {
        return dfuMode;
    }

    /**
     * A null callback is ignored and the previous one is kept. Otherwise the callback is wrapped
     * in a CallbackForwarder and replaces whatever setDataCallback3 set.
     */
    @Override
    public void setDataCallback(BLEDeviceDataCallback callback) {
        if (callback == null) {
            return;
        }
        this.dataCallback = new CallbackForwarder(this, callback);
    }

    /**
     * Records the request and reads initFinished under the lock that handleInitState uses. The
     * upload starts at once only if init has already ended; otherwise handleInitState starts it
     * when USER_INFO_RESP_6 is handled.
     */
    @Override
    public void startUploadStorageData() {
        boolean finished;
        synchronized (this) {
            willUploadStorage = true;
            finished = initFinished;
        }
        if (finished) {
            // If the initialization process has been completed, upload the storage data directly
            if (executor != null && !executor.isShutdown()) {
                executor.execute(new StorageUploadLogTask(this));
            }
        } else {
            BleLog.o(logTag, "startUploadStorageData: The initialization process is not completed. " +
                    "After it is completed, it will open the measurement storage data upload");
        }
    }

    /**
     * The id string is handed unconverted to a HexWriteTask on the executor.
     */
    @Override
    public void writeUserUUID(String uid) {
        if (executor != null && !executor.isShutdown()) {
            executor.execute(new HexWriteTask(this, uid));
        }
    }
}
