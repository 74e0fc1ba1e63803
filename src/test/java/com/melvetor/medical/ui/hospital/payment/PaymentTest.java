/*
 * Covers the outpatient payment screens against BackendStandIn, using one seeded fee record for
 * hisPatientId 9 that the screens show as 待缴费. payUnpaidFee opens the unpaid list for that id and
 * confirms the fee. It then follows the H5 cashier intent, marks the order paid through
 * BackendStandIn, and checks that the card's full order list shows the fee once as 已缴费.
 * recordDetail opens the payment record list and then the detail of its first row. settle runs
 * after each test so that no request is left pending.
 */
package com.melvetor.medical.ui.hospital.payment;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.bean.PatientResult;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.h5pay.H5PayActivity;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Unpaid outpatient fees of a card, paying one, its detail and my payment records. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    /** Lets the last request finish, so no loading dialog outlives the test. */
    @After
    public void settle() {
        ShadowLooper.idleMainLooper();
        TestSupport.idleUntil(() -> LoadingUtil.getDialog() == null);
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000026");
        // Seeded in setUp so both tests read the same single fee: id 501, 35.5, 皮肤科.
        BackendStandIn.seed("/aimihis/outpatientPayment", "{id:501,hisOutpatientPaymentId:501,hisPatientId:9,hospitalName:'市一医院',patientName:'张三',prescribeDeptName:'皮肤科',outpatientFee:35.5,paymentStatus:1,prescribeTime:1767225600000}");
    }

    /** The card's unpaid fee goes to the H5 cashier; once paid there, the card's 缴费订单 lists it once, 已缴费. */
    @Test
    public void payUnpaidFee() {
        // The list screen takes the patient as an extra next to hisPatientId, and that id must
        // match the seeded record's 9 for the 35.5元 row to appear.
        PatientResult patient = new Gson().fromJson("{patientId:'P1',realName:'张三',patientIdcard:'110101199001011234'}", PatientResult.class);
        Activity a = open(PaymentUnpaidOrderListActivity.class, new Intent().putExtra("hisPatientId", 9L).putExtra("patientResult", patient));
        shows(a, "35.5元");
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // Taps the pay button inside the first row, not the row itself.
        com.melvetor.medical.TestClicks.tap(rv.getChildAt(0).findViewById(R.id.al_pay_order));
        assertEquals(501, sent("/aimihis/outpatientPayment/confirmOrder").get("hisOutpatientPaymentId").getAsInt());
        // The started activity is read only once one exists, because the confirm request completes
        // after the tap returns.
        TestSupport.idleUntil(() -> org.robolectric.Shadows.shadowOf(a).peekNextStartedActivity() != null);
        Intent cashier = next(a);
        assertEquals(H5PayActivity.class.getName(), cashier.getComponent().getClassName());
        String url = cashier.getStringExtra("h5PayUrl");
        // The order key is the last path segment of the cashier URL: for a URL ending in /abc,
        // substring from lastIndexOf('/') + 1 yields abc.
        BackendStandIn.markPaid(url.substring(url.lastIndexOf('/') + 1)); // paid at the H5 cashier
        click(a, R.id.ll_payment_record); // the card's payment orders
        Activity all = open(PaymentAllOrderListActivity.class, next(a));
        shows(all, "已缴费");
        // Counts occurrences: split with limit -1 keeps trailing empty parts, so text containing
        // one 皮肤科 gives 2 parts and 2 - 1 = 1, while a duplicated row would give 2.
        assertEquals(1, com.melvetor.medical.ui.consultation.Screen.text(all).split("皮肤科", -1).length - 1);
    }

    /**
     * The record list opens with an empty Intent and still lists the seeded fee, so no card id is
     * needed here.
     */
    @Test
    public void recordDetail() {
        Activity a = open(MyPaymentRecordListActivity.class, new Intent());
        shows(a, "待缴费");
        com.melvetor.medical.TestClicks.tap(((RecyclerView) a.findViewById(R.id.recyclerView)).getChildAt(0));
        Activity d = open(PaymentOrderDetailActivity.class, next(a));
        shows(d, "皮肤科");
        shows(d, "待缴费");
    }
}
