package com.wellatec.serial_lib.temperature;

/**
 * Runtime parameters: filled by tsensor_get_runtime_params, packed by
 * tsensor_pack_runtime_params_set. Each has_ flag marks its field as present.
 */
public class TSensorRunParameter {
    public boolean storageDuringConn;
    public boolean has_storageDuringConn;
    public boolean realTimeDataUpdateEnable;
    public boolean has_realTimeDataUpdateEnable;
    public int temperatureMeasureInterval;
    public boolean has_temperatureMeasureInterval;
    public int temperatureMeasureIntervalShadow;
    public boolean has_temperatureMeasureIntervalShadow;
    public byte[] lastPeerUUID = null;
    public boolean has_lastPeerUUID;
}
