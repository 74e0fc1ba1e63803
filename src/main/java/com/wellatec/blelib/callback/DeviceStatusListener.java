/*
 * Status callbacks for long device transfers: a progress percentage, numeric error codes, and
 * completion signals for upload, update and reset. IfertrackerDevice implements this interface and
 * forwards each call to its DeviceDataListener.
 */
package com.wellatec.blelib.callback;

/**
 *  状态回调
 */
public interface DeviceStatusListener {
    static final int CODE_ONE = 0x01;
    static final int CODE_TWO = 0x02;
    static final int CODE_THREE = 0x03;
    static final int CODE_FOUR = 0x04;
    static final int CODE_FIVE = 0x05;
    static final int CODE_SIX = 0x06;
    static final int CODE_SEVEN = 0x01;

    /**
     * 百分比
     *
     * @param percent 百分比
     */
    void onProgress(int percent);

    /**
     * @param errorCode 编号
     */
    void onError(int errorCode);

    void onUploadDone();

    void onUpdateDone();

    void onReset();
}
