package com.melvetor.medical.ui.resthome;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.h5pay.ResthomeH5PayActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rest-home bills, payment records and orders. */
@RunWith(RobolectricTestRunner.class)
public class ResthomeTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000031");
    }

    @AfterClass
    public static void tearDown() {
        BackendStandIn.stop();
    }

    /** The resident's unpaid bill opens its detail; paying two months chosen creates an order priced from the bill for both and opens its H5 cashier, unpaid. */
    @Test
    public void payBill() throws Exception {
        Activity detail = bill(3000);
        click(detail, R.id.al_select_month);
        Screen.click(Screen.dialog("2024-04"), "2024-04");
        clickDialog(R.id.bt_confirm);
        shows(detail, "合计：￥6000");
        click(detail, R.id.al_pay);
        assertEquals("501", sent("/resthome/order").get("occupancyId").getAsString());
        Intent[] pay = {null};
        TestSupport.idleUntil(() -> (pay[0] = next(detail)) != null);
        assertEquals(ResthomeH5PayActivity.class.getName(), pay[0].getComponent().getClassName());
        Activity cashier = open(ResthomeH5PayActivity.class, pay[0]);
        String url = org.robolectric.Shadows.shadowOf((android.webkit.WebView) cashier.findViewById(R.id.webView)).getLastLoadedUrl();
        String page = new String(new java.net.URL(url).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(page, page.contains("应付 ¥6000.0") && page.contains("未支付"));
    }

    /** The payment records list the resident's paid bill and open its detail: the rest home, the resident, 已缴费 and the amount. */
    @Test
    public void paymentRecords() {
        String order = order();
        BackendStandIn.markPaid(order);
        Activity a = open(ResthomePaymentRecordListActivity.class, new Intent());
        shows(a, "3月床位费");
        Screen.click(a.getWindow().getDecorView(), "3月床位费");
        Intent record = next(a);
        assertEquals(BackendStandIn.records("/resthome/expense").get(0).getAsJsonObject().get("expenseId").getAsLong(), record.getLongExtra("expenseId", 0));
        Activity detail = open(ResthomePaymentRecordDetailActivity.class, record);
        shows(detail, "福寿养老院");
        shows(detail, "张奶奶");
        shows(detail, "已缴费");
        shows(detail, "合计：￥1000");
    }

    /** An unpaid order, listed with the time it was made, is cancelled after confirming, which the list then shows; it opens in detail as
     *  已取消 with its bill, and is deleted from the list after confirming. */
    @Test
    public void cancelOrder() {
        String order = order();
        Activity a = open(ResthomeOrderListActivity.class, new Intent());
        shows(a, "待支付");
        shows(a, new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())); // when it was ordered
        Screen.click(a.getWindow().getDecorView(), "取消");
        clickDialog(R.id.tv_common_dialog_ensure);
        sent("/resthome/order/" + order + "/cancel");
        shows(a, "已取消");
        Screen.click(a.findViewById(R.id.rv_resthome_order), "已取消");
        Activity detail = open(ResthomeOrderDetailActivity.class, next(a));
        shows(detail, "3月床位费");
        shows(detail, "已取消");
        Screen.click(a.getWindow().getDecorView(), "删除");
        clickDialog(R.id.tv_common_dialog_ensure);
        sent("/resthome/order/" + order + "/delete");
        TestSupport.idleUntil(() -> BackendStandIn.records("/resthome/order").size() == 0);
        shows(a, "暂无");
    }

    /** An unpaid order opens in detail with what it costs, and 去支付 there opens its H5 cashier for that amount. */
    @Test
    public void payOrderFromDetail() throws Exception {
        order();
        Activity a = open(ResthomeOrderListActivity.class, new Intent());
        shows(a, "待支付");
        Screen.click(a.findViewById(R.id.rv_resthome_order), "待支付");
        Activity detail = open(ResthomeOrderDetailActivity.class, next(a));
        shows(detail, "需付款:¥1000");
        click(detail, R.id.al_pay_order);
        Intent[] pay = {null};
        TestSupport.idleUntil(() -> (pay[0] = next(detail)) != null);
        Activity cashier = open(ResthomeH5PayActivity.class, pay[0]);
        String url = org.robolectric.Shadows.shadowOf((android.webkit.WebView) cashier.findViewById(R.id.webView)).getLastLoadedUrl();
        String page = new String(new java.net.URL(url).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(page, page.contains("应付 ¥1000.0") && page.contains("未支付"));
    }

    /** The detail of the resident's unpaid March (and April) bed bill of the monthly amount, opened from the bill list (去缴费). */
    private static Activity bill(int amount) {
        addPatient("张奶奶", "110101194503071234", "13900000031", false);
        BackendStandIn.seed("/resthome/bedOccupancy", "{bedOccupancyId:501,tenantName:'福寿养老院',elderName:'张奶奶',payDescription:'3月床位费',payStatus:5,amount:" + amount + ",monthList:[1709251200000,1712102400000]}");
        Activity list = open(ResthomePaymentListActivity.class, new Intent());
        shows(list, "福寿养老院");
        Screen.click(list.getWindow().getDecorView(), "去缴费");
        Activity detail = open(ResthomePaymentDetailActivity.class, next(list));
        shows(detail, "合计：￥" + amount);
        return detail;
    }

    /** The resident's March bed bill, paid from its detail up to the H5 cashier: the order's id. */
    private static String order() {
        Activity detail = bill(1000);
        click(detail, R.id.al_pay);
        assertEquals(ResthomeH5PayActivity.class.getName(), next(detail).getComponent().getClassName());
        return BackendStandIn.records("/resthome/order").get(0).getAsJsonObject().get("orderId").getAsString();
    }
}
