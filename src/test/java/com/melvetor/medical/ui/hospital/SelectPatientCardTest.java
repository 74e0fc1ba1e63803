/*
 * Drives the hospital-service screen that picks a patient and a patient card against
 * BackendStandIn, through the sheets the screen opens. setUp logs in, adds one verified patient,
 * opens SelectPatientCardActivity with type, tenant id and tenant name extras, checks that
 * querying with no patient only shows a prompt toast, then picks the patient from the first sheet.
 * The test binds a card from the card sheet, picks that card, and checks that the query starts the
 * unpaid-order list for the card's hisPatientId. settle runs after each test so that pending
 * requests end first.
 */
package com.melvetor.medical.ui.hospital;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.melvetor.medical.TestClicks;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.ui.consultation.Screen;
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

/** Pick the patient and card for a hospital service, bind a new card. */
@RunWith(RobolectricTestRunner.class)
public class SelectPatientCardTest {
    /**
     * The selection screen opened in setUp; the test clicks on it and reads the activities it
     * starts.
     */
    private Activity screen;

    /** Lets the last request finish, so no loading dialog outlives the test. */
    @After
    public void settle() {
        ShadowLooper.idleMainLooper();
        // Idling the main looper first runs queued main-thread work before the wait on
        // LoadingUtil's dialog begins.
        TestSupport.idleUntil(() -> LoadingUtil.getDialog() == null);
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000025");
        verifiedPatient("张三", "110101199003071234", "13900000025", false);
        screen = open(SelectPatientCardActivity.class, new Intent().putExtra("type", "1").putExtra("tenantId", 7).putExtra("tenantName", "市一医院"));
        // Querying before a patient is chosen must not move on, so the toast carries the prompt
        // instead.
        click(screen, R.id.ll_query);
        assertEquals("请选择就诊人", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.ll_select_patient);
        // null as the earlier sheet means any showing sheet with patient rows will do.
        waitDialog(null);
        clickDialog(R.id.tv_patientName);
    }

    /** Waits for a sheet other than the given one to show its rows. */
    private static Dialog waitDialog(Dialog before) {
        // The comparison with before is by identity, so a reopened sheet counts only if it is a
        // new Dialog object; the row lookup keeps the wait going until the rows are bound, not
        // just until the sheet shows.
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_patientName) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** A card bound from the patient's card sheet is listed there, picked, and queries that patient's payments. */
    @Test
    public void bindCardAndQueryPayments() {
        TestClicks.tap(Screen.inDialog(R.id.ll_addPatientCard)); // the patient has no card yet
        // Kept so that waitDialog can later tell the reopened card sheet apart from this one.
        Dialog cards = ShadowDialog.getLatestDialog();
        // Opens the bind screen from the intent the selection screen started, rather than by
        // tapping through to it.
        Activity bind = open(BindPatientCardActivity.class, next(screen));
        type(bind, R.id.et_patientCard, "C001");
        click(bind, R.id.ll_submit);
        assertEquals("C001", sent("/aimihis/patientCard/bind").get("cardNo").getAsString());
        // Waits for the bind screen to finish before going back to the selection screen.
        TestSupport.idleUntil(bind::isFinishing);
        click(screen, R.id.ll_select_patientCard);
        waitDialog(cards);
        clickDialog(R.id.tv_patientName);
        shows(screen, "C001");
        click(screen, R.id.ll_query);
        Intent next = next(screen);
        assertEquals(PaymentUnpaidOrderListActivity.class.getName(), next.getComponent().getClassName());
        // The expected id is read from the first record BackendStandIn holds under the card path,
        // so the check holds whatever id the bind produced; 0 is returned if the extra is missing.
        assertEquals(BackendStandIn.records("/aimihis/patientCard").get(0).getAsJsonObject().get("hisPatientId").getAsLong(), next.getLongExtra("hisPatientId", 0));
    }
}
