/*
 * TimerTask that calls the manager's resetBlockTimer when it fires on a java.util.Timer.
 */
package com.wellatec.blelib.dfu;

import java.util.TimerTask;

class ScheduledRetryTask extends TimerTask {
        private DfuManager manager;

        public ScheduledRetryTask(DfuManager manager) {
            this.manager=manager;
        }

        @Override
        public void run() {
            manager.resetBlockTimer();
        }
    }
