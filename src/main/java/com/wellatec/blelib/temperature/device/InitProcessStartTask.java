package com.wellatec.blelib.temperature.device;

/**
 * Starts the initialisation handshake from its first step, once all services are configured.
 */
class InitProcessStartTask implements Runnable {
    final TempSerialDevice device;

    InitProcessStartTask(TempSerialDevice device) {
        this.device = device;
    }

    @Override
    public void run() {
        this.device.handleInitState(ProtocolState.INIT_0);
    }
}
