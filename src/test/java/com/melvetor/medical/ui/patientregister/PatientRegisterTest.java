package com.melvetor.medical.ui.patientregister;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.view.R;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Check in with a doctor and accept a follow-up plan. */
@RunWith(RobolectricTestRunner.class)
public class PatientRegisterTest {

    /** Lets the requests still in flight (the detail reloaded after a join) finish, so no answer or loading dialog outlives the test. */
    @After
    public void settle() throws InterruptedException {
        com.melvetor.medical.ui.consultation.Screen.settle();
        TestSupport.idleUntil(() -> LoadingUtil.getDialog() == null);
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000017");
    }

    /** Confirms the date picker shown last. */
    static void confirmPicker() {
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        com.melvetor.medical.TestClicks.tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // Runs the work the tap posted to the main looper before the test goes on.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first search that tests each view before its children and returns the first TextView
     * whose text equals the string exactly, or null when none does; a 确定 button inside a
     * LinearLayout is found by recursing into the layout, since a Button is a TextView.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        // The loop condition fails at once for a view that is not a ViewGroup, so leaf views end
        // the recursion.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    @Test
    public void checkInWithDoctor() {
        BackendStandIn.seed("/patient/doctor", "{doctorId:'D9',doctorName:'王医生'}");
        String patient = verifiedPatient("张三", "110101199003071234", "13900000017", false);
        // Opens the doctor screen directly with the doctorId extra, skipping the QR scan route
        // that CheckInTest covers.
        Activity doctor = open(PatientRegisterDoctorActivity.class, new Intent().putExtra("doctorId", "D9"));
        shows(doctor, "王医生");
        click(doctor, R.id.bt_next);
        Activity pick = open(PatientRegisterSelectPatientActivity.class, next(doctor));
        shows(pick, "张三");
        // Next with no patient selected is refused by a toast.
        click(pick, R.id.bt_next);
        assertEquals("请选择就诊人", ShadowToast.getTextOfLatestToast());
        com.melvetor.medical.TestClicks.tap(((RecyclerView) pick.findViewById(R.id.rv_patient)).getChildAt(0));
        click(pick, R.id.bt_next);
        Activity record = open(PatientRegisterAddRecordActivity.class, next(pick));
        // Commit before any date is picked is refused by a toast.
        click(record, R.id.bt_commit);
        assertEquals("请选择就诊时间", ShadowToast.getTextOfLatestToast());
        click(record, R.id.tv_date);
        confirmPicker();
        click(record, R.id.rb_1);
        type(record, R.id.et_illnessDesc, "头痛三天");
        type(record, R.id.et_diagnosis, "偏头痛");
        click(record, R.id.bt_commit);
        // The report carries the id that verifiedPatient returned, so the patient in the selected
        // row is the one sent.
        assertEquals(patient, sent("/patient/user/report/add").get("ofpatientId").getAsString());
    }

    @Test
    public void acceptFollowUpPlan() {
        BackendStandIn.seed("/patient/user/followup/plan", "{id:'F1',followupName:'术后随访',baselineType:'手术日期',successStatus:0,"
                + "userFollowupPlanOfpatient:{ofpatientName:'张三',ofpatientGender:1,ofpatientAge:30},followupTaskList:[]}");
        // Opens the plan detail directly, with plan id F1 as the extra.
        Activity a = open(FollowUpPlanDetailActivity.class, new Intent().putExtra("followupPlanOfpatientId", "F1"));
        shows(a, "术后随访");
        click(a, R.id.al_join);
        confirmPicker();
        joined(a);
    }

    /** The join reached the server as a write, the screen says the server took it, and the reloaded plan shows the chosen date and no join button. */
    static void joined(Activity a) {
        // The join must reach the server as a PUT to the plan path, carrying F1.
        assertEquals("F1", com.melvetor.medical.ui.family.FamilySpaceTest.request("PUT", "/patient/user/followup/plan").get("followupPlanOfpatientId").getAsString());
        // The toast appears only after the async reply arrives, so the test waits for it.
        TestSupport.idleUntil(() -> "加入成功".equals(ShadowToast.getTextOfLatestToast()));
        // The expected date is today's, because confirmPicker accepts the picker without changing
        // it.
        shows(a, "手术日期：" + new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
        // The join button hides only after the plan reloads, so the test waits for GONE.
        TestSupport.idleUntil(() -> a.findViewById(R.id.al_join).getVisibility() == View.GONE);
    }
}
