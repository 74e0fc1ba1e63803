/*
 * Receives the outcome of a DFU request as a success flag and two nullable codes.
 */
package com.wellatec.blelib.dfu.model;

/**
 * DFU结果监听
 */

public interface DfuResultListener {
    void onResult(boolean isSuccess, Integer code, Integer value);
}
