/*
 * Couples one BLE temperature device to a local CTMProcess algorithm and to app-side callbacks.
 * createServiceHandler builds one service object per recognised service UUID and, for all but the
 * debug service, registers this class or a helper callback as its listener. A positive service
 * count then starts a chain: the cc step leads to the user-info service, and that service's done
 * callback starts the rest. Realtime and stored samples pass through the data recorder and the
 * algorithm, whose status codes decide whether enriched or error-marked TemperatureData reaches
 * the data callback. Device-information strings collect in one shared entity that is resent on
 * every update.
 */
package com.wellatec.blelib.temperature.callback;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;

import com.wellatec.blelib.constant.CommonConstant;
import com.wellatec.blelib.core.conn.advertisement.ConnectionRecord;
import com.wellatec.blelib.core.device.BLEDeviceDataCallback;
import com.wellatec.blelib.core.device.BaseRVMDevice;
import com.wellatec.blelib.core.device.GattEventHandler;
import com.wellatec.blelib.core.model.DeviceInfoEntity;
import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.temperature.listener.DataListener;
import com.wellatec.blelib.temperature.listener.TemperatureListener;
import com.wellatec.blelib.temperature.model.TemperatureData;
import com.wellatec.blelib.temperature.service.ChronicleDataService;
import com.wellatec.blelib.temperature.service.ConnectParameterService;
import com.wellatec.blelib.temperature.service.DebugService;
import com.wellatec.blelib.temperature.service.DeviceInfoService;
import com.wellatec.blelib.temperature.service.FirmwareDownloadService;
import com.wellatec.blelib.temperature.service.GattService;
import com.wellatec.blelib.temperature.service.ThermometerService;
import com.wellatec.blelib.temperature.service.UserInfoService;
import com.wellatec.blelib.util.BleUtils;
import com.wellatec.blelib.util.TemperatureDataPacker;
import com.wellatec.ctm.CTMProcess;
import com.wellatec.ctm.DataInfoEntity;
import com.wellatec.ctm.LongObj;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class RvmTemperatureDevice extends BaseRVMDevice implements TemperatureDeviceCallback,
							TemperatureEventListener,TemperatureCommandListener{
	private static final String TAG = "RVMTempDevice";
	/**
	 * Goes in the third TemperatureData slot, where a processed sample carries its wear score. It
	 * marks a reading the algorithm rejected or could not see because no algorithm exists, and the
	 * wear level and stage slots are then 0.
	 */
	private static final int ALG_ERROR_CODE = 101;

	/**
	 * Handed to UserInfoService in createServiceHandler; its onDone starts the remaining services.
	 */
	private DataListener userInfoCallback = new ServiceStartCallback(this);
	/**
	 * Serves twice: as the listener of ConnectParameterService, and as the fallback that
	 * startPendingTransfer calls directly when no cc service was discovered.
	 */
	private TemperatureListener ccCallback = new ParameterUpdateCallback(this);
	/**
	 * Package-private so ParameterUpdateCallback and ServiceStartCallback can start them. The ones
	 * createServiceHandler builds stay null until their service UUID is seen, and every place that
	 * uses them checks for null first.
	 */
	GattService thermometerService,deviceInfoService,calibrationService,debugService,userInfoService,storageService,
	firmwareService,ccService;

	private TemperatureDataPacker dataRecorder;
	private BluetoothGatt bluetoothGatt;
	/**
	 * Null until setDataCallback receives a non-null callback; each direct call on it checks for
	 * null, so those events are dropped until then.
	 */
	private ConnectionCallback dataCallback;
	private TemperatureStateCallback temperatureCallback;
	/**
	 * Created on the first device-information string and then shared by all five setters, so each
	 * onDeviceInfo call carries everything received so far.
	 */
	private DeviceInfoEntity deviceInfo;
	/**
	 * Written by onSyncTime and read by onStorageUploadSize to set the algorithm age; it stays 0
	 * until a sync arrives.
	 */
	private long birthTimeSeconds;
	private CTMProcess algorithm;
	/**
	 * Passed only to DebugService when that service is built.
	 */
	private byte[] debugKey;

	/**
	 * bluetoothGatt must be set and the algorithm created before initAlgorithm, which reads the device
	 * address and writes under ALG_PATH. Throws IllegalArgumentException if that directory can
	 * neither be found nor created.
	 */
	public RvmTemperatureDevice(BluetoothGatt paramBluetoothGatt, String scanSn, byte[] debugkey, int rvmModel) {
		super(paramBluetoothGatt, rvmModel);
		this.sn = scanSn;
		bluetoothGatt = paramBluetoothGatt;
		algorithm = new CTMProcess();
		boolean exist = ensureDirectory(CommonConstant.ALG_PATH);
		if (!exist) {
			throw new IllegalArgumentException("File parent path creation failed");
		}
		debugKey = debugkey;
		dataRecorder = new TemperatureDataPacker();
		initAlgorithm();
	}

	/**
	 * True when the path already exists or when mkdirs succeeds, which also creates missing
	 * parents; false only when the path is absent and creation fails.
	 */
	private boolean ensureDirectory(String directory) {
		File f = new File(directory);
		return f.exists() || f.mkdirs();
	}

	/**
	 * Initialises the algorithm with a per-device path under ALG_PATH: the device address with its
	 * colons removed, plus _cn, and the same name plus _cn_log for setEncLogPath. Failures are
	 * only logged, so the constructor still completes.
	 */
	private void initAlgorithm() {
		String mac = BleUtils.getDeviceAddress(bluetoothGatt.getDevice());
		String noColonMac = mac.replace(":", "");
		int initResult = algorithm.init(CommonConstant.ALG_PATH + noColonMac + "_cn");
		if (initResult != 0) {
			BleLog.o(TAG, "init, alg init failed, return value: " + initResult + ", mac: " + mac);
		}
		// This result is logged whatever its value, while the other two calls log only non-zero
		// returns.
		int modeResult = algorithm.setUsageMode(1);
		BleLog.o(TAG, "init, setUsageMode: " + modeResult);
		int setResult = algorithm.setEncLogPath(CommonConstant.ALG_PATH + noColonMac + "_cn_log");
		if (setResult != 0) {
			BleLog.o(TAG, "init, setEncLogPath return failed:\u3000" + setResult);
		}
	}


	/**
	 * First step of the startup chain. If a cc service exists it is started and reports to
	 * ccCallback; otherwise ccCallback.onDone runs at once, so the user-info step still happens.
	 */
	private void startPendingTransfer() {
		GattService localBleService = this.ccService;
		if (localBleService != null) {
			localBleService.startService();
		} else if (this.ccCallback != null) {
			this.ccCallback.onDone();
		}
	}


	/**
	 * For a recognised UUID it returns the cached service object, building it and wiring its
	 * listener only the first time, so repeated discovery reuses one instance. Any other UUID is
	 * logged and yields null.
	 */
	@Override
	public GattEventHandler createServiceHandler(BluetoothGattService service) {
		UUID serviceUuid = service.getUuid();
		if (serviceUuid.equals(TemperatureServiceUuids.thermometerServiceUuid)) {
			if (thermometerService == null) {
				thermometerService = new ThermometerService(bluetoothGatt);
				if (dataRecorder == null) {
					dataRecorder = new TemperatureDataPacker();
				}				
				((ThermometerService)thermometerService).setListener(this);
			}
			BleLog.o(TAG, "createBLEServiceObject, ThermometerService: "
					+ (thermometerService == null) + ", sn: " + sn);

			return thermometerService;
		}
		if (serviceUuid.equals(TemperatureServiceUuids.deviceInfoServiceUuid)) {
			if (deviceInfoService == null) {
				deviceInfoService = new DeviceInfoService(bluetoothGatt);
				((DeviceInfoService)deviceInfoService).setListener(this);
			}
			BleLog.o(TAG, "createBLEServiceObject, DeviceInfoService: "
					+ (deviceInfoService == null) + ", sn: " + sn);
			
			return deviceInfoService;
		}
		// DebugService is the only service here constructed with the debug key.
		if (serviceUuid.equals(TemperatureServiceUuids.debugServiceAltUuid)) {
			if (debugService == null) {
				debugService = new DebugService(bluetoothGatt, debugKey);
			}
			BleLog.o(TAG, "createBLEServiceObject, DebugService, sn: " + sn);
	
			return debugService;
		}
		if (serviceUuid.equals(TemperatureServiceUuids.storageServiceUuid)) {
			if (storageService == null) {
				storageService = new ChronicleDataService(bluetoothGatt);
				if (dataRecorder == null) {
					dataRecorder = new TemperatureDataPacker();
				}
				((ChronicleDataService)storageService).setListener(this);
			}
			BleLog.o(TAG, "createBLEServiceObject, StorageDataService: "
					+ (storageService == null) + ", sn: " + sn);

			return storageService;
		}
		if (serviceUuid.equals(TemperatureServiceUuids.firmwareServiceUuid)) {
			if (firmwareService == null) {
				firmwareService = new FirmwareDownloadService(bluetoothGatt);
				((FirmwareDownloadService)firmwareService)
						.setListeners(this,this);
			}
			BleLog.o(TAG, "createBLEServiceObject, FirmwareDownloadService: "
					+ (firmwareService == null) + ", sn: " + sn);

			return firmwareService;
		}
		// debugServiceUuid yields the UserInfoService. It receives this device plus
		// userInfoCallback, the link that later starts the remaining services.
		if (serviceUuid.equals(TemperatureServiceUuids.debugServiceUuid)) {
			if (userInfoService == null) {
				userInfoService = new UserInfoService(bluetoothGatt);
				((UserInfoService)userInfoService).setCallbacks(this, this.userInfoCallback);
			}
			BleLog.o(TAG, "createBLEServiceObject, UserInfoService: "
					+ (userInfoService == null) + ", sn: " + sn);
			return userInfoService;
		}
		if (serviceUuid.equals(TemperatureServiceUuids.ccServiceUuid)) {
			if (ccService == null) {
				ccService = new ConnectParameterService(bluetoothGatt);
				((ConnectParameterService)ccService).setListener(ccCallback);
			}
			BleLog.o(TAG,
					new StringBuilder("createBLEServiceObject,CCService: ")
							.append(ccService == null).append(", sn:")
							.append(sn).toString());
			return ccService;
		}
		BleLog.o(
				TAG,
				new StringBuilder("createBLEServiceObject,other service: ")
						.append(serviceUuid.toString()).append(", sn:")
						.append(sn).toString());
		return null;
	}

	/**
	 * Starts only the storage service, separately from the startup chain, which also starts it
	 * from ServiceStartCallback.
	 */
	@Override
	public void onServicesReady() {
		if (storageService != null) {
			((ChronicleDataService)storageService).startService();
		}
	}

	/**
	 * A count of zero or less starts nothing.
	 */
	@Override
	public void onServiceCountReady(int serviceCount) {
		if (serviceCount > 0) {
			BleLog.e(TAG, "onServicesDiscovered: Start service transfer data");
			startPendingTransfer();
		}
	}

	
	@Override
	public void onStorageUploadProgress(int currentUploadLength, int totalLength) {
		if (dataCallback != null ) {
			dataCallback.onStorageUploadProgress(sn, currentUploadLength, totalLength);
		}
	}
	/**
	 * dataRecorder gets the sample only when a data callback exists. Update status 0 with wear
	 * grade result 0 sends time, the algorithm's T1, wear score, wear level and T1 stage. A
	 * non-zero wear grade result sends nothing for this sample. A non-zero update status, or no
	 * algorithm, sends time, raw t1, ALG_ERROR_CODE, 0, 0; for example, status 2 with t1 = 3650
	 * sends (time, 3650, 101, 0, 0).
	 */
	@Override
	public void onRealtimeTemperature(int time, int t1, int t2) {
		if (dataCallback != null && dataRecorder != null) {
			dataRecorder.feedTemperature(sn, time, t1, t2, dataCallback);
		}
		if (algorithm != null) {
			int status = algorithm.update(time, t1, t2);
			if (status == 0) {
				DataInfoEntity stage = algorithm.query();
				int temperature = stage.getT1();
				// New out-holders for each sample; getWearStatusGrade fills them, and the (int)
				// casts keep only their low 32 bits.
				LongObj digitalWetScore = new LongObj();
				LongObj digitalWetLevel = new LongObj();

				int componentResult = algorithm.getWearStatusGrade(digitalWetScore, digitalWetLevel);
				if (componentResult == 0) {
					TemperatureData temperatureData = new TemperatureData(time,
							temperature, (int)digitalWetScore.value,(int) digitalWetLevel.value,
							stage.getT1Stage());
					BleLog.o(TAG,
							"onRealtimeTemperature, wear quality  ,input data, time: "
									+ time + ", t1: " + t1
									+ " ,t2: " + t2 + " ,wear score:\u3000"
									+ digitalWetScore.value
									+ " ,wear grade: " + digitalWetLevel.value
									+ " ,temperatureStatus: " + stage.getT1Stage());
					if (dataCallback != null) {
						dataCallback.onRealTemperature(sn, temperatureData);
					}					
				}
				else {
					BleLog.o(TAG, "onRealtimeTemperature,wear quality verify(alg) result error: " + componentResult);
				}			
			} else {
				TemperatureData improperTemperatureValue = new TemperatureData(time,
						t1, ALG_ERROR_CODE, 0, 0);
				if (dataCallback != null) {
					dataCallback.onRealTemperature(sn, improperTemperatureValue);
				}
				BleLog.o(TAG, "onRealtimeTemperature,temperature verify(alg) result error: " + status
						+ " ,input data, time: " + time + ", t1: " + t1 + " ,t2: " + t2);
			}
			// Runs after every sample that reached the algorithm, whatever its outcome; a failure
			// is only logged and the sample has already been delivered.
			if(algorithm.writeContext() !=0){				
				BleLog.o(TAG,"onRealtimeTemperature,Failed to save the algorithm on site");
			}
		} else {
			TemperatureData defaultTemperatureData = new TemperatureData(time, t1, ALG_ERROR_CODE, 0, 0);
			if (dataCallback != null) {
				dataCallback.onRealTemperature(sn, defaultTemperatureData);
			}
		}
	}
	/**
	 * Only stores the value; it takes effect the next time onStorageUploadSize sets the algorithm
	 * age.
	 */
	@Override
	public void onSyncTime(long ts) {
		birthTimeSeconds = ts;
	}

	@Override
	public void setTemperatureListener(TemperatureStateCallback temperatureCallback) {
		this.temperatureCallback = temperatureCallback;
	}

	/**
	 * All five device-information callbacks follow one pattern: create the shared entity on first
	 * use, set one field, then resend the whole entity.
	 */
	@Override
	public void onManufacturerName(String data) {
		if (deviceInfo == null) {
			deviceInfo = new DeviceInfoEntity();
		}
		deviceInfo.setManufacturerName(data);
		if (dataCallback != null) {
			dataCallback.onDeviceInfo(sn, deviceInfo);
		}
	}
	/**
	 * Each record takes the realtime branches, but the results are collected and delivered as one
	 * list at the end. A record whose wear grade fails is skipped by continue after it has already
	 * gone to dataRecorder and the algorithm, so three records with the second failing give a list
	 * of two, in input order. Null or empty input returns before any callback. The context is
	 * written once per batch rather than per record.
	 */
	@Override
	public void onStorageUploadData(List<ConnectionRecord> recordList) {
		if ((recordList == null) || (recordList.isEmpty())) {
			BleLog.e(TAG, "onStorageUploadData: params is null");
			return;
		}
		int calculationResult = 0;
		int t1 = 0;
		int t2 = 0;
		int time = 0;
		List<TemperatureData> parseList = new ArrayList();
		Iterator itr = recordList.iterator();
		while (itr.hasNext()) {
			ConnectionRecord entity = (ConnectionRecord) itr.next();
			time = entity.getTime();
			t1 = entity.getMainTemperature();
			t2 = entity.getAuxTemperature();
			if (dataRecorder != null) {
				dataRecorder.feedTemperature(sn, time, t1, t2, dataCallback);
			}
			TemperatureData temperatureData = null;
			if (algorithm != null) {
				calculationResult = algorithm.update(time, t1, t2);
				if (calculationResult == 0) {
					DataInfoEntity stage = algorithm.query();
					int temperatureStatus = stage.getT1();

					LongObj digitalWetScore = new LongObj();
					LongObj digitalWetLevel = new LongObj();

					int componentResult = algorithm.getWearStatusGrade(digitalWetScore, digitalWetLevel);
					if (componentResult == 0) {
						temperatureData = new TemperatureData(time,
								temperatureStatus, (int) digitalWetScore.value,
								(int) digitalWetLevel.value,stage.getT1Stage());
						BleLog.o(TAG,
								"onStorageUploadData, wear quality  ,input datas, time: "
										+ time
										+ ", t1: "
										+ t1
										+ " ,t2: "
										+ t2
										+ " ,wear score:\u3000"
										+ digitalWetScore.value
										+ " ,wear grade: "
										+ digitalWetLevel.value);
					} else {
						BleLog.o( TAG,
								"onStorageUploadData, wear quality verify(alg) result error: "
										+ componentResult);
						continue;
					}
				} else {
					BleLog.o(TAG,"onStorageUploadData, temperature verify(alg) result error: "
									+ calculationResult
									+ " ,input datas, time: " + time
									+ ", t1: " + t1 +" ,t2: " + t2);

					temperatureData = new TemperatureData(time, t1, ALG_ERROR_CODE,0, 0);
				}
			} else {
				temperatureData = new TemperatureData(time, t1, ALG_ERROR_CODE,0, 0);
			}
			parseList.add(temperatureData);
		}
		if (algorithm != null && algorithm.writeContext() != 0) {
			BleLog.o( TAG,"onStorageUploadData, Failed to save the algorithm on site");
		}
		if (dataCallback != null) {
			dataCallback.onStorageUploadData(sn, parseList);
		}
	}

	@Override
	public void onStorageUploadState(boolean isUploadDataCompleted, int humidity) {
		if(dataCallback!=null){
			dataCallback.onStorageUploadState(sn, isUploadDataCompleted,humidity);
		}
	}


	/**
	 * Raw notification bytes start a firmware download; they are ignored when no firmware service
	 * was discovered.
	 */
	@Override
	public void onNotifyData(byte[] data) {
		if (firmwareService != null) {
			((FirmwareDownloadService)firmwareService).beginDownload(data);
		}
	}

	/**
	 * writeContext runs before clean so the context is saved before the algorithm's resources are
	 * released; a failed save is only logged.
	 */
	@Override
	public void onDeviceReady() {
			if (algorithm != null) {
				if(algorithm.writeContext() !=0) {					
					BleLog.o(TAG,"onDisconnect, Failed to save the algorithm on site, sn-->>"+sn);
				}			
				algorithm.clean();//退出释放资源			
			}	
	}

	/**
	 * Forwards the upload size, then sets the age by integer division of birthTimeSeconds. For
	 * example, 172800 gives 2, 86399 gives 0, and no earlier onSyncTime gives 0.
	 */
	@Override
	public void onStorageUploadSize(int size) {
		if(dataCallback!=null){
			dataCallback.onStorageUploadSize(sn, size);
		}
		if (algorithm != null) {
			// seconds to whole days
			algorithm.setAge((int)(birthTimeSeconds / 86400L));
		}		
	}

	@Override
	public void onHardwareVersion(String data) {
		if (deviceInfo == null) {
			deviceInfo = new DeviceInfoEntity();
		}
		deviceInfo.setHardwareVersion(data);
		if (dataCallback != null) {
			dataCallback.onDeviceInfo(sn, deviceInfo);
		}
	}



	/**
	 * This and the other status and connection callbacks pass straight to temperatureCallback with
	 * sn added, and are dropped while no listener is set.
	 */
	@Override
	public void onTemperatureEvent(int evnet) {
		if(temperatureCallback != null){
		    temperatureCallback.onTemperatureEvent(sn, evnet);
		}
	}


	

	@Override
	public void onModelNumber(String modelNumber) {
		if (deviceInfo == null) {
			deviceInfo = new DeviceInfoEntity();
		}
		deviceInfo.setModelNumber(modelNumber);
		if (dataCallback != null) {
			dataCallback.onDeviceInfo(sn, deviceInfo);
		}
	}


	@Override
	public void onStorageUploadStarted() {
		if(dataCallback!=null){
			dataCallback.onStorageUploadStarted(sn);
		}
	}

	@Override
	public void onStorageUploadCompleted() {
		if(dataCallback!=null){
			dataCallback.onStorageUploadCompleted(sn);
		}
	}

	private void ignoreEvent(int time, int t1, int t2, TemperatureListener result) {
	}

	

	@Override
	public void onTemperatureStatus(int isSupporCC) {
		if(temperatureCallback != null){
			temperatureCallback.onTemperatureStatus(sn, isSupporCC);
		}
	}

	@Override
	public void onSerialNumber(String serialNumber) {
		if (deviceInfo == null) {
			deviceInfo = new DeviceInfoEntity();
		}
		deviceInfo.setSerialNumber(serialNumber);
		if (dataCallback != null) {
			dataCallback.onDeviceInfo(sn, deviceInfo);
		}
	}


	@Override
	public void onConnected() {
		if (temperatureCallback != null) {
			temperatureCallback.onConnected(sn);
		}
	}

	@Override
	public void onFirmwareVersion(String firmwareVersion) {
		if (deviceInfo == null) {
			deviceInfo = new DeviceInfoEntity();
		}
		deviceInfo.setFirmwareVersion(firmwareVersion);
		if (dataCallback != null) {
			dataCallback.onDeviceInfo(sn, deviceInfo);
		}
	}
	@Override
	public void onDisconnected() {
		if (temperatureCallback != null) {
			temperatureCallback.onDisconnected(sn);
		}
	}

	@Override
	public void onUserUuid(String userUuid) {
		if(dataCallback != null){
			dataCallback.onRetrieveUserUUID(sn, userUuid);
		}
	}

	@Override
	public void onReady() {
		if(temperatureCallback != null){
			temperatureCallback.onReady(sn);
		}
	}

	/**
	 * A null callback is ignored and keeps any earlier one. Otherwise the callback is wrapped in a
	 * new CallbackForwarder bound to this device, which replaces the previous forwarder.
	 */
	@Override
	public void setDataCallback(BLEDeviceDataCallback callback) {
		if (null == callback) {
			return;
		}
		dataCallback = new CallbackForwarder(this, callback);		
	}


	/**
	 * Calls sendAcknowledge on the storage service, and does nothing before that service is
	 * discovered.
	 */
	@Override
	public void startUploadStorageData() {
		if(storageService!=null){
			((ChronicleDataService)storageService).sendAcknowledge();
		}
	}

	/**
	 * Does nothing until createServiceHandler has built the user-info service.
	 */
	@Override
	public void writeUserUUID(String userUUID) {
		if(userInfoService!=null){
			((UserInfoService)userInfoService).writeUserUuid(userUUID);
		}
	}
}
