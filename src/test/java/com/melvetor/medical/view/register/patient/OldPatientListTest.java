package com.melvetor.medical.view.register.patient;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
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

    private static final String PATIENT = "{id:'P6',patientId:'P6',patientName:'郑六',patientAlias:'父亲',patientIdcard:'330101195001011234',patientPhone:'13900000001',patientSex:1,patientDefault:1}";

    /** Lets the requests still in flight finish, so their answers don't reach the next test. */
    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800001606");
        BackendStandIn.seed("/fh/ofpatient", PATIENT);
    }

    /** 16.6: the patients list shows the patient; deleting after the confirmation removes it on the server. */
    @Test
    public void deletePatient() throws Exception {
        Activity a = open(PatientListActivity.class, new Intent());
        OldLists.click(a, "郑六", R.id.rl_delete);
        clickDialog(R.id.tv_common_dialog_ensure);
        TestSupport.idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, BackendStandIn.records("/fh/ofpatient").size());
        Screen.settle();
    }

    /** 16.6: a wrong phone number is refused; with the SMS code the new phone reaches the server. */
    @Test
    public void replacePhone() throws Exception {
        Activity a = open(ReplacePhoneActivity.class, new Intent().putExtra("patient", new Gson().fromJson(PATIENT, PatientResult.class)));
        type(a, R.id.et_patient_phone, "123");
        click(a, R.id.tv_send_code);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_patient_phone, "13900000002");
        click(a, R.id.tv_send_code);
        TestSupport.idleUntil(() -> BackendStandIn.smsCode("13900000002") != null);
        type(a, R.id.et_patient_code, BackendStandIn.smsCode("13900000002"));
        click(a, R.id.tv_confirm);
        assertEquals("13900000002", sent("/fh/ofpatient/updateOfpatient").get("patientPhone").getAsString());
        Screen.settle();
    }
}
