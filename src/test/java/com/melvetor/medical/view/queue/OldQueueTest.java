package com.melvetor.medical.view.queue;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import com.melvetor.medical.TestSupport;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.view.OldLists;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OldQueueTest {

    /** Lets the requests still in flight finish, so their answers don't reach the next test. */
    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    /** The waiting queue shows the user's first patient and a row opens the queue detail. */
    @Test
    public void waitingQueue() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800001512");
        com.melvetor.medical.view.register.patient.OldPatientListTest.patient();
        Activity a = open(QueueActivity.class, new Intent().putExtra("type", 1));
        shows(a, "候诊队列");
        shows(a, "郑六/330101195001011234");
        com.melvetor.medical.TestClicks.tap(OldLists.row(a, ""));
        Intent detail = next(a);
        assertEquals(QueueDetailActivity.class.getName(), detail.getComponent().getClassName());
        shows(open(QueueDetailActivity.class, detail), "排队详情");
        Screen.settle();
    }

    /** A user without patients opens the patient picker and confirms it empty; the queue stays open. */
    @Test
    public void emptyPatientPicker() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800001514");
        Activity a = open(QueueActivity.class, new Intent().putExtra("type", 1));
        shows(a, "候诊队列");
        com.melvetor.medical.TestClicks.tap(a.findViewById(com.melvetor.medical.view.R.id.tv_patient));
        com.melvetor.medical.TestClicks.tapText(Screen.dialog("确定"), "确定");
        assertFalse(a.isFinishing());
    }

    /** The old report lookup's 查询 lists the reports and a row opens its detail. */
    @Test
    public void reportLookup() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800001513");
        Activity look = open(com.melvetor.medical.view.report.ReportLookActivity.class, new Intent());
        com.melvetor.medical.TestClicks.tap(look.findViewById(com.melvetor.medical.view.R.id.tv_cx));
        Activity reports = open(com.melvetor.medical.view.report.ReportActivity.class, next(look));
        OldLists.click(reports, "", 0);
        shows(open(com.melvetor.medical.view.report.ReportDetailsActivity.class, next(reports)), "报告详情");
        Screen.settle();
    }
}
