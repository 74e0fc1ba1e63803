/*
 * Puts the start-setting result on the session executor as a ConfigWriteTask. It drops the result
 * when the executor is null or shut down.
 */
package com.wellatec.blelib.temperature.boardtest;

class ConfigWriteCallback implements StartSettingListener {
    final BoardTestService session;

    ConfigWriteCallback(BoardTestService session) {
        this.session = session;
    }

    @Override
    public void onResult(boolean success) {
        if (session.executor == null || session.executor.isShutdown()) {
            return;
        }
        session.executor.execute(new ConfigWriteTask(this, success));
    }
}
