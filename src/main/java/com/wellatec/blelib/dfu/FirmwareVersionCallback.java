/*
 * Receives the firmware fetched from outside. Success hands the work to the manager's executor as
 * a VersionInfoRunnable, which keeps this callback to reach the manager. Failure marks the update
 * Failed and finishes it with the given code.
 */
package com.wellatec.blelib.dfu;

import com.wellatec.blelib.dfu.model.DfuFirmwareInfo;
import com.wellatec.blelib.log.BleLog;

class FirmwareVersionCallback implements DfuVersionCallback {
        final DfuManager manager;

        public FirmwareVersionCallback(DfuManager manager) {
            this.manager=manager;
        }

        @Override
        public void onSucceeded(DfuFirmwareInfo firmwareInfo) {
            // If the executor is null or shut down, the result is dropped and the state stays as
            // it was.
            if (manager.executor != null && !manager.executor.isShutdown()) {
                manager.executor.execute(new VersionInfoRunnable(this,firmwareInfo));
            }
        }

        @Override
        public void onFailed(int errorCode) {
            BleLog.e("RVMNordicDFUManager", "checkDFUState: DFU设置状态为：RVMNordicDFUStateFailed(从外界获取固件版本信息失败)" + errorCode);
            manager.setState(FirmWareConstant.NordicDFUState.Failed);
            manager.finishDfu(false, errorCode);
        }
    }
