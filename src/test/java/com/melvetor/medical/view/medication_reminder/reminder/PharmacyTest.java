/*
 * Checks the pharmacy tab of the reminder screen. Each test logs in a new user on the test backend
 * with the fine-location permission granted. With a fixed position, the tab asks the backend for
 * places around it and lists them. With no position, it sends nothing and shows a toast. Teardown
 * lets requests settle before clearing the fixed position.
 */
package com.melvetor.medical.view.medication_reminder.reminder;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.melvetor.medical.FixedLocation;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.view.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PharmacyTest {

    @After
    public void tearDown() throws Exception {
        Screen.settle();
        // Clears the fixed position so the next test starts without it.
        FixedLocation.clear();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000043");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** The pharmacy tab of the reminders searches around the current place and lists the pharmacies found. */
    @Test
    public void pharmaciesNearby() throws Exception {
        // The seeded distance of 1500 is shown below as 距离1.5公里, that is 1500 / 1000 kilometres.
        BackendStandIn.seed("/base/amap/around", "{id:'B1',name:'老百姓大药房',location:'121.55,29.81',address:'中山东路1号',distance:'1500',tel:'0574-1234'}");
        FixedLocation.at(121.5, 29.8);
        Activity a = open(ReminderMainActivity.class, new Intent());
        click(a, R.id.main_order);
        shows(a, "距离1.5公里");
        shows(a, "老百姓大药房");
        assertEquals("药房", sent("/base/amap/around").get("keywords").getAsString());
    }

    /** Without a location fix nothing is searched and the user is told. */
    @Test
    public void noLocation() throws Exception {
        // NaN coordinates count as having no location fix, so the tab sends no search request.
        FixedLocation.at(Double.NaN, Double.NaN);
        Activity a = open(ReminderMainActivity.class, new Intent());
        click(a, R.id.main_order);
        // The toast can appear after the click returns, so the looper runs until it shows.
        TestSupport.idleUntil(() -> "未获取到当前位置信息！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(BackendStandIn.requests().toString().contains("/base/amap/around"));
    }
}
