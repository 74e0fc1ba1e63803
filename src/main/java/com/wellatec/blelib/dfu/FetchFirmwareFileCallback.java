/*
 * Handles the result of sending the request for firmware information. On success the manager moves
 * to FetchFirmwareFile and checkDfuState carries on from there. On failure it becomes Failed and
 * the update finishes with the error code.
 */
package com.wellatec.blelib.dfu;

import com.wellatec.blelib.dfu.model.DfuResultListener;
import com.wellatec.blelib.log.BleLog;

class FetchFirmwareFileCallback implements DfuResultListener {
        private DfuManager manager;
        public FetchFirmwareFileCallback(DfuManager manager) {
            this.manager=manager;
        }

        @Override
        public void onResult(boolean isSuccess, Integer errorCode, Integer packetLength) {
            if (isSuccess) {
                BleLog.e("RVMNordicDFUManager", "checkDFUState: DFU设置状态为：RVMNordicDFUStateFetchFirmwareFile");
                manager.setState(FirmWareConstant.NordicDFUState.FetchFirmwareFile);
                manager.checkDfuState();
            } else {
                BleLog.e("RVMNordicDFUManager", "checkDFUState: DFU设置状态为：RVMNordicDFUStateFailed(发送获取固件信息命令失败)" + errorCode);
                manager.setState(FirmWareConstant.NordicDFUState.Failed);
                manager.finishDfu(false, errorCode);
            }
        }
    }
