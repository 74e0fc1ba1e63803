package com.melvetor.medical.ui.privatedoctor;

import static com.melvetor.medical.CareSupport.*;
import static com.melvetor.medical.ui.consultation.Screen.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.JsonObject;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.view.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Private (family) doctors: buying the service for family members, the order, and my private doctors. */
@RunWith(RobolectricTestRunner.class)
public class PrivateDoctorTest {
    private String me;

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        me = TestSupport.login("13800000024").getUser().getUserId();
        BackendStandIn.seed("/him/dweller/doctor", "{doctorId:'d1',doctorName:'王医生',familyStatus:1,familyPrice:100,familyCycle:1}");
    }

    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    @AfterClass
    public static void tearDown() {
        BackendStandIn.stop();
    }

    /** The health keeper list leads to the doctor and to choosing family members; none chosen is refused; the user orders for themself; returns the cashier it opens. */
    private static Intent order() {
        Activity a = open(PrivateDoctorListActivity.class, new Intent());
        shows(a, "王医生");
        Screen.click(a.getWindow().getDecorView(), "王医生");
        Activity d = open(PrivateDoctorDetailActivity.class, next(a));
        shows(d, "元/人/月");
        click(d, R.id.btn_select_family);
        Activity s = open(SelectFamilyGroupActivity.class, next(d));
        shows(s, "13800000024");
        click(s, R.id.al_create_order);
        assertEquals("请选择家人", ShadowToast.getTextOfLatestToast());
        Screen.click(s.getWindow().getDecorView(), "13800000024");
        click(s, R.id.al_create_order);
        return next(s);
    }

    /** The order for one member costs the doctor's price; unpaid, it opens from the order hub waiting for payment and is cancelled
     *  there: the detail reloads as cancelled, with nothing more to cancel or pay. */
    @Test
    public void buyForFamilyMember() {
        Intent pay = order();
        assertEquals(me, sent("/him/dweller/familyConsult/save").getAsJsonArray("userIdList").get(0).getAsString());
        assertEquals(100.0, pay.getDoubleExtra("orderAmount", 0), 0.001);
        Activity orders = open(com.melvetor.medical.view.main.tab5.order.MyOrderListActivity.class, new Intent());
        Screen.click(orders.getWindow().getDecorView(), "私人医生订单");
        Activity a = open(PrivateDoctorOrderDetailActivity.class, next(orders));
        shows(a, "订单待支付");
        Screen.click(a.getWindow().getDecorView(), "取消订单");
        shows(a, "订单已取消"); // 2: cancelled
        assertFalse(Screen.text(a).contains("取消订单") || Screen.text(a).contains("立即支付"));
    }

    /** A paid private-doctor order waiting for signing opens from the order hub with the time it was made, and can be cancelled,
     *  which asks for a refund: the detail reloads as refunding, with nothing more to cancel. */
    @Test
    public void orderDetailRefund() {
        BackendStandIn.markPaid(order().getStringExtra("orderNumber"));
        JsonObject made = BackendStandIn.records("/him/dweller/familyConsult").get(0).getAsJsonObject();
        Activity orders = open(com.melvetor.medical.view.main.tab5.order.MyOrderListActivity.class, new Intent());
        shows(orders, "私人医生订单");
        Screen.click(orders.getWindow().getDecorView(), "私人医生订单");
        Activity a = open(PrivateDoctorOrderDetailActivity.class, next(orders));
        shows(a, "待签约");
        shows(a, "王医生");
        shows(a, "13800000024");
        shows(a, TimeUtils.millis2String(made.get("createTime").getAsLong()));
        Screen.click(a.getWindow().getDecorView(), "取消订单");
        clickDialog(R.id.tv_common_dialog_ensure);
        assertEquals(made.get("id").getAsString(), sent("/him/dweller/familyConsult/applyForRefund").get("orderId").getAsString());
        shows(a, "申请退款中"); // 5: 退款中
        assertFalse(Screen.text(a).contains("取消订单"));
    }

    /** My private doctors are listed from the mine tab; a doctor opens the chat with them. */
    @Test
    public void myPrivateDoctors() {
        Activity a = open(MyPrivateDoctorListActivity.class, new Intent());
        shows(a, "王医生");
        Screen.click(a.getWindow().getDecorView(), "王医生");
        Intent chat = next(a);
        assertEquals("d1", chat.getStringExtra("targetId"));
        assertEquals("王医生", chat.getStringExtra("title"));
    }
}
