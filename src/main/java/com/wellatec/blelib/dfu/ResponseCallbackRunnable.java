/*
 * Delivers a write response to the current command's primary callback, but only once that command
 * is marked done.
 */
package com.wellatec.blelib.dfu;

class ResponseCallbackRunnable implements Runnable {

    private DfuManager manager;
    private Integer errorCode;

    public ResponseCallbackRunnable(DfuManager manager, Integer errorCode) {
        this.manager=manager;
        this.errorCode=errorCode;
    }

    @Override
    public void run() {
        if (manager.currentCommand != null && manager.currentCommand.primaryCallback != null && manager.currentCommand.done) {
            // A non-null errorCode is passed as the third argument, with WriteResponseFailed as
            // the error; null means success, reported as (true, 0, 0).
            if (errorCode != null) {
                manager.currentCommand.primaryCallback.onResult(false, FirmWareConstant.NordicDFUErrorCode.WriteResponseFailed, errorCode);
            } else {
                manager.currentCommand.primaryCallback.onResult(true, 0, 0);
            }
        }
    }
}
