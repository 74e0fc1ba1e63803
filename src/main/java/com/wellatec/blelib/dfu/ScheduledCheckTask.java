/*
 * TimerTask that calls the manager's cancelPendingWrite when it fires, so the call can be
 * scheduled on a java.util.Timer.
 */
package com.wellatec.blelib.dfu;

import java.util.TimerTask;

class ScheduledCheckTask extends TimerTask{
        private DfuManager manager;

        public ScheduledCheckTask(DfuManager manager) {
            this.manager=manager;
        }

        @Override
        public void run() {
            manager.cancelPendingWrite();
        }
    }
