package com.wellatec.blelib.dfu;

import com.wellatec.blelib.log.BleLog;

class IndicateDataRunnable implements Runnable {

    private DfuManager manager;
    private byte[] data;

    public IndicateDataRunnable(DfuManager manager, byte[] data) {
        this.manager=manager;
        this.data=data;
    }

    @Override
    public void run() {
        // Null or empty indicate data is logged and dropped. Only non-empty data reaches
        // handleIndicateData.
        if (data != null && data.length > 0) {
            manager.handleIndicateData(data);
        } else {
            BleLog.e("RVMNordicDFUManager", "didReceivedDataFromIndicate: 收到Indicate的回应，但是没数据");
        }
    }
}
