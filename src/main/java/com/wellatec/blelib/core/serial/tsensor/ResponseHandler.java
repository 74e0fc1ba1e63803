package com.wellatec.blelib.core.serial.tsensor;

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

/**
 * Result callback interface definition
 */
public interface ResponseHandler {

    /***
     * Authorization response callback
     * @param streamInfo Serial Information stream info
     * @param authRespObj  Authorization respond information
     */
    void onAuthResponse(StreamInfoObj streamInfo, AuthRespObj authRespObj);

    /***
     * Container ack callback
     * @param streamInfo Serial Information stream info
     * @param ack container ack
     */
    void onContainerAck(StreamInfoObj streamInfo, ContainerAck ack);

    /***
     * Package ack
     * @param streamInfo Serial Information stream info
     * @param ack  ack object
     */
    void onAck(StreamInfoObj streamInfo, TSensorAck ack);

    /***
     * Get device information callback
     * @param streamInfo Serial Information stream info
     * @param deviceInfo Device Information
     */
    void onDeviceInfo(StreamInfoObj streamInfo, TSensorDeviceInfo deviceInfo);

    /***
     * Get link parameter callback
     * @param streamInfo Serial Information stream info
     * @param linkParams  link parameter
     */
    void onLinkParams(StreamInfoObj streamInfo, TSensorLinkParams linkParams);

    /***
     * Get log information callback
     * @param streamInfo  Serial Information stream info
     * @param log log info
     */
    void onLog(StreamInfoObj streamInfo, TSensorLog log);

    /***
     * Real-time temperature callback
     * @param streamInfo Serial Information stream info
     * @param realTimeTemp Real-time temperature
     */
    void onRealTimeTemperature(StreamInfoObj streamInfo, TSensorRealTimeTemperature realTimeTemp);

    /***
     * Device running parameters
     * @param streamInfo  Serial Information stream info
     * @param runParameter Running parameter
     */
    void onRunParameter(StreamInfoObj streamInfo, TSensorRunParameter runParameter);

    /***
     * Storage block callback
     * @param streamInfo Serial Information stream info
     * @param block storage block
     */
    void onStorageBlock(StreamInfoObj streamInfo, TSensorStorageBlock block);

    /***
     * Storage block information
     * @param streamInfo Serial Information stream info
     * @param blockInfo block information
     */
    void onStorageBlockInfo(StreamInfoObj streamInfo, TSensorStorageBlockInfo blockInfo);

    /***
     * Get user information
     * @param streamInfo Serial Information stream info
     * @param userInfo  User information
     */
    void onUserInfo(StreamInfoObj streamInfo, TSensorUserInfo userInfo);

    /***
     * Set command ack
     * @param streamInfo Serial Information stream info
     * @param ack  ack object
     */
    void onSetAck(StreamInfoObj streamInfo, TSensorAck ack);

    /***
     * Clear command ack
     * @param streamInfo Serial Information stream info
     * @param ack  ack object
     */
    void onClearAck(StreamInfoObj streamInfo, TSensorAck ack);

    /***
     * Sync command ack
     * @param streamInfo Serial Information stream info
     * @param ack  ack object
     */
    void onSyncAck(StreamInfoObj streamInfo, TSensorAck ack);

    /***
     * Erase command ack
     * @param streamInfo Serial Information stream info
     * @param ack  ack object
     */
    void onEraseAck(StreamInfoObj streamInfo, TSensorAck ack);

    /***
     * Reset command ack
     * @param streamInfo Serial Information stream info
     * @param ack  ack object
     */
    void onResetAck(StreamInfoObj streamInfo, TSensorAck ack);

    /***
     * Start command ack
     * @param streamInfo Serial Information stream info
     * @param ack  ack object
     */
    void onStartAck(StreamInfoObj streamInfo, TSensorAck ack);

    /***
     * Stop command ack
     * @param streamInfo Serial Information stream info
     * @param ack  ack object
     */
    void onStopAck(StreamInfoObj streamInfo, TSensorAck ack);

    /***
     * Format command ack
     * @param streamInfo Serial Information stream info
     * @param ack  ack object
     */
    void onFormatAck(StreamInfoObj streamInfo, TSensorAck ack);

}
