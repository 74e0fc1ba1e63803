/*
 * Reads and writes a user id held in one characteristic, chosen in onServiceDiscovered by
 * TemperatureServiceUuids.debugCharFourUuid. startService queues a read whose result goes, as a
 * hex string, to the TemperatureEventListener and then to the DataListener. writeUserUuid parses a
 * hex string into bytes and queues a write, and a successful write reports that string back to the
 * listener. Discovery must come first, and setCallbacks must be called for results to reach
 * anyone.
 */
package com.wellatec.blelib.temperature.service;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.temperature.callback.TemperatureEventListener;
import com.wellatec.blelib.temperature.callback.TemperatureServiceUuids;
import com.wellatec.blelib.temperature.listener.DataListener;
import com.wellatec.blelib.util.HexUtils2;

import java.util.List;

/**
 * 这个类负责读取和写入设备上的用户UUID。<br>
 */
public final class UserInfoService extends GattService {
	private static final String TAG = "RVMBLEUserInfoService";
	private static final boolean DEBUG = false;
	
	private BluetoothGattCharacteristic userUuidCharacteristic;
	
	private TemperatureEventListener listener;
	
	private DataListener callback;
	/**
	 * Holds the string from the latest writeUserUuid call. Because onCharacteristicWrite reports
	 * this field, a second call made before the first write completes makes the first success
	 * report the newer string.
	 */
	private String userUuid;
	private String readUuid;
	private String pendingUuid;
	private BluetoothGatt gatt;
	
	public UserInfoService(BluetoothGatt gatt) {
		super();
		this.gatt = gatt;
		init();
	}

	private void init() {
		
	}

	@Override
	public void startService() {
		BleLog.d(TAG, "startService: mUserUUIDChacteristic： " + userUuidCharacteristic);
		readCharacteristic(gatt, userUuidCharacteristic);
	}
	
	@Override
	public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
		// The parent call clears the shared pending flag and logs a bad status, so a failed read
		// reaches neither the listener nor the callback.
		super.onCharacteristicRead(gatt, characteristic, status);
		if (status == BluetoothGatt.GATT_SUCCESS) {
			byte[] value = characteristic.getValue();
			if (characteristic == userUuidCharacteristic) {
				String id = HexUtils2.toHexString(value);
				BleLog.o(TAG, "===user info===user uuid read result: " + id);
				
				if (listener != null) {
					listener.onUserUuid(id);
				}
				if (callback != null) {
					// Only the read path signals the DataListener; a completed write never calls
					// onDone.
					callback.onDone();
				} else {
					BleLog.e(TAG, "read user uuid compeleted， but mCallback is null");
				}
			}
		}
	}

	@Override
	public void onDescriptorRead(BluetoothGatt gatt,
			BluetoothGattDescriptor descriptor, int status) {
		// NO-OP, BluetoothGattDescriptor not used
	}

     @Override
	public void onServiceDiscovered(BluetoothGattService service) {
    	 BleLog.d("service", "onServicesDiscovered: " +TAG);
		List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
		for (BluetoothGattCharacteristic c : characteristics) {
			if (c.getUuid().equals(TemperatureServiceUuids.debugCharFourUuid)) {
				userUuidCharacteristic = c;
				BleLog.d(TAG, "onServicesDiscovered: mUserUUIDChacteristic:" + userUuidCharacteristic);
			}
		}
	}
    
    /**
     * 设置监听器
     * @param listener
     */
    public void setCallbacks(TemperatureEventListener listener, DataListener cb) {
		this.listener = listener;
		this.callback = cb;
    }

	/**
	 * 将userUuid 字符串转换成数据写入队列
	 * @param userUuid 用户id 字符串
	 */
	public void writeUserUuid(String userUuid) {
		this.userUuid = userUuid;
		BleLog.o(TAG, "===user info===begin write user uuid: " + userUuid);
		byte[] userUuids = HexUtils2.parseHex(userUuid);
		writeCharacteristic(gatt,userUuidCharacteristic,userUuids);
	}


	@Override
	public void onCharacteristicWrite(BluetoothGatt gatt,
			BluetoothGattCharacteristic characteristic, int status) {
		super.onCharacteristicWrite(gatt, characteristic, status);
		if (status == BluetoothGatt.GATT_SUCCESS) {
			if (characteristic == userUuidCharacteristic) {
				BleLog.o(TAG, "===user info===write user uuid success: " + userUuid);
				if (listener != null) {
					// Reports the requested string, not a value read back from the device.
					listener.onUserUuid(userUuid);
				}
			}
		}
	}
}
