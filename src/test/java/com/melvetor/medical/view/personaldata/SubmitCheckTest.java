package com.melvetor.medical.view.personaldata;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.view.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SubmitCheckTest {

    /** Lets the requests still in flight finish, so their answers don't reach the next test. */
    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    /** The resident applies to join a company in an area (an area is required) and the audit log lists the application. */
    @Test
    public void applicationIsLogged() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800001212");
        BackendStandIn.seed("/fh/sysTenant", "{\"id\":\"7\",\"tenantName\":\"甬城健康企业\",\"auditStatus\":0}");
        // The region's tenantId "7" equals the seeded company's id, tying the region to that
        // company.
        BackendStandIn.seed("/ums/region", "{\"regionId\":\"21\",\"regionName\":\"东区\",\"tenantId\":\"7\",\"pid\":\"0\"}");
        Activity a = open(SubmitCheckActivity.class, new Intent());
        shows(a, "甬城健康企业");
        Screen.text(a);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        com.melvetor.medical.TestClicks.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_1));
        View dialog = Screen.dialog("");
        // The region list is filled by an asynchronous answer, so the test idles until "东区"
        // appears before tapping anything in the dialog.
        TestSupport.idleUntil(() -> Screen.text(dialog).contains("东区"));
        com.melvetor.medical.TestClicks.tap(dialog.findViewById(R.id.ll_submit));
        // The first submit comes before any region is picked, so it must only show the toast and
        // send nothing.
        assertEquals("请选择区域", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle(); // lets the bound button take the next tap
        // Row 0 is the only seeded region, "东区", whose regionId "21" the join request is checked
        // against below.
        com.melvetor.medical.TestClicks.tapRow(Screen.first(dialog, ListView.class), 0);
        com.melvetor.medical.TestClicks.tap(dialog.findViewById(R.id.ll_submit));
        JsonObject join = sent("/fh/sysDweller/applyJoinTenantAndRegion");
        assertEquals("21", join.get("regionId").getAsString());
        click(a, R.id.right);
        Activity log = open(CheckLogActivity.class, next(a));
        RecyclerView rows = log.findViewById(R.id.recyclerView);
        // The adapter may not yet be set when the log opens, so the null check guards the cast;
        // one row means the application just sent.
        TestSupport.idleUntil(() -> rows.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
    }
}
