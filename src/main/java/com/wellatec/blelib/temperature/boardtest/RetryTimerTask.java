/*
 * Fires on the Timer thread and queues a RetryRunnable on the service executor, skipping it once
 * that executor is shut down.
 */
package com.wellatec.blelib.temperature.boardtest;

import java.util.TimerTask;

class RetryTimerTask extends TimerTask {
	final BoardTestService owner;

	RetryTimerTask(BoardTestService service) {
		super();
		owner = service;
	}

	@Override
	public void run() {
		if ((owner.executor != null) && (!owner.executor.isShutdown())) {
			owner.executor.execute(new RetryRunnable(this));
		}
	}
}
