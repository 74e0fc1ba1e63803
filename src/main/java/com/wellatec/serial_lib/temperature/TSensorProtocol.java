/*
 * Wraps a native temperature-sensor codec. tsensor_create has the native side fill a 64-byte
 * handle. Each get method then passes that handle and a received stream to a native parser that
 * fills the caller's object and returns an int status. Each pack method passes the handle and a
 * sequence number to a native packer that returns request bytes. Every call uses the single
 * instance field, so tsensor_create must run first; tsensor_destroy releases the handle, and
 * finalize calls destroy again as a fallback.
 */
package com.wellatec.serial_lib.temperature;

import com.wellatec.serial_lib.serial.LongObj;
import com.wellatec.serial_lib.serial.SensorBase;
import com.wellatec.serial_lib.serial.StreamInfoObj;

/** 
 * 温度传感器jni
 *
 */
public class TSensorProtocol extends SensorBase{
	private static final String TAG = "TSensorProtocol";
    static {
        System.loadLibrary("TSSensor");
    }

    /**
     * is_instance_valid and zero_instance scan exactly this many bytes, so the instance buffer
     * must be at least this long.
     */
    private static final int instance_bytes = 64;// 本地实例句柄所占字节数
    /**
     * Opaque native handle: null before create and after destroy, otherwise the buffer that the
     * native create call writes into.
     */
    private byte[] instance = null;
    /**
     * The handle counts as created only if the buffer exists and at least one of its 64 bytes is
     * nonzero, so a buffer that native create left all zero reads as not created.
     */
    private boolean is_instance_valid(){
    	//实际是否创建标记
    	boolean created = false;
    	if(instance != null){
    		for (int i = 0; i < instance_bytes; ++i) {
    			if (0 != instance[i]) {
    				created = true;
    				return created;
    			}
    		}
    	}
        return created;
    }
    /**
     * Clears the handle bytes in place so that later validity checks report false; it does nothing
     * when instance is null.
     */
    private void zero_instance(){
    	if(null != instance){
    		for (int i = 0 ; i < instance_bytes; ++i){
    			instance[i] = 0;
    		}
    	}
    }

    /**
     * Because destroy nulls instance, a finalize that runs after an explicit destroy finds no
     * valid handle and only returns -1, so the native release does not run twice.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        tsensor_destroy();
    }

    //定义各种变量
    public static final int TSENSOR_SUCCESS = 0;
    /**
     * These negative values are status codes from this side's calls; TSENSOR_SUCCESS (0) is the
     * only non-negative code in this group.
     */
    public static final int ER_TSENSOR_INVALID_INSTANCE = -1;
    public static final int ER_TSENSOR_INVALID_PARAMS = -2;
    public static final int ER_TSENSOR_INSUFFICIENT_RESOURCE = -3;
    public static final int ER_TSENSOR_INVALID_PAYLOAD = -4;
    public static final int ER_TSENSOR_UNLIKLY = -5;
    public static final int ER_TSENSOR_UNAVAILABLE_RESULT = -6;


    /**
     * Peer codes are positive and kept apart from the local negative codes above, with 0 again
     * meaning success.
     */
    public static final int PEER_WELLATEC_TSENSOR_SUCCESS = 0;
    public static final int PEER_ER_WELLATEC_TSENSOR_INVALID_LENGTH = 1;
    public static final int PEER_ER_WELLATEC_TSENSOR_INVALID_STREAM = 2;
    public static final int PEER_ER_WELLATEC_TSENSOR_FAILED_TO_UNPACK = 3;
    public static final int PEER_ER_WELLATEC_TSENSOR_UNSURPPORTED_CMD = 4;
    public static final int PEER_ER_WELLATEC_TSENSOR_INVALID_CMD_PARAMS = 5;
    public static final int PEER_ER_WELLATEC_TSENSOR_FAILED_TO_ALLOC = 6;

    /**
     * Identifiers 0x01 to 0x08 name the eight kinds of data the get methods parse, in the same
     * order as those natives are declared below.
     */
    public static final int TSENSOR_DATA_ID_DEVICE_INFO = 0x01;
    public static final int TSENSOR_DATA_ID_USER_INFO   = 0x02;
    public static final int TSENSOR_DATA_ID_LOG         = 0x03;
    public static final int TSENSOR_DATA_ID_RUNTIME_PARAMS = 0x04;
    public static final int TSENSOR_DATA_ID_REAL_TIME_TEMPERATURE = 0x05;
    public static final int TSENSOR_DATA_ID_LINK_PARAMS = 0x06;
    public static final int TSENSOR_DATA_ID_STORAGE_BLOCK_INFO = 0x07;
    public static final int TSENSOR_DATA_ID_STORAGE_BLOCK = 0x08;

    public static final int TSENSOR_DATA_ID_COMMON_ACK = 0x09;

    /**
     * IDs 0x0A to 0x12 each name one acknowledgement per set or request kind, and they follow 0x09
     * for the common ack.
     */
    public static final int TSENSOR_DATA_ID_USER_INFO_SET_ACK= 0x0A;
    public static final int TSENSOR_DATA_ID_RUNTIME_PARAMS_SET_ACK= 0x0B;
    public static final int TSENSOR_DATA_ID_LINK_PARARMS_SET_ACK= 0x0C;
    public static final int TSENSOR_DATA_ID_RUNTIME_CMDS_SET_ACK= 0x0D;
    public static final int TSENSOR_DATA_ID_ERASE_STORAGE_BLOCKS_ACK= 0x0E;
    public static final int TSENSOR_DATA_ID_USER_UUID_SET_ACK= 0x0F;
    public static final int TSENSOR_DATA_ID_PATIENT_ID_SET_ACK= 0x10;
    public static final int TSENSOR_DATA_ID_SCENARIO_ID_SET_ACK= 0x11;
    public static final int TSENSOR_DATA_ID_STORAGE_BLOCK_REQ_ACK= 0x12;

    // allocation
    private native int ptsensor_create(byte[] result);

    /**
     * Only tsensor_destroy calls this, and only after is_instance_valid has confirmed the handle.
     */
    private native void ptsensor_destroy(byte[] instance);

    // 解析收到的数据
    private native int ptsensor_get_device_info(byte[] instance, StreamInfoObj stream_info, TSensorDeviceInfo info);

    private native int ptsensor_get_user_info(byte[] instance, StreamInfoObj stream_info, TSensorUserInfo info);

    private native int ptsensor_get_log(byte[] instance,StreamInfoObj stream_info,TSensorLog info);

    private native int ptsensor_get_runtime_params(byte[] instance, StreamInfoObj stream_info, TSensorRunParameter info);

    private native int ptsensor_get_realtime_temperature(byte[] instance, StreamInfoObj stream_info, TSensorRealTimeTemperature info);

    private native int ptsensor_get_link_params(byte[] instance,StreamInfoObj stream_info,TSensorLinkParams info);

    private native int ptsensor_get_storage_block_info(byte[] instance,StreamInfoObj stream_info,TSensorStorageBlockInfo info);

    private native int ptsensor_get_storage_block(byte[] instance,StreamInfoObj stream_info,TSensorStorageBlock info);



    private native int ptsensor_get_ack(byte[] instance,StreamInfoObj stream_info, TSensorAck ack);

    // 封装请求数据
    private native byte[] ptsensor_pack_device_info_req(byte[] instance,long seq_num,LongObj out_length);

    private native byte[] ptsensor_pack_user_info_req(byte[] instance,long seq_num,LongObj out_length);

    private native byte[] ptsensor_pack_log_req(byte[] instance,long seq_num,LongObj out_length);

    private native byte[] ptsensor_pack_runtime_params_req(byte[] instance,long seq_num,LongObj out_length);

    private native byte[] ptsensor_pack_real_time_temperature_req(byte[] instance,long seq_num,LongObj out_length);

    private native byte[] ptsensor_pack_link_params_req(byte[] instance,long seq_num,LongObj out_length);

    private native byte[] ptsensor_pack_storage_block_info_req(byte[] instance,long seq_num,LongObj out_length);

    /**
     * Unlike the other request packers, this one also takes a TSensorStorageBlockReq;
     * tsensor_pack_storage_block_clean_req builds that object itself.
     */
    private native byte[] ptsensor_pack_storage_block_req(byte[] instance,long seq_num,TSensorStorageBlockReq info,LongObj out_length);

    private native byte[] ptsensor_pack_user_uuid_set(byte[] instance,long seq_num,TUUID data,LongObj out_length);

    private native byte[] ptsensor_pack_patient_id_set(byte[] instance,long seq_num,TPatientID data,LongObj out_length);

    /**
     * The scenario ID is passed as a plain long, not wrapped in an object.
     */
    private native byte[] ptsensor_pack_scenario_id_set(byte[] instance,long seq_num,long data,LongObj out_length);

    private native byte[] ptsensor_pack_runtime_params_set(byte[] instance,long seq_num,TSensorRunParameter data,LongObj out_length);

    private native byte[] ptsensor_pack_link_params_set(byte[] instance,long seq_num,TSensorLinkParams data,LongObj out_length);

    private native byte[] ptsensor_pack_runtime_cmds_set(byte[] instance,long seq_num,TSensorCmdsReq data,LongObj out_length);


    /**
     * Replaces any live handle. A valid old handle is destroyed first so its native resources are
     * released, then a fresh 64-byte buffer is handed to native create and that call's status is
     * returned unchanged.
     */
    public int tsensor_create() {
    	if(is_instance_valid()){
    		tsensor_destroy();
    	}
    	instance = new byte[instance_bytes];
        // The buffer is all zero before native create, so is_instance_valid stays false unless
        // create writes into it.
        zero_instance();
        return ptsensor_create(instance);
    }

    /**
     * Returns TSENSOR_SUCCESS after releasing a valid handle. With no valid handle it returns -1,
     * the same value as ER_TSENSOR_INVALID_INSTANCE, and touches nothing, so repeated calls only
     * return -1.
     */
    public int tsensor_destroy() {
    	int ret = -1;
    	if(is_instance_valid()){
    		ptsensor_destroy(instance);
    		// Zeroing the bytes and then nulling the reference is what makes later validity
    		// checks, and finalize, skip the native release.
    		zero_instance();
    		instance = null;
    		ret = TSENSOR_SUCCESS;
    	}
    	return ret;
    }

    /**
     * This method and every get method below pass the current handle without checking it, so
     * tsensor_create must come first; the int result is the native status, meant to be compared
     * with the codes above.
     */
    public int tsensor_get_ack(StreamInfoObj stream_info, TSensorAck ack) {
        return ptsensor_get_ack(instance,stream_info, ack);
    }

    public int tsensor_get_device_info(StreamInfoObj stream_info, TSensorDeviceInfo info) {
        return ptsensor_get_device_info(instance,stream_info, info);
    }

    public int tsensor_get_user_info(StreamInfoObj stream_info, TSensorUserInfo info) {
        return ptsensor_get_user_info(instance,stream_info, info);
    }

    public int tsensor_get_log(StreamInfoObj stream_info, TSensorLog info) {
        return ptsensor_get_log(instance,stream_info, info);
    }

    public int tsensor_get_runtime_params(StreamInfoObj stream_info, TSensorRunParameter info) {
        return ptsensor_get_runtime_params(instance,stream_info, info);
    }

    public int tsensor_get_realtime_temperature(StreamInfoObj stream_info, TSensorRealTimeTemperature info) {
        return ptsensor_get_realtime_temperature(instance,stream_info, info);
    }

    public int tsensor_get_link_params(StreamInfoObj stream_info, TSensorLinkParams info) {
        return ptsensor_get_link_params(instance,stream_info, info);
    }

    public int tsensor_get_storage_block(StreamInfoObj stream_info, TSensorStorageBlock info) {
        return ptsensor_get_storage_block(instance,stream_info, info);
    }

    public int tsensor_get_storage_block_info(StreamInfoObj stream_info, TSensorStorageBlockInfo info) {
        return ptsensor_get_storage_block_info(instance,stream_info, info);
    }

    // 封装请求数据
    public byte[] tsensor_pack_device_info_req(long seq_num,LongObj out_length) {
        // Like every pack method here, it forwards the shared handle, the caller's sequence number
        // and out_length, and returns the byte array the native packer produces.
        return ptsensor_pack_device_info_req(instance,seq_num, out_length);
    }

    public byte[] tsensor_pack_user_info_req(long seq_num, LongObj out_length) {
        return ptsensor_pack_user_info_req(instance,seq_num, out_length);
    }

    public byte[] tsensor_pack_log_req(long seq_num,LongObj out_length) {
        return ptsensor_pack_log_req(instance,seq_num, out_length);
    }

    public byte[] tsensor_pack_runtime_params_req(long seq_num,LongObj out_length) {
        return ptsensor_pack_runtime_params_req(instance,seq_num, out_length);
    }

    public byte[] tsensor_pack_real_time_temperature_req(long seq_num,LongObj out_length) {
        return ptsensor_pack_real_time_temperature_req(instance,seq_num, out_length);
    }

    public byte[] tsensor_pack_link_params_req(long seq_num,LongObj out_length) {
        return ptsensor_pack_link_params_req(instance,seq_num, out_length);
    }

    public byte[] tsensor_pack_storage_block_info_req(long seq_num,LongObj out_length) {
        return ptsensor_pack_storage_block_info_req(instance,seq_num, out_length);
    }

    public byte[] tsensor_pack_storage_block_req(long seq_num,TSensorStorageBlockReq req,LongObj out_length) {
        return ptsensor_pack_storage_block_req(instance,seq_num, req,out_length);
    }

    /**
     * Builds the storage block request itself rather than taking one from the caller: cleanIndex
     * 0xFFFF (65535), with receivedSize and requestIndex both 0. It then uses the same native
     * packer as tsensor_pack_storage_block_req.
     */
    public byte[] tsensor_pack_storage_block_clean_req(long seq_num,LongObj out_length) {
        TSensorStorageBlockReq req = new TSensorStorageBlockReq();
        req.cleanIndex = 0xFFFF;
        req.receivedSize = 0;
        req.requestIndex =0;
        return ptsensor_pack_storage_block_req(instance,seq_num, req,out_length);
    }

    public byte[] tsensor_pack_user_uuid_set(long seq_num, TUUID data,LongObj out_length) {
        return ptsensor_pack_user_uuid_set(instance,seq_num, data,out_length);
    }

    public byte[] tsensor_pack_patient_id_set(long seq_num, TPatientID data,LongObj out_length) {
        return ptsensor_pack_patient_id_set(instance,seq_num, data,out_length);
    }

    public byte[] tsensor_pack_scenario_id_set(long seq_num, long data,LongObj out_length) {
        return ptsensor_pack_scenario_id_set(instance,seq_num, data,out_length);
    }

    public byte[] tsensor_pack_runtime_params_set(long seq_num, TSensorRunParameter params,LongObj out_length) {
        return ptsensor_pack_runtime_params_set(instance,seq_num, params,out_length);
    }

    public byte[] tsensor_pack_link_params_set(long seq_num, TSensorLinkParams params,LongObj out_length) {
        return ptsensor_pack_link_params_set(instance,seq_num, params,out_length);
    }

    public byte[] tsensor_pack_runtime_cmds_set(long seq_num, TSensorCmdsReq req,LongObj out_length) {
        return ptsensor_pack_runtime_cmds_set(instance,seq_num, req,out_length);
    }
}
