package com.wellatec.blelib.temperature.service;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.wellatec.blelib.core.device.GattEventHandler;
import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.util.TaskExecutor;

import java.util.List;

/**
 * 此类主要是为每个BLE Service提供events的处理，一个GattService为一个BLE Service。
 */
public abstract class GattService extends ServiceErrorLogger implements GattEventHandler {
	private static final String TAG = "RVMBLEService";
	private static final boolean DEBUG = false;
	private static final int TIMEOUT_MS = 4000;
	
	/**
	 * One flag shared by every service. A task raises it before issuing a request and the
	 * completion callbacks lower it, so only one outstanding wait is tracked at a time across all
	 * services.
	 */
	static volatile boolean requestPending;
	

	public GattService() {
	}

	/**
	 * GattService的启动接口。
	 */
	public abstract void startService();

	/* package */boolean waitForCompletion(String tag, int timeoutMs) {
		// Polls in 10 ms steps. 4000 ms gives count 400, so at most 399 sleeps (about 3.99 s).
		// Returns true only if the flag dropped while count stayed above 0, so a timeoutMs below
		// 20 always returns false. An interrupt is printed and polling goes on.
		int count = timeoutMs / 10;
		while (--count > 0 && requestPending) {
			try {
				Thread.sleep(10L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		return count > 0;
	}

	@Override
	public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
		// NO-OP
	}

	/**
	 * 读操作完成后的回调。本函数清除等待标志，失败时记录日志。
	 * 
	 * @param gatt
	 *            对应GATT Server
	 * @param characteristic
	 *            对应BLE Service中的Characteristic
	 * @param status
	 *            返回状态，0为成功，非0为失败
	 */
	@Override
	public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
		// Cleared before the status check, so a failed read still releases the waiting task.
		requestPending = false;
		if (status != BluetoothGatt.GATT_SUCCESS) {
			logReadResponseFailed(characteristic.getUuid(), status);
		}
	}

	/**
	 * 写操作完成后的回调。本函数清除等待标志，失败时记录日志。
	 * 
	 * @param gatt
	 *            对应GATT Server
	 * @param characteristic
	 *            对应BLE Service中的Characteristic
	 * @param status
	 *            返回状态，0为成功，非0为失败
	 */
	@Override
	public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
		// As with reads, any write completion, failed or not, ends the wait.
		requestPending = false;
		if (status != BluetoothGatt.GATT_SUCCESS) {
			logWriteResponseFailed("onCharacteristicWrite", characteristic.getUuid(), status);
		}

	}

	/**
	 * 读取该descriptor完成后的回调，本函数不对该uuid进行处理。
	 * 
	 * @param gatt
	 *            对应GATT Server
	 * @param descriptor
	 *            对应BLE Service中的Descriptor
	 * @param status
	 *            read的descriptor状态，0为成功，其它失败
	 */
	@Override
	public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
		// NO-OP
	}

	/**
	 * 写操作（descriptor）完成后的回调。本函数判断该写操作是否成功。
	 * 
	 * @param gatt
	 *            对应GATT Server
	 * @param descriptor
	 *            对应BLE Service中的Descriptor
	 * @param status
	 *            write的descriptor状态，0为成功
	 */
	@Override
	public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
		// Ends the wait started by the notify and indicate tasks. Subclasses overriding this must
		// call super, or those tasks run until their timeout.
		requestPending = false;
		if (status != BluetoothGatt.GATT_SUCCESS) {
			logEnableNotifyFailed("onDescriptorWrite", descriptor.getUuid(), status);
		}
	}

	/**
	 * 发现BLE Service 及其相应的Characteristic，这里只打印发现的服务及其Characteristic的UUID。
	 */
	@Override
	public void onServiceDiscovered(BluetoothGattService service) {
		BleLog.d(TAG, "发现服务了: uuid: " + service.toString());
		List<BluetoothGattCharacteristic> chars = service.getCharacteristics();
		for (BluetoothGattCharacteristic c : chars) {
			BleLog.d(TAG, "发现服务了: uuid: " + c.getUuid().toString());
		}
	}
	//////////////////////////////////////////////////////////////////////////////////
	// Implements each service's basic operations
	//////////////////////////////////////////////////////////////////////////////////
	/**
	 * read操作，子类如果需要调用系统的read操作，直接调用此函数。
	 * 
	 * @param gatt
	 *            对应GATT Server
	 * @param characteristic
	 *            准备读的characteristic
	 */
	/* package */void readCharacteristic(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
		// Each request runs as its own task on TaskExecutor.executor and blocks that thread until
		// a callback clears the flag or the wait times out.
		new GattRequestTask(new ReadCharacteristicTask(this, gatt, characteristic))
				.executeOnExecutor(TaskExecutor.executor);
	}
	/**
	 * write操作，子类如果需要调用系统的write操作，直接调用此函数。
	 * 
	 * @param gatt
	 *            对应GATT Server
	 * @param characteristic
	 *            准备的characteristic 
	 * @param value
	 *            write 值
	 */
	/* package */void writeCharacteristic(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
		new GattRequestTask(new WriteCharacteristicTask(this, gatt, characteristic,  value))
				.executeOnExecutor(TaskExecutor.executor);
	}

	/**
	 * writeCharacteristicNoResponse操作，子类如果需要调用系统的write操作，直接调用此函数。
	 * 
	 * @param gatt
	 *            对应GATT Server
	 * @param characteristic
	 *            准备写的characteristic
	 * @param value
	 *            写入的值
	 */
	/* package */void writeCharacteristicNoResponse(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
		new GattRequestTask(new WriteNoResponseTask(this, gatt, characteristic,  value))
				.executeOnExecutor(TaskExecutor.executor);
	}

	/**
	 * setNotify操作，子类如果需要调用系统的setNotify操作，直接调用此函数。
	 * 
	 * @param gatt
	 *            所使用的BluetoothGatt
	 * @param characteristic
	 *            所修改的characteristic
	 */
	/* package */void setNotify(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
		new GattRequestTask(new SetNotifyTask(this,gatt,characteristic))
				.executeOnExecutor(TaskExecutor.executor);
	}
	/**
	 * setIndicate操作，子类如果需要调用系统的setIndicate操作，直接调用此函数。
	 * 
	 * @param gatt
	 *            所使用的BluetoothGatt
	 * @param characteristic
	 *            所修改的characteristic
	 */
	/* package */void setIndicate(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
		new GattRequestTask(new SetIndicateTask(this,gatt,characteristic))
				.executeOnExecutor(TaskExecutor.executor);
	}
}
