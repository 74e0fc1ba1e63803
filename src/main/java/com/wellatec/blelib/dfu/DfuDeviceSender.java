/*
 * Outgoing operations of a firmware update: sending packets, with or without a version callback,
 * writing block, control and indicate bytes, and reporting progress, state and the final result.
 */
package com.wellatec.blelib.dfu;

import com.wellatec.blelib.dfu.model.DeviceInfo;

public interface DfuDeviceSender {

    void sendPacket(DeviceInfo deviceInfo);

    void notifyProgress(double progress);

    void sendPacketWithCallback(DeviceInfo deviceInfo, DfuVersionCallback callback);

    void writeBlock(byte[] block);

    void writeControl(byte[] control);

    void writeIndicate(byte[] control);

    void notifyResult(boolean isSuccess, Integer errorCode);

    void notifyState(int state);
}
