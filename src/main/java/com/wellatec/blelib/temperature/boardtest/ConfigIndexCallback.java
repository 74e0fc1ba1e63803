package com.wellatec.blelib.temperature.boardtest;

/**
 * Keeps the written bytes so the task can log them next to the effective configuration returned in
 * indexData.
 */
class ConfigIndexCallback implements ConfTableIndexListener {
    final byte[] bytes;

    final ConfigWriteTask owner;

    ConfigIndexCallback(ConfigWriteTask owner, byte[] bytes) {
        this.owner = owner;

        this.bytes = bytes;
    }


    @Override
    public void onResult(boolean success, byte[] indexData) {
        // Results after shutdown are dropped.
        if (owner.owner.session.executor == null || owner.owner.session.executor.isShutdown()) {
            return;
        }
        owner.owner.session.executor.execute(new ConfigIndexTask(this, success, indexData));
    }
}
