package com.melvetor.medical.view.health.binddevice;

import static com.melvetor.medical.CareSupport.click;
import static com.melvetor.medical.CareSupport.next;
import static com.melvetor.medical.CareSupport.open;
import static com.melvetor.medical.CareSupport.sent;
import static com.melvetor.medical.CareSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.widget.EditText;

import com.melvetor.medical.TestClicks;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.health.bodyheat.BodyHeatActivity;
import com.melvetor.medical.view.health.mesurebodyheat.BodyHeatMeasureActivity;
import com.wellatec.blelib.FakeThermometer;
import com.wellatec.blelib.core.conn.ConnectManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindHotActivityTest {

    /**
     * Runs after each test: the fake thermometer is settled before the connection manager is
     * cleaned.
     */
    @After
    public void tearDown() {
        FakeThermometer.settle();
        ConnectManager.getInstance().clean();
    }

    /** The user scans, binds the thermometer found by its SN and names it, then measures: the live reading shows. */
    @Test
    public void scanBindAndMeasure() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000084");
        FakeThermometer thermometer = new FakeThermometer("C0:11:22:33:44:84");
        thermometer.storageControl.setValue(new byte[]{0, 1, 0, 0}); // nothing stored: the upload the app starts after binding ends at once
        BindHotActivity a = open(BindHotActivity.class, new Intent());
        click(a, R.id.tv_scan);
        // The scan starts asynchronously. Advertising before a callback is registered would leave
        // the advertisement with no scan to reach.
        TestSupport.idleUntil(() -> !shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        thermometer.advertise(1);
        // The SN appears in the activity's list once the scan result has been handled, so this
        // wait comes before anything reads the rows.
        TestSupport.idleUntil(() -> a.snlist.contains(FakeThermometer.SN));
        assertTrue(TestClicks.laidOut(a.recyclerView).contains("体温计\n" + FakeThermometer.SN));
        // Row 0 is the only row, because just one thermometer advertises.
        TestClicks.tap(a.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_add));
        assertEquals(FakeThermometer.SN, sent("/fh/sbbd/addBound").get("boundAddress").getAsString());
        TestClicks.type(Screen.first(Screen.dialog(FakeThermometer.SN), EditText.class), "卧室体温计");
        Screen.click(Screen.dialog(FakeThermometer.SN), "确定");
        assertEquals("卧室体温计", sent("/fh/sbbd/updateBoundAs").get("boundAs").getAsString());
        // Confirming 去测量 starts the measuring screen. Its intent carries the SN, not the MAC, as
        // device_adress.
        Screen.click(Screen.dialog("去测量"), "确定");
        Intent measure = next(a);
        assertEquals(FakeThermometer.SN, measure.getStringExtra("device_adress"));

        BodyHeatMeasureActivity m = open(BodyHeatMeasureActivity.class, measure);
        click(m, R.id.tv_open);
        // The measuring screen runs a scan of its own, so the thermometer advertises again after
        // that scan registers, and then accepts the connection.
        TestSupport.idleUntil(() -> !shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        thermometer.advertise(1);
        thermometer.acceptConnection();
        TestSupport.idleUntil(() -> thermometer.userUuid.getValue()[6] != -1); // the app wrote its random (version 4) user UUID
        // The reading 36_620 shows as 36.62 ℃, which is the value divided by 1000 and given two
        // decimals.
        thermometer.indicateTemperature(1_700_000_000, 36_620, 35_100, true);
        shows(m, "36.62 ℃");
        click(m, R.id.tv_save); // saved, the old temperature page opens with the reading as the latest
        sent("/sign/animalheat/save");
        shows(open(BodyHeatActivity.class, next(m)), "36.62℃");
    }

    /** Once a thermometer is bound, the old temperature page's measure row picks it and opens its measuring screen. */
    @Test
    public void measureFromTemperaturePage() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000085");
        FakeThermometer thermometer = new FakeThermometer("C0:11:22:33:44:85");
        BindHotActivity a = open(BindHotActivity.class, new Intent());
        click(a, R.id.tv_scan);
        TestSupport.idleUntil(() -> !shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        thermometer.advertise(1);
        TestSupport.idleUntil(() -> a.snlist.contains(FakeThermometer.SN));
        TestClicks.tap(a.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_add));
        TestClicks.type(Screen.first(Screen.dialog(FakeThermometer.SN), EditText.class), "卧室体温计");
        Screen.click(Screen.dialog(FakeThermometer.SN), "确定");
        sent("/fh/sbbd/updateBoundAs");
        // The page is opened only after updateBoundAs has been seen, so the new binding is already
        // on the backend when the page loads its devices.
        BodyHeatActivity page = open(BodyHeatActivity.class, new Intent());
        shows(page, "测量体温");
        click(page, R.id.two_layout);
        // The device chooser's 确定 takes the bound thermometer, the only one this user has.
        Screen.click(Screen.dialog("选择设备"), "确定");
        Intent measure = next(page);
        assertEquals(BodyHeatMeasureActivity.class.getName(), measure.getComponent().getClassName());
        assertEquals(FakeThermometer.SN, measure.getStringExtra("device_adress"));
    }
}
