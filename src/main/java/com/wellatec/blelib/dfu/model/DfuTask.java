/*
 * Mutable DFU request record carrying a payload with its position counters, two result listeners
 * and a completion flag.
 */
package com.wellatec.blelib.dfu.model;

/**
 * DFU任务请求体
 */

public class DfuTask {
    public int kind;
    public int offset;
    public int count;
    public int total;
    public byte[] payload;
    public DfuResultListener primaryCallback;
    public DfuResultListener secondaryCallback;
    public boolean done;
}
