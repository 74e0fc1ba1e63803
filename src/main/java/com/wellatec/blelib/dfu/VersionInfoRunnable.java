/*
 * Runs on the manager's executor after firmware info arrives. It stores the firmware bytes and the
 * bytes buildFirmwareInfoBytes makes from the info in the manager, then moves to CheckBattery and
 * calls checkDfuState.
 */
package com.wellatec.blelib.dfu;

import com.wellatec.blelib.dfu.model.DfuFirmwareInfo;
import com.wellatec.blelib.log.BleLog;

class VersionInfoRunnable implements Runnable {

    private FirmwareVersionCallback callback;
    private DfuFirmwareInfo firmwareInfo;

    public VersionInfoRunnable(FirmwareVersionCallback callback, DfuFirmwareInfo firmwareInfo) {
        this.callback=callback;
        this.firmwareInfo=firmwareInfo;
    }

    @Override
    public void run() {
        // Null info or null data fails the update with FetchFirmwareFailed; an empty data array
        // still passes this check.
        if (firmwareInfo != null && firmwareInfo.data != null) {
            callback.manager.firmwareData = firmwareInfo.data;
            callback.manager.firmwareChunk = callback.manager.buildFirmwareInfoBytes(firmwareInfo);
            BleLog.e("RVMNordicDFUManager", "checkDFUState: DFU设置状态为：RVMNordicDFUStateCheckBattery,为了获取电量");
            callback.manager.setState(FirmWareConstant.NordicDFUState.CheckBattery);
            callback.manager.checkDfuState();
        } else {
            BleLog.e("RVMNordicDFUManager", "checkDFUState: DFU设置状态为：RVMNordicDFUStateFailed(从外界获取固件版本信息失败)-100");
            callback.manager.setState( FirmWareConstant.NordicDFUState.Failed);
            callback.manager.finishDfu(false, FirmWareConstant.NordicDFUErrorCode.FetchFirmwareFailed);
        }
    }
}
