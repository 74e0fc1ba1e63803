/*
 * Starts an update only from Idle. The verbose flag picks FetchDeviceInfo or CheckBattery as the
 * first state, and checkDfuState then acts on it. From any other state it only logs the current
 * state and changes nothing.
 */
package com.wellatec.blelib.dfu;

import com.wellatec.blelib.log.BleLog;

class StartUpgradeRunnable implements Runnable {

    private DfuManager manager;
    public StartUpgradeRunnable(DfuManager manager) {
        this.manager=manager;
    }

    @Override
    public void run() {
        BleLog.e("RVMNordicDFUManager", "startUpgradingFirmware: 启动DFU");
        if (manager.state == FirmWareConstant.NordicDFUState.Idle) {
            if (manager.verbose) {
                BleLog.e("RVMNordicDFUManager", "startUpgradingFirmware: DFU设置状态为：RVMNordicDFUStateFetchDeviceInfo");
                manager.setState(FirmWareConstant.NordicDFUState.FetchDeviceInfo);
            } else {
                BleLog.e("RVMNordicDFUManager", "startUpgradingFirmware: RVMNordicDFUStateCheckBattery");
                manager.setState(FirmWareConstant.NordicDFUState.CheckBattery);
            }
            manager.checkDfuState();
        } else {
            BleLog.e("RVMNordicDFUManager", "startUpgradingFirmware: DFU设置状态为：开始固件升级，但是此时状态不对：" + manager.state);
        }
    }
}
