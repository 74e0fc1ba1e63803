package com.wellatec.blelib.temperature.listener;

/**
 * 用于监听读取德古拉历史数据回调
 */
public interface DataListener {
    /**
     * 回调方法
     */
    void onDone();
}
