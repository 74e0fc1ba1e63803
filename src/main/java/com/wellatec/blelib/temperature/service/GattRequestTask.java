/*
 * Runs a wrapped Runnable inside an AsyncTask's doInBackground. An Exception it throws is printed
 * and logged instead of propagating, and the result is null.
 */
package com.wellatec.blelib.temperature.service;

import android.os.AsyncTask;

import com.wellatec.blelib.log.BleLog;

class GattRequestTask extends AsyncTask<Void, Void, Void> {
	private Runnable mTask;

	GattRequestTask(Runnable task) {
		super();
		this.mTask = task;
	}

	@Override
	protected Void doInBackground(Void... params) {
		try {
			mTask.run();
		} catch (Exception e) {
			e.printStackTrace();
			BleLog.o("RVMBLEService", "===ble request exception====");
		}
		return null;
	}

}
