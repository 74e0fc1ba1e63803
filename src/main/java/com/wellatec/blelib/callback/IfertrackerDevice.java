/*
 * Per-connection device object that turns discovered GATT services into handlers, drives a fixed
 * start-up sequence across them, and passes every callback they raise to one DeviceDataListener
 * tagged with the device serial. createServiceHandler builds each known service once and caches it
 * in a package-visible field. onServiceCountReady then starts the parameter service, whose
 * ParamsListener starts the user-info service, whose UserInfoListener starts the rest. The class
 * also implements DeviceEventListener and DeviceStatusListener, so the services call back into it,
 * and it remaps those events onto DeviceDataListener methods. Device-info strings collect in one
 * shared entity, which is sent again in full after each field arrives.
 */
package com.wellatec.blelib.callback;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;
import android.os.Environment;

import com.wellatec.blelib.gatt.BaseGattService;
import com.wellatec.blelib.gatt.ChronicleDataService;
import com.wellatec.blelib.gatt.DebugService;
import com.wellatec.blelib.gatt.DeviceInfoService;
import com.wellatec.blelib.gatt.FirmwareDownloadService;
import com.wellatec.blelib.gatt.RvmCcService;
import com.wellatec.blelib.gatt.ThermometerService;
import com.wellatec.blelib.gatt.UserInfoService;
import com.wellatec.blelib.listener.OnDoneListener;
import com.wellatec.blelib.listener.OnReadyListener;
import com.wellatec.blelib.core.conn.advertisement.ConnectionRecord;
import com.wellatec.blelib.core.device.BLEDeviceDataCallback;
import com.wellatec.blelib.core.device.BaseRVMDevice;
import com.wellatec.blelib.core.device.GattEventHandler;
import com.wellatec.blelib.core.model.DeviceInfoPrivateEntity;
import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.temperature.callback.TemperatureServiceUuids;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class IfertrackerDevice extends BaseRVMDevice implements DeviceService, DeviceEventListener, DeviceStatusListener {

    private static final String TAG = "IfertrackerDevice";
    private static final boolean DEBUG = true;
    /**
     * These fields are package-visible so that ParamsListener and UserInfoListener can start the
     * services in sequence. Each one stays null until createServiceHandler sees the matching
     * service UUID.
     */
    BaseGattService ccService;
    BaseGattService deviceInfoService;
    BaseGattService thermometerService;
    BaseGattService userInfoService;
    BaseGattService storageService;
    BaseGattService debugService;
    BaseGattService firmwareService;
    BaseGattService spareService;
    /**
     * Created by whichever device-info callback arrives first and reused after that, so each
     * onDeviceInfo call carries every field received so far.
     */
    private DeviceInfoPrivateEntity deviceInfo;
    /**
     * Every service built in createServiceHandler gets this same connection object.
     */
    private BluetoothGatt bluetoothGatt;
    /**
     * Passed only to DebugService.
     */
    private byte[] key;
    /**
     * Evaluated once, when the class loads. The constructor makes sure this directory exists
     * before it will build a device.
     */
    private static String STORAGE_DIR = Environment.getExternalStorageDirectory()+File.separator+"bledata"+File.separator;
    private DeviceDataListener dataCallback;
    /**
     * Both listeners are created during field initialization, before the constructor body runs, so
     * they are non-null when createServiceHandler wires them into services.
     */
    private OnDoneListener userInfoListener = new UserInfoListener(this);
    private OnReadyListener paramsListener = new ParamsListener(this);

    public IfertrackerDevice(BluetoothGatt gatt, String sn, byte[] keyData, int outputFormat) {
        super(gatt, outputFormat);
        this.sn = sn;
        this.bluetoothGatt = gatt;
        // The directory check runs before the key is stored or setup runs. If the directory can't
        // be made, the constructor throws IllegalArgumentException and no device object is
        // created.
        boolean exist = ensureDirectory(STORAGE_DIR);
        if (!exist) {
            throw new IllegalArgumentException("文件父路径创建失败");
        }
        this.key = keyData;
        setup();
    }

    /**
     * Returns true when something already exists at the path. Otherwise it returns whether mkdirs
     * created the path along with any missing parents.
     */
    private boolean ensureDirectory(String dirPath) {
        File file = new File(dirPath);
        if (file.exists()) {
            return true;
        } else {
            boolean result = file.mkdirs();
            return result;
        }
    }

    private void setup() {

    }

    /**
     * 同步设备参数
     */
    private void syncSettings() {
        // First step of the start-up chain: starting the parameter service, which has
        // ParamsListener registered, begins the sequence. If the device lacks that service, the
        // listener's onEvent is called directly so the chain still reaches user info and the other
        // services.
        if (ccService != null) {
            ccService.start2();
        } else {
            if (paramsListener != null) {
                paramsListener.onEvent();
            }

        }
    }

    /**
     * The null check and reset mean a second call does nothing.
     */
    private void closeGatt() {
        if (bluetoothGatt != null) {
            BleLog.i(TAG, "close");
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
    }

    /**
     * Only asks the storage service for the device time. Nothing happens if the storage service
     * was not discovered.
     */
    @Override
    public void startUploadStorageData() {
        if (storageService != null) {
            ((ChronicleDataService) storageService).readDeviceTime();
        }
    }

    /**
     * Stops by asking the storage service to delete its stored data on the device. Nothing happens
     * before that service is discovered.
     */
    @Override
    public void stopStorageUpload() {
        if (storageService != null) {
            ((ChronicleDataService) storageService).deleteStoredData();
        }
    }

    /**
     * Maps a discovered service UUID to its handler, creating and wiring it the first time and
     * returning the cached instance on repeat calls. Unknown UUIDs are logged and null is
     * returned. The listeners registered here decide where each service's events land: most point
     * back at this object, the user-info service also gets UserInfoListener, and the parameter
     * service gets ParamsListener.
     */
    @Override
    public GattEventHandler createServiceHandler(BluetoothGattService service) {
        UUID uuid = service.getUuid();
        BaseGattService gattService = null;

        if (uuid.equals(TemperatureServiceUuids.thermometerServiceUuid)) {
            //体温服务
            if (thermometerService == null) {
                thermometerService = new ThermometerService(bluetoothGatt);
                ((ThermometerService) thermometerService).setListener(this);
                BleLog.i(TAG, "mThermometerService");
            }
            gattService = thermometerService;
        } else if (uuid.equals(TemperatureServiceUuids.deviceInfoServiceUuid)) {
            //设备信息服务
            if (deviceInfoService == null) {
                deviceInfoService = new DeviceInfoService(bluetoothGatt);
                ((DeviceInfoService) deviceInfoService).setCallback(this);
                BleLog.i(TAG, "mDeviceInfoService");
            }
            gattService = deviceInfoService;
        } else if (uuid.equals(TemperatureServiceUuids.debugServiceAltUuid)) {
            //调试服务
            if (debugService == null) {
                debugService = new DebugService(bluetoothGatt, key);
                BleLog.i(TAG, "mDebugService");
            }
            gattService = debugService;
        } else if (uuid.equals(TemperatureServiceUuids.storageServiceUuid)) {
            //存储服务
            if (storageService == null) {
                storageService = new ChronicleDataService(bluetoothGatt);
                ((ChronicleDataService) storageService).setCallback(this);
                BleLog.i(TAG, "mStorageDataService");
            }
            gattService = storageService;
        } else if (uuid.equals(TemperatureServiceUuids.firmwareServiceUuid)) {
            //固件服务
            if (firmwareService == null) {
                // This object fills both callback slots of the firmware service.
                firmwareService = new FirmwareDownloadService(bluetoothGatt);
                ((FirmwareDownloadService) firmwareService).setCallbacks(this, this);
                BleLog.i(TAG, "mFirmwareDownloadService");
            }
            gattService = firmwareService;
        } else if (uuid.equals(TemperatureServiceUuids.debugServiceUuid)) {
            //用户信息服务
            if (userInfoService == null) {
                // This branch is chosen by the constant named debugServiceUuid, while the
                // DebugService branch above uses debugServiceAltUuid.
                userInfoService = new UserInfoService(bluetoothGatt);
                ((UserInfoService) userInfoService).setListener(this);
                ((UserInfoService) userInfoService).setCallback(userInfoListener);
                BleLog.i(TAG, "mUserInfoService");
            }
            gattService = userInfoService;
        } else if (uuid.equals(TemperatureServiceUuids.ccServiceUuid)) {
            //参数服务
            if (ccService == null) {
                ccService = new RvmCcService(bluetoothGatt);
                ((RvmCcService) ccService).setListener(paramsListener);
                BleLog.i(TAG, "mCCService");
            }
            gattService = ccService;
        } else {
            BleLog.o(TAG, "onServicesDiscovered" + "-->>other service-->>" + uuid.toString() + ", sn-->>" + sn);
        }
        return gattService;

    }

    @Override
    public void onServiceCountReady(int size) {
        // The start-up chain begins only when the reported count is positive. A count of zero is
        // just logged.
        if (size > 0) {
            BleLog.e(TAG, "onServicesDiscovered: 启动服务传输数据");
            syncSettings();
        } else {
            BleLog.d(TAG, "onFoundAllService: size==0");
        }

    }

    @Override
    public void onDeviceReady() {

    }

    @Override
    public void onSensorValue(int type, int val) {
        // Argument order is kept as it is: type fills onIntPair's state slot and val fills its
        // mode slot.
        if (dataCallback != null) {
            dataCallback.onIntPair(sn, type, val);
        }
    }

    @Override
    public void onSensorValues(int time, int temperature1, int temperature2) {
        if (dataCallback != null) {
            dataCallback.onIntTriple(sn, time, temperature1, temperature2);
        }
    }

    @Override
    public void onRawSensorData(int type, byte[] packet) {
        if (dataCallback != null) {
            dataCallback.onRawData(sn, type, packet);
        }
    }

    @Override
    public void onSyncTime(long timestampSeconds) {

    }

    @Override
    public void onProgress(int percent) {
        // The percentage travels through onIntValue, the single-int data callback.
        if (dataCallback != null) {
            dataCallback.onIntValue(sn, percent);
        }
    }

    @Override
    public void onCountValue(int type, int count) {
        if (dataCallback != null) {
            dataCallback.onDataCount(sn, type, count);
        }
    }

    /**
     * Every relay method checks this field for null, so events that arrive before a listener is
     * set are dropped.
     */
    public void setDataCallback2(DeviceDataListener callback) {
        this.dataCallback = callback;
    }

    @Override
    public void onManufacturer(String manufacturer) { // 设备厂商
        // Each device-info callback sets one field and then sends the whole entity. For example,
        // the listener first sees only the manufacturer, then the manufacturer plus the model once
        // onModelInfo runs.
        if (deviceInfo == null) {
            deviceInfo = new DeviceInfoPrivateEntity();
        }
        deviceInfo.setManufacturerName(manufacturer);
        if (dataCallback != null) {
            dataCallback.onDeviceInfo(sn, deviceInfo);
        }
    }

    @Override
    public void onRecords(List<ConnectionRecord> records) {
        if (dataCallback != null) {
            dataCallback.onRecordList(sn, records);
        }
    }

    @Override
    public void onStorageData(byte[] storedData) { // 下载固件
        // Hands the bytes to the firmware service to start a firmware download. They are ignored
        // until that service exists.
        if (firmwareService != null) {
            ((FirmwareDownloadService) firmwareService).beginDownloadFirmware(storedData);
        }
    }

    @Override
    public void onHardwareInfo(String hardwareInfo) {
        if (deviceInfo == null) {
            deviceInfo = new DeviceInfoPrivateEntity();
        }
        deviceInfo.setHardwareVersion(hardwareInfo);
        if (dataCallback != null) {
            dataCallback.onDeviceInfo(sn, deviceInfo);
        }
    }

    @Override
    public void onModelInfo(String modelInfo) {
        if (deviceInfo == null) {
            deviceInfo = new DeviceInfoPrivateEntity();
        }
        deviceInfo.setModelNumber(modelInfo);
        if (dataCallback != null) {
            dataCallback.onDeviceInfo(sn, deviceInfo);
        }
    }

    @Override
    public void onSerialInfo(String serialInfo) {
        if (deviceInfo == null) {
            deviceInfo = new DeviceInfoPrivateEntity();
        }
        deviceInfo.setSerialNumber(serialInfo);
        if (dataCallback != null) {
            dataCallback.onDeviceInfo(sn, deviceInfo);
        }
    }

    @Override
    public void onFirmwareInfo(String firmwareInfo) {
        if (deviceInfo == null) {
            deviceInfo = new DeviceInfoPrivateEntity();
        }
        deviceInfo.setFirmwareVersion(firmwareInfo);
        if (dataCallback != null) {
            dataCallback.onDeviceInfo(sn, deviceInfo);
        }
    }

    @Override
    public void onDeviceStatus(String status) {
        if (deviceInfo == null) {
            deviceInfo = new DeviceInfoPrivateEntity();
        }
        // The status string is stored in the entity's software-version field.
        deviceInfo.setSoftwareVersion(status);
        if (dataCallback != null) {
            dataCallback.onDeviceInfo(sn, deviceInfo);
        }
    }

    @Override
    public void writeUserUUID(String uuid) { // 用户uuid
        // Does nothing until the user-info service has been discovered.
        if (userInfoService != null) {
            ((UserInfoService) userInfoService).writeUserUuid(uuid);
        }
    }

    @Override
    public void onUserUuid(String uuid) {
        BleLog.d(TAG, "onRetrieveUserUUID: uuid--> " + uuid);
        if (dataCallback != null) {
            dataCallback.onStringValue(sn, uuid);
            BleLog.d(TAG, "onRetrieveUserUUID: mDataService is not null");
        } else {
            BleLog.d(TAG, "onRetrieveUserUUID: mDataService is null");
        }
    }

    @Override
    public void onError(int errorCode) {
        // Status and lifecycle events reach the listener through these DeviceDataListener methods:
        // an error goes to onBatteryLevel, upload done to onConnected, update done to
        // onDisconnected, reset to onFirmwareVersion, finished to onManufacturerName, and started
        // to onHardwareVersion.
        if (dataCallback != null) {
            dataCallback.onBatteryLevel(sn, errorCode);
        }

    }

    @Override
    public void onUploadDone() {
        if (dataCallback != null) {
            dataCallback.onConnected(sn);
        }
    }

    @Override
    public void onUpdateDone() {
        if (dataCallback != null) {
            dataCallback.onDisconnected(sn);
        }
    }

    @Override
    public void onReset() {
        if (dataCallback != null) {
            dataCallback.onFirmwareVersion(sn);
        }
    }

    @Override
    public void onFinished() {
        if (dataCallback != null) {
            dataCallback.onManufacturerName(sn);
        }
    }

    @Override
    public void onStarted() {
        if (dataCallback != null) {
            dataCallback.onHardwareVersion(sn);
        }

    }

    @Override
    public void setDataCallback(BLEDeviceDataCallback callback) {

    }
}
