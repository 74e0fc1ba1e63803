package com.melvetor.medical.ui.health;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melvetor.medical.TestClicks;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.ui.health.bloodoxygen.BloodOxygenDeviceMeasureActivity;
import com.melvetor.medical.ui.health.bloodoxygen.BloodOxygenInputActivity;
import com.melvetor.medical.ui.health.bloodoxygen.BloodOxygenMeasureResultActivity;
import com.melvetor.medical.ui.health.bloodoxygen.BloodOxygenRecordEditActivity;
import com.melvetor.medical.ui.health.bloodoxygen.BloodOxygenRecordListActivity;
import com.melvetor.medical.ui.health.bloodoxygen.BloodOxygenTrendActivity;
import com.melvetor.medical.ui.health.bloodoxygen.BloodOxygenStatisticActivity;
import com.melvetor.medical.ui.health.bloodpressure.BloodPressureDeviceMeasureActivity;
import com.melvetor.medical.ui.health.bloodpressure.BloodPressureInputActivity;
import com.melvetor.medical.ui.health.bloodpressure.BloodPressureMeasureResultActivity;
import com.melvetor.medical.ui.health.bloodpressure.BloodPressureRecordEditActivity;
import com.melvetor.medical.ui.health.bloodpressure.BloodPressureRecordListActivity;
import com.melvetor.medical.ui.health.bloodpressure.BloodPressureStatisticActivity;
import com.melvetor.medical.ui.health.bloodpressure.BloodPressureTrendActivity;
import com.melvetor.medical.ui.health.bloodsugar.BloodSugarDeviceMeasureActivity;
import com.melvetor.medical.ui.health.bloodsugar.BloodSugarInputActivity;
import com.melvetor.medical.ui.health.bloodsugar.BloodSugarMeasureResultActivity;
import com.melvetor.medical.ui.health.bloodsugar.BloodSugarRecordEditActivity;
import com.melvetor.medical.ui.health.bloodsugar.BloodSugarRecordListActivity;
import com.melvetor.medical.ui.health.bloodsugar.BloodSugarStatisticActivity;
import com.melvetor.medical.ui.health.bloodsugar.BloodSugarTargetActivity;
import com.melvetor.medical.ui.health.bloodsugar.HealthWarningActivity;
import com.melvetor.medical.ui.health.bloodsugar.fragment.BloodSugarMeasureFragment;
import com.melvetor.medical.ui.health.bluetoothdevice.SelectBindDeviceCategoryActivity;
import com.melvetor.medical.ui.health.ecg.ECGDeviceMeasureActivity;
import com.melvetor.medical.ui.health.ecg.ECGMeasureResultActivity;
import com.melvetor.medical.ui.health.ecg.ECGRecordListActivity;
import com.melvetor.medical.ui.health.ecg.ECGStatisticActivity;
import com.melvetor.medical.ui.health.temperature.TemperatureInputActivity;
import com.melvetor.medical.ui.health.temperature.TemperatureMeasureResultActivity;
import com.melvetor.medical.ui.health.temperature.TemperatureRecordEditActivity;
import com.melvetor.medical.ui.health.temperature.TemperatureRecordListActivity;
import com.melvetor.medical.ui.health.temperature.TemperatureStatisticActivity;
import com.melvetor.medical.ui.health.temperature.TemperatureTrendActivity;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.ui.main.MainActivity;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.health.mesureecg.ecguthils.ReceiveService;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VitalSignTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000071");
        BackendStandIn.seed("/ehr/bloodSugarTarget/default", "[{type:1,min:3.9,max:6.1},{type:2,min:4.4,max:7.0},{type:3,min:4.4,max:7.8},{type:4,min:4.4,max:7.0},{type:5,min:3.9,max:6.1}]");
    }

    @After
    public void settle() throws InterruptedException {
        TestSupport.idleUntil(() -> LoadingUtil.getDialog() == null);
        com.melvetor.medical.ui.consultation.Screen.settle();
    }

    @AfterClass
    public static void tearDown() {
        BackendStandIn.stop();
    }

    /** A statistic screen past its first-visit guide, which gives way to the data after 5 s. */
    static Activity statistic(Class<? extends Activity> c) {
        Activity a = open(c, new Intent());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        return a;
    }

    /** From a statistic screen's add button to the manual input its device screen offers when no device is bound; the input covers the device screen, which
     *  pauses and stops as the system does (its scan ends, so no later scan timeout pops up over the screens that follow). */
    public static Activity manual(Class<? extends Activity> statistic, int add, Class<? extends Activity> device, Class<? extends Activity> input) {
        Activity a = statistic(statistic);
        click(a, add);
        org.robolectric.android.controller.ActivityController<? extends Activity> measuring = org.robolectric.Robolectric.buildActivity(device, next(a)).setup();
        Activity measure = measuring.get();
        // the offer may show under the loading dialog of a target still being asked for
        android.app.Dialog[] offer = {null};
        TestSupport.idleUntil(() -> (offer[0] = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.tv_common_dialog_cancel) != null).findFirst().orElse(null)) != null);
        TestClicks.tap(offer[0].findViewById(R.id.tv_common_dialog_cancel));
        Activity in = open(input, next(measure));
        measuring.pause().stop();
        ShadowLooper.idleMainLooper();
        return in;
    }

    /** The user binds the meter (device, mac) from the statistic screen's 绑定设备: the operator's catalogue holds its model with two devices, and the bind dialog
     *  offers those two, the first of which the user picks. Returns the statistic screen. */
    static Activity bound(Class<? extends Activity> statistic, String no, String device, String mac) {
        BackendStandIn.seed("/ehr/device", "[{no:'" + no + "',name:'" + device + "型'},{no:'" + no + "',name:'" + device + "',mac:'" + mac + "'},{no:'" + no + "',name:'" + device + "',mac:'" + NEIGHBOUR + "'}]");
        Activity a = statistic(statistic);
        click(a, R.id.right);
        Activity select = open(SelectBindDeviceCategoryActivity.class, next(a));
        shows(select, device + "型");
        com.melvetor.medical.TestClicks.tap(((RecyclerView) select.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView);
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        android.widget.ListView offered = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(java.util.List.of(device + " " + mac, device + " " + NEIGHBOUR), java.util.stream.IntStream.range(0, offered.getCount()).mapToObj(offered::getItemAtPosition).collect(java.util.stream.Collectors.toList()));
        com.melvetor.medical.TestClicks.tapRow(offered, 0);
        TestSupport.idleUntil(select::isFinishing);
        return a;
    }

    /** The model's other device, nearby but not the user's. */
    private static final String NEIGHBOUR = "AA:BB:CC:DD:EE:00";

    /** A blood pressure entered by hand is saved and its result shown with the state the server gives it. */
    @Test
    public void bloodPressureIsEntered() {
        Activity in = manual(BloodPressureStatisticActivity.class, R.id.tv_addRecord, BloodPressureDeviceMeasureActivity.class, BloodPressureInputActivity.class);
        click(in, R.id.al_submit);
        assertEquals(110, sent("/ehr/bloodPressureRecord/addBloodPressureRecord").get("systolicBloodPressure").getAsInt());
        TestSupport.idleUntil(() -> shadowOf(in).peekNextStartedActivity() != null);
        Intent result = next(in);
        assertEquals(BloodPressureMeasureResultActivity.class.getName(), result.getComponent().getClassName());
        shows(open(BloodPressureMeasureResultActivity.class, result), "血压正常");
        Activity a = statistic(BloodPressureStatisticActivity.class); // back on the statistic screen, its 趋势 charts this week's reading
        click(a, R.id.al_trend);
        charted(open(BloodPressureTrendActivity.class, next(a)), R.id.lineChart_bloodPressure, 110);
    }

    /** The chart on the screen draws the week's readings, the highest at the value; the screen's 返回, below its charts, closes it. */
    private static void charted(Activity trend, int chart, float highest) {
        com.github.mikephil.charting.charts.LineChart c = trend.findViewById(chart);
        TestSupport.idleUntil(() -> c.getData() != null && c.getData().getYMax() == highest);
        click(trend, R.id.back); // below the charts, with room left for it
        org.junit.Assert.assertTrue(trend.isFinishing());
    }

    /** The reading entered shows in the statistic screen's 记录; its editor saves the systolic pressure turned on its wheel, which the list then shows, and its 删除 removes it. */
    @Test
    public void bloodPressureRecordIsEdited() {
        ActivityController<?> list = records(BloodPressureStatisticActivity.class, R.id.tv_addRecord, BloodPressureDeviceMeasureActivity.class, BloodPressureInputActivity.class, in -> { },
                R.id.al_record, BloodPressureRecordListActivity.class);
        JsonObject saved = edited(list, "110 mmHg", BloodPressureRecordEditActivity.class, edit -> TestClicks.turnWheel(edit.findViewById(R.id.wv_bloodPressure_shrink), 150 - 60),
                "/ehr/bloodPressureRecord/updateBloodPressureRecord", "150 mmHg", "/ehr/bloodPressureRecord/deleteBloodPressureRecord");
        assertEquals(150, saved.get("systolicBloodPressure").getAsInt());
    }

    /** The editor's result follows the higher of the two pressures: with the systolic raised to 150, the diastolic turned to 75 leaves it 血压偏高. */
    @Test
    public void bloodPressureEditShowsHigherState() {
        ActivityController<?> list = records(BloodPressureStatisticActivity.class, R.id.tv_addRecord, BloodPressureDeviceMeasureActivity.class, BloodPressureInputActivity.class, in -> { },
                R.id.al_record, BloodPressureRecordListActivity.class);
        Activity edit = editor(list, "110 mmHg", BloodPressureRecordEditActivity.class);
        TestClicks.turnWheel(edit.findViewById(R.id.wv_bloodPressure_shrink), 150 - 60);
        TestClicks.turnWheel(edit.findViewById(R.id.wv_bloodPressure_diastole), 75 - 30);
        assertEquals("血压偏高", ((TextView) edit.findViewById(R.id.tv_measureResult)).getText().toString());
    }

    /** The user enters a reading by hand (enter: on the input screen, before 提交) and saves it; back on the statistic screen its records button opens the record list. */
    private static ActivityController<?> records(Class<? extends Activity> statistic, int add, Class<? extends Activity> device, Class<? extends Activity> input,
            java.util.function.Consumer<Activity> enter, int records, Class<? extends Activity> list) {
        Activity in = manual(statistic, add, device, input);
        enter.accept(in);
        click(in, R.id.al_submit);
        TestSupport.idleUntil(() -> shadowOf(in).peekNextStartedActivity() != null); // saved: its result opens
        Activity a = statistic(statistic);
        click(a, records);
        return Robolectric.buildActivity(list, next(a)).setup();
    }

    /** The row's editor takes the change and saves it; returns what it sent to the update path, once the list shows the row changed and its 删除 has deleted it (deleted). */
    private static JsonObject edited(ActivityController<?> list, String row, Class<? extends Activity> editor, java.util.function.Consumer<Activity> change, String update,
            String changed, String delete) {
        Activity edit = editor(list, row, editor);
        change.accept(edit);
        click(edit, R.id.al_submit);
        JsonObject saved = sent(update);
        deleted(list, edit, changed, editor, delete);
        return saved;
    }

    /** The record list shows the row, which the user taps: its editor opens. */
    private static Activity editor(ActivityController<?> list, String row, Class<? extends Activity> editor) {
        shows(list.get(), row);
        Screen.click(list.get().getWindow().getDecorView(), row);
        return open(editor, next(list.get()));
    }

    /** Back from the editor that saved, the list shows the row changed; the row's editor 删除, confirmed, deletes the record, and the list is left without it. */
    private static void deleted(ActivityController<?> list, Activity saved, String row, Class<? extends Activity> editor, String path) {
        TestSupport.idleUntil(saved::isFinishing);
        list.pause().stop().restart().start().resume();
        Activity edit = editor(list, row, editor);
        shows(edit, "删除"); // once what it loads has come
        click(edit, R.id.al_delete);
        clickDialog(R.id.tv_common_dialog_ensure);
        sent(path);
        TestSupport.idleUntil(edit::isFinishing);
        list.pause().stop().restart().start().resume();
        TestSupport.idleUntil(() -> !Screen.text(list.get()).contains(row));
    }

    /** The meter the user has bound is listed by its remark name when the measure screen's scan finds it. */
    @Test
    public void bloodPressureMeterIsListed() {
        Activity a = bound(BloodPressureStatisticActivity.class, "AIMI_BLOODPRESSURE_B07T", "B07T", "AA:BB:CC:DD:EE:01");
        click(a, R.id.tv_addRecord);
        listed(open(BloodPressureDeviceMeasureActivity.class, next(a)), BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:01"), "B07T");
    }

    /** Drags the ruler, as a user does watching the value shown above it, until that value reads the number. */
    private static void readOff(android.view.View in, String value) {
        android.view.View ruler = in.findViewById(R.id.booheeRuler);
        TextView shown = in.findViewById(R.id.tv_value);
        TestClicks.find(ruler, v -> false);
        float w = ruler.getWidth(), y = ruler.getHeight() / 2f, target = Float.parseFloat(value), perPx = 0;
        java.util.function.Supplier<Float> reads = () -> shown.getText().length() == 0 ? Float.NaN : Float.parseFloat(shown.getText().toString());
        for (int i = 0; i < 30 && !(Math.abs(reads.get() - target) <= 0.01f); i++) {
            float before = reads.get();
            // a finger moved right brings lower values under the mark (nothing shows before the ruler is first moved); the first drags show how far a step goes
            float by = Math.max(-w * 0.8f, Math.min(w * 0.8f, perPx == 0 ? (before > target ? 1 : -1) * w * 0.1f : (before - target) / perPx));
            TestClicks.drag(ruler, w / 2 - by / 2, y, w / 2 + by / 2, y);
            float after = reads.get();
            if (perPx == 0 && !Float.isNaN(before) && after != before) perPx = (before - after) / by;
        }
        assertEquals(target, reads.get(), 0.01f);
    }

    /** A blood sugar value read off the ruler is saved and counted in the week by the state the server gives it. */
    @Test
    public void bloodSugarIsEntered() {
        Activity in = manual(BloodSugarStatisticActivity.class, R.id.tv_addRecord, BloodSugarDeviceMeasureActivity.class, BloodSugarInputActivity.class);
        readOff(in.getWindow().getDecorView(), "5.6");
        click(in, R.id.al_submit);
        assertEquals(5.6, sent("/ehr/bloodSugarRecord/addBloodSugarRecord").get("value").getAsDouble(), 0.001);
        Activity result = open(BloodSugarMeasureResultActivity.class, next(in));
        shows(result, "达标");
        click(result, R.id.al_know);
        shows(open(BloodSugarStatisticActivity.class, next(result)), "达标1次");
    }

    /** The input screen's target follows the measuring point tapped: 午餐前 shows its own range. */
    @Test
    public void bloodSugarTargetFollowsPoint() {
        Activity in = manual(BloodSugarStatisticActivity.class, R.id.tv_addRecord, BloodSugarDeviceMeasureActivity.class, BloodSugarInputActivity.class);
        shows(in, "凌晨：3.9mmol/L-6.1mmol/L");
        Screen.click(in.getWindow().getDecorView(), "午餐前");
        shows(in, "午餐前：4.4mmol/L-7.0mmol/L");
    }

    /** A reading taken earlier today gets its time: the time picker offers the day's first hour. */
    @Test
    public void bloodSugarTakesEarlierTime() {
        Activity in = manual(BloodSugarStatisticActivity.class, R.id.tv_addRecord, BloodSugarDeviceMeasureActivity.class, BloodSugarInputActivity.class);
        shows(in, "凌晨：3.9mmol/L-6.1mmol/L"); // the target's loading dialogs are gone, so the picker is the latest dialog
        click(in, R.id.ll_measureTime);
        android.view.View picker = Screen.dialog("确定");
        TestClicks.turnWheel((com.contrarywind.view.WheelView) TestClicks.find(picker, v -> v instanceof com.contrarywind.view.WheelView && v.isShown()), 0);
        TestClicks.tapText(picker, "确定");
        org.junit.Assert.assertTrue(((TextView) in.findViewById(R.id.tv_measureTime)).getText().toString().startsWith("00:"));
    }

    /** The statistic screen left during its first-visit guide (to 绑定设备) and come back to gives way to its data and 添加记录 when the guide's 5 s are up. */
    @Test
    public void bloodSugarGuideEndsAfterReturn() {
        ActivityController<BloodSugarStatisticActivity> statistic = Robolectric.buildActivity(BloodSugarStatisticActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), BloodSugarStatisticActivity.class)).setup();
        click(statistic.get(), R.id.right);
        next(statistic.get());
        statistic.pause().stop().restart().start().resume();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        org.junit.Assert.assertTrue(statistic.get().findViewById(R.id.tv_addRecord).isShown());
    }

    /** The value entered shows in the statistic screen's record list; its editor saves the value read off its ruler, which the list then shows, and its 删除 removes it. */
    @Test
    public void bloodSugarRecordIsEdited() {
        ActivityController<?> list = records(BloodSugarStatisticActivity.class, R.id.tv_addRecord, BloodSugarDeviceMeasureActivity.class, BloodSugarInputActivity.class,
                in -> readOff(in.getWindow().getDecorView(), "5.6"), R.id.ll_recordList, BloodSugarRecordListActivity.class);
        JsonObject saved = edited(list, "5.6mmol/L", BloodSugarRecordEditActivity.class, edit -> {
            shows(edit, "凌晨：3.9mmol/L-6.1mmol/L"); // the ruler takes the value once the target shows
            readOff(edit.getWindow().getDecorView(), "7.2");
        }, "/ehr/bloodSugarRecord/updateBloodSugarRecord", "7.2mmol/L", "/ehr/bloodSugarRecord/deleteBloodSugarRecord");
        assertEquals(7.2, saved.get("value").getAsDouble(), 0.001);
    }

    /** The user lowers the 凌晨 target's highest value on the statistic screen's 控糖目标, which is saved; a value above it entered at 凌晨 then shows 偏高. */
    @Test
    public void bloodSugarTargetIsSet() {
        Activity a = statistic(BloodSugarStatisticActivity.class);
        click(a, R.id.al_bloodTarget);
        Activity target = open(BloodSugarTargetActivity.class, next(a));
        sent("/ehr/bloodSugarTarget/queryBloodSugarTarget"); // none of the user's own: the operator's defaults fill the rows
        TestSupport.idleUntil(() -> ((TextView) target.findViewById(R.id.tv_value_5_min)).length() > 0);
        click(target, R.id.rl_value_5_max);
        android.view.View ruler = Screen.dialog("最高值");
        readOff(ruler, "5.0");
        TestClicks.tap(ruler.findViewById(R.id.tv_ensure));
        shows(target, "5.0mmol/L");
        click(target, R.id.tv_record);
        TestSupport.idleUntil(target::isFinishing);
        Activity in = manual(BloodSugarStatisticActivity.class, R.id.tv_addRecord, BloodSugarDeviceMeasureActivity.class, BloodSugarInputActivity.class);
        readOff(in.getWindow().getDecorView(), "5.6");
        click(in, R.id.al_submit);
        shows(open(BloodSugarMeasureResultActivity.class, next(in)), "偏高");
    }

    /** The scan finds the glucometer the user has bound, which is connected; two readings in a row each show, and the second is saved. */
    @Test
    public void glucometerReadsTwice() {
        Activity a = bound(BloodSugarStatisticActivity.class, "AIMI_BLOODSUGAR_BGM503", "BGM503", "AA:BB:CC:DD:EE:02");
        click(a, R.id.tv_addRecord);
        BloodSugarDeviceMeasureActivity measure = open(BloodSugarDeviceMeasureActivity.class, next(a));
        tapFound(measure, BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:02"), "BGM503");
        BloodSugarMeasureFragment meterScreen = (BloodSugarMeasureFragment) measure.getSupportFragmentManager().findFragmentById(R.id.container);
        read(meterScreen, 0x78);
        shows(measure, "6.7");
        read(meterScreen, 0x90);
        shows(measure, "8.0");
        Screen.text(measure);
        TestClicks.tap(measure.findViewById(R.id.al_save));
        assertEquals(8.0, sent("/ehr/bloodSugarRecord/addBloodSugarRecord").get("value").getAsDouble(), 0.001);
    }

    /** The measure screen's scan finds the model's other device and the bound meter; on the next tick it lists the meter alone, by its remark name. */
    private static RecyclerView listed(Activity measure, BluetoothDevice meter, String remark) {
        ShadowBluetoothAdapter adapter = shadowOf(BluetoothAdapter.getDefaultAdapter());
        TestSupport.idleUntil(() -> !adapter.getLeScanCallbacks().isEmpty());
        for (BluetoothDevice found : new BluetoothDevice[]{BluetoothAdapter.getDefaultAdapter().getRemoteDevice(NEIGHBOUR), meter})
            adapter.getLeScanCallbacks().iterator().next().onLeScan(found, -60, new byte[0]);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the scan's next tick shows the devices found
        shows(measure, "备注名称：" + remark);
        RecyclerView devices = measure.findViewById(R.id.rv_bindDevice);
        assertEquals(1, devices.getAdapter().getItemCount());
        return devices;
    }

    /** The scan lists the bound meter, and the user taps it. */
    private static void tapFound(Activity measure, BluetoothDevice meter, String remark) {
        TestClicks.tap(listed(measure, meter, remark).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.al_bind));
    }

    /** The glucometer notifies a reading (mg/dL in bytes 10-11 of its frame) six times, as the screen counts it. */
    private static void read(BloodSugarMeasureFragment meterScreen, int mgPerDl) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(UUID.randomUUID(), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        c.setValue(new byte[]{(byte) 0xFF, 0x01, 0, 0, 0, 0, 0, 0, 0, 0, 0, (byte) mgPerDl, (byte) 0xFE});
        for (int i = 0; i < 6; i++) meterScreen.mBluetoothGattCallback.onCharacteristicChanged(meterScreen.mBluetoothGatt, c);
    }

    /** Blood oxygen and heart rate entered by hand are saved, at the time picked earlier in the day. */
    @Test
    public void bloodOxygenIsEntered() {
        Activity in = manual(BloodOxygenStatisticActivity.class, R.id.al_addBloodOxygenRecord, BloodOxygenDeviceMeasureActivity.class, BloodOxygenInputActivity.class);
        click(in, R.id.ll_measureTime); // its hour wheel turned to the day's first hour
        android.view.View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TestClicks.turnWheel((com.contrarywind.view.WheelView) TestClicks.find(picker, v -> v instanceof com.contrarywind.view.WheelView && v.isShown()), 0);
        TestClicks.tapText(picker, "确定");
        click(in, R.id.al_submit);
        assertEquals(80, sent("/ehr/bloodOxygenRecord/addBloodOxygenRecord").get("heartRate").getAsInt());
        assertEquals("00", com.blankj.utilcode.util.TimeUtils.millis2String(sent("/ehr/bloodOxygenRecord/addBloodOxygenRecord").get("measureTime").getAsLong(), "HH"));
        Activity result = open(BloodOxygenMeasureResultActivity.class, next(in));
        shows(result, "血氧饱和度达标");
        click(result, R.id.al_know);
        Activity a = open(BloodOxygenStatisticActivity.class, next(result)); // its 血氧趋势 charts this week's reading
        shows(a, "13800000071"); // among the members to chart, below the chart
        click(a, R.id.al_bloodOxygenTrend);
        charted(open(BloodOxygenTrendActivity.class, next(a)), R.id.lineChart_bloodOxygen, 98);
    }

    /** The reading entered shows in the statistic screen's 血氧记录; its editor saves the value turned on its wheel, which the list then shows, and its 删除 removes it. */
    @Test
    public void bloodOxygenRecordIsEdited() {
        ActivityController<?> list = records(BloodOxygenStatisticActivity.class, R.id.al_addBloodOxygenRecord, BloodOxygenDeviceMeasureActivity.class, BloodOxygenInputActivity.class, in -> { },
                R.id.al_bloodOxygenRecord, BloodOxygenRecordListActivity.class);
        JsonObject saved = edited(list, "98 %", BloodOxygenRecordEditActivity.class, edit -> TestClicks.turnWheel(edit.findViewById(R.id.wv_blood_oxygen), 93 - 1),
                "/ehr/bloodOxygenRecord/updateBloodOxygenRecord", "93 %", "/ehr/bloodOxygenRecord/deleteBloodOxygenRecord");
        assertEquals(93, saved.get("bloodOxygenValue").getAsInt());
    }

    /** The ECG meter the user has bound, tapped in the scan's list, is found by the phone's discovery as the screen's kind (3) and connects. */
    @Test
    public void ecgDeviceConnects() throws Exception {
        Activity a = bound(ECGStatisticActivity.class, "AIMI_ECG_YZB0092", "YZB0092", "AA:BB:CC:DD:EE:04");
        BluetoothAdapter phone = BluetoothAdapter.getDefaultAdapter();
        shadowOf(phone).setEnabled(true);
        BluetoothDevice meter = phone.getRemoteDevice("AA:BB:CC:DD:EE:04");
        shadowOf(meter).setName("AIMI_ECG_YZB0092");
        click(a, R.id.al_addECGRecord);
        Activity measure = open(ECGDeviceMeasureActivity.class, next(a));
        tapFound(measure, meter, "YZB0092");
        Robolectric.buildService(ReceiveService.class, shadowOf(measure).getNextStartedService()).create(); // the system starts the service the screen asks for
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // a second later the screen asks it to discover
        android.bluetooth.BluetoothSocket socket = meter.createRfcommSocketToServiceRecord(java.util.UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        shadowOf(socket).blockConnect(); // the meter takes its time to answer
        measure.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, meter)); // as the phone's discovery reports it
        measure.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)); // the phone ends the scan that the find cancels
        ShadowLooper.idleMainLooper();
        ImageView state = measure.findViewById(R.id.iv_state);
        assertNotEquals(R.drawable.bluetooth_fail, shadowOf(state.getDrawable()).getCreatedFromResId()); // still connecting, not failed
        shadowOf(socket).unblockConnect();
        TestSupport.idleUntil(() -> shadowOf(state.getDrawable()).getCreatedFromResId() == R.drawable.bluetooth_success);
    }

    /** With the meter the user has bound out of reach, each measure screen's scan ends after 30 s with a hint. */
    @Test
    public void boundMetersNotFound() throws Exception {
        notFound(BloodPressureStatisticActivity.class, "AIMI_BLOODPRESSURE_B07T", "AA:BB:CC:DD:EE:01", R.id.tv_addRecord, BloodPressureDeviceMeasureActivity.class);
        notFound(BloodSugarStatisticActivity.class, "AIMI_BLOODSUGAR_BGM503", "AA:BB:CC:DD:EE:02", R.id.tv_addRecord, BloodSugarDeviceMeasureActivity.class);
        notFound(ECGStatisticActivity.class, "AIMI_ECG_YZB0092", "AA:BB:CC:DD:EE:04", R.id.al_addECGRecord, ECGDeviceMeasureActivity.class);
    }

    private void notFound(Class<? extends Activity> statistic, String no, String mac, int add, Class<? extends Activity> device) throws Exception {
        setUp(); // a new account, with the catalogue of this model alone
        Activity a = bound(statistic, no, "meter", mac);
        click(a, add);
        open(device, next(a));
        Screen.settle(); // the measuring part, which scans, loads once the screen's requests are answered
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        assertEquals("未扫描到设备，请确认手机蓝牙与设备蓝牙均为开启状态，或重新开启手机和设备蓝牙后再次尝试。",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
    }

    /** The device's recording is uploaded with its result; the answer carries the waveform and the states the server gives it. */
    @Test
    public void ecgResultShowsWave() throws Exception {
        java.io.File recording = java.io.File.createTempFile("ecg_", ".dat");
        java.nio.file.Files.write(recording.toPath(), new byte[]{0x00, 0x08, 0x10, 0x08, (byte) 0xF0, 0x07});
        Activity a = open(ECGMeasureResultActivity.class, new Intent().putExtra("from", 1).putExtra("filePath", recording.getPath())
                .putExtra("ecgResult", "未见异常").putExtra("heartRate", 72).putExtra("measureTime", 1L));
        shows(a, "未见异常  心率：72");
        shows(a, "波形未见异常");
        shows(a, "心率正常");
        assertEquals(java.util.Arrays.asList(2048, 2064, 2032), com.melvetor.medical.view.health.ecg.EcgActivity.mECGReplayBuffer);
        click(a, R.id.al_know); // the statistic screen's 全部记录 lists the recording, which opens with its result
        Activity statistic = open(ECGStatisticActivity.class, next(a));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS); // past its first-visit guide
        click(statistic, R.id.tv_allRecord);
        Activity list = open(ECGRecordListActivity.class, next(statistic));
        shows(list, "72 次/分");
        Screen.click(list.getWindow().getDecorView(), "72 次/分");
        Activity detail = open(ECGMeasureResultActivity.class, next(list));
        shows(detail, "未见异常  心率：72");
        shows(detail, "波形未见异常");
    }

    /** Today's wave on the statistic screen is drawn by one thread, which ends when the screen is left or closed and is started again on return;
     *  the result screen's thread ends when it closes. */
    @Test
    public void ecgWaveThreadEndsWhenLeft() throws Exception {
        java.io.File recording = java.io.File.createTempFile("ecg_", ".dat");
        java.nio.file.Files.write(recording.toPath(), new byte[]{0x00, 0x08});
        java.util.Set<Thread> before = Thread.getAllStackTraces().keySet();
        ActivityController<ECGMeasureResultActivity> result = Robolectric.buildActivity(ECGMeasureResultActivity.class, new Intent(RuntimeEnvironment.getApplication(), ECGMeasureResultActivity.class)
                .putExtra("from", 1).putExtra("filePath", recording.getPath()).putExtra("ecgResult", "未见异常").putExtra("heartRate", 72).putExtra("measureTime", System.currentTimeMillis())).setup();
        Activity a = result.get();
        shows(a, "未见异常  心率：72");
        click(a, R.id.al_know);
        java.util.Set<Thread> earlier = Thread.getAllStackTraces().keySet();
        Thread own = earlier.stream().filter(t -> t.getName().equals("DrawPC80BThread") && !before.contains(t)).findFirst().get();
        java.util.function.Supplier<java.util.List<Thread>> drawing = () -> Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.getName().equals("DrawPC80BThread") && !earlier.contains(t)).collect(java.util.stream.Collectors.toList());
        ActivityController<ECGStatisticActivity> statistic = Robolectric.buildActivity(ECGStatisticActivity.class, next(a)).setup();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS); // past its first-visit guide
        shows(statistic.get(), "未见异常  心率：72");
        Thread first = drawing.get().get(0);
        statistic.pause().stop();
        first.join(1000);
        assertEquals(java.util.List.of(), drawing.get());
        statistic.restart().start().resume();
        TestSupport.idleUntil(() -> drawing.get().size() == 1);
        Thread second = drawing.get().get(0);
        statistic.pause().stop().destroy();
        second.join(1000);
        assertEquals(java.util.List.of(), drawing.get());
        result.pause().stop().destroy(); // the result screen's own thread ends when it closes
        own.join(1000);
        assertFalse(own.isAlive());
    }

    /** A temperature read off the ruler is saved and charted; the statistic screen's record lists it, its editor opens it with its state, saves
     *  the temperature read off its ruler, which the list then shows, and its 删除 removes it. */
    @Test
    public void temperatureIsEntered() {
        Activity a = statistic(TemperatureStatisticActivity.class);
        click(a, R.id.tv_addRecord);
        Activity in = open(TemperatureInputActivity.class, next(a));
        readOff(in.getWindow().getDecorView(), "37.5");
        click(in, R.id.al_submit);
        assertEquals(37.5, sent("/ehr/bodyTemperature/addBodyTemperature").get("temperature").getAsDouble(), 0.001);
        TestSupport.idleUntil(() -> shadowOf(in).peekNextStartedActivity() != null);
        shows(open(TemperatureMeasureResultActivity.class, next(in)), "体温低热");
        click(a, R.id.al_temperatureTrend);
        charted(open(TemperatureTrendActivity.class, next(a)), R.id.lineChart_temperature, 37.5f);
        click(a, R.id.tv_temperatureRecord);
        ActivityController<?> list = Robolectric.buildActivity(TemperatureRecordListActivity.class, next(a)).setup();
        JsonObject saved = edited(list, "37.5", TemperatureRecordEditActivity.class, edit -> {
            shows(edit, "体温低热");
            readOff(edit.getWindow().getDecorView(), "38.5");
        }, "/ehr/bodyTemperature/updateBodyTemperature", "38.5", "/ehr/bodyTemperature/deleteBodyTemperature");
        assertEquals(38.5, saved.get("temperature").getAsDouble(), 0.001);
    }

    /** The blood pressure warning reminder is switched on. */
    @Test
    public void warningIsSwitchedOn() throws InterruptedException {
        Activity a = statistic(BloodPressureStatisticActivity.class);
        click(a, R.id.al_Warning);
        Activity warning = open(HealthWarningActivity.class, next(a));
        sent("/ehr/healthWarnRemind/queryHealthWarnRemind");
        Screen.settle();
        click(warning, R.id.cb_switch);
        assertEquals(1, sent("/ehr/healthWarnRemind/switchHealthWarnRemind").get("openState").getAsInt());
    }

    /** The home health tab shows the latest recorded blood pressure and opens blood oxygen. */
    @Test
    public void healthTabShowsReadings() {
        Activity in = manual(BloodPressureStatisticActivity.class, R.id.tv_addRecord, BloodPressureDeviceMeasureActivity.class, BloodPressureInputActivity.class);
        click(in, R.id.al_submit);
        JsonObject sent = sent("/ehr/bloodPressureRecord/addBloodPressureRecord");
        Activity main = open(MainActivity.class, new Intent());
        shows(main, sent.get("systolicBloodPressure").getAsInt() + "/" + sent.get("diastolicBloodPressure").getAsInt() + " mmHG");
        com.melvetor.medical.TestClicks.tap(((RecyclerView) main.findViewById(R.id.rv_health_data)).findViewHolderForAdapterPosition(2).itemView);
        assertEquals(BloodOxygenStatisticActivity.class.getName(), next(main).getComponent().getClassName());
    }

    /** A device of the chosen model is bound to the account; the catalogue then shows the model bound. */
    @Test
    public void deviceIsBound() {
        bound(BloodPressureStatisticActivity.class, "AIMI_BLOODPRESSURE_B07T", "B07T", "AA:BB:CC:DD:EE:01");
        assertEquals("AA:BB:CC:DD:EE:01", sent("/ehr/device/addDevice").get("mac").getAsString());
        Activity again = open(SelectBindDeviceCategoryActivity.class, new Intent()); // the catalogue, with the model now bound
        shows(again, "已绑定");
        assertEquals(1, ((RecyclerView) again.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
