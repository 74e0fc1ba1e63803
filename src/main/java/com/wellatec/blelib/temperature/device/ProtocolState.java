/*
 * Initialisation handshake states, from INIT_0 to USER_INFO_RESP_6; each name's suffix equals its
 * ordinal.
 */
package com.wellatec.blelib.temperature.device;

enum ProtocolState {
    INIT_0,
    AUTH_RESP_1,
    LOG_RESP_2,
    LINK_READ_RESP_3,
    RUN_PARAMETER_WRITE_RESP_4,
    DEVICE_RESP_5,
    USER_INFO_RESP_6
}
