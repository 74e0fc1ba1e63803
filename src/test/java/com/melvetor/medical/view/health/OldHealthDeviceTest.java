package com.melvetor.medical.view.health;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.health.add.AddDeviceActivity;
import com.melvetor.medical.view.health.binddevice.BindActivity;
import com.melvetor.medical.view.health.bloodpress.BloodPressActivity;
import com.melvetor.medical.view.health.bodyheat.BodyHeatActivity;
import com.melvetor.medical.view.health.devicehistory.DeviceHistoryActivity;
import com.melvetor.medical.view.health.devicelist.DeviceListActivity;
import com.melvetor.medical.view.health.devicesetting.DeviceSettingActivity;
import com.melvetor.medical.view.health.ecg.EcgActivity;
import com.melvetor.medical.view.health.ecgchart.EcgChartActivity;
import com.melvetor.medical.view.health.mesurebloodpress.BloodPressMeasureActivity;
import com.melvetor.medical.view.health.mesureecg.EcgMesureActivity;
import com.melvetor.medical.view.health.mesureecg.ecguthils.StaticReceive;
import com.melvetor.medical.view.health.mesureoxygn.OxygnMesureActivity;
import com.melvetor.medical.view.health.mesureoxygn.oxygnuthils.BLEManager;
import com.melvetor.medical.view.health.mesureoxygn.oxygnuthils.BluetoothLeService;
import com.melvetor.medical.view.health.mesuresugar.SugarMeasureActivity;
import com.melvetor.medical.view.health.oxygn.OxygnActivity;
import com.melvetor.medical.view.health.sugar.SugarActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.UUID;

import io.javac.ManyBlue.bean.CharacteristicValues;
import io.javac.ManyBlue.bean.NotifyMessage;
import io.javac.ManyBlue.manager.EventManager;

@RunWith(RobolectricTestRunner.class)
public class OldHealthDeviceTest {

    private static final String MAC = "00:11:22:33:44:55";

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000066");
    }

    @After
    public void settle() {
        TestSupport.idleUntil(() -> LoadingUtil.getDialog() == null);
    }

    @AfterClass
    public static void tearDown() {
        BackendStandIn.stop();
    }

    /** Opens an old vital page with its last reading and the bound devices (none: an empty list) loaded. */
    static Activity page(Class<? extends Activity> c, String store, String reading, boolean device) throws Exception {
        if (device) bind(java.util.List.of(BloodPressActivity.class, SugarActivity.class, EcgActivity.class, BodyHeatActivity.class, OxygnActivity.class).indexOf(c));
        BackendStandIn.seed(store, reading);
        Activity a = open(c, new Intent());
        shows(a, "13800000066"); // the user, first of the family
        java.lang.reflect.Field f = c.getDeclaredField("deviceNclist");
        f.setAccessible(true);
        if (device) TestSupport.idleUntil(() -> {
            try {
                return !((List<?>) f.get(a)).isEmpty();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        return a;
    }

    /** The user binds a meter of the kind (its row on the kind list) from the ECG page's 绑定设备: the kind's scan finds it, 添加 binds it, and the user names it. */
    static void bind(int kind) {
        Activity ecg = open(EcgActivity.class, new Intent());
        shows(ecg, "13800000066");
        click(ecg, R.id.right);
        Activity add = open(AddDeviceActivity.class, next(ecg));
        com.melvetor.medical.TestClicks.tapRow(add.findViewById(R.id.lv_device), kind);
        Activity bind = open(BindActivity.class, next(add));
        BluetoothAdapter phone = BluetoothAdapter.getDefaultAdapter();
        org.robolectric.Shadows.shadowOf(phone).setEnabled(true);
        click(bind, R.id.tv_scan);
        ScanResult found = new ScanResult(phone.getRemoteDevice(MAC), null, -50, android.os.SystemClock.elapsedRealtimeNanos());
        org.robolectric.Shadows.shadowOf(phone.getBluetoothLeScanner()).getScanCallbacks().forEach(scan -> scan.onScanResult(1, found));
        com.melvetor.medical.TestClicks.tapText(bind.getWindow().getDecorView(), "添加");
        sent("/fh/sbbd/addBound");
        com.melvetor.medical.TestClicks.type(Screen.first(Screen.dialog(MAC), android.widget.EditText.class), "家用设备");
        Screen.click(Screen.dialog(MAC), "确定");
        sent("/fh/sbbd/updateBoundAs");
        TestSupport.idleUntil(bind::isFinishing);
    }

    /** Picks the bound device on the page and opens the measuring screen it starts. */
    static <T extends Activity> T measure(Activity page, Class<T> c) {
        click(page, R.id.two_layout);
        Screen.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Intent intent = next(page);
        assertEquals(MAC, intent.getStringExtra("device_adress"));
        T m = open(c, intent);
        click(m, R.id.tv_open);
        return m;
    }

    /** The old blood pressure page saves manual entries as the picker's wheels stand and shows the latest; a reading picked on the chart shows its detail with its date, and the
     *  delete dialog's 删除 removes it; with no bound meter it says so. */
    @Test
    public void bloodPressureIsEntered() throws Exception {
        Activity a = page(BloodPressActivity.class, "/sign/bloodPressure", "[]", false); // no reading yet
        click(a, R.id.two_layout);
        assertEquals("暂无获取绑定设备！", ShadowToast.getTextOfLatestToast());
        click(a, R.id.ll_write);
        com.melvetor.medical.TestClicks.turnWheel(Screen.inDialog(R.id.options1), 70);
        clickDialog(R.id.tv_finish);
        assertEquals("2", sent("/sign/bloodPressure/save").get("xueyaUpload").getAsString());
        assertEquals("120", sent("/sign/bloodPressure/save").get("xueyaSsy").getAsString());
        assertEquals("60", sent("/sign/bloodPressure/save").get("xueyaSzy").getAsString());
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        Activity again = open(BloodPressActivity.class, new Intent()); // the page shows the reading saved, the latest
        TestSupport.idleUntil(() -> "120".equals(text(again, R.id.tv_shousuoya)) && "60".equals(text(again, R.id.tv_shuzhangya)));
        click(again, R.id.ll_write); // a second reading, higher, which the page then shows with both on its chart
        com.melvetor.medical.TestClicks.turnWheel(Screen.inDialog(R.id.options1), 90);
        clickDialog(R.id.tv_finish);
        // the presenter sends it from a thread of its own, so the first save alone may be in yet
        TestSupport.idleUntil(() -> BackendStandIn.requests().toString().split("\"path\":\"/sign/bloodPressure/save\"", -1).length == 3);
        assertEquals("140", sent("/sign/bloodPressure/save").get("xueyaSsy").getAsString());
        TestSupport.idleUntil(() -> "140".equals(text(again, R.id.tv_shousuoya)));
        com.github.mikephil.charting.charts.LineChart chart = again.findViewById(R.id.chart1);
        com.melvetor.medical.TestClicks.tapAt(chart, chart.getWidth() / 4f, chart.getHeight() / 2f); // the left of the chart, where the first reading's point stands
        TestSupport.idleUntil(() -> "120".equals(text(again, R.id.tv_shousuoya))); // its detail, dated the day it was saved
        assertEquals(day, text(again, R.id.tv_time).substring(0, 10));
        click(again, R.id.ll_dele);
        Screen.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        sent("/sign/bloodPressure/delete");
        TestSupport.idleUntil(() -> chart.getData().getEntryCount() == 2 && "140".equals(text(again, R.id.tv_shousuoya))); // one point left on each line
    }

    private static String text(Activity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    /** The bound meter's reading is shown and saved. */
    @Test
    public void bloodPressureIsMeasured() throws Exception {
        Activity a = page(BloodPressActivity.class, "/sign/bloodPressure", "{xueyaSsy:'135',xueyaSzy:'88',xueyaSjmbz:'72',levels:'1',sectionlist:[]}", true);
        Activity m = measure(a, BloodPressMeasureActivity.class);
        byte[] b = new byte[17];
        b[0] = 0x02; b[1] = 0x40; b[2] = (byte) 0xdd; b[3] = 0x0c; b[6] = 120; b[8] = 80; b[12] = 72;
        EventManager.getLibraryEvent().post(new NotifyMessage(new CharacteristicValues(b), MAC));
        shows(m, "高压：120");
        click(m, R.id.tv_save);
        assertEquals("80", sent("/sign/bloodPressure/save").get("xueyaSzy").getAsString());
    }

    /** The old blood sugar page shows the last value; the glucometer's reading is saved as before a meal, which the page then shows. */
    @Test
    public void bloodSugarIsMeasured() throws Exception {
        Activity a = page(SugarActivity.class, "/sign/dloodglucose", "{xuetangXtz:'6.1',xuetangClsd:1,levels:'1',sectionlist:[]}", true);
        shows(a, "6.1");
        SugarMeasureActivity m = measure(a, SugarMeasureActivity.class);
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(UUID.randomUUID(), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        c.setValue(new byte[]{(byte) 0xFF, 0x01, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x78, (byte) 0xFE});
        for (int i = 0; i < 6; i++) m.mBluetoothGattCallback.onCharacteristicChanged(m.mBluetoothGatt, c);
        shows(m, "本次测量结果如下:6.7");
        click(m, R.id.tv_save);
        Screen.click(Screen.dialog("餐前"), "餐前");
        assertEquals("6.7", sent("/sign/dloodglucose/save").get("xuetangXtz").getAsString());
        shows(open(SugarActivity.class, new Intent()), "6.7"); // the page shows the reading saved, the latest
    }

    /** A second measurement on the same glucometer screen shows its own reading, not the first one again. */
    @Test
    public void bloodSugarIsMeasuredTwice() throws Exception {
        Activity a = page(SugarActivity.class, "/sign/dloodglucose", "{xuetangXtz:'6.1',xuetangClsd:1,levels:'1',sectionlist:[]}", true);
        SugarMeasureActivity m = measure(a, SugarMeasureActivity.class);
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(UUID.randomUUID(), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        for (byte value : new byte[]{0x78, (byte) 0x90}) { // 120 then 144 mg/dL: 6.7 then 8.0 mmol/L
            c.setValue(new byte[]{(byte) 0xFF, 0x01, 0, 0, 0, 0, 0, 0, 0, 0, 0, value, (byte) 0xFE});
            for (int i = 0; i < 6; i++) m.mBluetoothGattCallback.onCharacteristicChanged(m.mBluetoothGatt, c);
            shows(m, value == 0x78 ? "本次测量结果如下:6.7" : "本次测量结果如下:8.0");
        }
    }

    /** The old blood oxygen page shows the last value; the finger oximeter starts once its notifications are subscribed, one write at a time, and its reading is saved;
     *  with no bound oximeter it says so. */
    @Test
    public void bloodOxygenIsMeasured() throws Exception {
        Activity none = page(OxygnActivity.class, "/sign/bloodoxygen", "{xueyangSjxyz:'97',xueyangSjmbz:'70',sectionlist:[]}", false);
        shows(none, "97");
        click(none, R.id.two_layout);
        assertEquals("暂无绑定设备！", ShadowToast.getTextOfLatestToast());
        Activity a = page(OxygnActivity.class, "/sign/bloodoxygen", "{xueyangSjxyz:'97',xueyangSjmbz:'70',sectionlist:[]}", true);
        OxygnMesureActivity m = measure(a, OxygnMesureActivity.class);
        BLEManager.mBleHelper = Robolectric.setupService(BluetoothLeService.class);
        BLEManager.mBleHelper.connect(MAC);
        List<BluetoothGatt> gatts = org.robolectric.Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC)).getBluetoothGatts();
        BluetoothGatt gatt = gatts.get(gatts.size() - 1);
        BluetoothGattService oximeter = new BluetoothGattService(UUID.randomUUID(), 0);
        for (int i = 0; i < 2; i++) { // the oximeter notifies on two characteristics
            BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(UUID.randomUUID(), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
            c.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), 0));
            oximeter.addCharacteristic(c);
        }
        org.robolectric.shadows.ShadowBluetoothGatt stack = org.robolectric.Shadows.shadowOf(gatt);
        stack.addDiscoverableService(oximeter);
        BluetoothGattCallback app = stack.getGattCallback();
        List<BluetoothGattDescriptor> written = new java.util.ArrayList<>();
        stack.setGattCallback(new BluetoothGattCallback() { // the phone's stack, which answers a write later
            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                written.add(d);
            }
        });
        gatt.discoverServices();
        com.creative.FingerOximeter.FingerOximeter.started = null;
        app.onServicesDiscovered(gatt, 0);
        ShadowLooper.idleMainLooper();
        assertEquals(1, written.size()); // one write at a time, and the oximeter waits for the subscriptions
        assertEquals(null, com.creative.FingerOximeter.FingerOximeter.started);
        for (int i = 0; i < 2; i++) app.onDescriptorWrite(gatt, written.get(i), 0);
        ShadowLooper.idleMainLooper();
        com.creative.FingerOximeter.FingerOximeter.started.callBack.OnGetSpO2Param(98, 66, 1f, true, 0, 3.2f, 1);
        shows(m, "饱和度：98");
        click(m, R.id.tv_save);
        assertEquals("98", sent("/sign/bloodoxygen/save").get("xueyangSjxyz").getAsString());
    }

    /** The ECG page's wave thread ends when the page closes. */
    @Test
    public void ecgWaveThreadEndsWhenClosed() throws Exception {
        org.robolectric.android.controller.ActivityController<EcgActivity> page = Robolectric.buildActivity(EcgActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), EcgActivity.class)).setup();
        shows(page.get(), "13800000066");
        java.lang.reflect.Field f = EcgActivity.class.getDeclaredField("drawThread");
        f.setAccessible(true);
        Thread drawing = (Thread) f.get(page.get());
        page.pause().stop().destroy();
        drawing.join(1000);
        assertEquals(false, drawing.isAlive());
    }

    /** The ECG device's measurement is uploaded, and the ECG page then shows its result and today's history lists it; the full-screen chart shows the heart rate;
     *  the reading picked on the page's chart shows its detail with its date, and the delete dialog's 删除 removes it. */
    @Test
    public void ecgIsMeasured() throws Exception {
        Activity a = page(EcgActivity.class, "/sign/ecg", "[]", true); // no reading yet
        EcgMesureActivity m = measure(a, EcgMesureActivity.class);
        m.sendBroadcast(new Intent("state_change").putExtra("arg1", "CONNECTED").setPackage(m.getPackageName()));
        shows(m, "测量中...");
        StaticReceive.fileName = "ecg_test.dat";
        new File(StaticReceive.filePath).mkdirs();
        Files.write(new File(StaticReceive.filePath, StaticReceive.fileName).toPath(), new byte[]{1, 2, 3});
        Message msg = StaticReceive.getmHandler().obtainMessage(521, 6, 0);
        Bundle result = new Bundle();
        result.putInt("nTransMode", 2);
        result.putString("time", "2026-01-01 08:00:00");
        result.putInt("nResult", 1);
        result.putInt("nHR", 96);
        msg.setData(result);
        msg.sendToTarget();
        shows(m, "测量成功");
        click(m, R.id.tv_save);
        assertEquals("心跳稍快", sent("/sign/ecg/android/save").get("result").getAsString());
        Screen.settle(); // the ECG page reloads its last record after the save, and sets the replay buffer again
        shows(a, "心跳稍快"); // the reading saved, the latest
        click(a, R.id.ll_his);
        Activity history = open(DeviceHistoryActivity.class, next(a));
        shows(history, "心电历史列表");
        shows(history, "96");
        Activity chart = open(EcgChartActivity.class, new Intent().putExtra("xinlv", "心率：96").putExtra("ecgDataString", "[5]"));
        shows(chart, "心率：96");
        assertEquals(2053, (int) EcgActivity.mECGReplayBuffer.get(0));
        android.view.View points = a.findViewById(R.id.chart1);
        com.melvetor.medical.TestClicks.tapAt(points, points.getWidth() / 2f, points.getHeight() / 2f); // the reading's point, the chart's only one, in its middle
        sent("/sign/ecg/id");
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), text(a, R.id.tv_time).substring(0, 10)); // its detail, dated the day it was saved
        click(a, R.id.ll_dele);
        Screen.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        sent("/sign/ecg/delete");
        TestSupport.idleUntil(() -> !points.isShown() && text(a, R.id.tv_time).isEmpty()); // no reading left to show
    }

    /** The ECG measuring screen, left for another app while it connects and then come back to, still takes the device's connection. */
    @Test
    public void ecgConnectsAfterReturning() throws Exception {
        Activity a = page(EcgActivity.class, "/sign/ecg", "[]", true);
        click(a, R.id.two_layout);
        Screen.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        org.robolectric.android.controller.ActivityController<EcgMesureActivity> c = Robolectric.buildActivity(EcgMesureActivity.class, next(a)).setup();
        click(c.get(), R.id.tv_open);
        c.pause().stop().restart().start().resume(); // another app in front, then back
        c.get().sendBroadcast(new Intent("state_change").putExtra("arg1", "CONNECTED").setPackage(c.get().getPackageName()));
        shows(c.get(), "测量中...");
    }

    /** From the ECG page the bound device list opens its settings; the timing is switched on and saved, and the device unbound. */
    @Test
    public void deviceIsSetAndUnbound() throws Exception {
        Activity a = page(EcgActivity.class, "/sign/ecg", "[]", true);
        String bound = BackendStandIn.records("/fh/sbbd").get(0).getAsJsonObject().get("boundId").getAsString();
        click(a, R.id.ll_device_set);
        Activity list = open(DeviceListActivity.class, next(a));
        shows(list, "设备名称:家用设备");
        com.melvetor.medical.view.OldLists.click(list, "设备名称:家用设备", 0); // past the rows' one-second debounce an earlier test's list may have left
        Activity setting = open(DeviceSettingActivity.class, next(list));
        sent("/sign/timing/query");
        Screen.settle(); // the loaded timing sets the state the switch then changes
        click(setting, R.id.cb_sz);
        click(setting, R.id.right);
        assertEquals("1", sent("/sign/timing/save").get("etTimingState").getAsString());
        click(setting, R.id.tv_jiechu);
        assertEquals(bound, sent("/fh/sbbd/delBound").get("boundId").getAsString());
    }
}
