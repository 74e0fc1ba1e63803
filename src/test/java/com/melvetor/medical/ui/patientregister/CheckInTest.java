package com.melvetor.medical.ui.patientregister;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.network.retrofit.RetrofitHelper;
import com.melvetor.medical.ui.HomePageQRCodeActivity;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.ui.consultation.rongyun.ResultMessage;
import com.melvetor.medical.ui.consultation.rongyun.ResultMessageItemProvider;
import com.melvetor.medical.view.R;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Check-in and follow-up plan from where the program starts them: the doctor's QR code and the doctor's follow-up card in a chat. */
@RunWith(RobolectricTestRunner.class)
public class CheckInTest {

    /** Lets the requests still in flight finish, so their answers don't reach the next test. */
    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000046");
    }

    /**
     * Waits for a dialog to exist, since the picker can appear after the click returns, then
     * clicks the 确定 text in it; unlike PatientRegisterTest.confirmPicker, it does not idle the
     * main looper afterwards.
     */
    private static void confirmPicker() {
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Screen.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

    /** The scanned doctor code opens the doctor; a patient is picked and the visit record reaches the server. */
    @Test
    public void checkInByDoctorQRCode() {
        // The QR record points at doctor D9, which must match the doctor seed below and the
        // doctorId asserted at the end.
        BackendStandIn.seed("/ums/qrcode", "{id:'QR1',type:'hospitalDoctorReport',doctorId:'D9'}");
        BackendStandIn.seed("/patient/doctor", "{doctorId:'D9',doctorName:'王医生'}");
        // Creates the patient 张三 so the pick screen has a first row to choose.
        verifiedPatient("张三", "110101199003071234", "13900000046", false);
        HomePageQRCodeActivity scan = open(HomePageQRCodeActivity.class, new Intent());
        // Hands the scan result straight to the activity: the server's base URL plus the path of
        // the QR record QR1 seeded above.
        scan.onScanQRCodeSuccess(RetrofitHelper.BASE_URL + "/ums/qrcode/QR1");
        Activity doctor = open(PatientRegisterDoctorActivity.class, next(scan));
        shows(doctor, "王医生");
        click(doctor, R.id.bt_next);
        Activity pick = open(PatientRegisterSelectPatientActivity.class, next(doctor));
        shows(pick, "张三");
        // Selects the first patient row; with no row selected, bt_next only shows a toast, as
        // checkInWithDoctor proves.
        com.melvetor.medical.TestClicks.tap(((RecyclerView) pick.findViewById(R.id.rv_patient)).getChildAt(0));
        click(pick, R.id.bt_next);
        Activity record = open(PatientRegisterAddRecordActivity.class, next(pick));
        // A visit date is required before commit; tv_date opens the picker that confirmPicker
        // accepts.
        click(record, R.id.tv_date);
        confirmPicker();
        click(record, R.id.rb_1);
        type(record, R.id.et_illnessDesc, "头痛三天");
        type(record, R.id.et_diagnosis, "偏头痛");
        click(record, R.id.bt_commit);
        // The doctor id that came from the QR code must reach the report request after passing
        // through every screen.
        assertEquals("D9", sent("/patient/user/report/add").get("doctorId").getAsString());
    }

    /** The follow-up card the doctor sent opens the plan, which the user joins from a baseline date. */
    @Test
    public void followUpCardIsAccepted() {
        // Same plan seed as acceptFollowUpPlan, so joined can check the same id F1 and the
        // baseline label 手术日期.
        BackendStandIn.seed("/patient/user/followup/plan", "{id:'F1',followupName:'术后随访',baselineType:'手术日期',successStatus:0,"
                + "userFollowupPlanOfpatient:{ofpatientName:'张三',ofpatientGender:1,ofpatientAge:30},followupTaskList:[]}");
        // A bare activity hosts the card, so its tap can start the plan screen and next(chat) can
        // read that intent.
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        // The card carries baseType 3 and baseId F1; F1 matches the seeded plan.
        ResultMessage card = new ResultMessage("{\"title\":\"随访计划\",\"content\":\"术后随访\",\"baseType\":\"3\",\"baseId\":\"F1\"}".getBytes());
        ResultMessageItemProvider provider = new ResultMessageItemProvider();
        ViewHolder holder = provider.onCreateViewHolder(new FrameLayout(chat), 0);
        // Binds the card as a private message from D9 at position 0.
        provider.bindViewHolder(holder, new UiMessage(Message.obtain("D9", Conversation.ConversationType.PRIVATE, card)), 0, null, null);
        chat.setContentView(holder.itemView);
        com.melvetor.medical.TestClicks.tap(holder.itemView.findViewById(R.id.ll_rootView));
        Activity plan = open(FollowUpPlanDetailActivity.class, next(chat));
        shows(plan, "术后随访");
        click(plan, R.id.al_join);
        confirmPicker();
        PatientRegisterTest.joined(plan);
    }
}
