/*
 * Calls the manager's writeFirmwareBlock when run, so a block write can be handed to an executor
 * or scheduler.
 */
package com.wellatec.blelib.dfu;

class ScheduledCallRunnable implements Runnable {
        private DfuManager manager;

        public ScheduledCallRunnable(DfuManager manager) {
            this.manager=manager;
        }

        @Override
        public void run() {
            this.manager.writeFirmwareBlock();
        }
    }
