package com.melvetor.medical.view.fillinvoice;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.thirdparty.OldBuyGoodsTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OldInvoiceTest {

    /** Lets the requests still in flight finish, so their answers don't reach the next test. */
    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    /** An invoice asked for a past device order is then in the invoice history, for what the order paid, and its row opens its details: the goods, order number and time,
     *  and the invoice being issued. */
    @Test
    public void historyOrderInvoice() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800001913");
        Activity buy = OldBuyGoodsTest.buyForm();
        OldBuyGoodsTest.order(buy);
        next(buy); // the cashier, opened on the order's answer: opened later, it would be taken for the invoice form below
        TestSupport.idleUntil(() -> BackendStandIn.records("/old/buyOrder").size() == 1);
        com.google.gson.JsonObject order = BackendStandIn.records("/old/buyOrder").get(0).getAsJsonObject();
        String code = order.get("orderNumber").getAsString();
        BackendStandIn.markPaid(code);
        Activity detail = open(com.melvetor.medical.view.buyorderdetails.BuyOrderDetailsActivity.class, new Intent().putExtra("orderid", order.get("facilityOrdersId").getAsString())); // as the order list opens it
        shows(detail, "去开票");
        String day = text(detail, R.id.tv_jysj); // the day the order was made
        click(detail, R.id.tv_fp_look);
        Intent form = next(detail);
        assertEquals(code, form.getStringExtra("orderid"));
        Activity a = open(FillVoiceActivity.class, form);
        shows(a, "企业"); // the saved title loads into the form first
        click(a, R.id.rb_gr);
        type(a, R.id.et_fp_tt, "郑六");
        click(a, R.id.tv_ok);
        assertEquals(code, sent("/fh/fp/saveHistoryOrderFp").get("facilityOrdersCode").getAsString());
        Activity h = open(com.melvetor.medical.view.voicehistory.VoiceHistoryActivity.class, new Intent());
        Screen.shows(h, "设备购买");
        Screen.shows(h, "209.0");
        assertEquals("发票状态", ((android.widget.TextView) h.findViewById(R.id.tv_sle_fp)).getText().toString());
        clickItem(h, R.id.recycleView, 0);
        Activity d = open(com.melvetor.medical.view.voicedetails.VoiceDetailsActivity.class, next(h));
        shows(d, "郑六");
        String shown = String.join(" ", text(d, R.id.tv_sp_name), text(d, R.id.tv_ddh), text(d, R.id.tv_time), text(d, R.id.tv_fp_zt));
        assertTrue(shown, shown.matches("电子血压计 " + code + " " + day + " \\d\\d:\\d\\d:\\d\\d 开票中")); // the order's time to the second
        assertEquals(BackendStandIn.records("/old/invoice/history").get(0).getAsJsonObject().get("id").getAsString(), sent("/fh/fp/getFplsxq").get("invoiceId").getAsString());
        Screen.settle();
    }

    /** The invoice history filtered by a start date alone asks the server for that start date. */
    @Test
    public void historyFromStartDate() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800001914");
        Activity h = open(com.melvetor.medical.view.voicehistory.VoiceHistoryActivity.class, new Intent());
        sent("/fh/fp/getFps"); // the first page, unfiltered
        click(h, R.id.tv_start_time);
        Screen.click(Screen.dialog("确定"), "确定");
        click(h, R.id.right);
        assertEquals(text(h, R.id.tv_start_time), sent("/fh/fp/getFps").get("ksrq").getAsString());
        Screen.settle();
    }

    /** Pulled up for more after the last invoice, the history asks for the page after it again, not one further each time. */
    @Test
    public void historyLoadsMoreFromTheEnd() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800001915");
        Activity h = open(com.melvetor.medical.view.voicehistory.VoiceHistoryActivity.class, new Intent());
        sent("/fh/fp/getFps"); // the first page
        android.view.View list = h.findViewById(R.id.refreshLayout);
        for (int i = 0; i < 2; i++) {
            com.melvetor.medical.TestClicks.drag(list, list.getWidth() / 2f, list.getHeight() * 0.9f, list.getWidth() / 2f, list.getHeight() * 0.1f);
            assertEquals("2", sent("/fh/fp/getFps").get("pageNum").getAsString());
        }
        Screen.settle();
    }

    private static String text(Activity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    /** A company title without a tax number is refused; with one it is saved and handed back, and the form shows it next time. */
    @Test
    public void applyInvoice() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800001912");
        Activity a = open(FillVoiceActivity.class, new Intent().putExtra("type", "1"));
        shows(a, "企业"); // the saved title loads into the form first
        click(a, R.id.rb_qy);
        type(a, R.id.et_fp_tt, "康宁公司");
        click(a, R.id.tv_ok);
        assertEquals("请填写发票税号！", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_fp_sh, "91330100");
        Thread.sleep(1100); // the form drops a second tap within a second
        click(a, R.id.tv_ok);
        assertEquals("91330100", sent("/fh/fp/saveFp").get("invoiceSh").getAsString());
        TestSupport.idleUntil(a::isFinishing);
        assertEquals(333, shadowOf(a).getResultCode());
        assertEquals("康宁公司", shadowOf(a).getResultIntent().getStringExtra("fptt"));
        Activity again = open(FillVoiceActivity.class, new Intent().putExtra("type", "1"));
        TestSupport.idleUntil(() -> ((android.widget.TextView) again.findViewById(R.id.et_fp_sh)).getText().toString().equals("91330100"));
        assertEquals("康宁公司", ((android.widget.TextView) again.findViewById(R.id.et_fp_tt)).getText().toString());
        Screen.settle();
    }
}
