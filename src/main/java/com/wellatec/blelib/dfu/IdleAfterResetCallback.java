/*
 * Handles the result of a reset command by returning the manager to Idle whether or not it
 * succeeded; a failure is only logged and finishDfu is not called.
 */
package com.wellatec.blelib.dfu;

import com.wellatec.blelib.dfu.model.DfuResultListener;
import com.wellatec.blelib.log.BleLog;

class IdleAfterResetCallback implements DfuResultListener {
        private DfuManager manager;

        public IdleAfterResetCallback(DfuManager manager) {
            this.manager=manager;
        }

        @Override
        public void onResult(boolean isSuccess, Integer errorCode, Integer packetLength) {
            manager.setState(FirmWareConstant.NordicDFUState.Idle);
            if (!isSuccess) {
                BleLog.e("RVMNordicDFUManager", "checkDFUState: DFU设置状态为：RVMNordicDFUStateFailed(重启下位机居然失败了,不科学啊)");
            }
        }
    }
