package com.melvetor.medical.ui.patient;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.event.SelectPatientEvent;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.view.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** My patients, identity check, picking a patient. */
@RunWith(RobolectricTestRunner.class)
public class PatientTest {
    private SelectPatientEvent picked;
    private String unverified;

    /** Lets the last request finish, so no loading dialog outlives the test. */
    @After
    public void settle() {
        ShadowLooper.idleMainLooper();
        TestSupport.idleUntil(() -> LoadingUtil.getDialog() == null);
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000016");
        verifiedPatient("张三", "110101199001011234", "13900000001", true);
        unverified = addPatient("李四", "110101199003071234", "13900000002", false);
    }

    @Subscribe
    public void onEvent(SelectPatientEvent event) {
        picked = event;
    }

    /** From the list to the detail, edit the work unit; the list ends in a row to add one; a new patient needs a real name. */
    @Test
    public void editAndAddPatient() {
        Activity list = open(PatientListActivity.class, new Intent());
        shows(list, "张三");
        shows(list, "添加就诊人");
        com.melvetor.medical.TestClicks.tap(((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.al_rootView));
        Activity d = open(PatientDetailActivity.class, next(list));
        shows(d, "13900000001");
        click(d, R.id.ll_patient_company);
        Activity e = open(EditPatientInfoActivity.class, next(d));
        type(e, R.id.et_content, "市一中");
        click(e, R.id.tv_save);
        assertEquals("市一中", sent("/ums/ofpatient/edit").get("companyName").getAsString());

        // the list's last row adds a patient, while the user has fewer than the server allows
        com.melvetor.medical.TestClicks.tap((View) com.melvetor.medical.TestClicks.find(list.getWindow().getDecorView(), v -> v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().equals("添加就诊人")).getParent());
        Activity add = open(AddPatientWithInfoActivity.class, next(list));
        type(add, R.id.et_patient_name, "A1");
        click(add, R.id.tv_confirm);
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_patient_name, "王五");
        type(add, R.id.et_patient_IDCard, "110101199003075678");
        type(add, R.id.et_patient_phone, "13900000003");
        click(add, R.id.tv_confirm);
        TestSupport.idleUntil(add::isFinishing);
        assertEquals("王五", sent("/ums/ofpatient/add").get("realName").getAsString());
    }

    /** A patient made the default one on its detail stays the default one when its work unit is edited next. */
    @Test
    public void setDefaultThenEdit() {
        Activity d = open(PatientDetailActivity.class, new Intent().putExtra("patient", new com.google.gson.Gson().fromJson("{patientId:'" + unverified + "'}", com.melvetor.medical.bean.PatientResult.class)));
        shows(d, "李四");
        clickDialog(R.id.tv_common_dialog_cancel); // verified later
        click(d, R.id.iv_write);
        clickDialog(R.id.tv_default);
        assertEquals(1, sent("/ums/ofpatient/edit").get("patientDefault").getAsInt());
        click(d, R.id.ll_patient_company);
        Activity e = open(EditPatientInfoActivity.class, next(d));
        type(e, R.id.et_content, "市一中");
        click(e, R.id.tv_save);
        com.google.gson.JsonObject edit = sent("/ums/ofpatient/edit");
        assertEquals("市一中", edit.get("companyName").getAsString());
        assertEquals(1, edit.get("patientDefault").getAsInt());
    }

    /** A verified patient added without an address shows none; its phone is changed with the code sent to the new one, which the detail then shows. */
    @Test
    public void changePhone() {
        Activity list = open(PatientListActivity.class, new Intent());
        shows(list, "张三");
        com.melvetor.medical.TestClicks.tap(((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.al_rootView));
        Activity d = open(PatientDetailActivity.class, next(list));
        shows(d, "13900000001");
        assertEquals("", ((android.widget.TextView) d.findViewById(R.id.et_patient_address)).getText().toString());
        click(d, R.id.ll_patient_phone);
        Activity phone = open(ReplacePhoneActivity.class, next(d));
        type(phone, R.id.et_patient_phone, "13900000011");
        type(phone, R.id.et_patient_code, "000000"); // a wrong code is refused, and a code can still be asked for
        click(phone, R.id.tv_confirm);
        sent("/ums/ofpatient/phone");
        assertTrue(phone.findViewById(R.id.tv_send_code).isEnabled());
        click(phone, R.id.tv_send_code);
        TestSupport.idleUntil(() -> BackendStandIn.smsCode("13900000011") != null);
        type(phone, R.id.et_patient_code, BackendStandIn.smsCode("13900000011"));
        click(phone, R.id.tv_confirm);
        TestSupport.idleUntil(phone::isFinishing);
        Activity again = open(PatientListActivity.class, new Intent());
        shows(again, "张三");
        com.melvetor.medical.TestClicks.tap(((RecyclerView) again.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.al_rootView));
        shows(open(PatientDetailActivity.class, next(again)), "13900000011");
    }

    /** An unverified patient whose ID card no account holds goes through ID card, then phone code. */
    @Test
    public void verifyIdentity() {
        Activity d = open(PatientDetailActivity.class, new Intent().putExtra("patient", new com.google.gson.Gson().fromJson("{patientId:'" + unverified + "'}", com.melvetor.medical.bean.PatientResult.class)));
        shows(d, "李四");
        clickDialog(R.id.tv_common_dialog_ensure);
        TestSupport.idleUntil(() -> org.robolectric.Shadows.shadowOf(d).peekNextStartedActivity() != null);
        Activity id = open(AuthenticationIdCardActivity.class, next(d));
        click(id, R.id.al_submit);
        assertEquals("李四", sent("/ums/ofpatient/realnameVerification").get("realname").getAsString());
        TestSupport.idleUntil(() -> org.robolectric.Shadows.shadowOf(id).peekNextStartedActivity() != null);
        Activity phone = open(AuthenticationPhoneActivity.class, next(id));
        click(phone, R.id.tv_confirm);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(phone, R.id.et_patient_code, "000000"); // a wrong code is refused, and a code can still be asked for
        click(phone, R.id.tv_confirm);
        sent("/ums/ofpatient/phoneVerification");
        assertTrue(phone.findViewById(R.id.tv_send_code).isEnabled());
        click(phone, R.id.tv_send_code);
        TestSupport.idleUntil(() -> BackendStandIn.smsCode("13900000002") != null);
        type(phone, R.id.et_patient_code, BackendStandIn.smsCode("13900000002"));
        click(phone, R.id.tv_confirm);
        assertEquals(unverified, sent("/ums/ofpatient/phoneVerification").get("id").getAsString());
    }

    /** A patient whose ID card its own account has authenticated is verified with a code sent to that account's phone. */
    @Test
    public void verifyWithAccountPhone() {
        TestSupport.login("13900000033");
        com.melvetor.medical.ui.account.AccountTest.authenticated("王五", "110101198501011239");
        String codeAtLogin = BackendStandIn.smsCode("13900000033");
        TestSupport.login("13800000016");
        String patient = addPatient("王五", "110101198501011239", "13900000034", false);
        Activity d = open(PatientDetailActivity.class, new Intent().putExtra("patient", new com.google.gson.Gson().fromJson("{patientId:'" + patient + "'}", com.melvetor.medical.bean.PatientResult.class)));
        shows(d, "王五");
        clickDialog(R.id.tv_common_dialog_ensure);
        Activity phone = open(AddPatientWithPhoneActivity.class, next(d));
        shows(phone, "13900000033");
        click(phone, R.id.tv_send_code);
        TestSupport.idleUntil(() -> BackendStandIn.smsCode("13900000033") != null && !BackendStandIn.smsCode("13900000033").equals(codeAtLogin));
        type(phone, R.id.et_patient_code, BackendStandIn.smsCode("13900000033"));
        click(phone, R.id.tv_confirm);
        com.google.gson.JsonObject verified = sent("/ums/ofpatient/phoneVerification");
        assertEquals(patient, verified.get("id").getAsString());
        assertEquals("13900000033", verified.get("phone").getAsString());
        TestSupport.idleUntil(phone::isFinishing);
        shows(d, "已认证");
    }

    /** The reminder's patient picker hands the tapped patient back and closes. */
    @Test
    public void pickPatient() {
        EventBus.getDefault().register(this);
        Activity a = open(SelectPatientListActivity.class, new Intent().putExtra("type", 2));
        shows(a, "张三");
        com.melvetor.medical.TestClicks.tap(((RecyclerView) a.findViewById(R.id.recyclerView)).getChildAt(0));
        EventBus.getDefault().unregister(this);
        assertEquals("张三", picked.patientResult.getRealName());
        assertTrue(a.isFinishing());
    }
}
