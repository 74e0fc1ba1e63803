/*
 * Delivers either the fetched firmware information or an integer error code.
 */
package com.wellatec.blelib.dfu;

import com.wellatec.blelib.dfu.model.DfuFirmwareInfo;

public interface DfuVersionCallback {
    void onSucceeded(DfuFirmwareInfo firmwareInfo);

    void onFailed(int errorCode);
}
