package com.melvetor.medical.view.lookhealthmessage;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.view.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BasicHealthInfoTest {

    /** Lets the requests still in flight finish, so their answers don't reach the next test. */
    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    /** 9.6: a new user opens the case part of the basic health info (the record a server keeps for every user), marks a hereditary illness and saves it to that record. */
    @Test
    public void heredityIsSaved() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000961");
        Activity menu = open(BasicHealthInfoActivity.class, new Intent());
        click(menu, R.id.rl_healthInfo_1);
        Activity info = open(BasicHealthInfo_1_Activity.class, next(menu));
        sent("/fh/jbjkxx/queryBasicHealthList");
        click(info, R.id.rl_3);
        ListView options = Screen.first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        com.melvetor.medical.TestClicks.tapRow(options, 1);
        click(info, R.id.tv_submit);
        assertEquals("1", sent("/fh/jbjkxx/saveBasicHealthList").get("healthHeredity").getAsString());
        TestSupport.idleUntil(info::isFinishing);
        assertEquals("1", BackendStandIn.records("/fh/jbjkxx").get(0).getAsJsonObject().get("healthHeredity").getAsString());
    }
}
