/*
 * Declares the command interface for the temperature sensor protocol: each build method takes a
 * long id plus the command's arguments and returns the bytes to send, while incoming bytes go to
 * onPacketReceived and replies go to the ResponseHandler set through setResponseHandler.
 */
package com.wellatec.blelib.core.serial.tsensor;

import com.wellatec.serial_lib.temperature.TSensorRunParameter;

/**
 * Command Builder
 */
public interface CommandBuilder {


    void setResponseHandler(ResponseHandler handler);

    /**
     * isFastCmd marks whether the bytes belong to the fast-command path rather than a normal
     * packet.
     */
    void onPacketReceived(byte[] data, boolean isFastCmd);

    byte[] buildGetDeviceInfo(long id);

    byte[] buildSetStatus(long id, int status);

    byte[] buildSendSection(long id, int interval, boolean storageDuringConn,
                            boolean realTimeDataUpdateEnable, byte[] uniqueId);

    byte[] buildSetSchedule(long id, int requestIndex, int receivedSize, int cleanIndex);

    byte[] buildSetLinkParams(long id, int maxConnInterval, int minConnInterval, int connLatency,
                              int connTimeout, int attemptCount, boolean disconnectOnFailure);

    byte[] buildSetTimestamp(long id, long ts);

    byte[] buildSetRunParameter(long id, TSensorRunParameter parameter);

    byte[] buildSendData(long id, byte[] userUuid);

    byte[] buildSendDataWithLength(long id, byte[] patientId, int patientIdHash);

    byte[] buildGetUserInfo(long id);

    byte[] buildGetRunParameter(long id);

    byte[] buildGetStorageBlock(long id);

    byte[] buildGetLog(long id);

    byte[] buildGetRealTime(long id);

    byte[] buildGetLinkParams(long id);

    byte[] buildGetStorageInfo(long id);

    byte[] buildGetAckStatus(long id);


    void reset();
}
