/*
 * Queued after a board test finishes; it restarts the device's initialisation by calling
 * handleInitState with INIT_0.
 */
package com.wellatec.blelib.temperature.device;

class ResetStateTask implements Runnable {
    final BoardTestCallback boardTestCallback;

    ResetStateTask(BoardTestCallback boardTestCallback) {
        this.boardTestCallback = boardTestCallback;
    }

    @Override
    public void run() {
        this.boardTestCallback.device.handleInitState(ProtocolState.INIT_0);
    }
}
