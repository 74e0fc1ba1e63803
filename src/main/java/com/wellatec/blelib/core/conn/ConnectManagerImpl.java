package com.wellatec.blelib.core.conn;

/**
 * A connect manager that can drop a device's connection and connect it again.
 */
public abstract class ConnectManagerImpl implements IConnectManager {

    public void reconnect(String sn) {
        disconnectDevice(sn);
        connectDevice(sn);
    }
}
