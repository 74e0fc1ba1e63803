package com.wellatec.blelib.temperature.boardtest;

public interface BoardTestServiceApi {

    /**
     * Starts the board test communication process.
     *
     * @param listener receives the result of the process
     */
    void start(BoardTestResultListener listener);

    /**
     * Ends the current process; BoardTestService runs this as a task queued on its executor.
     */
    void abortOrder();

    /**
     * Passes indicate data received from the board test service.
     *
     * @param data the received data
     */
    void onIndicateData(byte[] data);
}
