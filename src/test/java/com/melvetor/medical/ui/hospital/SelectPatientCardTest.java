package com.melvetor.medical.ui.hospital;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.ui.hospital.payment.BindPatientCardActivity;
import com.melvetor.medical.ui.hospital.payment.PaymentUnpaidOrderListActivity;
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

/** Area O 15.5: pick the patient and card for a hospital service, bind a new card. */
@RunWith(RobolectricTestRunner.class)
public class SelectPatientCardTest {
    private Activity screen;

    /** Lets the last request finish, so no loading dialog outlives the test. */
    @After
    public void settle() {
        ShadowLooper.idleMainLooper();
        TestSupport.idleUntil(() -> LoadingUtil.getDialog() == null);
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000025");
        String patient = verifiedPatient("张三", "110101199003071234", "13900000025", false);
        com.melvetor.medical.network.api.HospitalApi.bindPatientCard(1, patient, 7, "C001", // the patient's card, bound as the bind screen binds it (bindNewCard)
                new com.melvetor.medical.network.okgo.callback.JsonCallback<com.melvetor.medical.network.okgo.callback.BaseResult<com.melvetor.medical.bean.BindPatientCardResult>>("test") {
                    @Override
                    public void onSuccess(com.melvetor.medical.network.okgo.callback.BaseResult<com.melvetor.medical.bean.BindPatientCardResult> result) {
                    }
                });
        sent("/aimihis/patientCard/bind");
        screen = open(SelectPatientCardActivity.class, new Intent().putExtra("type", "1").putExtra("tenantId", 7).putExtra("tenantName", "市一医院"));
        click(screen, R.id.ll_query);
        assertEquals("请选择就诊人", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.ll_select_patient);
        Dialog patients = waitDialog(null);
        clickDialog(R.id.tv_patientName);
        waitDialog(patients);
    }

    /** Waits for a sheet other than the given one to show its rows. */
    private static Dialog waitDialog(Dialog before) {
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_patientName) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void pickCardAndQueryPayments() {
        clickDialog(R.id.tv_patientName);
        shows(screen, "C001");
        click(screen, R.id.ll_query);
        Intent next = next(screen);
        assertEquals(PaymentUnpaidOrderListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(BackendStandIn.records("/aimihis/patientCard").get(0).getAsJsonObject().get("hisPatientId").getAsLong(), next.getLongExtra("hisPatientId", 0));
    }

    @Test
    public void bindNewCard() {
        clickDialog(R.id.ll_addPatientCard);
        Activity bind = open(BindPatientCardActivity.class, next(screen));
        type(bind, R.id.et_patientCard, "C002");
        click(bind, R.id.ll_submit);
        assertEquals("C002", sent("/aimihis/patientCard/bind").get("cardNo").getAsString());
    }
}
