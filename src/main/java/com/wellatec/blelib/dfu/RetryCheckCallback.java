/*
 * Wraps a DfuTask's secondary callback with retries, using the task's offset as the attempt count
 * and its total as the limit.
 */
package com.wellatec.blelib.dfu;

import com.wellatec.blelib.dfu.model.DfuResultListener;
import com.wellatec.blelib.dfu.model.DfuTask;

class RetryCheckCallback implements DfuResultListener {
        private DfuManager manager;
        private DfuTask request;

        public RetryCheckCallback(DfuManager manager, DfuTask request) {
            this.manager=manager;
            this.request=request;
        }

        @Override
        public void onResult(boolean isSuccess, Integer status, Integer packetLength) {
            if (isSuccess) {
                // currentCommand is cleared before the secondary callback runs, so the timeout and
                // response runnables find no command to report on.
                manager.currentCommand = null;
                this.request.secondaryCallback.onResult(true, status, packetLength);
            } else {
                // Example: with total 3 and offset starting at 0, failures raise offset to 1, 2
                // and 3 and re-send each time; the next failure gives up.
                if (request.offset >= request.total) {
                    //已经超过重试次数，就放弃
                    manager.currentCommand = null;
                    this.request.secondaryCallback.onResult(false, status, packetLength);
                } else {
                    request.offset++;
                    Integer statusCode = manager.executeCommand(request);
                    // A non-null code from executeCommand means the resend itself failed, so that
                    // code is reported at once with packet length 0.
                    if (statusCode != null) {
                        //  重试失败，就直接将错误返回
                        this.request.secondaryCallback.onResult(false, statusCode, 0);
                    }
                }
            }
        }
    }
