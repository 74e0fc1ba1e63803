/*
 * Converts between a temperature sensor's byte packets and typed request and response objects. It
 * uses two stacks, each built from a ComponentManager, a ContainerProtocol and a TSensorProtocol:
 * a normal stack and a fast stack. The build methods pack requests with the normal stack and
 * return the bytes to the caller. Each incoming packet is queued by onPacketReceived on a
 * single-thread executor. handleNextStreamSync or handleNextSectionStreamSync then pulls one
 * decoded item from the normal or fast manager, routes it by protocol ID and data ID to a handler,
 * and that handler reads the payload into fresh objects and passes them to the ResponseHandler.
 * reset tears down both stacks and the executor.
 */
package com.wellatec.blelib.core.serial.tsensor;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.util.ByteUtils;
import com.wellatec.blelib.util.HexUtils2;
import com.wellatec.serial_lib.serial.AuthReqObj;
import com.wellatec.serial_lib.serial.AuthRespObj;
import com.wellatec.serial_lib.serial.ComponentManager;
import com.wellatec.serial_lib.serial.ContainerAck;
import com.wellatec.serial_lib.serial.ContainerProtocol;
import com.wellatec.serial_lib.serial.ContainerSensorBase;
import com.wellatec.serial_lib.serial.LongObj;
import com.wellatec.serial_lib.serial.SensorBase;
import com.wellatec.serial_lib.serial.StreamInfoObj;
import com.wellatec.serial_lib.temperature.TPatientID;
import com.wellatec.serial_lib.temperature.TSensorAck;
import com.wellatec.serial_lib.temperature.TSensorCmdsReq;
import com.wellatec.serial_lib.temperature.TSensorDeviceInfo;
import com.wellatec.serial_lib.temperature.TSensorLinkParams;
import com.wellatec.serial_lib.temperature.TSensorLog;
import com.wellatec.serial_lib.temperature.TSensorProtocol;
import com.wellatec.serial_lib.temperature.TSensorRealTimeTemperature;
import com.wellatec.serial_lib.temperature.TSensorRunParameter;
import com.wellatec.serial_lib.temperature.TSensorStorageBlock;
import com.wellatec.serial_lib.temperature.TSensorStorageBlockInfo;
import com.wellatec.serial_lib.temperature.TSensorStorageBlockReq;
import com.wellatec.serial_lib.temperature.TSensorUserInfo;
import com.wellatec.serial_lib.temperature.TUUID;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * <p>Title:      TSensorSerialProtocol </p>
 */

public class TSensorSerialProtocol implements CommandBuilder {

    /**Serial协议封装<p/>内部需要用到的*/
    ComponentManager serialManager;
    // Container协议的引用
    private ContainerProtocol containerProtocol;
    // TSensor协议的引用
    private TSensorProtocol tsensorProtocol;

    /**fast_Serial协议封装<p/>内部需要用到的*/
    ComponentManager fastSerialManager;
    // TSensor协议的引用
    private TSensorProtocol fastTsensorProtocol;
    // fast Container协议的引用
    private ContainerProtocol fastContainerProtocol;

    private static final String TAG = "TSensorSerialProtocol";

    //响应者Handler
    private ResponseHandler listener;

    /**
     * One worker thread, so queued ReceiveDataTask instances run one after another in the order
     * onPacketReceived submitted them, never in parallel. It is created in initSerialProtocols and
     * set to null by reset.
     */
    private ExecutorService executor;

    /**
     * Builds the executor and both protocol stacks up front, so the build methods and
     * onPacketReceived can be used once the constructor returns. A failed create or register code
     * is only logged; construction carries on regardless.
     */
    public TSensorSerialProtocol() {
        initSerialProtocols();
    }

    /**
     * Byte转16进制字符串
     * @param bytes byte数组
     * @return 返回16进制字符串
     */
    private static String bytesToHex(byte[] bytes) {
        // Null and empty arrays both give null rather than an empty string, so the debug lines
        // print "null" for a missing or empty field.
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        String hexString = "";
        // Each byte becomes two uppercase hex digits and a space, so {0x0A, (byte) 0xFF} gives "0A
        // FF " with a trailing space. Formatter treats a negative Byte as unsigned for %X, so 0xFF
        // prints as FF, not FFFFFFFF.
        for (byte aByte : bytes) {
            hexString += String.format("%02X ", aByte);
        }
        return hexString;
    }

    /**
     * Second dispatch level for container items on the normal stack. ID 1 is read as an auth
     * response and ID 2 as a container ack. Any other ID is only logged, and nothing reaches the
     * listener.
     */
    private void handleContainerProtocolData(int dataId) {
        switch (dataId) {
            case 1:
                BleLog.d(TAG,"ContainerProtocol.WELLATEC_CONTAINER_AUTH_RESP_ID");
                handleAuthResp();
                break;
            case 2:
                BleLog.d(TAG,"ContainerProtocol.WELLATEC_CONTAINER_ACK_ID");
                handleContainerAck();
                break;
            default:
                BleLog.d(TAG, "handleContainerProtocolData--> unknown data id: " + dataId);
                break;
        }
    }

    /**
     * First dispatch level for items from the normal manager. Protocol 1 goes to the container
     * handlers and protocol 2 to the sensor handlers. Any other protocol ID is logged and dropped
     * without a callback.
     */
    private void handleDataWithProtocol(int protocolID, int dataID) {
        switch (protocolID) {
            case 1:
                BleLog.d(TAG,"协议类型ContainerProtocol");
                handleContainerProtocolData(dataID);
                break;
            case 2:
                BleLog.d(TAG,"协议类型SensorProtocol");
                handleSensorProtocolData(dataID);
                break;
            default:
                BleLog.d(TAG, "handleDataWithProtocol--> unknown protocol id: " + protocolID);
                break;
        }
    }

    /**
     * Logs a ComponentManager return code by name: 0 is success and -1 to -8 are the named
     * failures, while any other value is logged as unknown. It only logs, so the init methods that
     * call it continue after a failed code. It is package-private, so callers in this package can
     * reuse it.
     */
    void logSerialReturnCode(String s, int code) {
        switch (code) {
            case 0:
                BleLog.d(TAG, s + "--> return SERIAL_PROTOCOL_MANAGER_SUCCESS");
                break;
            case -1:
                BleLog.d(TAG, s + "--> return SERIAL_PROTOCOL_MANAGER_INVALID_INSTANCE");
                break;
            case -2:
                BleLog.d(TAG, s + "--> return SERIAL_PROTOCOL_MANAGER_INVALID_PARAMS");
                break;
            case -3:
                BleLog.d(TAG, s + "--> return SERIAL_PROTOCOL_MANAGER_INSUFFICIENT_RESOURCE");
                break;
            case -4:
                BleLog.d(TAG, s + "--> return SERIAL_PROTOCOL_MANAGER_INVALID_VF_POINTER");
                break;
            case -5:
                BleLog.d(TAG, s + "--> return SERIAL_PROTOCOL_MANAGER_NO_AVAILABLE_STREAM");
                break;
            case -6:
                BleLog.d(TAG, s + "--> return SERIAL_PROTOCOL_MANAGER_RECALL");
                break;
            case -7:
                BleLog.d(TAG, s + "--> return SERIAL_PROTOCOL_MANAGER_UNLIKLY");
                break;
            case -8:
                BleLog.d(TAG, s + "--> return SERIAL_PROTOCOL_MANAGER_PENDING");
                break;
            default:
                BleLog.d(TAG, s + "--> return unknown code");
                break;
        }
    }

    /**
     * Second dispatch level for sensor items on the normal stack. IDs 1 to 7 are read responses
     * and IDs 9 and 11 to 18 are acknowledgements. IDs 8 and 10 fall to the default log here; 8 is
     * the storage-block ID, which handleFastSensorProtocolData handles on the fast stack.
     */
    private void handleSensorProtocolData(int dataID) {
        switch (dataID) {
            case 1:
                BleLog.d(TAG,"TSensorProtocol.TSENSOR_DATA_ID_DEVICE_INFO");
                handleDeviceInfo();
                break;
            case 2:
                BleLog.d(TAG,"TSensorProtocol.TSENSOR_DATA_ID_USER_INFO");
                handleUserInfo();
                break;
            case 3:
                BleLog.d(TAG,"TSensorProtocol.TSENSOR_DATA_ID_LOG");
                handleLogInfo();
                break;
            case 4:
                BleLog.d(TAG,"TSensorProtocol.TSENSOR_DATA_ID_RUNTIME_PARAMS");
                handleRuntimeParams();
                break;
            case 5:
                BleLog.d(TAG,"TSensorProtocol.TSENSOR_DATA_ID_REAL_TIME_TEMPERATURE");
                handleTemperatureInfo();
                break;
            case 6:
                BleLog.d(TAG,"TSensorProtocol.TSENSOR_DATA_ID_LINK_PARAMS");
                handleLinkParams();
                break;
            case 7:
                BleLog.d(TAG,"TSensorProtocol.TSENSOR_DATA_ID_STORAGE_BLOCK_INFO");
                handleBlockInfo();
                break;
            // Cases 9 and 11 to 18 all decode the same TSensorAck through tsensor_get_ack. The
            // data ID alone decides which listener callback the ack reaches, so changing a case
            // here changes which callback receives that kind of ack.
            case 9:
                BleLog.d(TAG,"TSensorProtocol.TSENSOR_DATA_ID_COMMON_ACK");
                handleCommonAck();
                break;
            case 11:
                BleLog.d(TAG,"TSensorProtocol.TSENSOR_DATA_ID_RUNTIME_PARAMS_SET_ACK");
                handleRuntimeParamsSetAck();
                break;
            case 12:
                BleLog.d(TAG,"TSensorProtocol.TSENSOR_DATA_ID_LINK_PARARMS_SET_ACK");
                handleLinkParamsSetAck();
                break;
            case 13:
                BleLog.d(TAG,"TSensorProtocol.TSENSOR_DATA_ID_RUNTIME_CMDS_SET_ACK");
                handleRuntimeCmdsSetAck();
                break;
            case 14:
                BleLog.d(TAG,"TSensorProtocol.TSENSOR_DATA_ID_ERASE_STORAGE_BLOCKS_ACK");
                handleEraseStorageBlocksAck();
                break;
            case 15:
                BleLog.d(TAG,"-->TSensorProtocol.设置用户uuid返回的ack");
                handleUserUuidSetAck();
                break;
            case 16:
                BleLog.d(TAG,"-->TSensorProtocol.设置病人ID返回的ack");
                handlePatientIdSetAck();
                break;
            case 17:
                BleLog.d(TAG,"-->TSensorProtocol.设置设置场景ID返回的ack ");
                handleScenarioIdSetAck();
                break;
            case 18:
                BleLog.d(TAG,"-->fast_TSensorProtocol.TSENSOR_DATA_ID_STORAGE_BLOCK_REQ_ACK");
                handleTsensorStorageBlocksAck();
                break;

            default:
                BleLog.d(TAG, "handleSensorProtocolData--> unknown data id: " + dataID);
                break;
        }
    }

    /**
     * 处理Mac包
     */
    private void handleFastDataWithProtocol(int protocolID, int dataID) {
        // The fast stack handles only protocol 2. A container item (protocol 1) that arrives
        // through the fast manager is logged and not dispatched.
        switch (protocolID) {
            case 2:
                BleLog.d(TAG,"协议类型fast_SensorProtocol");
                handleFastSensorProtocolData(dataID);
                break;
            default:
                BleLog.d(TAG, "fast_handleDataWithFastProtocol--> unknown protocol id: " + protocolID);
                break;
        }
    }

    /**
     * 打印Container返回码
     * @param tag tag
     */
    private void logContainerReturnCode(String tag, int code) {
        // Works like logSerialReturnCode but for ContainerProtocol codes, which run from 0 to -12.
        // The same number can mean something different here: -4 is NO_AVAILABLE_STREAM for a
        // container but INVALID_VF_POINTER for the manager. Each call site must therefore use the
        // logger that matches the object that returned the code.
        switch (code) {
            case 0:
                BleLog.d(TAG, tag + "--> return CONTAINER_SUCCESS");
                break;
            case -1:
                BleLog.d(TAG, tag + "--> return ER_CONTAINER_INVALID_INSTANCE");
                break;
            case -2:
                BleLog.d(TAG, tag + "--> return ER_CONTAINER_INVALID_PARAMS");
                break;
            case -3:
                BleLog.d(TAG, tag + "--> return ER_CONTAINER_INSUFFICIENT_RESOURCE");
                break;
            case -4:
                BleLog.d(TAG, tag + "--> return ER_CONTAINER_NO_AVAILABLE_STREAM");
                break;
            case -5:
                BleLog.d(TAG, tag + "--> return ER_CONTAINER_PENDING");
                break;
            case -6:
                BleLog.d(TAG, tag + "--> return ER_CONTAINER_UNLIKLY");
                break;
            case -7:
                BleLog.d(TAG, tag + "--> return ER_CONTAINER_INVALID_CRC");
                break;
            case -8:
                BleLog.d(TAG, tag + "--> return ER_CONTAINER_RECALL");
                break;
            case -9:
                BleLog.d(TAG, tag + "--> return ER_CONTAINER_UNAVAILABLE_RESULT");
                break;
            case -10:
                BleLog.d(TAG, tag + "--> return ER_CONTAINER_FAIL_TO_UNPACK");
                break;
            case -11:
                BleLog.d(TAG, tag + "--> return ER_CONTAINER_FAIL_FIND_EXTRA");
                break;
            case -12:
                BleLog.d(TAG, tag + "--> return ER_CONTAINER_DESERT_AND_FIND_NEXT_MAGIC");
                break;
            default:
                BleLog.d(TAG, tag + "--> return unknown code id: " + code);
                break;
        }
    }

    /**
     * 初始化两套协议对象
     */
    private void initSerialProtocols() {
        // The executor is created first, then the normal stack, then the fast stack. No step stops
        // on a failed code, so all three are always attempted.
        executor = Executors.newSingleThreadExecutor();
        //普通协议对象
        initTSensorProtocols();
        //快速发送协议对象，用于发送Mac存储包
        initFastProtocols();
    }

    /**
     * Only data ID 8, a storage block, is handled on the fast stack. Any other ID arriving there
     * is logged and dropped.
     */
    private void handleFastSensorProtocolData(int dataId) {
        switch (dataId) {
            case 8:
                BleLog.d(TAG,"fast_TSensorProtocol.TSENSOR_DATA_ID_STORAGE_BLOCK");
                handleStorageBlock();
                break;
            default:
                BleLog.d(TAG, "handleFastSensorProtocolData--> unknown data id: " + dataId);
                break;
        }
    }

    private void initTSensorProtocols() {
        // serial  1, serialManager
        serialManager = new ComponentManager();
        // The manager, the container and the sensor are each created before
        // serial_protocol_manager_register_components links them. Every step's code is logged
        // under the name of the call that produced it, so the first failing step can be found in
        // the log.
        int serialInitRes = serialManager.serial_protocol_manager_create();
        logSerialReturnCode("serial_protocol_manager_create", serialInitRes);

        // container  2
        containerProtocol = new ContainerProtocol();
        int containerInitRes = containerProtocol.container_create();
        logContainerReturnCode("container_create", containerInitRes);

        // sensor  3
        tsensorProtocol  = new TSensorProtocol();
        int sensorInitRes = tsensorProtocol.tsensor_create();
        logTSensorReturnCode("tsensor_create", sensorInitRes);
        // The list holds a single sensor, tsensorProtocol. This is the same object the handle
        // methods later read decoded payloads from, so registering a different instance would
        // separate decoding from reading.
        ArrayList<SensorBase> sensorList = new ArrayList<>();
        sensorList.add(tsensorProtocol);

        //组合 getstream  4
        serialInitRes = serialManager.serial_protocol_manager_register_components(containerProtocol,
                sensorList);
        logSerialReturnCode("serial_protocol_manager_register_components", serialInitRes);
    }

    /**
     * 打印TSensor协议返回码
     * @param tag tag
     */
    private void logTSensorReturnCode(String tag, int code) {
        // Builds the message first and logs it once. Codes 0 to -6 have names, and any other code
        // is logged with its raw number.
        String log ;
        switch (code) {
            case 0:
                log = tag + "--> return TSENSOR_SUCCESS";
                break;
            case -1:
                log = tag + "--> return ER_TSENSOR_INVALID_INSTANCE";
                break;
            case -2:
                log = tag + "--> return ER_TSENSOR_INVALID_PARAMS";
                break;
            case -3:
                log = tag + "--> return ER_TSENSOR_INSUFFICIENT_RESOURCE";
                break;
            case -4:
                log = tag + "--> return ER_TSENSOR_INVALID_PAYLOAD";
                break;
            case -5:
                log = tag + "--> return ER_TSENSOR_UNLIKLY";
                break;
            case -6:
                log = tag + "--> return ER_TSENSOR_UNAVAILABLE_RESULT";
                break;
            default:
                log = tag + "--> return unknown code: " + code;
                break;
        }
        BleLog.d(TAG, log);
    }

    /**
     * Mirrors initTSensorProtocols for the fast stack. The container object is kept so that reset()
     * can destroy it, while fastTsensorProtocol is also used for reading storage blocks.
     */
    private void initFastProtocols() {
        // serial
        fastSerialManager = new ComponentManager();
        // Each fast-stack step is logged with a "fast:" prefix so its codes can be told apart from
        // the normal stack's in the log.
        int serialInitRes = fastSerialManager.serial_protocol_manager_create();
        logSerialReturnCode("fast:serial_protocol_manager_create", serialInitRes);

        // container
        fastContainerProtocol = new ContainerProtocol();
        int containerInitRes = fastContainerProtocol.container_create();
        logContainerReturnCode("fast:container_create", containerInitRes);

        // sensor
        fastTsensorProtocol = new TSensorProtocol();
        int sensorInitRes = fastTsensorProtocol.tsensor_create();
        logTSensorReturnCode("fast:tsensor_create", sensorInitRes);

        // fastTsensorProtocol is the only sensor registered with fastSerialManager, and
        // handleStorageBlock reads its payloads from this object.
        ArrayList<SensorBase> sensorList = new ArrayList<>();
        sensorList.add(fastTsensorProtocol);

        serialInitRes = fastSerialManager.serial_protocol_manager_register_components(fastContainerProtocol,
                sensorList);
        logSerialReturnCode("fast:serial_protocol_manager_register_components", serialInitRes);
    }

    /**
     * Pulls the next decoded item from the normal manager; res is an out-parameter that the
     * manager fills. When obj is null nothing is dispatched, but res.value is still logged and
     * returned, so the caller gets the manager's value either way.
     */
    final long handleNextStreamSync() {
        LongObj res = new LongObj();
        ContainerSensorBase obj = serialManager.serial_protocol_manager_handle_next_stream_sync(res);

        if (obj != null) {
            //协议ID
            int protocolID = obj.getProtocolId();
            //数据类型
            int dataID = obj.getDataId();
            BleLog.d(TAG,"protocolID=  "+protocolID+",dataID=   "+dataID);

            // Dispatch runs synchronously on the calling thread, so any listener callback for this
            // item completes before the method returns.
            handleDataWithProtocol(protocolID, dataID);
        }

        long result = res.value;
        BleLog.d(TAG,"serial_protocol_manager_handle_next_stream_sync-- > res.value=  "+result);
        return result;
    }

    /**
     * Fast-stack counterpart of handleNextStreamSync. It calls the manager's section-stream method
     * and routes through handleFastDataWithProtocol, so only storage blocks lead to a callback.
     */
    final long handleNextSectionStreamSync() {
        LongObj res = new LongObj();
        ContainerSensorBase obj = fastSerialManager.serial_protocol_manager_handle_next_section_stream_sync(res);
        if (obj != null) {
            int protocolID = obj.getProtocolId();
            int dataID = obj.getDataId();
            BleLog.d(TAG,"fast:protocolID=  "+protocolID+",dataID=   "+dataID);
            handleFastDataWithProtocol(protocolID, dataID);
        }
        long result = res.value;
        BleLog.d(TAG,"serial_protocol_manager_handle_next_section_stream_sync- > res.value=  "+result);
        return result;
    }

    /**
     * 处理Auth返回包
     */
    private void handleAuthResp() {
        //创建对象
        StreamInfoObj streamInfoObj = new StreamInfoObj();
        // Every handler creates fresh StreamInfoObj and payload objects for the library to fill,
        // so no decoded state is kept between packets.
        AuthRespObj authRespObj = new AuthRespObj();
        int recode = containerProtocol.container_get_auth_resp(streamInfoObj, authRespObj);
        logContainerReturnCode("container_get_auth_resp", recode);
        // A success code only enables the debug log. The listener below is called with these
        // objects whatever recode was, and recode itself is not passed on; the same pattern holds
        // in every handler in this class.
        if (recode == 0) {
            BleLog.d(TAG,"handleAuthResp-->测试的接口名字------>container_get_auth_resp----> seq: " + streamInfoObj.seq
                    + " ,dir: " + streamInfoObj.dir_type + " ,time: " + authRespObj.old_time + " ,timeout: "
                    + authRespObj.timeout);
        }
        // listener stays null until setResponseHandler is called. Until then, decoded items are
        // read and logged, then discarded.
        if (listener != null) {
            listener.onAuthResponse(streamInfoObj,authRespObj);
        }
    }

    private void handleContainerAck() {
        StreamInfoObj streamInfoObj = new StreamInfoObj();
        ContainerAck containerAck = new ContainerAck();
        // Reads the container-level ack, whose cmd and error fields are logged and then passed
        // with the stream info to onContainerAck.
        int recode = containerProtocol.container_get_ack(streamInfoObj, containerAck);
        logContainerReturnCode("container_get_ack", recode);
        if (recode == 0) {
            BleLog.d(TAG,"handleAck-->测试的接口名字------>container_get_ack---->seq: " + streamInfoObj.seq + " ,dir: "
                    + streamInfoObj.dir_type + " ,cmd: " + containerAck.cmd + " ,error: "
                    + containerAck.error);
        }
        if (listener != null) {
            listener.onContainerAck(streamInfoObj, containerAck);
        }
    }

    private void handleTsensorStorageBlocksAck() {
        StreamInfoObj streamInfoObj = new StreamInfoObj();
        TSensorAck tsAck = new TSensorAck();
        // Handles data ID 18 from the normal stack. It reads the ack from tsensorProtocol, not
        // from the fast one, and passes it to onFormatAck.
        int recode = tsensorProtocol.tsensor_get_ack(streamInfoObj, tsAck);
        logTSensorReturnCode("tsensor_get_ack", recode);
        if (recode == 0) {
            BleLog.d(TAG,"TsensorStorageBlocksAck-->  测试的接口名字------>tsensor_get_ack---->seq: "
                    + streamInfoObj.seq + " ,dir: " + streamInfoObj.dir_type + " ,cmd: " + tsAck.cmd
                    + " ,error: " + tsAck.error);
        }
        if (listener != null) {
            listener.onFormatAck(streamInfoObj, tsAck);
        }
    }

    /**
     * 处理设备信息包  1
     */
    private void handleDeviceInfo() {
        StreamInfoObj stream_info = new StreamInfoObj(); //生成对象
        TSensorDeviceInfo deviceInfo = new TSensorDeviceInfo(); //生成对象
        // The byte-array fields of the device info are logged through bytesToHex, so an empty or
        // null field appears as null. deviceModel and oemid are printed directly.
        int recode = tsensorProtocol.tsensor_get_device_info(stream_info, deviceInfo); //真正获取该协议的数据 2
        logTSensorReturnCode("tsensor_get_device_info", recode);
        if (recode == 0) {
            BleLog.d(TAG,"handleDeviceInfo-->tsensor_get_device_info---->seq: " + stream_info.seq + " ,dir: "
                    + stream_info.dir_type + " ,deviceModel: " + deviceInfo.deviceModel
                    + " ,serialNumber: " + bytesToHex(deviceInfo.serialNumber)
                    + " ,hardwareVersion: "
                    + bytesToHex(deviceInfo.hardwareVersion) + " ,firmwareVersion: "
                    + bytesToHex(deviceInfo.firmwareVersion)
                    + " ,bootloaderVersion: " + bytesToHex(deviceInfo.bootloaderVersion)
                    + " ,manufacturer: " + bytesToHex(deviceInfo.manufacturer) + " ,softdeviceVersion: " + bytesToHex(deviceInfo.softdeviceVersion) + " ,oemid: " + deviceInfo.oemid);
        }

        if (listener != null) {
            listener.onDeviceInfo(stream_info, deviceInfo);
        }
    }

    /**
     * 处理用户信息响应包
     */
    private void handleUserInfo() {
        StreamInfoObj streamInfoObj = new StreamInfoObj();
        TSensorUserInfo tSensorUserInfo = new TSensorUserInfo();
        // userUUID is logged with HexUtils2.toHexString rather than bytesToHex. The object then
        // goes to onUserInfo.
        int recode = tsensorProtocol.tsensor_get_user_info(streamInfoObj, tSensorUserInfo);
        logTSensorReturnCode("tsensor_get_user_info", recode);
        if (recode == 0) {
            BleLog.d(TAG,"handleUserInfo-->tsensor_get_user_info----> seq: " + streamInfoObj.seq + " ,dir: "
                    + streamInfoObj.dir_type + " ,userUUID: "
                    + HexUtils2.toHexString(tSensorUserInfo.userUUID));
        }
        if (listener != null) {
            listener.onUserInfo(streamInfoObj,tSensorUserInfo);
        }
    }

    /**
     * 处理Log日志信息响应包
     */
    private void handleLogInfo() {
        StreamInfoObj streamInfoObj = new StreamInfoObj();
        TSensorLog tSensorLog = new TSensorLog();
        // The raw log bytes are logged as hex and passed unchanged to onLog.
        int recode = tsensorProtocol.tsensor_get_log(streamInfoObj, tSensorLog);
        logTSensorReturnCode("tsensor_get_log", recode);
        if (recode == 0) {
            BleLog.d(TAG,"handleLogInfo--> tsensor_get_log---->seq: " + streamInfoObj.seq + " ,dir: "
                    + streamInfoObj.dir_type + " ,log: " + bytesToHex(tSensorLog.log));
        }
        if (listener != null) {
            listener.onLog(streamInfoObj,tSensorLog);
        }
    }

    /**
     * 处理温度信息响应包
     */
    private void handleTemperatureInfo() {
        //获取相关的对象
        StreamInfoObj streamInfoObj = new StreamInfoObj();
        TSensorRealTimeTemperature temperature = new TSensorRealTimeTemperature();
        //调用相关的方法
        int recode = tsensorProtocol.tsensor_get_realtime_temperature(streamInfoObj, temperature);
        // The temperature object carries its own seq and dir_type next to the stream's, plus
        // timeStamp, t1, t2 and batteryLevel. All of these are passed unchanged to
        // onRealTimeTemperature.
        logTSensorReturnCode("tsensor_get_realtime_temperature", recode);
        if (recode == 0) {
            BleLog.d(TAG,"handleTemperatureInfo-->tsensor_get_realtime_temperature----> seq: "
                    + streamInfoObj.seq + " ,dir: " + streamInfoObj.dir_type + " ,temperatureSeq: "
                    + temperature.seq + " ,dir_type: " + temperature.dir_type + " ,timeStamp: "
                    + temperature.timeStamp + " ,t1: " + temperature.t1 + " ,t2: " + temperature.t2
                    + " ,batteryLevel: " + temperature.batteryLevel);
        }
        if (listener != null) {
            listener.onRealTimeTemperature(streamInfoObj,temperature);
        }
    }

    /** 处理连接参数信息响应包 */
    private void handleLinkParams() {
        StreamInfoObj streamInfoObj = new StreamInfoObj();
        TSensorLinkParams tSensorLinkParams = new TSensorLinkParams();
        // Reads back the same link fields that buildSetLinkParams fills in. disconnectOnFailure is
        // the numeric field that the builder sets to 1 or 0.
        int recode = tsensorProtocol.tsensor_get_link_params(streamInfoObj, tSensorLinkParams);
        logTSensorReturnCode("tsensor_get_link_params", recode);
        if (recode == 0) {
            BleLog.d(TAG,"handleLink_params-->tsensor_get_link_params----> seq: " + streamInfoObj.seq
                    + " ,dir: " + streamInfoObj.dir_type + " ,maxConnInterval: "
                    + tSensorLinkParams.maxConnInterval + " ,minConnInterval: "
                    + tSensorLinkParams.minConnInterval + " ,connLatency: "
                    + tSensorLinkParams.connLatency + " ,connTimeout: "
                    + tSensorLinkParams.connTimeout + " ,attemptCount: "
                    + tSensorLinkParams.attemptCount + " ,disconnectOnFailure: "
                    + tSensorLinkParams.disconnectOnFailure);
        }
        if (listener != null) {
            listener.onLinkParams(streamInfoObj,tSensorLinkParams);
        }
    }

    /** 处理存储块信息响应包   3*/
    private void handleBlockInfo() {
        //先生成实例对象
        StreamInfoObj streamInfoObj = new StreamInfoObj();
        TSensorStorageBlockInfo blockInfo = new TSensorStorageBlockInfo();
        //真正调用，并获取数据
        int recode = tsensorProtocol.tsensor_get_storage_block_info(streamInfoObj, blockInfo);
        //打印log
        logTSensorReturnCode("tsensor_get_storage_block_info", recode);
        if (recode == 0) {
            BleLog.d(TAG,"handleBlockInfo--> tsensor_get_storage_block_info---->seq: "
                    + streamInfoObj.seq + " ,dir: " + streamInfoObj.dir_type + " ,totalNum: "
                    + blockInfo.totalNum + " ,startIndex: " + blockInfo.startIndex
                    + " ,blockSize: " + blockInfo.blockSize);
        }
        if (listener != null) {
            listener.onStorageBlockInfo(streamInfoObj,blockInfo);
        }
    }

    /** 处理MAC存储包*/
    private void handleStorageBlock() {
        StreamInfoObj streamInfoObj = new StreamInfoObj();
        TSensorStorageBlock tSensorStorageBlock = new TSensorStorageBlock();
        // Reads from fastTsensorProtocol, which matches the fast manager that decoded the item.
        // respondIndex, offsetInBlock and the data bytes are passed as they are to onStorageBlock.
        int recode = fastTsensorProtocol.tsensor_get_storage_block(streamInfoObj,
                tSensorStorageBlock);
        logTSensorReturnCode("tsensor_get_storage_block", recode);
        if (recode == 0) {
            BleLog.d(TAG,"handleBlock-->tsensor_get_storage_block----> seq: " + streamInfoObj.seq
                    + " ,dir: " + streamInfoObj.dir_type + " ,respondIndex: "
                    + tSensorStorageBlock.respondIndex + " ,offsetInBlock: "
                    + tSensorStorageBlock.offsetInBlock + " ,data: "
                    + bytesToHex(tSensorStorageBlock.data));
        }
        if (listener != null) {
            listener.onStorageBlock(streamInfoObj,tSensorStorageBlock);
        }
    }

    /** 处理运行时参数信息响应包 */
    private void handleRuntimeParams() {
        StreamInfoObj streamInfoObj = new StreamInfoObj();
        TSensorRunParameter runParameter = new TSensorRunParameter();
        // Each runtime value is read together with its has_ flag. Both are logged and forwarded to
        // onRunParameter without filtering on the flags.
        int recode = tsensorProtocol.tsensor_get_runtime_params(streamInfoObj, runParameter);
        logTSensorReturnCode("tsensor_get_runtime_params", recode);
        if (recode == 0) {
            BleLog.d(TAG,"handleRuntimeParams-->tsensor_get_runtime_params----> seq: "
                    + streamInfoObj.seq + " ,dir: " + streamInfoObj.dir_type + " ,storageDuringConn: "
                    + runParameter.storageDuringConn + " ,has_storageDuringConn: "
                    + runParameter.has_storageDuringConn + " ,realTimeDataUpdateEnable: "
                    + runParameter.realTimeDataUpdateEnable + " ,has_realTimeDataUpdateEnable: "
                    + runParameter.has_realTimeDataUpdateEnable + " ,temperatureMeasureInterval: "
                    + runParameter.temperatureMeasureInterval + " ,has_temperatureMeasureInterval: "
                    + runParameter.has_temperatureMeasureInterval
                    + " ,temperatureMeasureIntervalShadow: "
                    + runParameter.temperatureMeasureIntervalShadow
                    + " ,has_temperatureMeasureIntervalShadow: "
                    + runParameter.has_temperatureMeasureIntervalShadow + " ,lastPeerUUID: "
                    + bytesToHex(runParameter.lastPeerUUID) + " ,has_lastPeerUUID: "
                    + runParameter.has_lastPeerUUID);
        }
        if (listener != null) {
            listener.onRunParameter(streamInfoObj,runParameter);
        }
    }

    /**
     * 处理TSensor协议的公共应答信息包
     */
    private void handleCommonAck() {
        StreamInfoObj streamInfoObj = new StreamInfoObj();
        TSensorAck tSensorAck = new TSensorAck();
        // Data ID 9: a general ack, decoded with the same call as the other acks and sent to
        // onAck.
        int recode = tsensorProtocol.tsensor_get_ack(streamInfoObj, tSensorAck);
        logTSensorReturnCode("tsensor_get_ack", recode);
        if (recode == 0) {
            BleLog.d(TAG,"handleTsensorCommonAck--> tsensor_get_ack----"
                    + ">seq: " + streamInfoObj.seq + " ,dir: " + streamInfoObj.dir_type
                    + " ,cmd: " + tSensorAck.cmd + " ,error: " + tSensorAck.error);
        }
        if (listener != null) {
            listener.onAck(streamInfoObj,tSensorAck);
        }
    }

    //设置用户UUID返回的ACK
    private void handleUserUuidSetAck() {
        StreamInfoObj streamInfoObj = new StreamInfoObj();
        TSensorAck tSensorAck = new TSensorAck();
        // Data ID 15: the ack is delivered to onSetAck.
        int recode = tsensorProtocol.tsensor_get_ack(streamInfoObj, tSensorAck);
        logTSensorReturnCode("tsensor_get_ack", recode);

        if (recode == 0) {
            BleLog.d(TAG,"handleTsensorUserInfoUUIDSetAck-->"
                    + " seq: " + streamInfoObj.seq + " ,dir: " + streamInfoObj.dir_type + " ,cmd: "
                    + tSensorAck.cmd + " ,error: " + tSensorAck.error);
        }

        if (listener != null) {
            listener.onSetAck(streamInfoObj,tSensorAck);
        }
    }

    /** 处理TSensor协议的病人ID设置应答信息包*/
    private void handlePatientIdSetAck() {
        StreamInfoObj streamInfoObj = new StreamInfoObj();
        TSensorAck tSensorAck = new TSensorAck();
        // Data ID 16: the ack is delivered to onClearAck.
        int recode = tsensorProtocol.tsensor_get_ack(streamInfoObj, tSensorAck);
        logTSensorReturnCode("tsensor_get_ack", recode);
        if (recode == 0) {
            BleLog.d(TAG,"handleTsensorUserInfoPatientIDSetAck-->"
                    + "seq: " + streamInfoObj.seq + " ,dir: "
                    + streamInfoObj.dir_type + " ,cmd: " + tSensorAck.cmd + " ,error: "
                    + tSensorAck.error);
        }
        if (listener != null) {
            listener.onClearAck(streamInfoObj,tSensorAck);
        }
    }

    /** 处理TSensor协议的场景ID设置应答信息包*/
    private void handleScenarioIdSetAck() {
        StreamInfoObj streamInfoObj = new StreamInfoObj();
        TSensorAck tSensorAck = new TSensorAck();
        // Data ID 17: the ack is delivered to onSyncAck.
        int recode = tsensorProtocol.tsensor_get_ack(streamInfoObj, tSensorAck);
        logTSensorReturnCode("tsensor_get_ack", recode);
        if (recode == 0) {
            BleLog.d(TAG,"handleTsensorUserInfoScenarioIDSetAck-->"
                    + "seq: " + streamInfoObj.seq + " ,dir: "
                    + streamInfoObj.dir_type + " ,cmd: " + tSensorAck.cmd + " ,error: "
                    + tSensorAck.error);
        }
        if (listener != null) {
            listener.onSyncAck(streamInfoObj,tSensorAck);
        }
    }

    /** 处理TSensor协议的运行时参数设置应答信息包 */
    private void handleRuntimeParamsSetAck() {
        StreamInfoObj streamInfoObj = new StreamInfoObj();
        TSensorAck tSensorAck = new TSensorAck();
        // Data ID 11: the ack is delivered to onEraseAck.
        int recode = tsensorProtocol.tsensor_get_ack(streamInfoObj, tSensorAck);
        logTSensorReturnCode("tsensor_get_ack", recode);
        if (recode == 0) {
            BleLog.d(TAG,"TsensorRuntimeParamsSetAck--> tsensor_get_ack----"
                    + ">seq: " + streamInfoObj.seq + " ,dir: " + streamInfoObj.dir_type
                    + " ,cmd: " + tSensorAck.cmd + " ,error: " + tSensorAck.error);
        }
        if (listener != null) {
            listener.onEraseAck(streamInfoObj,tSensorAck);
        }
    }

    /** 处理TSensor协议的连接参数设置应答信息包*/
    private void handleLinkParamsSetAck() {
        StreamInfoObj streamInfoObj = new StreamInfoObj();
        TSensorAck tSensorAck = new TSensorAck();
        // Data ID 12: the ack is delivered to onResetAck.
        int recode = tsensorProtocol.tsensor_get_ack(streamInfoObj, tSensorAck);
        logTSensorReturnCode("tsensor_get_ack", recode);
        if (recode == 0) {
            BleLog.d(TAG,"TsensorLinkParamsSetAck--> tsensor_get_ack----"
                    + ">seq: " + streamInfoObj.seq + " ,dir: " + streamInfoObj.dir_type
                    + " ,cmd: " + tSensorAck.cmd + " ,error: " + tSensorAck.error);
        }
        if (listener != null) {
            listener.onResetAck(streamInfoObj,tSensorAck);
        }
    }

    /** 处理TSensor协议的开始运行类型命令或停止运行命令应答信息包*/
    private void handleRuntimeCmdsSetAck() {
        StreamInfoObj streamInfoObj = new StreamInfoObj();
        TSensorAck tSensorAck = new TSensorAck();
        // Data ID 13: the ack is delivered to onStartAck.
        int recode = tsensorProtocol.tsensor_get_ack(streamInfoObj, tSensorAck);
        logTSensorReturnCode("tsensor_get_ack", recode);
        if (recode == 0) {
            BleLog.d(TAG,"TsensorRuntimeCmdsSetAck--> tsensor_get_ack----"
                    + ">seq: " + streamInfoObj.seq + " ,dir: " + streamInfoObj.dir_type
                    + " ,cmd: " + tSensorAck.cmd + " ,error: " + tSensorAck.error);
        }
        if (listener != null) {
            listener.onStartAck(streamInfoObj,tSensorAck);
        }
    }

    /** 处理TSensor协议的格式化存储块应答信息包*/
    private void handleEraseStorageBlocksAck() {
        StreamInfoObj streamInfoObj = new StreamInfoObj();
        TSensorAck tSensorAck = new TSensorAck();
        // Data ID 14: the ack is delivered to onStopAck.
        int recode = tsensorProtocol.tsensor_get_ack(streamInfoObj, tSensorAck);
        logTSensorReturnCode("tsensor_get_ack", recode);
        if (recode == 0) {
            BleLog.d(TAG,"TsensorEraseStorageBlocksAck--> tsensor_get_ack----"
                    + ">seq: " + streamInfoObj.seq + " ,dir: " + streamInfoObj.dir_type
                    + " ,cmd: " + tSensorAck.cmd + " ,error: " + tSensorAck.error);
        }
        if (listener != null) {
            listener.onStopAck(streamInfoObj,tSensorAck);
        }
    }


    //-------------------------外界调用--------------------------------------

    @Override
    public void reset() {
        // Destroys the normal and then the fast container, sensor and manager, in that order, then
        // stops the worker thread. shutdownNow interrupts a task that is already running, and
        // clearing the field makes onPacketReceived drop all later packets.
        if (containerProtocol != null) {
            // Each destroy is guarded by a null check. The normal stack's fields are destroyed
            // here but keep their references.
            containerProtocol.container_destroy();
        }
        if (tsensorProtocol != null) {
            tsensorProtocol.tsensor_destroy();
        }
        if (serialManager != null) {
            serialManager.serial_protocol_manager_destroy();
        }
        if (fastContainerProtocol != null) {
            fastContainerProtocol.container_destroy();
        }
        if (fastTsensorProtocol != null) {
            fastTsensorProtocol.tsensor_destroy();
        }
        if (fastSerialManager != null) {
            fastSerialManager.serial_protocol_manager_destroy();
        }
        // The isShutdown check and the null check skip shutdownNow on a second reset, once
        // executor has been stopped or cleared.
        if (executor != null && !executor.isShutdown()) {
            executor.shutdownNow();
        }
        executor = null;
    }

    /**
     * 设置
     *
     * @param listener 回掉
     */
    @Override
    public void setResponseHandler(ResponseHandler listener) {
        // Replaces any earlier handler. Passing null stops all callbacks, since every handler
        // checks listener for null before calling it.
        this.listener = listener;
    }

    /**
     * 接收到数据。
     *
     * @param data 接收数据
     * @param isFastCmd true：分段数据模式。false：普通模式
     */
    @Override
    public void onPacketReceived(byte[] data, boolean isFastCmd) {
        // A null packet is rejected before any task is created.
        if (data == null) {
            BleLog.d(TAG, "parseReceivedData--> parameter is null");
            return;
        }
        // Each packet becomes one ReceiveDataTask that carries isFastCmd and the same array
        // reference, and it runs on the worker thread, not the caller's. Once reset has cleared
        // executor, packets are dropped here without a log line.
        if (executor != null && !executor.isShutdown()) {
            executor.execute(new ReceiveDataTask(this,isFastCmd,data));
        }
    }

    /** 打包Auth请求包 */
    @Override
    public byte[] buildGetDeviceInfo(long seq) {
        // Packs a container auth request through containerProtocol, not a sensor request. The time
        // is whole seconds by integer division: 1234567 ms becomes 1234.
        LongObj res = new LongObj();
        AuthReqObj authObj = new AuthReqObj();
        // 当前时间，单位秒
        authObj.time = System.currentTimeMillis() / 1000L;

        // res is filled by the pack call and is only logged. The caller sees only the returned
        // array.
        byte[] authBuf = containerProtocol.container_pack_auth_req(seq, authObj, res);

        BleLog.d(TAG,"container_pack_auth_req的参数的各属性的值 seq="+seq+",res.value =" + res.value + ",authReq.time =" + authObj.time);
        BleLog.d(TAG,"container_pack_auth_req 的返回值 = "+bytesToHex(authBuf));
        return authBuf;
    }

    @Override
    public byte[] buildSetStatus(long seq, int status) {
        LongObj res = new LongObj();
        // Only power is set, with has_power set true; every other field of TSensorCmdsReq is left
        // as its constructor made it.
        TSensorCmdsReq tSensorCmdsReq = new TSensorCmdsReq();
        tSensorCmdsReq.power = status;
        tSensorCmdsReq.has_power = true;
        byte[] setDeviceStatusBuf = tsensorProtocol.tsensor_pack_runtime_cmds_set(seq,
                tSensorCmdsReq, res);
        BleLog.d(TAG,"tsensor_pack_runtime_cmds_set的参数的各属性的值 ,seq ="+seq+",res.value ="+res.value+",tSensorCmdsReq.power ="+tSensorCmdsReq.power+",tSensorCmdsReq.has_power ="+tSensorCmdsReq.has_power);
        BleLog.d(TAG,"tsensor_pack_runtime_cmds_set的返回值="+bytesToHex(setDeviceStatusBuf));
        return setDeviceStatusBuf;
    }

    /** 设置存储块请求信息*/
    @Override
    public byte[] buildSetSchedule(long seq, int requestIndex, int receivedSize, int cleanIndex) {
        LongObj res = new LongObj();
        // requestIndex, receivedSize and cleanIndex are copied into the request without range
        // checks and packed as a storage-block request.
        TSensorStorageBlockReq tSensorStorageBlockReq = new TSensorStorageBlockReq();
        tSensorStorageBlockReq.requestIndex = requestIndex;
        tSensorStorageBlockReq.receivedSize = receivedSize;
        tSensorStorageBlockReq.cleanIndex = cleanIndex;
        byte[] storageBlockReqBuf = tsensorProtocol.tsensor_pack_storage_block_req(seq,
                tSensorStorageBlockReq, res);
        BleLog.d(TAG,"tsensor_pack_storage_block_req的参数的各属性的值 ,seq ="+seq+",res.value ="+res.value+",tSensorStorageBlockReq.requestIndex ="+tSensorStorageBlockReq.requestIndex+",tSensorStorageBlockReq.receivedSize ="+tSensorStorageBlockReq.receivedSize+",tSensorStorageBlockReq.cleanIndex ="+tSensorStorageBlockReq.cleanIndex);
        BleLog.d(TAG,"tsensor_pack_storage_block_req的返回值="+bytesToHex(storageBlockReqBuf));
        return storageBlockReqBuf;
    }

    /**
     * The boolean disconnectOnFailure is encoded as 1 or 0. The other arguments map
     * one-to-one onto the link fields without checks.
     */
    @Override
    public byte[] buildSetLinkParams(long seq, int maxConnInterval, int minConnInterval, int connLatency,
                                     int connTimeout, int attemptCount, boolean disconnectOnFailure) {
        LongObj res = new LongObj();
        TSensorLinkParams tsensorLinkParams = new TSensorLinkParams();
        tsensorLinkParams.maxConnInterval = maxConnInterval;
        tsensorLinkParams.minConnInterval = minConnInterval;
        tsensorLinkParams.connLatency = connLatency;
        tsensorLinkParams.connTimeout = connTimeout;
        tsensorLinkParams.attemptCount = attemptCount;
        tsensorLinkParams.disconnectOnFailure = disconnectOnFailure ? 1 : 0;

        // Packed with the normal sensor protocol. As in every builder, res is only logged and the
        // array is returned as the pack call produced it.
        byte[] linkParamsSetBuf = tsensorProtocol.tsensor_pack_link_params_set(seq, tsensorLinkParams, res);
        BleLog.d(TAG,"tsensor_pack_link_params_set的参数的各属性的值 ,seq ="+seq+",res.value ="+res.value+",tSensorLinkParams1.maxConnInterval ="+tsensorLinkParams.maxConnInterval+",tSensorLinkParams1.minConnInterval ="+tsensorLinkParams.minConnInterval+",tSensorLinkParams1.connLatency ="+tsensorLinkParams.connLatency+",tSensorLinkParams1.connTimeout ="+tsensorLinkParams.connTimeout+",tSensorLinkParams1.attemptCount ="+tsensorLinkParams.attemptCount+",tSensorLinkParams1.disconnectOnFailure ="+tsensorLinkParams.disconnectOnFailure);
        BleLog.d(TAG,"tsensor_pack_link_params_set的返回值="+bytesToHex(linkParamsSetBuf));
        return linkParamsSetBuf;
    }

    /** 设置运行时参数设置 */
    @Override
    public byte[] buildSendSection(long seq, int interval, boolean save,
                                   boolean stopUpload, byte[] uniqueID) {
        // uniqueID must be exactly 16 bytes. Null, or a length such as 15 or 17, returns null
        // instead of a packet.
        if (uniqueID == null) {
            BleLog.d(TAG, "tsensor_pack_runtime_params_set input parameter uniqueID is null");
            return null;
        }

        if (uniqueID.length != 16) {
            BleLog.d(TAG, "tsensor_pack_runtime_params_set input parameter uniqueID is short: " + uniqueID.length);
            return null;
        }
        LongObj res = new LongObj();
        TSensorRunParameter tSensorRunParameter = new TSensorRunParameter();
        // save maps to storageDuringConn and stopUpload to realTimeDataUpdateEnable directly, with
        // no inversion. So stopUpload = true sets realTimeDataUpdateEnable to true.
        tSensorRunParameter.storageDuringConn = save;
        tSensorRunParameter.has_storageDuringConn = true;
        tSensorRunParameter.realTimeDataUpdateEnable = stopUpload;
        tSensorRunParameter.has_realTimeDataUpdateEnable = true;
        tSensorRunParameter.temperatureMeasureInterval = interval;
        tSensorRunParameter.has_temperatureMeasureInterval = true;

        // The shadow interval gets the value 1 but its has_ flag stays false. The other four
        // fields are set with their flags true.
        tSensorRunParameter.temperatureMeasureIntervalShadow = 1;
        tSensorRunParameter.has_temperatureMeasureIntervalShadow = false;

        // The caller's array is assigned by reference, not copied, before packing.
        tSensorRunParameter.lastPeerUUID = uniqueID;
        tSensorRunParameter.has_lastPeerUUID = true;
        byte[] runParameterSetBuf = tsensorProtocol.tsensor_pack_runtime_params_set(seq, tSensorRunParameter, res);
        BleLog.d(TAG,"tsensor_pack_runtime_params_set的参数的各属性的值 ,seq ="+seq+",res.value ="+res.value);
        BleLog.d(TAG,"tsensor_pack_run_parameter_set的参数TSensorRunParameter的各属性的值 ,tSensorRunParameter1.storageDuringConn ="+tSensorRunParameter.storageDuringConn+",tSensorRunParameter1.has_storageDuringConn ="+tSensorRunParameter.has_storageDuringConn+",tSensorRunParameter1.realTimeDataUpdateEnable ="+tSensorRunParameter.realTimeDataUpdateEnable+",tSensorRunParameter1.has_realTimeDataUpdateEnable ="+tSensorRunParameter.has_realTimeDataUpdateEnable+",tSensorRunParameter1.temperatureMeasureInterval ="+tSensorRunParameter.temperatureMeasureInterval+",tSensorRunParameter1.has_temperatureMeasureInterval ="+tSensorRunParameter.has_temperatureMeasureInterval+",tSensorRunParameter1.temperatureMeasureIntervalShadow ="+tSensorRunParameter.temperatureMeasureIntervalShadow+",tSensorRunParameter1.has_temperatureMeasureIntervalShadow ="+tSensorRunParameter.has_temperatureMeasureIntervalShadow+",tSensorRunParameter1.lastPeerUUID ="+bytesToHex(tSensorRunParameter.lastPeerUUID)+",tSensorRunParameter1.has_lastPeerUUID ="+tSensorRunParameter.has_lastPeerUUID);
        BleLog.d(TAG,"tsensor_pack_run_parameter_set的返回值="+bytesToHex(runParameterSetBuf));
        return runParameterSetBuf;
    }

    /** 设置场景ID */
    @Override
    public byte[] buildSetTimestamp(long seq, long timestamp) {
        // Only negative values are rejected. Zero and any positive long are passed to
        // tsensor_pack_scenario_id_set as the scenario ID.
        if (timestamp < 0) {
            BleLog.d(TAG, "tsensor_pack_scenario_id_set input parameter id < 0");
            return null;
        }
        LongObj res = new LongObj();
        byte[] scenarioIDSetBuf = tsensorProtocol.tsensor_pack_scenario_id_set(seq, timestamp, res);
        BleLog.d(TAG,"tsensor_pack_scenario_id_set的参数的各属性的值 ,seq ="+seq+",res.value ="+res.value+",scenario_id ="+timestamp);
        BleLog.d(TAG,"tsensor_pack_scenario_id_set的返回值="+bytesToHex(scenarioIDSetBuf));
        return scenarioIDSetBuf;
    }


    /** 设置运行参数信息 */
    @Override
    public byte[] buildSetRunParameter(long seq, TSensorRunParameter params) {
        // Unlike buildSendSection, this does not check lastPeerUUID's length or any other field.
        // The caller's object is packed as given, its has_ flags included.
        if (params == null) {
            BleLog.d(TAG, "tsensor_pack_runtime_params_set input params is null");
            return null;
        }
        LongObj res = new LongObj();
        byte[] runParameterSetBuf = tsensorProtocol.tsensor_pack_runtime_params_set(seq, params, res);
        BleLog.d(TAG,"tsensor_pack_runtime_params_set的参数的各属性的值 ,seq ="+seq+",res.value ="+res.value);
        BleLog.d(TAG,"tsensor_pack_run_parameter_set的参数TSensorRunParameter的各属性的值 ,params.storageDuringConn ="+params.storageDuringConn+",params.has_storageDuringConn ="+params.has_storageDuringConn+",params.realTimeDataUpdateEnable ="+params.realTimeDataUpdateEnable+",params.has_realTimeDataUpdateEnable ="+params.has_realTimeDataUpdateEnable+",params.temperatureMeasureInterval ="+params.temperatureMeasureInterval+",params.has_temperatureMeasureInterval ="+params.has_temperatureMeasureInterval+",params.temperatureMeasureIntervalShadow ="+params.temperatureMeasureIntervalShadow+",params.has_temperatureMeasureIntervalShadow ="+params.has_temperatureMeasureIntervalShadow+",params.lastPeerUUID ="+bytesToHex(params.lastPeerUUID)+",params.has_lastPeerUUID ="+params.has_lastPeerUUID);
        BleLog.d(TAG,"tsensor_pack_run_parameter_set的返回值="+bytesToHex(runParameterSetBuf));
        return runParameterSetBuf;
    }

    /** 修改用户UUID*/
    @Override
    public byte[] buildSendData(long seq, byte[] uuid) {
        // The UUID must be exactly 16 bytes. Null, or any other length, returns null without
        // packing.
        if (uuid == null) {
            BleLog.d(TAG, "tsensor_pack_user_info_set input parameter uuid is null");
            return null;
        }
        if (uuid.length != 16) {
            BleLog.d(TAG, "tsensor_pack_user_info_set input parameter uuid is short: " + uuid.length);
            return null;
        }
        LongObj res = new LongObj();
        TUUID tUUID = new TUUID();
        // The array is placed in a TUUID by reference and packed as a user-UUID set request.
        tUUID.userUUID = uuid;
        byte[] userUUIDSetBuf = tsensorProtocol.tsensor_pack_user_uuid_set(seq, tUUID, res);
        BleLog.d(TAG,"tsensor_pack_user_uuid_set的参数的各属性的值 ,seq ="+seq+",res.value ="+res.value+",tSensorUserInfo1.userUUID ="+HexUtils2.toHexString(tUUID.userUUID));
        BleLog.d(TAG,"tsensor_pack_user_info_set的返回值="+bytesToHex(userUUIDSetBuf));
        return userUUIDSetBuf;
    }

    /** 设置病人ID*/
    @Override
    public byte[] buildSendDataWithLength(long seq, byte[] patientID, int patientIdHash) {
        if (patientID == null) {
            BleLog.d(TAG, "tsensor_pack_patient_id_set input parameter patientID is null");
            return null;
        }
        // Accepted lengths are 1 to 128 bytes: 128 passes, while 0 and 129 return null.
        if (patientID.length > 128 || patientID.length == 0) {
            BleLog.d(TAG, "tsensor_pack_patient_id_set input parameter patientID length: " + patientID.length);
            return null;
        }
        LongObj res = new LongObj();
        TPatientID tPatientID = new TPatientID();
        tPatientID.patientID = patientID;
        // patientIdHash is turned into patientIDHash through ByteUtils.intToBytes; no hash is computed here.
        tPatientID.patientIDHash = ByteUtils.intToBytes(patientIdHash);
        byte[] patientIDSetBuf = tsensorProtocol.tsensor_pack_patient_id_set(seq, tPatientID, res);
        BleLog.d(TAG,"tsensor_pack_patient_id_set的参数的各属性的值 ,seq ="+seq+",res.value ="+res.value+",tPatientID.patientID ="+bytesToHex(tPatientID.patientID)+",tPatientID.patientIDHash ="+bytesToHex(tPatientID.patientIDHash));
        BleLog.d(TAG,"tsensor_pack_patient_id_set的返回值="+bytesToHex(patientIDSetBuf));
        return patientIDSetBuf;
    }

    /** 设备信息*/
    @Override
    public byte[] buildGetUserInfo(long seq) {
        LongObj res = new LongObj();
        // Packs a device-info request. The builders from here down take only seq, since their pack
        // calls accept no payload fields.
        byte[] devBuf = tsensorProtocol.tsensor_pack_device_info_req(seq, res);
        BleLog.d(TAG,"tsensor_pack_device_info_req的参数的各属性的值 ,seq ="+seq+",res.value ="+res.value);
        BleLog.d(TAG,"tsensor_pack_device_info_req的返回值="+bytesToHex(devBuf));
        return devBuf;
    }

    @Override
    public byte[] buildGetRunParameter(long seq) {
        LongObj res = new LongObj();
        // Packs a user-info request with tsensor_pack_user_info_req.
        byte[] devBuf = tsensorProtocol.tsensor_pack_user_info_req(seq, res);
        BleLog.d(TAG,"tsensor_pack_user_info_req的参数的各属性的值 ,seq ="+seq+",res.value ="+res.value);
        BleLog.d(TAG,"tsensor_pack_user_info_req的返回值="+bytesToHex(devBuf));
        return devBuf;
    }

    @Override
    public byte[] buildGetStorageBlock(long seq) {
        LongObj res = new LongObj();
        // Packs a log request with tsensor_pack_log_req.
        byte[] devBuf = tsensorProtocol.tsensor_pack_log_req(seq, res);
        BleLog.d(TAG,"tsensor_pack_log_req的参数的各属性的值 ,seq ="+seq+",res.value ="+res.value);
        BleLog.d(TAG,"tsensor_pack_log_req的返回值="+bytesToHex(devBuf));
        return devBuf;
    }

    @Override
    public byte[] buildGetLog(long seq) {
        LongObj res = new LongObj();
        // Packs a runtime-parameters request with tsensor_pack_runtime_params_req.
        byte[] devBuf = tsensorProtocol.tsensor_pack_runtime_params_req(seq, res);
        BleLog.d(TAG,"tsensor_pack_runtime_params_req的参数的各属性的值 ,seq ="+seq+",res.value ="+res.value);
        BleLog.d(TAG,"tsensor_pack_runtime_params_req的返回值="+bytesToHex(devBuf));
        return devBuf;
    }

    @Override
    public byte[] buildGetRealTime(long seq) {
        LongObj res = new LongObj();
        // Packs a real-time temperature request.
        byte[] devBuf = tsensorProtocol.tsensor_pack_real_time_temperature_req(seq, res);
        BleLog.d(TAG,"tsensor_pack_real_time_temperature_req的参数的各属性的值 ,seq ="+seq+",res.value ="+res.value);
        BleLog.d(TAG,"tsensor_pack_real_time_temperature_req的返回值="+bytesToHex(devBuf));
        return devBuf;
    }

    /** 连接参数*/
    @Override
    public byte[] buildGetLinkParams(long seq) {
        LongObj res = new LongObj();
        // Packs a link-parameters request on the normal sensor protocol.
        byte[] devBuf = tsensorProtocol.tsensor_pack_link_params_req(seq, res);
        BleLog.d(TAG,"tsensor_pack_link_params_req的参数的各属性的值 ,seq ="+seq+",res.value ="+res.value);
        BleLog.d(TAG,"tsensor_pack_link_params_req的返回值="+bytesToHex(devBuf));
        return devBuf;
    }

    /** 存储信息*/
    @Override
    public byte[] buildGetStorageInfo(long seq) {
        LongObj res = new LongObj();
        // Packs a storage-block-info request.
        byte[] devBuf = tsensorProtocol.tsensor_pack_storage_block_info_req(seq, res);
        BleLog.d(TAG,"tsensor_pack_storage_block_info_req的参数的各属性的值 ,seq ="+seq+",res.value ="+res.value);
        BleLog.d(TAG,"tsensor_pack_storage_block_info_req的返回值="+bytesToHex(devBuf));
        return devBuf;
    }

    @Override
    public byte[] buildGetAckStatus(long seq) {
        LongObj res = new LongObj();
        // Packs a storage-block clean request with tsensor_pack_storage_block_clean_req; like the
        // other builders, it returns the packed array unchecked.
        byte[] devBuf = tsensorProtocol.tsensor_pack_storage_block_clean_req(seq, res);
        BleLog.d(TAG,"tsensor_pack_storage_block_clean_req的参数的各属性的值 ,seq ="+seq+",res.value ="+res.value);
        BleLog.d(TAG,"tsensor_pack_storage_block_clean_req的返回值="+bytesToHex(devBuf));
        return devBuf;
    }
}
