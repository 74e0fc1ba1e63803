/*
 * Receives live temperature packets from one characteristic and forwards them to a
 * TemperatureEventListener after a CRC check. onServiceDiscovered must run first, to pick out the
 * characteristic by TemperatureServiceUuids.thermometerDataUuid. startService then requests
 * indications on it through setIndicate, and each new value arrives in onCharacteristicChanged.
 */
package com.wellatec.blelib.temperature.service;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.temperature.callback.TemperatureEventListener;
import com.wellatec.blelib.temperature.callback.TemperatureServiceUuids;
import com.wellatec.blelib.util.CrcUtil;

import java.util.List;
import java.util.UUID;

/**
 * 温度计服务：监听设备的实时温度数据，校验CRC后通知监听器。
 */
public final class ThermometerService extends GattService {
	private static final String TAG = "RVMBLEThermometerServic";
	private static final boolean DEBUG = true;

	private TemperatureEventListener listener;
	
	private BluetoothGattCharacteristic temperatureCharacteristic;
	
	private BluetoothGatt gatt;
	
	public ThermometerService(BluetoothGatt gatt) {
		super();
		this.gatt = gatt;
		init();
	}

	private void init() {
	}

	/**
	 * 开启实时温度characteristic的indicate。
	 */
	@Override
	public void startService() {
		// Relies on onServiceDiscovered having set temperatureCharacteristic. Before that the
		// field is null, and the null is passed on to the indicate task.
		setIndicate(gatt, temperatureCharacteristic);
	}

	@Override
	public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
		super.onCharacteristicChanged(gatt, characteristic);
		// The match is by object identity, so only the instance stored during discovery is handled
		// and other characteristics fall through silently.
		if (characteristic == temperatureCharacteristic) {
			// 数据格式: uint32 @0, uint8 @4, uint16 @5, uint16 @7, uint16 @9, CRC16 @11（最后两个字节）
			byte[] infoBytes = characteristic.getValue();
			int time = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT32, 0);
			int storageState = characteristic
					.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 4);
			int t1 = characteristic.getIntValue(
					BluetoothGattCharacteristic.FORMAT_UINT16, 5);
			int t2 = characteristic.getIntValue(
					BluetoothGattCharacteristic.FORMAT_UINT16, 7);
			// 偏移9处的字段读取后未使用
			characteristic.getIntValue(
					BluetoothGattCharacteristic.FORMAT_UINT16, 9).intValue();
			int checkData = characteristic.getIntValue(
					BluetoothGattCharacteristic.FORMAT_UINT16, 11);
			// The CRC covers every byte except the last two. For a 13-byte packet that is bytes 0
			// to 10, compared with the uint16 at offset 11, which the platform reads low byte
			// first.
			int crc16 = CrcUtil.computeCrc(infoBytes, (infoBytes.length - 2));
			// Both listener calls happen only on a CRC match: realtime values first, then the
			// storage state byte from offset 4 with false as the first argument. A mismatch is
			// only logged.
			if (checkData == crc16) {
				if (listener != null) {
					listener.onRealtimeTemperature(time,
							t1, t2);
				}
				if (listener !=null) {
					listener.onStorageUploadState(false, storageState);
				}
			} else {
				BleLog.o(TAG, "====real temperature===received real temperature crc verify error");
			}
		}
	}

	@Override
	public void onCharacteristicRead(BluetoothGatt gatt,
			BluetoothGattCharacteristic characteristic, int status) {
		super.onCharacteristicRead(gatt, characteristic, status);
	}

	@Override
	public void onServiceDiscovered(BluetoothGattService service) {
		if (DEBUG)
			BleLog.d("service", "onServicesDiscovered: " + TAG);
		List<BluetoothGattCharacteristic> characteristics = service
				.getCharacteristics();
		for (BluetoothGattCharacteristic c : characteristics) {
			UUID uuid = c.getUuid();
			if (DEBUG) {
				BleLog.i(TAG, uuid.toString() + " " + c.getProperties());
			}
			if (uuid.equals(TemperatureServiceUuids.thermometerDataUuid)) {
					temperatureCharacteristic = c;
			} else {
				if (DEBUG)
					BleLog.i(TAG, "no find characteristic: " + uuid.toString());
			}
		}
	}

	public void setListener(TemperatureEventListener listener) {
		this.listener = listener;
	}

	@Override
	public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
		// The parent call clears the shared pending flag, which releases the indicate task waiting
		// in waitForCompletion. The rest of this method only logs.
		super.onDescriptorWrite(gatt, descriptor, status);
		if (DEBUG) {
			BleLog.i(TAG, "onDescriptorWrite,status: " + status);
		}
		if (status == BluetoothGatt.GATT_SUCCESS) {
			if (descriptor.getCharacteristic() == temperatureCharacteristic)
				BleLog.e(TAG, "RVMRRThermometerRealtimeInfo notify success!");
		}
	}
}
