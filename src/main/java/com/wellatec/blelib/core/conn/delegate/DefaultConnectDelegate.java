/*
 * Fixed connection policy: no automatic reconnect, connect mode 1, an RSSI threshold of -85, at
 * most 7 retries, and an algorithm cache directory created on demand.
 */
package com.wellatec.blelib.core.conn.delegate;

import com.wellatec.blelib.constant.CommonConstant;
import com.wellatec.blelib.log.BleLog;

import java.io.File;

/**
 * Package:com.wellatec.blelib.core.conn.delegate
 * 描述:默认的连接的代理
 * 不进行自动连接
 */
public class DefaultConnectDelegate implements ConnectDelegate {
    /**
     * TAG
     */
    private static final String TAG = "DefaultConnectDelegate";
    /**
     * 设置的信号值
     */
    private static final int RSSI_THRESHOLD = -85;

    /**
     * 最大重试次数
     */
    private static final int MAX_RETRY_COUNT = 7;


    /**
     * 这里永远不使用自动重连
     *
     * @return 返回是否进行自动重连
     */
    @Override
    public boolean isAutoConnect() {
        return false;
    }

    /**
     * 默认的连接模式
     *
     * @return 连接模式
     */
    @Override
    public int getConnectMode() {
        return 1;
    }

    /**
     * 信号强度阈值
     *
     * @return 连接需要的信号强度
     */
    @Override
    public int getRssiThreshold() {
        return RSSI_THRESHOLD;
    }

    /**
     * 获取算法的缓存的路径，目录不存在时进行创建
     *
     * @return 算法缓存路径
     */
    @Override
    public String getAlgCachePath() {
        File file = new File(CommonConstant.ALG_PATH);
        if (!file.exists()) {
            // The directory is checked on every call, so it is recreated if removed. The mkdirs
            // result is only logged, and the path is returned whether or not the directory now
            // exists.
            boolean mkdirs = file.mkdirs();
            BleLog.e(TAG, "fetchAlgCachePath: " + mkdirs);
        }
        return CommonConstant.ALG_PATH;
    }

    /**
     * @return 最大重试次数
     */
    @Override
    public int getMaxRetryCount() {
        return MAX_RETRY_COUNT;
    }
}
