/*
 * Handles the result of actively querying the device's status during block transfer. Success
 * returns the manager to WriteBlockData and calls checkDfuState so block writing resumes. Failure
 * sets Failed and finishes the update with the error code passed in; packetLength is not used.
 */
package com.wellatec.blelib.dfu;

import com.wellatec.blelib.dfu.model.DfuResultListener;
import com.wellatec.blelib.log.BleLog;

class ActiveQueryCallback implements DfuResultListener {
        private DfuManager manager;


        public ActiveQueryCallback(DfuManager manager) {
            this.manager=manager;
        }

        @Override
        public void onResult(boolean isSuccess, Integer errorCode, Integer packetLength) {
            if (isSuccess) {
                BleLog.e("RVMNordicDFUManager", "checkDFUState: DFU设置状态为：RVMNordicDFUStateWriteBlockData,主动查询下位机状态成功");
                manager.setState(FirmWareConstant.NordicDFUState.WriteBlockData);
                manager.checkDfuState();
            } else {
                BleLog.e("RVMNordicDFUManager", "checkDFUState: DFU设置状态为：RVMNordicDFUStateFailed(主动查询下位机状态失败)" + errorCode);
                manager.setState(FirmWareConstant.NordicDFUState.Failed);
                manager.finishDfu(false, errorCode);
            }
        }
    }
