package com.melvetor.medical.view.register.patient;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.bean.PatientResult;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.view.OldLists;
import com.melvetor.medical.view.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OldPatientListTest {

    /** Lets the requests still in flight finish, so their answers don't reach the next test. */
    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    /** A patient added on the old add-patient screen, with the SMS code sent to the patient's phone; returns the server's record. */
    public static JsonObject patient() {
        Activity add = open(AddPatientActivity.class, new Intent());
        type(add, R.id.et_patient_name, "郑六");
        type(add, R.id.et_patient_alias, "父亲");
        type(add, R.id.et_patient_IDCard, "330101195001011234");
        type(add, R.id.et_patient_phone, "13900000001");
        click(add, R.id.tv_send_code);
        TestSupport.idleUntil(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast())); // the send's answer, whose toast may otherwise come after a later one
        type(add, R.id.et_patient_code, BackendStandIn.smsCode("13900000001"));
        click(add, R.id.cb_default);
        click(add, R.id.tv_confirm);
        TestSupport.idleUntil(add::isFinishing);
        return BackendStandIn.records("/fh/ofpatient").get(0).getAsJsonObject();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800001606");
    }

    /** The patients list shows the patient; deleting after the confirmation removes it on the server. */
    @Test
    public void deletePatient() throws Exception {
        patient();
        Activity a = open(PatientListActivity.class, new Intent());
        OldLists.click(a, "郑六", R.id.rl_delete);
        clickDialog(R.id.tv_common_dialog_ensure);
        TestSupport.idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, BackendStandIn.records("/fh/ofpatient").size());
        Screen.settle();
    }

    /** A wrong phone number or SMS code is refused; with the code the new phone is the patient's. */
    @Test
    public void replacePhone() throws Exception {
        Activity a = open(ReplacePhoneActivity.class, new Intent().putExtra("patient", new Gson().fromJson(patient(), PatientResult.class)));
        type(a, R.id.et_patient_phone, "123");
        click(a, R.id.tv_send_code);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_patient_phone, "13900000002");
        click(a, R.id.tv_send_code);
        TestSupport.idleUntil(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast())); // the send's answer, whose toast may otherwise come after 验证码错误
        type(a, R.id.et_patient_code, "000000".equals(BackendStandIn.smsCode("13900000002")) ? "111111" : "000000");
        click(a, R.id.tv_confirm);
        TestSupport.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(a, R.id.et_patient_code, BackendStandIn.smsCode("13900000002"));
        click(a, R.id.tv_confirm);
        TestSupport.idleUntil(() -> BackendStandIn.records("/fh/ofpatient").get(0).getAsJsonObject().get("patientPhone").getAsString().equals("13900000002"));
        Screen.settle();
    }
}
