package com.melvetor.medical.ui.confinement;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.TestClicks;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.pay.PayActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import com.melvetor.medical.ui.consultation.Screen;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConfinementTest {

    /** Lets the requests still in flight finish, so their answers don't reach the next test. */
    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000020");
    }

    /** 11.4: the centre list shows the centres, and a centre opens its detail. */
    @Test
    public void centreOpens() {
        BackendStandIn.seed("/tps/v2/merchant", "{\"merchantId\":\"m1\",\"merchantName\":\"爱心月子会所\"}");
        Activity list = open(ConfinementListActivity.class, new Intent());
        shows(list, "爱心月子会所");
        clickItem(list, R.id.rv_confinement, 0);
        assertEquals("m1", next(list).getStringExtra("merchantId"));
    }

    /** 11.4: a centre's detail opens its introduction and lists its combos; a tap on a combo's row opens the combo with its prices. */
    @Test
    public void comboOpensFromCentre() {
        BackendStandIn.seed("/tps/merchant/page", "{\"id\":\"m1\",\"merchantId\":\"m1\",\"merchantName\":\"爱心月子会所\"}");
        BackendStandIn.seed("/tps/merchant/info", "{\"merchantId\":\"m1\",\"merchantName\":\"爱心月子会所\",\"merchantIntro\":\"妇幼医院旁的月子会所\"}");
        BackendStandIn.seed("/tps/combo", "{\"comboId\":\"c1\",\"merchantId\":\"m1\",\"comboName\":\"28天套餐\",\"depositAmount\":1000,\"balanceAmount\":25000}");
        Activity detail = open(ConfinementDetailActivity.class, new Intent().putExtra("merchantId", "m1"));
        shows(detail, "28天套餐");
        click(detail, R.id.ll_confinement_detail);
        shows(open(ConfinementIntroActivity.class, next(detail)), "妇幼医院旁的月子会所");
        Screen.click(detail.getWindow().getDecorView(), "28天套餐");
        Intent combo = next(detail);
        assertEquals("c1", combo.getStringExtra("comboId"));
        shows(open(ConfinementComboDetailActivity.class, combo), "预付：¥1000.0   到店再付：¥25000.0");
    }

    /** The user books the combo c1 on its confirm screen, once its agreement is accepted; returns the screen. */
    private static Activity book() {
        Activity a = open(ConfinementConfirmOrderActivity.class, new Intent().putExtra("comboId", "c1")
                .putStringArrayListExtra("roomIds", new ArrayList<>(Arrays.asList("r1"))).putExtra("beginDate", System.currentTimeMillis() + 30L * 86400000));
        shows(a, "28天套餐");
        click(a, R.id.bt_pay);
        assertEquals("请先阅读并同意《月子中心用户协议》", ShadowToast.getTextOfLatestToast());
        click(a, R.id.tv_agreement); // the agreement the centre gives the combo
        shows(open(ConfinementAgreementActivity.class, next(a)), "入住后不退");
        TestClicks.tap(a.findViewById(R.id.cb_switch));
        click(a, R.id.bt_pay);
        assertEquals("c1", sent("/tps/order/createOrder").get("comboId").getAsString());
        return a;
    }

    /** 11.5: a combo is booked once the agreement is accepted, and the deposit goes to the cashier. */
    @Test
    public void comboIsBooked() {
        BackendStandIn.seed("/tps/combo", "{\"comboId\":\"c1\",\"comboName\":\"28天套餐\",\"realAmount\":26000,\"depositAmount\":1000,\"refundDay\":7,\"userAgreement\":\"<p>入住后不退</p>\"}");
        Activity a = book();
        Intent[] pay = new Intent[1];
        TestSupport.idleUntil(() -> (pay[0] = next(a)) != null);
        assertEquals(PayActivity.class.getName(), pay[0].getComponent().getClassName());
        assertEquals(1000, pay[0].getDoubleExtra("money", 0), 0.001); // the deposit the confirm screen shows
    }

    /** 11.6: an unpaid order opens from the order list in detail and is cancelled. */
    @Test
    public void orderIsCancelled() {
        BackendStandIn.seed("/tps/combo", "{\"comboId\":\"c1\",\"comboName\":\"28天套餐\",\"merchantName\":\"爱心月子会所\",\"depositAmount\":1000,\"userAgreement\":\"<p>入住后不退</p>\"}");
        book();
        String order = BackendStandIn.records("/tps/order").get(0).getAsJsonObject().get("id").getAsString();
        Activity list = open(ConfinementOrderListActivity.class, new Intent());
        shows(list, "爱心月子会所");
        TestClicks.laidOut(list.getWindow().getDecorView());
        TestClicks.tap(((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(0));
        Activity detail = open(ConfinementOrderDetailActivity.class, next(list));
        shows(detail, "待支付");
        click(detail, R.id.tv_operation1);
        clickDialog(R.id.tv_common_dialog_ensure);
        sent("/tps/order/" + order + "/cancel");
        shows(detail, "已取消");
    }
}
