/*
 * Feeds one received packet to the owner's serial parser, then drains what was parsed, on whatever
 * thread runs the task. fastMode picks the pair used: the section manager with
 * handleNextSectionStreamSync, or the normal manager with handleNextStreamSync.
 */
package com.wellatec.blelib.core.serial.tsensor;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.util.HexUtils;

/**
 * 解析数据 TASK
 */
class ReceiveDataTask implements Runnable {

    final boolean fastMode;
    final byte[] data;

    final TSensorSerialProtocol owner;

    /**
     * 构造接收数据任务
     *
     * @param owner    协议处理对象
     * @param fastMode true：分段数据模式。false：普通模式
     * @param data     待解析数据
     */
    ReceiveDataTask(TSensorSerialProtocol owner, boolean fastMode, byte[] data) {
        this.owner = owner;
        this.fastMode = fastMode;
        this.data = data;
    }

    @Override
    public void run() {
        if (!fastMode) {
            long ret = owner.serialManager.serial_protocol_manager_receive_data(data);
            // The long return code is narrowed to int only for logging; the check below still
            // tests the full long.
            owner.logSerialReturnCode("serial_protocol_manager_receive_data", (int) ret);
            BleLog.d("TSensorSerialProtocol", "serial_protocol_manager_receive_data-->received data： " + HexUtils.toHex(data));
            if (ret == 0L) {
                // Draining runs only when receiving returned 0; the handler is called again as
                // long as it returns -6, and any other value ends the loop.
                while (owner.handleNextStreamSync() == -6L) {
                }
            }
        } else {
            long ret = owner.fastSerialManager.serial_protocol_manager_receive_section_data(data);
            owner.logSerialReturnCode("fast:serial_protocol_manager_receive_section_data", (int) ret);
            BleLog.d("TSensorSerialProtocol", "fast:serial_protocol_manager_receive_section_data-->received data： " + HexUtils.toHex(data));
            if (ret == 0L) {
                while (owner.handleNextSectionStreamSync() == -6L) {
                }
            }
        }
    }
}
