/*
 * Extends the shared device callback with two temperature-device events: a finished sub-package
 * and a successfully written user UUID.
 */
package com.wellatec.blelib.temperature.device;

import com.wellatec.blelib.core.device.ExtendedDeviceCallback;

/**
 * <p> 描述： 适用于温小宝的特定回调接口</p>
 */
public interface TemperatureEventCallback extends ExtendedDeviceCallback {

    void onSubPackageFinished();

    /**
     * 用户UUID写入成功
     */
    void onUserUuidSet();
}
