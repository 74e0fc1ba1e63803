/*
 * Puts the commit-setting result on the session executor as a ConfigSubmitTask. If that executor
 * is null or already shut down, the result is dropped.
 */
package com.wellatec.blelib.temperature.boardtest;

class ConfigSubmitCallback implements CommitSettingListener {
    final ConfigIndexTask owner;

    ConfigSubmitCallback(ConfigIndexTask owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean success) {
        if (owner.owner.owner.owner.session.executor == null || owner.owner.owner.owner.session.executor.isShutdown()) {
            return;
        }
        owner.owner.owner.owner.session.executor.execute(new ConfigSubmitTask(this, success));
    }
}
