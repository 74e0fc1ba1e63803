package com.wellatec.blelib.core.conn;

/**
 * 设备过滤规则
 */
public interface DeviceFilter extends IConnectManager {
    /**
     * 根据MAC地址匹配设备
     *
     * @param mac MAC地址
     * @return true：匹配上，false：没有匹配上
     */
    boolean matchesAddress(String mac);

    /**
     * 根据设备名称匹配设备
     *
     * @param name 设备名称
     * @return true：匹配上，false：没有匹配上
     */
    boolean matchesName(String name);
}
