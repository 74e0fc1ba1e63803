/*
 * Wraps a call to disconnectAndForget for one serial number, with the flag set to true, as a
 * Runnable.
 */
package com.wellatec.blelib.core.conn;

class ForceDisconnectTask implements Runnable{
    private final String deviceSn;
    private final ConnectManager connectManager;

    ForceDisconnectTask(ConnectManager mConnectManager, String sn){
        connectManager = mConnectManager;
        deviceSn = sn;
    }

    @Override
    public void run() {
        connectManager.disconnectAndForget(deviceSn, true);
    }
}
