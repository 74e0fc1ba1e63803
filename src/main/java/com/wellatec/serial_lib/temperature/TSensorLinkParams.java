package com.wellatec.serial_lib.temperature;

/**
 * Connection parameters: filled by tsensor_get_link_params, packed by tsensor_pack_link_params_set.
 */
public class TSensorLinkParams {
    public int maxConnInterval;
    public int minConnInterval;
    public int connLatency;
    public int connTimeout;
    public int attemptCount;
    /**
     * 1 or 0.
     */
    public int disconnectOnFailure;
}
