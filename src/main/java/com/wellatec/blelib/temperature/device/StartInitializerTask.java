/*
 * Starts the device's initialization sequence by passing INIT_0 to handleInitState, without
 * writing protocolState itself.
 */
package com.wellatec.blelib.temperature.device;

class StartInitializerTask implements Runnable {
    final TempSerialDevice device;

    StartInitializerTask(TempSerialDevice device) {
        this.device = device;
    }

    @Override
    public void run() {
        device.handleInitState(ProtocolState.INIT_0);
    }
}
