/*
 * Routes the GATT events of one connected device to per-service GattEventHandler objects. When
 * discovery succeeds, onServicesDiscovered asks the subclass to create a handler for each service
 * UUID not yet registered, stores it in serviceHandlers and then reports the service count. Later
 * characteristic and descriptor read, write and change events are matched to a handler through the
 * UUID of the service that owns them. Events with a non-success status, or for a service without a
 * handler, are logged or dropped, and the MTU, PHY, RSSI and reliable-write callbacks do nothing.
 * Subclasses supply handler creation and the service-count and device-ready hooks.
 */
package com.wellatec.blelib.core.device;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.wellatec.blelib.log.BleLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Package:com.wellatec.blelib.core.device
 * 描述:抽象的设备
 * <p>
 * 将每一个设备抽象成为一个BLE设备，其具有不同的设备类型
 */
public abstract class BaseRVMDevice implements IRVMBLEDevice {
    /**
     * TAG
     */
    private static final String TAG = "RVMBLEDevice";
    /**
     * 服务的处理操作
     */
    private Map<UUID, GattEventHandler> serviceHandlers;

    /**
     * 当前设备的Gatt操作类
     */
    private BluetoothGatt gatt;

    /**
     * 当前设备的类型
     */
    private int type;
    /**
     * 当前的BLE的sn
     */
    public String sn;

    /**
     * 创建设备设备
     *
     * @param gatt BluetoothGatt操作类
     * @param type 创建设备的设备类型
     */
    public BaseRVMDevice(BluetoothGatt gatt, int type) {
        this.gatt = gatt;
        this.type = type;
        // The map starts empty and is filled only in onServicesDiscovered, so before discovery
        // every routed event finds no handler and is dropped.
        serviceHandlers = new HashMap<>();
    }

    /**
     * 发现服务成功后回调
     *
     * @param count 获取的服务的个数
     */
    public abstract void onServiceCountReady(int count);


    /**
     * 根据服务创建对应的处理器
     *
     * @param service 服务
     * @return 返回创建的服务处理器，不支持的服务返回null
     */
    public abstract GattEventHandler createServiceHandler(BluetoothGattService service);


    /**
     * 同步时间成功
     *
     * @param date 同步时间成功
     */
    public void onSyncTime(long date) {

    }




    /**
     * Final, like the other routing methods, so subclasses cannot change how events reach
     * handlers. A failed discovery registers nothing and skips onServiceCountReady.
     */
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        // 发现服务成功
        if (status != BluetoothGatt.GATT_SUCCESS) {
            BleLog.d(TAG, "onServicesDiscovered: status error，return，status：" + status);
            return;
        }
        // 发现蓝牙设备的UUID
        List<BluetoothGattService> services = gatt.getServices();
        for (BluetoothGattService service : services) {
            UUID sKey = service.getUuid();
            // A service whose UUID already has a handler is skipped. A repeated discovery
            // therefore keeps existing handlers and their state, and a second service with the
            // same UUID shares the first one's handler.
            if (serviceHandlers.containsKey(sKey)) {
                continue;
            }
            BleLog.d(TAG, "onServicesDiscovered: found Service" + sKey);
            // A null handler is not stored, so the service is offered again on the next discovery
            // and its events are dropped in the meantime.
            GattEventHandler handler = createServiceHandler(service);
            if (handler != null) {
                serviceHandlers.put(sKey, handler);
                handler.onServiceDiscovered(service);
            } else {
                BleLog.e(TAG, "onServicesDiscovered: found Non-expected service");
            }
        }
        // 创建Services的个数已经准备完成
        onServiceCountReady(services.size());
    }


    public final void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {

    }


    /**
     * Change notifications carry no status, so only the null checks guard the lookup from
     * characteristic to owning service to handler.
     */
    public final void onCharacteristicChanged(BluetoothGatt gatt,
                                              BluetoothGattCharacteristic characteristic) {
        // 判断characteristic是否为空
        if (characteristic == null) {
            BleLog.e(TAG, "onCharacteristicChanged: characteristic is null");
            return;
        }
        // 获取到该UUID对应的Service
        BluetoothGattService service = characteristic.getService();
        if (service == null) {
            BleLog.e(TAG, "onCharacteristicChanged: BluetoothGattService is null");
            return;
        }
        // 获取到对应的UUID
        UUID uuid = service.getUuid();
        GattEventHandler handler = serviceHandlers.get(uuid);
        if (handler != null) {
            handler.onCharacteristicChanged(gatt, characteristic);
        }
    }


    /**
     * Handlers only ever see successful reads, because a failed status returns before the lookup
     * and they get no signal of the failure.
     */
    public final void onCharacteristicRead(BluetoothGatt gatt,
                                           BluetoothGattCharacteristic characteristic, int status) {
        // 如果获取的状态不为成功，则直接返回
        if (status != BluetoothGatt.GATT_SUCCESS) {
            BleLog.d(TAG, "onCharacteristicRead: status error，return，status：" + status);
            return;
        }
        // 判断characteristic是否为空
        if (characteristic == null) {
            BleLog.e(TAG, "onCharacteristicRead: characteristic is null");
            return;
        }
        // 获取到该UUID对应的Service
        BluetoothGattService service = characteristic.getService();
        if (service == null) {
            BleLog.e(TAG, "onCharacteristicRead: BluetoothGattService is null");
            return;
        }
        // 获取到对应的UUID
        UUID uuid = service.getUuid();
        GattEventHandler handler = serviceHandlers.get(uuid);
        if (handler != null) {
            handler.onCharacteristicRead(gatt, characteristic, status);
        }
    }


    /**
     * Descriptors are routed one level further up, via their owning characteristic and then its
     * service.
     */
    public final void onDescriptorRead(BluetoothGatt gatt,
                                       BluetoothGattDescriptor descriptor, int status) {
        // 如果获取的状态不为成功，则直接返回
        if (status != BluetoothGatt.GATT_SUCCESS) {
            BleLog.d(TAG, "onDescriptorRead: status error，return，status：" + status);
            return;
        }
        // 获取到对应的Characteristic
        BluetoothGattCharacteristic characteristic = descriptor.getCharacteristic();
        if (characteristic == null) {
            BleLog.e(TAG, "onDescriptorRead: BluetoothGattCharacteristic is null");
            return;
        }

        // 获取到该UUID对应的 Service
        BluetoothGattService service = characteristic.getService();
        if (service == null) {
            BleLog.e(TAG, "onDescriptorRead: BluetoothGattService is null");
            return;
        }
        // 获取到对应的UUID
        UUID uuid = service.getUuid();
        GattEventHandler handler = serviceHandlers.get(uuid);
        if (handler != null) {
            handler.onDescriptorRead(gatt, descriptor, status);
        }
    }


    /**
     * PHY results, like MTU changes in onMtuChanged, are accepted and ignored.
     */
    public final void onPhyRead(BluetoothGatt gatt, int status) {

    }


    public final void onPhyUpdate(BluetoothGatt gatt, int status, int time) {

    }

    /**
     * RSSI readings and reliable-write completions are ignored as well.
     */
    public final void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {

    }


    public final void onReliableWriteCompleted(BluetoothGatt gatt, int status) {

    }

    /**
     * 写操作的结果
     *
     * @param gatt           BluetoothGatt
     * @param characteristic BluetoothGattCharacteristic
     * @param status         写操作的结果
     */
    public final void onCharacteristicWrite(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic, int status) {
        // 如果获取的状态不为成功，则直接返回
        if (status != BluetoothGatt.GATT_SUCCESS) {
            // A failed write is only logged, so a handler waiting for its write result is never
            // told about the failure.
            BleLog.d(TAG, "onCharacteristicWrite: status error，return，status：" + status);
            return;
        }
        // 判断characteristic是否为空
        if (characteristic == null) {
            BleLog.e(TAG, "onCharacteristicWrite: characteristic is null");
            return;
        }
        // 获取到该UUID对应的Service
        BluetoothGattService service = characteristic.getService();
        if (service == null) {
            BleLog.e(TAG, "onCharacteristicWrite: BluetoothGattService is null");
            return;
        }
        // 获取到对应的UUID
        UUID uuid = service.getUuid();
        GattEventHandler handler = serviceHandlers.get(uuid);

        if (handler != null) {
            handler.onCharacteristicWrite(gatt, characteristic, status);
        }
    }


    public final void onDescriptorWrite(BluetoothGatt gatt,
                                        BluetoothGattDescriptor descriptor, int status) {
        // Descriptor writes follow the same rule: failures stop here and reach no handler.
        if (status != BluetoothGatt.GATT_SUCCESS) {
            BleLog.d(TAG, "onDescriptorWrite: status error，return，status：" + status);
            return;
        }
        // 获取到对应的Characteristic
        BluetoothGattCharacteristic characteristic = descriptor.getCharacteristic();
        if (characteristic == null) {
            BleLog.e(TAG, "onDescriptorWrite: BluetoothGattCharacteristic is null");
            return;
        }

        // 获取到该UUID对应的 Service
        BluetoothGattService service = characteristic.getService();
        if (service == null) {
            BleLog.e(TAG, "onDescriptorWrite: BluetoothGattService is null");
            return;
        }
        // 获取到对应的UUID
        UUID uuid = service.getUuid();
        GattEventHandler handler = serviceHandlers.get(uuid);
        if (handler != null) {
            handler.onDescriptorWrite(gatt, descriptor, status);
        }

    }


    /**
     * 设备准备操作
     */
    public abstract void onDeviceReady();

    /**
     * 获取当前设备的类型
     *
     * @return 当前的BLE Device的类型
     */
    public int getType() {
        // Fixed at construction; this class never changes it.
        return type;
    }

    /**
     * 获取Gatt
     *
     * @return 获取Gatt
     */
    public BluetoothGatt getGatt() {
        return gatt;
    }

    /**
     * 断开当前的BLE设备
     */
    @Override
    public void disconnect() {
        // Uses the gatt given to the constructor, which this class never replaces.
        gatt.disconnect();
    }

    /**
     * 发现Service，失败时断开连接
     */
    @Override
    public void discoveryServices() {
        // discoverServices only starts the request, and false means it could not be started, in
        // which case the link is dropped at once. On success, the discovery result arrives later
        // and asynchronously.
        if (!gatt.discoverServices()) {
            BleLog.o(TAG, "discoverServices failed, disconnect.");
            disconnect();
        }
    }


    /**
     * 获取到BLE设备的sn
     *
     * @return 获取到BLE设备的sn
     */
    @Override
    public String getSn() {
        // sn is a public field that this class never assigns, so this returns null until other
        // code sets it.
        return sn;
    }

}
