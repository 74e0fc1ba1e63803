/*
 * Hands a protocol version result back to the service's executor as a VersionReadTask; when that
 * executor is absent or shut down, the result is dropped.
 */
package com.wellatec.blelib.temperature.boardtest;

class ReadVersionListenerAdapter implements ReadVersionListener {

    final BoardTestService tester;

    ReadVersionListenerAdapter(BoardTestService service) {
        tester = service;
    }

    @Override
    public void onResult(boolean success, int version) {
        if ((tester.executor != null) && (!tester.executor.isShutdown())) {
            tester.executor.execute(new VersionReadTask(this, success, version));
        }
    }


}
