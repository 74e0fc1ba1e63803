/*
 * Runs one request Runnable as the background step of an AsyncTask. Any Exception the Runnable
 * throws is logged instead of escaping.
 */
package com.wellatec.blelib.gatt;

import android.os.AsyncTask;

import com.wellatec.blelib.log.BleLog;

/**
 * description: 在后台执行一个ble请求
 */
class RequestTask extends AsyncTask<Void, Object, Void> {

    private static final String TAG = "RVMBLEService";

    final BaseGattService service;
    private Runnable task;

    RequestTask(BaseGattService service, Runnable task) {
        this.service = service;
        this.task = task;
    }

    protected Void runRequest(Void... values) {
        // The tasks block while waiting, and this is where that wait runs. A throw stops only this
        // request.
        try {
            task.run();
        } catch (Exception e) {
            e.printStackTrace();
            BleLog.o(TAG, "===ble request exception====");
        }
        return null;
    }

    @Override
    protected Void doInBackground(Void... values) {
        return runRequest(values);
    }
}
