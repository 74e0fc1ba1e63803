package com.melvetor.medical.view.lookhealthmessage;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.melvetor.medical.TestClicks;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.addpast.AddPastActivity;
import com.melvetor.medical.view.disease.DiseaseActivity;
import com.melvetor.medical.view.newspast.NewsPastActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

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

    /** 9.6: the father's illnesses are picked by their names on the family-history screen, shown on the case part and saved with their codes. */
    @Test
    public void fatherIllnessIsPicked() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000962");
        Activity menu = open(BasicHealthInfoActivity.class, new Intent());
        click(menu, R.id.rl_healthInfo_3);
        Activity info = open(BasicHealthInfo_3_Activity.class, next(menu));
        sent("/fh/jbjkxx/queryBasicHealthList"); // the record's answer sets the illnesses: a pick made before it arrives is overwritten
        click(info, R.id.rl_1);
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        Activity disease = open(DiseaseActivity.class, pick);
        TestClicks.tapText(disease.getWindow().getDecorView(), "高血压");
        click(disease, R.id.right);
        shadowOf(info).receiveResult(pick, shadowOf(disease).getResultCode(), shadowOf(disease).getResultIntent());
        shows(info, "高血压");
        click(info, R.id.tv_submit);
        assertEquals("2", sent("/fh/jbjkxx/saveBasicHealthList").get("healthFatherDisease").getAsString());
    }

    /** 9.6: an operation is added to the past history only with its date picked. */
    @Test
    public void operationNeedsDate() throws Exception {
        Activity add = addOperation("13800000963");
        click(add, R.id.btn_add);
        assertEquals("时间不能为空！", ShadowToast.getTextOfLatestToast());
    }

    /** The operations of the past history, as addOperation opened them. */
    private Activity past;

    /** The add screen a new user opens from the operations of the past history, an operation named there. */
    private Activity addOperation(String phone) throws Exception {
        TestSupport.backend();
        TestSupport.login(phone);
        past = open(NewsPastActivity.class, new Intent().putExtra("lx", "2").putExtra("type", "1"));
        click(past, R.id.btn_add);
        Activity add = open(AddPastActivity.class, next(past));
        type(add, R.id.et_content, "阑尾切除");
        return add;
    }

    /** 9.6: an operation is added to the past history with its date picked in the date dialog, and the list shows it. */
    @Test
    public void operationIsAddedWithDate() throws Exception {
        Activity add = addOperation("13800000964");
        click(add, R.id.tv_time);
        TestClicks.tapDay(Screen.dialog("日期选择"), 3);
        TestClicks.tapText(Screen.dialog("日期选择"), "确定");
        String date = new SimpleDateFormat("yyyy-MM-").format(new Date()) + "03";
        click(add, R.id.btn_add);
        assertEquals(date, sent("/fh/jbjkxx/saveBasicToHistoryOne").get("pastTime").getAsString());
        TestSupport.idleUntil(add::isFinishing);
        shows(past, "阑尾切除");
        shows(past, date);
    }
}
