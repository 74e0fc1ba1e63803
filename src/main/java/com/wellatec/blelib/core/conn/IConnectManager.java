package com.wellatec.blelib.core.conn;

import com.wellatec.blelib.core.device.BaseRVMDevice;
import com.wellatec.blelib.core.device.IRVMBLEDevice;
import com.wellatec.blelib.core.model.ScanDeviceEntity;

import java.util.Map;

/**
 * 描述：ConnectManager设备连接管理器，管理设备的连接、断开和回收
 */

public interface IConnectManager {

    /**
     *  描述：连接指定SN号的设备
     *
     * @param sn 传入的sn号，作为唯一的标识
     * @return boolean
     */
    boolean connectDevice(String sn);

    /**
     * 手动断开指定SN号设备的连接
     *
     * @param sn 当前连接设备的的 sn号
     * @return boolean
     */
    boolean disconnectDevice(String sn);

    /**
     * 根据sn号获取到当前保存的在连接的集合对象中包含有此sn号的设备的实例对象封装的数据
     *
     * @param sn 外部传入的sn号
     * @return IRVMBLEDevice
     */
    IRVMBLEDevice getConnectedDevice(String sn);

    /**
     * 获取当前已连接的设备集合
     *
     * @return Map<String, BaseRVMDevice>
     */
    Map<String, BaseRVMDevice> fetchAllConnectedDevices();

    /**
     * 描述：释放资源
     */
    void clean();

    /**
     * 描述：设置回调接口
     *
     * @param callback ConnectManagerCallback
     */
    void setCallback(ConnectManagerCallback callback);

    /**
     * 开始扫描
     */
    void startScan();

    /**
     * 停止扫描
     */
    void stopScan();

    /**
     * 获取扫描到的集合信息
     *
     * @return Map<String, ScanDeviceEntity>
     */
    Map<String, ScanDeviceEntity> getScanDevices();

    /**
     * 获取设备的蓝牙的开关状态
     *
     * @return int
     */
    int getBluetoothState();

}
