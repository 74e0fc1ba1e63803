/*
 * CommandSender that moves each serial command onto the device executor. send wraps the command in
 * a SerialEventTask, which calls sendCommand there. Commands are dropped when the executor is null
 * or shut down.
 */
package com.wellatec.blelib.temperature.device;

import com.wellatec.blelib.core.serial.CommandSender;
import com.wellatec.blelib.core.serial.SerialCommand;

class SerialEventListener extends CommandSender {
    final TempSerialDevice device;

    SerialEventListener(TempSerialDevice device) {
        this.device = device;
    }

    @Override
    public void send(SerialCommand command) {
        if (this.device.executor != null && !this.device.executor.isShutdown()) {
            this.device.executor.execute(new SerialEventTask(this, command));
        }
    }
}
