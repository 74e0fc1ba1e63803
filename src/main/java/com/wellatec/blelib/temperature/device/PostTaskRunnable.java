/*
 * Runnable that, when run, submits the wrapped task to the device's command queue instead of
 * running it directly.
 */
package com.wellatec.blelib.temperature.device;

class PostTaskRunnable implements Runnable {
    final TempSerialDevice device;

    final Runnable task;

    PostTaskRunnable(TempSerialDevice device,Runnable task) {
        this.device = device;
        this.task = task;
    }

    @Override
    public void run() {
        this.device.commandQueue.submit(this.task);
    }
}
