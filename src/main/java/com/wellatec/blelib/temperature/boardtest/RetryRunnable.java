/*
 * Runs on the service executor and calls onOrderTimeout again for the pending order.
 */
package com.wellatec.blelib.temperature.boardtest;

class RetryRunnable implements Runnable {
	final RetryTimerTask task;

	RetryRunnable(RetryTimerTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		task.owner.onOrderTimeout();
	}
}
