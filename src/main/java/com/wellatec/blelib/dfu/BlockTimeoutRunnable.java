/*
 * Runs when a written block gets no timely reply. If the manager is still in WaitVerifyBlockData,
 * it switches to InitiativeVerifyBlockData and calls checkDfuState to query the device; in any
 * other state it only logs.
 */
package com.wellatec.blelib.dfu;

import com.wellatec.blelib.log.BleLog;

class BlockTimeoutRunnable implements Runnable {

    private DfuManager manager;

    public BlockTimeoutRunnable(DfuManager manager) {
        this.manager=manager;
    }

    @Override
    public void run() {
        if (manager.state == FirmWareConstant.NordicDFUState.WaitVerifyBlockData) {
            BleLog.e("RVMNordicDFUManager", "run:发送块超时，启动一次主动查询");
            manager.setState(FirmWareConstant.NordicDFUState.InitiativeVerifyBlockData);
            manager.checkDfuState();
        } else {
            BleLog.e("RVMNordicDFUManager", "run:发送块超时，但是状态却是错误的");
        }
    }
}
