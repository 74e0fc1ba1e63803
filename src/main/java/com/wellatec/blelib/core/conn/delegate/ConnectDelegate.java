package com.wellatec.blelib.core.conn.delegate;

/**
 * Package:com.wellatec.blelib.core.conn.delegate
 * 描述:连接的代理
 * <p>
 * 返回一些基本的连接的策略
 */
public interface ConnectDelegate {

    /**
     * @return 返回是否进行自动重连
     */
    boolean isAutoConnect();

    /**
     * @return 获取连接的模式
     */
    int getConnectMode();

    /**
     * @return 当前设备连接需要的信号强度
     */
    int getRssiThreshold();

    /**
     * 返回算法的缓存路径
     */
    String getAlgCachePath();

    /**
     * 最大的重试次数
     *
     * @return 最大重试次数
     */
    int getMaxRetryCount();

}
