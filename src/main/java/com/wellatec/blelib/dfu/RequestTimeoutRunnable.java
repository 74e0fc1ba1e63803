/*
 * Reports a timed-out request to the current command's primary callback as a Timeout failure with
 * packet length 0; it does nothing when no command or callback is set.
 */
package com.wellatec.blelib.dfu;

class RequestTimeoutRunnable implements Runnable {

    private DfuManager manager;

    public RequestTimeoutRunnable(DfuManager manager) {
        this.manager=manager;
    }

    @Override
    public void run() {
        if (manager.currentCommand != null && manager.currentCommand.primaryCallback != null) {
            manager.currentCommand.primaryCallback.onResult(false, FirmWareConstant.NordicDFUErrorCode.Timeout, 0);
        }
    }
}
