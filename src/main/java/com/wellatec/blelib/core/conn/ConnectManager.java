package com.wellatec.blelib.core.conn;

import android.annotation.SuppressLint;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.wellatec.blelib.callback.IfertrackerDevice;
import com.wellatec.blelib.core.conn.advertisement.ConnectionRecord;
import com.wellatec.blelib.core.conn.advertisement.LeScanResult;
import com.wellatec.blelib.core.conn.delegate.ConnectCallbackWrapper;
import com.wellatec.blelib.core.conn.delegate.ConnectDelegate;
import com.wellatec.blelib.core.conn.delegate.DefaultConnectDelegate;
import com.wellatec.blelib.core.conn.delegate.ExtendedConnectCallback;
import com.wellatec.blelib.core.device.BaseRVMDevice;
import com.wellatec.blelib.core.device.IRVMBLEDevice;
import com.wellatec.blelib.core.model.ScanDeviceDetailEntity;
import com.wellatec.blelib.core.model.ScanDeviceEntity;
import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.temperature.callback.RvmTemperatureDevice;
import com.wellatec.blelib.temperature.device.TempSerialDevice;
import com.wellatec.blelib.util.BleUtils;
import com.wellatec.blelib.util.DeviceIdUtil;
import com.wellatec.blelib.util.HexUtils;
import com.wellatec.blelib.util.UniqueIdUtils;
import com.wellatec.serial_lib.serial.ComponentManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 蓝牙核心处理类
 */
public class ConnectManager implements IConnectManager {

    private static final int STATE_IDLE = 0;
    private static final int STATE_ACTIVE = 1;

    /**
     * Type of devices the program works with:
     * 1 temperature devices, 2 devices of type 703
     */
    static  int appType;
    /**
     * Device type by device id
     */
    private Map<String, Integer> deviceTypes;
    /**
     * Saving scanned device mapping
     */
    Map<String, BluetoothDevice> scannedDevices;
    /**
     * Scanned device entities by sn
     */
    Map<String, ScanDeviceEntity> scanEntities;

    /**
     * GATT connection collection
     */
    Map<String, BluetoothGatt> connectingGatts;

    /**
     * Ids of devices being connected
     */
    List<String> connectingSns;

    /**
     * Connected devices by device id
     */
    Map<String, BaseRVMDevice> connectedDevices;

    /**
     * The application layer result notification interface, used to report scanning,
     * connecting and disconnecting of devices
     */
    ExtendedConnectCallback connectCallback;

    /**
     * API level in Android 5.0 or later uses
     */
    private ScanCallbackHandler scanCallback;

    /**
     * Advertisement version by device id, 9 marks the firmware upgrade (DFU) mode
     */
    private Map<String, Integer> upgradeModes;

    int state = 0;

    /**
     * LE scan callback
     */
    BluetoothAdapter.LeScanCallback leScanCallback = new LeScanCallbackHandler(this);

    /**
     * GATT communication event callback
     */
    BluetoothGattCallback gattCallback = new GattCallbackHandler(this);

    /**
     * Reconnection list, which identifies the need for automatic connection
     */
    private ArrayList<String> reconnectSns;

    /**
     * Expose globally methods for processing connection behavior
     */
    final ConnectDelegate reconnectPolicy;

    /**
     * Processes the temperature data in advertising packets
     */
    private AdvCtmProcessManager temperatureParser;

    /**
     * ConnectManager single instance
     */
    private static volatile IConnectManager sInstance;

    /**
     * Bluetooth adapter
     */
    BluetoothAdapter bluetoothAdapter;

    /**
     * Context object for global
     */
    @SuppressLint("StaticFieldLeak")
    static Context appContext;

    /**
     * Connection management is executed in this single thread executor
     */
    ExecutorService executor;


    private static final String LOG_TAG = "ConnectManager->";
    private static final String PREFS_NAME = "do_atomic_connection";
    private static final String KEY_STATUS_PREFIX = "Status_";
    private static final String KEY_STATUS_SIZE = "Status_size";




    /**
     * Private so that getInstance is the only way in. initialize must run first, because
     * UniqueIdUtils and the reconnect list both read appContext here.
     */
    private ConnectManager() {
        reconnectPolicy = new DefaultConnectDelegate();
        // appType is static and set by the delegate, so the last instance built decides the
        // filtering for every caller.
        appType=reconnectPolicy.getConnectMode();
        executor = Executors.newSingleThreadExecutor();
        UniqueIdUtils.initialize(appContext);
        temperatureParser = new AdvCtmProcessManager();
        // The LE scanner callback exists only from API 21 on; startLeScan and stopLeScan pass it
        // as it stands.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            scanCallback = new ScanCallbackHandler(this);
        }
        // Stays null where the device has no Bluetooth adapter; this is only logged here.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            logMessage("Failed to get Adapter");
        }
        reconnectSns = new ArrayList<>();
        // Loads the persisted reconnect list before the other collections are created; it uses its
        // own list.
        loadReconnectList(appContext, reconnectSns);
        initCollections();
    }

    /**
     * Create an object for the connected device based on the Bluetooth type
     *
     * @param deviceId connected deviceid
     * @param gatt     GATT service
     * @return BaseRMDevices
     */
    private BaseRVMDevice createDevice(String deviceId, BluetoothGatt gatt) {
        // The type comes from the latest advertisement seen for this id, so an id that was never
        // scanned creates no device and returns null.
        if (!deviceTypes.containsKey(deviceId)) {
            logMessage("createDevice: DeviceID is not included in the device type set scanDevicesType,return");
            return null;
        }
        BaseRVMDevice device = null;
        int deviceType = deviceTypes.get(deviceId);
        logMessage("createDevice: deviceType: " + deviceType + ",sn: " + DeviceIdUtil.getDeviceSn(appContext, deviceId) + ",appType: "+appType);
        String sn = DeviceIdUtil.getDeviceSn(appContext, deviceId);
        byte[] uniqueId = UniqueIdUtils.getUniqueId();



        // Types 4 and 7 share TempSerialDevice and take the DFU flag from advertisement version 9.
        // Type 119 depends on appType, and any other appType leaves the device null.
        switch (deviceType) {
            case 4: // 801
                Integer upgradeMode = upgradeModes.get(deviceId);
                boolean isDFU = upgradeMode != null
                        && upgradeMode == 9;
                logMessage("createDevice801: isDFU: " + isDFU + ",sn: " + sn);
                device = new TempSerialDevice(gatt, sn, isDFU,
                        4);
                break;
            case 2: // 703
                logMessage("createDevice703,sn: " + sn);
                device = new IfertrackerDevice(gatt, sn, uniqueId,
                        2);
                break;
            case 1: // 701

                device = new RvmTemperatureDevice(gatt, sn, uniqueId,
                        1);
                break;
            case 7: // 705
                upgradeMode = upgradeModes.get(deviceId);
                isDFU = upgradeMode != null
                        && upgradeMode == 9;
                logMessage("createDevice705: isDFU705: " + isDFU + ",sn: " + sn);
                device = new TempSerialDevice(gatt, sn, isDFU,
                        7);
                break;
            case 119: // ADV2

                BleLog.d(LOG_TAG,"createDevice_ADV2,AppType: " +appType);
                if(appType==2){
                    device = new IfertrackerDevice(gatt, sn, uniqueId,
                            2);

                }else if(appType==1){
                    device = new RvmTemperatureDevice(gatt, sn, uniqueId,
                            1);
                }
                break;

            default:
                logMessage("createDevice: No deviceType is : " + deviceType);
                break;
        }
        return device;
    }

    /**
     * Callback connection error
     *
     * @param error error code
     * @param id    device id that failed to connect
     */
    void notifyConnectError(int error, String id) {
        if (connectCallback != null)
            connectCallback.onConnectErrorDevice(id, error);
    }

    /**
     * Scan result filtering
     *
     * @param device     Bluetooth object
     * @param sn         device sn
     * @param deviceId   device id
     * @param deviceType device type
     * @param advVersion advertisement version
     * @param scannedDevice scanned device entity
     */
    private void filterScanResult(BluetoothDevice device, String sn,
                                  String deviceId, int deviceType, int advVersion, ScanDeviceEntity scannedDevice) {

        BleLog.d(LOG_TAG,"onScanResult1: sn: " + sn + ",deviceType: " + deviceType + ",advVersion: " + advVersion+",mAppType: " +appType);

        // appType 1 accepts types 1, 4 and 7; appType 2 accepts only type 2. Both also accept
        // advertisement version 2, and any other appType reports nothing.
        if(appType==1){

            // 701, 801, 705 or advertisement version 2
            if (deviceType == 1
                    || deviceType == 4
                    || deviceType == 7
                    || advVersion == 2
                    ) {

                addScannedDevice(device, sn, deviceId, scannedDevice);
            }

        }else if(appType==2)
        {
            // 703 or advertisement version 2
            if (deviceType == 2 || advVersion == 2) {
                addScannedDevice(device, sn, deviceId, scannedDevice);

            }

        }

    }

    /**
     * Callback scan results
     *
     * @param device   Bluetooth object
     * @param sn       sn device number
     * @param deviceId device id
     * @param scannedDevice scanned device entity
     */
    private void addScannedDevice(BluetoothDevice device, String sn, String deviceId,
                                  ScanDeviceEntity scannedDevice) {
        // Nothing is stored without a listener, so getConnectedDevice cannot find the device
        // later. scannedDevices is keyed by device id, scanEntities by sn.
        if (connectCallback != null) {


            scannedDevices.put(deviceId, device);
            scanEntities.put(sn, scannedDevice);
            connectCallback.onScanDevice(scannedDevice);
            logMessage("New device scanned,sn: "
                    + scannedDevice.getDeviceSN());
        }
    }

    /**
     * Connection success callback
     *
     * @param gatt     GATT service
     * @param deviceId device id
     */
    void onDeviceConnected(BluetoothGatt gatt, String deviceId) {
        scannedDevices.remove(deviceId);
        BaseRVMDevice device = createDevice(deviceId, gatt);
        if (device != null) {
            connectedDevices.put(deviceId, device);
            String sn = DeviceIdUtil.getDeviceSn(appContext, deviceId);
            // Adds the sn once and persists it, which makes the device eligible for auto-reconnect
            // and for advertised temperature data.
            if (!reconnectSns.contains(sn)) {
                reconnectSns.add(sn);
                saveReconnectList(appContext, reconnectSns);
            }
            if (connectCallback != null)
                connectCallback.onConnectedDevice(device);
        } else {
            logMessage("deviceConnectSuccess: No device of the specified type was created");
        }
    }

    /**
     * Get the device list that needs to be reconnected, if it is empty, it means there is no need to reconnect
     *
     * @param context           Context
     * @param reconnectSnArrays Storage references
     */
    private void loadReconnectList(Context context, ArrayList<String> reconnectSnArrays) {
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        reconnectSnArrays.clear();
        // The keys Status_size and Status_0 … Status_{size-1} are read; a missing index adds null.
        int size = sp.getInt(KEY_STATUS_SIZE, 0);
        for (int i = 0; i < size; i++) {
            String statusKey = sp.getString(KEY_STATUS_PREFIX + i, null);
            reconnectSnArrays.add(statusKey);
        }
    }

    /**
     * Processing Bluetooth advertising
     *
     * @param leScanResult scan result
     */
    void handleAdvConnectPack(LeScanResult leScanResult) {
        if (leScanResult == null) {
            logMessage("handleADVConnectPack: advInfo is null");
            return;
        }
        String sn = leScanResult.getSerialNum();
        if (TextUtils.isEmpty(sn))
            return;
        BluetoothDevice device = leScanResult.getDevice();
        String deviceId = BleUtils.getDeviceAddress(device);


        int deviceType = leScanResult.getDeviceType();
        int advVersion = leScanResult.getAdvVersion();
        // Both maps are overwritten on every advertisement and are read later by createDevice, so
        // they must be filled before any connect.
        upgradeModes.put(deviceId, advVersion);
        ScanDeviceDetailEntity scannedDevice = toDeviceModel(leScanResult);
        deviceTypes.put(deviceId, deviceType);
        filterScanResult(device, sn, deviceId, deviceType, advVersion, scannedDevice);

        autoConnect(leScanResult, scannedDevice);
    }

    /**
     * Automatic connection
     *
     * @param leScanResult scan result
     * @param device       Custom device object
     */
    private void autoConnect(LeScanResult leScanResult,
                             ScanDeviceDetailEntity device) {
        String id = leScanResult.getMacNum();
        String sn = leScanResult.getSerialNum();
        // Stores the sn-to-id mapping on every advertisement; disconnectAndForget and DeviceIdUtil
        // lookups depend on it.
        DeviceIdUtil.saveDeviceMapping(appContext, sn,
                id);
        byte[] uniqueIDBytes = leScanResult.getIdentifyConnect();
        int advVersion = leScanResult.getAdvVersion();
        int rssi = leScanResult.getRssi();



        boolean uniqueIdMatched = isUniqueIdMatch(advVersion, uniqueIDBytes);
        boolean inReconnectList = reconnectSns.contains(sn);

        boolean reConnect = reconnectPolicy.isAutoConnect();
        logMessage("autoConnect: deviceType: " + leScanResult.getDeviceType() + ", sn: "
                + sn + ",Broadcast package version: " + advVersion+",appType: " +appType);
        logMessage("onScanDevice: Automatically connect after scanning: sn: "
                + sn + ", flag1: " + reConnect + ", flag2: " + uniqueIdMatched
                + ", flag3: " + inReconnectList + ", rssi:" + rssi);
        // For example, with a threshold of -80, an rssi of -75 passes and -85 fails.
        boolean withinDistance = rssi >= reconnectPolicy.getRssiThreshold();
        // advertisement version 9: firmware upgrade mode
        if (advVersion == 9) {
            BleLog.d(LOG_TAG,"autoConnect: Currently in firmware upgrade duf mode, do not judge signal strength, direct connection");
            withinDistance = true;
        }
        // All four conditions must hold: the policy allows auto-connect, the unique id matches,
        // the sn is on the reconnect list and the device is close enough. Otherwise the entity is
        // marked disabled.
        if (reConnect && uniqueIdMatched && inReconnectList && withinDistance) {
            device.setEnabled(true);
            boolean connected = connectDevice(sn);
            logMessage("Automatically reconnect status in Bluetooth library: sn: "
                    + sn + " ,connection succeeded:" + connected);
        } else {
            device.setEnabled(false);
        }
    }



    /**
     * connection disconnect
     *
     * @param deviceId device id
     * @param sn       device sn
     */
    void handleDisconnect(String deviceId, String sn) {
        // Only devices already in connectedDevices are reported, so a drop during connecting
        // produces no onDisconnectedDevice.
        BaseRVMDevice device = connectedDevices.get(deviceId);
        if (device != null) {
            device.onDeviceReady();
            logMessage("onConnectionStateChange: Disconnect, sn:"
                    + sn);
            connectedDevices.remove(deviceId);
            if (connectCallback != null)
                connectCallback.onDisconnectedDevice(sn);

        }
    }

    /**
     * Compare if it is consistent with the unique identity that was last connected
     *
     * @param deviceVersion    Device Broadcast Version
     * @param receivedUniqueId Broadcasts from broadcast packets
     * @return true equally false means inconsistency
     */
    private boolean isUniqueIdMatch(int deviceVersion, byte[] receivedUniqueId) {
        // A packet without a unique id never matches, so it never auto-connects.
        if (receivedUniqueId == null) {
            logMessage("The reconnection ID obtained in the broadcast packet is null");
            return false;
        }
        byte[] cachedUniqueId = UniqueIdUtils.getUniqueIdPart(deviceVersion);
        BleLog.d(LOG_TAG,"isUniqueIDEqual: uniqueID: " + HexUtils.toHex(cachedUniqueId)
                + ",receivedUniqueID: " + HexUtils.toHex(receivedUniqueId)
                + ",ver: " + deviceVersion);

        // Only the tail of the cached id for this advertisement version is compared.
        return isTailEqual(receivedUniqueId, cachedUniqueId);
    }

    /**
     * Reflect strategy to clear Cache
     * <p>
     * Calls the hidden refresh method of BluetoothGatt, which empties the cache of the device's services
     *
     * @param gatt GATT service
     * @return true or false
     */

    private boolean refreshDeviceCache(BluetoothGatt gatt) {
        boolean refreshed = false;
        try {
            // refresh is a hidden BluetoothGatt method, so it is reached by reflection; any
            // failure is logged and gives false.
            Method localMethod = gatt.getClass().getMethod("refresh", new Class[0]);

            if (localMethod != null) {
                refreshed = (Boolean) localMethod.invoke(gatt, new Object[0]);
            }
        } catch (Exception localException) {
            localException.printStackTrace();
            BleLog.e(LOG_TAG,"refreshDeviceCache:An Exception occured while refreshing device, "+localException.getMessage());
        }
        return refreshed;
    }

    /**
     * Disconnect the device by its device id, or cancel a connection in progress
     *
     * @param deviceId device id
     * @return true if a connected or connecting device was found
     */
    private boolean disconnectByDeviceId(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            logMessage("disconnectDeviceWithDeviceID: Parameter error");
            return false;
        }
        String sn = DeviceIdUtil.getDeviceSn(appContext, deviceId);
        // A connected device is only asked to disconnect; its entry is removed later by
        // handleDisconnect. A pending connection is dropped from the maps right away.
        if (connectedDevices.containsKey(deviceId)) {
            connectedDevices.get(deviceId).getGatt().disconnect();
            logMessage("disconnectDeviceWithDeviceID: Perform disconnected connected device sn: " + sn);
        } else {
            if (!connectingGatts.containsKey(deviceId)) {
                return false;
            }
            connectingGatts.get(deviceId).disconnect();
            connectingGatts.remove(deviceId);
            connectingSns.remove(deviceId);
            logMessage("disconnectDeviceWithDeviceID: Cancel the connecting device sn: " + sn);
        }
        return true;
    }

    /**
     * Whether to disconnect the device and whether to retain the record
     *
     * @param sn       device sn
     * @param isRemove Whether to remove the record
     * @return true or false
     */
    boolean disconnectAndForget(String sn, boolean isRemove) {
        BleLog.e(LOG_TAG,"disconnectDevice: "+sn+" ,isRemoveMac: "+isRemove);
        if (TextUtils.isEmpty(sn)) {
            logMessage("disconnectDevice: sn is null");
            return false;
        }
        // Removing the sn from the persisted list stops later auto-reconnects. The disconnect
        // still runs when the sn is absent.
        if (isRemove) {
            if (reconnectSns.contains(sn)) {
                reconnectSns.remove(sn);
                saveReconnectList(appContext, reconnectSns);
                logMessage("disconnectDevice: Removed from mReconnectAddressSet,sn:"
                        + sn);
            } else {
                logMessage("disconnectDevice: Removed from mReconnectAddressSet, but not exist, sn:"
                        + sn);
            }
        }
        // The id comes from the mapping saved in autoConnect; an empty id makes
        // disconnectByDeviceId return false.
        String id = DeviceIdUtil.getDeviceId(appContext, sn);
        return disconnectByDeviceId(id);
    }

    /**
     * True when the whole first array equals the end of the second one. For example, {3,4} against
     * {1,2,3,4} gives true, while a first array longer than the second gives false. All bytes are
     * compared, with no early exit.
     */
    private boolean isTailEqual(byte[] deviceId1, byte[] deviceId2) {
        int len1 = deviceId1.length;
        int len2 = deviceId2.length;
        if (len1 > len2) {
            return false;
        }
        boolean equal = true;
        for (int i = 0; i < len1; i++) {
            if (deviceId1[len1 - 1 - i] != deviceId2[len2 - 1 - i]) {
                equal = false;
            }
        }
        return equal;
    }

    /**
     * Get custom device objects
     *
     * @param leScanResult LeScanResult
     * @return ScanDeviceEntity
     */
    private ScanDeviceDetailEntity toDeviceModel(LeScanResult leScanResult) {
        ScanDeviceDetailEntity device = new ScanDeviceDetailEntity();
        // The id and the mac are both set to the device address.
        device.setDeviceId(BleUtils.getDeviceAddress(
                leScanResult.getDevice()));
        device.setDeviceMac(BleUtils.getDeviceAddress(
                leScanResult.getDevice()));
        device.setDeviceSn(leScanResult.getSerialNum());
        device.setDeviceType(leScanResult.getDeviceType());
        device.setOemId(leScanResult.getOemId());
        device.setRssi(leScanResult.getRssi());
        return device;
    }

    /**
     * Clear device cache and close GATT connection
     *
     * @param gatt GATT
     */
    void closeGatt(BluetoothGatt gatt) {
        refreshDeviceCache(gatt);
        gatt.close();
    }

    /**
     * Cache reconnected devices
     *
     * @param context           Context
     * @param reconnectSnArrays List of reconnected devices
     */
    private void saveReconnectList(Context context, ArrayList<String> reconnectSnArrays) {
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Size bounds the read in loadReconnectList, so any leftover higher indices from a longer
        // earlier list are ignored.
        editor.putInt(KEY_STATUS_SIZE, reconnectSnArrays.size());
        for (int i = 0; i < reconnectSnArrays.size(); i++) {
            editor.remove(KEY_STATUS_PREFIX + i);
            editor.putString(KEY_STATUS_PREFIX + i, reconnectSnArrays.get(i));
        }
        editor.apply();
    }

    /**
     * log main output
     *
     * @param message message information
     */
    void logMessage(String message) {
        if (TextUtils.isEmpty(message))
            return;
        BleLog.o(LOG_TAG, message);
    }

    /**
     * Initialize collection
     */
    private void initCollections() {
        deviceTypes = new HashMap<>();
        scannedDevices = new HashMap<>();
        scanEntities = new HashMap<>();
        connectedDevices = new HashMap<>();
        connectingGatts = new HashMap<>();
        connectingSns = new ArrayList<>();
        upgradeModes = new HashMap<>();
    }

    /**
     * Process only temperature broadcast packets
     *
     * @param leScanResult LeScanResult
     */
    final void handleAdvDataPack(LeScanResult leScanResult) {
        int advVersion = leScanResult.getAdvVersion();
        // Only advertisement versions 7, 8, 18 and 20 go to the temperature parser; all others are
        // skipped here.
        if (advVersion != 7
                && advVersion != 8
                && advVersion != 18
                && advVersion != 20) {
            return;
        }
        String sn = leScanResult.getSerialNum();
        if (TextUtils.isEmpty(sn)) {
            logMessage("handleAdvDataPack--> sn: " + sn+ "sn is null, return");
            return;
        }
        // Advertised temperatures are processed only for devices on the reconnect list whose
        // unique id matches.
        if (!reconnectSns.contains(sn)) {
            logMessage(sn+"Not on the white list, without processing broadcast temperature data, return");
            return;
        }
        byte[] uniqueIDBytes = leScanResult.getIdentifyConnect();

        boolean uniqueIdMatched = isUniqueIdMatch(
                leScanResult.getAdvVersion(), uniqueIDBytes);
        if (uniqueIdMatched) {
            List<ConnectionRecord> records = leScanResult.getTemperatures();
            temperatureParser.processAdvData(sn, records, connectCallback);
        }
    }

    /**
     * Start scanning
     */
    final void startLeScan() {
        // Uses the API 21 scanner together with scanCallback, which is created only on those
        // versions.
        BluetoothLeScanner bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
        if (bluetoothLeScanner != null) {
            bluetoothLeScanner.startScan(scanCallback);
        }
    }

    /**
     * Stop Scan
     */
    final void stopLeScan() {
        BluetoothLeScanner bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
        if (bluetoothLeScanner != null) {
            bluetoothLeScanner.stopScan(scanCallback);
        }
    }

    /**
     * SDK Core single init
     *
     * @return ConnectManager instance
     */
    public static IConnectManager getInstance() {
        // initialize(Application) must be called first. The instance is then built lazily under
        // the class lock.
        if (appContext == null || !(appContext instanceof Application)) {
            throw new IllegalArgumentException("ConnectManager->You must first call the initialize method to initialize the global Context object");
        }
        if (sInstance == null) {
            synchronized (ConnectManager.class) {
                if (sInstance == null) {
                    sInstance = new ConnectManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Get the library version number, logging the serial library version
     *
     * @return Version number
     */
    public static String getLibVer() {
        BleLog.o(LOG_TAG,"Serial library algorithm version number: " + ComponentManager.getVersion());
        // Returns a fixed string; the serial library version is only logged.
        return "2.0.0.851_20180516";
    }

    /**
     * Initialize the global Context
     *
     * @param context Context object for the global
     */
    public static void initialize(Application context) {
        if (context == null) {
            throw new IllegalArgumentException(
                    "Incoming parameters are empty or not Application level context");
        }
        appContext = context;
    }

    /***
     * Release resources
     */
    @Override
    public void clean() {

        if (executor != null) {
            // After shutdownNow the executor is null, so later connect, disconnect and scan
            // requests are dropped.
            executor.shutdownNow();
            executor = null;
        }


        // Only the in-memory list is cleared; the persisted reconnect list stays and is reloaded
        // by the next instance.
        if (reconnectSns != null) {
            reconnectSns.clear();
        }
        if (deviceTypes != null) {
            deviceTypes.clear();
        }
        if (scannedDevices != null) {
            scannedDevices.clear();
        }
        if (scanEntities != null) {
            scanEntities.clear();
        }
        if (connectingGatts != null) {
            for (BluetoothGatt gatt : connectingGatts.values()) {
                gatt.disconnect();
                gatt.close();
            }
            connectingGatts.clear();
        }
        if (connectingSns != null) {
            connectingSns.clear();
        }
        if (connectedDevices != null) {
            for (BaseRVMDevice device : connectedDevices.values()) {
                // Connected GATTs are closed; pending connections in connectingGatts were
                // closed above.
                device.getGatt().close();
            }
            connectedDevices.clear();
        }
        if (upgradeModes != null) {
            upgradeModes.clear();
        }

        // The next getInstance builds a fresh manager.
        if (sInstance != null) {
            sInstance = null;
        }
    }

    /***
     * Connect to the device based on the device sn code
     *
     * @param sn The sn code to connect to the device
     * @return true Start connecting
     */
    @Override
    public synchronized boolean connectDevice(String sn) {
        if (TextUtils.isEmpty(sn)) {
            logMessage("connectDevice: sn is null");
            return false;
        }
        // The connect runs later on the single executor thread, and true is returned even when the
        // task was not queued.
        if (executor != null && !executor.isShutdown()) {
            executor.execute(new ConnectDeviceTask(this, sn));
        }

        return true;
    }

    /***
     * Disconnect the specified device
     *
     * @param sn sn Disconnect the specified device with the specified device sn code
     * @return true means the request was accepted, false means the sn is empty
     */
    @Override
    public synchronized boolean disconnectDevice(String sn) {
        if (TextUtils.isEmpty(sn)) {
            logMessage("disconnectDevice: sn is null");
            return false;
        }
        if (executor != null && !executor.isShutdown()) {
            executor.execute(new ForceDisconnectTask(this, sn));
        }

        return true;
    }



    /***
     * Get an existing device connection
     *
     * @return Map
     */
    @Override
    public synchronized Map<String, BaseRVMDevice> fetchAllConnectedDevices() {
        // A copy, so callers cannot change the internal map.
        return new HashMap<>(connectedDevices);
    }

    /***
     * Get Bluetooth adapter state
     *
     * @return Bluetooth adapter state
     */
    @Override
    public int getBluetoothState() {
        return bluetoothAdapter.getState();
    }

    /**
     * Gets an existing connection device
     *
     * @param sn device sn
     * @return Device object that has successfully connected has returned the device object. If not exist is null;
     */
    @Override
    public IRVMBLEDevice getConnectedDevice(String sn) {
        if (TextUtils.isEmpty(sn)) {
            logMessage("getConnectedDevice: The connected device is null, the sn number is: " + sn);
            return null;
        }
        if (connectedDevices == null) {
            logMessage("getConnectedDevice: mConnectedDevices is null, sn number is: "
                    + sn);
            return null;
        }
        // The device id is found through the scanned entity for this sn, so a device connected but
        // not scanned since the last clean returns null.
        Set<String> keySet = scanEntities.keySet();
        for (String mac : keySet) {
            ScanDeviceEntity orDefault = scanEntities.get(mac);
            if (orDefault.getDeviceSN().equals(sn)) {
                BaseRVMDevice defaultDevice = connectedDevices.get(orDefault
                        .getDeviceID());
                return defaultDevice;
            }
        }

        return null;
    }

    /***
     * Get currently scanned devices
     *
     * @return Map<String, ScanDeviceEntity> Device
     */
    @Override
    public Map<String, ScanDeviceEntity> getScanDevices() {
        return new HashMap<>(scanEntities);
    }



    /***
     * Set the listener for scan and connection events
     *
     * @param callback Set listener
     */
    @Override
    public void setCallback(ConnectManagerCallback callback) {
        // Replaces any earlier listener; null leaves none, so events are dropped, not passed to null.
        connectCallback = callback == null ? null : new ConnectCallbackWrapper(callback);
    }

    /***
     * Start scanning the device
     */
    @Override
    public void startScan() {
        if (executor != null && !executor.isShutdown()) {
            executor.execute(new StartScanTask(this));
        }
    }

    /***
     * Stop Scan
     */
    @Override
    public void stopScan() {
        if (executor != null && !executor.isShutdown()) {
            executor.execute(new StopScanTask(this));
        }
    }
}
