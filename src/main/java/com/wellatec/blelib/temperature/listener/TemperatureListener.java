package com.wellatec.blelib.temperature.listener;

/**
 * 德古拉温度模块监听
 */
public interface TemperatureListener {

    /**
     * 回调方法，告诉主程序处理完毕
     */
    void onDone();
}
