package com.melvetor.medical.ui.gene;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.TestClicks;
import com.melvetor.medical.TestSupport;
import com.blankj.utilcode.util.TimeUtils;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.pay.PayActivity;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Gene tests, booking and paying, orders and the report. */
@RunWith(RobolectricTestRunner.class)
public class GeneTest {

    /** Lets the last request finish, so no loading dialog outlives the test. */
    @After
    public void settle() {
        ShadowLooper.idleMainLooper();
        TestSupport.idleUntil(() -> LoadingUtil.getDialog() == null);
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000020");
        BackendStandIn.seed("/tps/gene/detection", "{id:'G1',geneDetectionId:'G1',geneDetectionName:'耳聋基因检测',realAmount:599,details:[]}");
        BackendStandIn.seed("/tps/gene/hospital", "{hospitalId:'H1',geneHospitalName:'基因中心',geneHospitalDetailAddress:'解放路2号',geneDetectionId:'G1'}");
    }

    /** The gene test list opens the test, whose institutions row lists the institutions that do it, with their address; its buy button leads
     *  to choosing an institution. */
    @Test
    public void browseTests() {
        BackendStandIn.seed("/tps/gene/hospital", "{hospitalId:'H2',geneHospitalName:'妇幼医院',geneDetectionId:'G2'}");
        Activity list = open(GeneTestListActivity.class, new Intent());
        shows(list, "耳聋基因检测");
        click(list, R.id.ll_rootView);
        Activity detail = open(GeneTestDetailActivity.class, next(list));
        shows(detail, "￥599");
        TestClicks.tap(TestClicks.find(detail.getWindow().getDecorView(), v -> v.getId() == R.id.ll_hospital));
        Activity hospitals = open(GeneHospitalActivity.class, next(detail));
        shows(hospitals, "基因中心");
        shows(hospitals, "解放路2号");
        assertFalse(com.melvetor.medical.ui.consultation.Screen.text(hospitals).contains("妇幼医院"));
        click(detail, R.id.ll_add_buy);
        assertEquals("G1", next(detail).getStringExtra("detectionId"));
    }

    /** Pick the institution, enter the person (a real name is required), the order goes to the cashier. */
    @Test
    public void bookAndPay() {
        Activity confirm = confirmForm();
        click(confirm, R.id.bt_pay);
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        shows(open(PayActivity.class, pay(confirm)), "599.0"); // the test's price, with an institution that names the test
        assertEquals("H1", sent("/tps/gene/order/confirm").get("hospitalId").getAsString());
    }

    /** The person's form of test G1 at the institution 基因中心, picked on the institution list. */
    private static Activity confirmForm() {
        Activity pick = open(GeneTestSelectHospitalActivity.class, new Intent().putExtra("detectionId", "G1"));
        shows(pick, "基因中心");
        TestClicks.tap(((RecyclerView) pick.findViewById(R.id.rv_hospital)).getChildAt(0));
        return open(GeneConfirmInfoActivity.class, next(pick));
    }

    /** On the person's form the user enters 张三 and pays, which goes to the cashier; returns the cashier's intent. */
    private static Intent pay(Activity confirm) {
        type(confirm, R.id.et_name, "张三");
        type(confirm, R.id.et_idcard, "110101199003071233");
        type(confirm, R.id.et_phone, "13900000001");
        click(confirm, R.id.bt_pay);
        TestSupport.idleUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Intent cashier = next(confirm);
        assertEquals(PayActivity.class.getName(), cashier.getComponent().getClassName());
        return cashier;
    }

    /** A paid order shows its appointment code; its refund is asked for from its detail, with a reason picked from the reasons the server lists;
     *  the order is then refunding, also on the detail the user comes back to, and the refund's progress shows its reason, amount, apply time and status. */
    @Test
    public void refundReason() {
        BackendStandIn.seed("/tps/gene/refundReason", "[{reason:'不想检测了'},{reason:'信息填错'}]");
        pay(confirmForm());
        BackendStandIn.markPaid(BackendStandIn.records("/tps/gene/order").get(0).getAsJsonObject().get("orderNumber").getAsString());
        com.google.gson.JsonObject order = BackendStandIn.records("/tps/gene/order").get(0).getAsJsonObject();
        Intent detail = new Intent().putExtra("orderId", order.get("id").getAsString()); // as the order list opens it
        org.robolectric.android.controller.ActivityController<GeneOrderDetailActivity> shown = org.robolectric.Robolectric.buildActivity(GeneOrderDetailActivity.class,
                new Intent(detail).setClass(org.robolectric.RuntimeEnvironment.getApplication(), GeneOrderDetailActivity.class)).setup();
        Activity d = shown.get();
        shows(d, "待使用");
        shows(d, "预约码：" + order.get("barcode").getAsString());
        click(d, R.id.tv_operation1); // 申请退款
        Intent apply = next(d);
        shown.pause().stop();
        Activity a = open(com.melvetor.medical.ui.gene.GeneApplyRefundActivity.class, apply);
        click(a, R.id.tv_refund_reason);
        com.melvetor.medical.ui.consultation.Screen.click(com.melvetor.medical.ui.consultation.Screen.dialog("信息填错"), "信息填错");
        shows(a, "信息填错");
        String day = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        click(a, R.id.bt_commit);
        TestSupport.idleUntil(a::isFinishing);
        shown.restart().start().resume(); // back on the detail, which reloads the order: refunding, without the hint of an order to be used
        shows(d, "退款中");
        assertFalse(com.melvetor.medical.ui.consultation.Screen.text(d).contains("请合理安排就诊时间"));
        shows(open(GeneOrderDetailActivity.class, detail), "退款中");
        // the order as the detail hands it on, as it opens the refund's progress once refunded
        Activity info = open(GeneRefundInfoActivity.class, new Intent().putExtra("geneOrderDetailResult", apply.getSerializableExtra("geneOrderDetailResult")));
        shows(info, "退款原因：信息填错");
        shows(info, "退款金额：￥599.0");
        shows(info, "申请时间：" + day);
        shows(info, "已申请退款");
    }

    /** An unpaid order is cancelled from the order list's detail and then deleted there, and the list's 待付款 tab lists a second, unpaid order, not the cancelled one;
     *  the report of a barcode the lab reported is shown. */
    @Test
    public void ordersAndReport() {
        pay(confirmForm());
        String order = BackendStandIn.records("/tps/gene/order").get(0).getAsJsonObject().get("id").getAsString();
        Activity list = open(GeneOrderListActivity.class, new Intent());
        shows(list, "耳聋基因检测");
        shows(list, "采样机构：基因中心");
        RecyclerView first = list.findViewById(R.id.recyclerView);
        TestSupport.idleUntil(() -> TestClicks.laidOut(first).contains("耳聋基因检测"));
        TestClicks.tap(first.getChildAt(0));
        Activity d = open(GeneOrderDetailActivity.class, next(list));
        shows(d, "待支付");
        click(d, R.id.tv_operation1);
        clickDialog(R.id.tv_common_dialog_ensure);
        sent("/tps/gene/order/" + order + "/cancel");
        shows(d, "已取消");
        click(d, R.id.tv_operation1); // 删除订单
        clickDialog(R.id.tv_common_dialog_ensure);
        TestSupport.idleUntil(d::isFinishing);
        assertEquals(0, BackendStandIn.records("/tps/gene/order").size());
        pay(confirmForm());
        assertFalse(TestClicks.laidOut(com.melvetor.medical.ui.exam.jmsscrby.HospitalExamTest.tab(open(GeneOrderListActivity.class, new Intent()), "待付款", R.id.recyclerView, "待支付")).contains("已取消"));
        BackendStandIn.seed("/tps/gene/report", "{id:'B2',imagePath:['http://127.0.0.1/r.png']}");
        Activity report = open(GeneReportActivity.class, new Intent().putExtra("barcode", "B2"));
        sent("/tps/gene/report/B2/info");
        TestSupport.idleUntil(() -> ((RecyclerView) report.findViewById(R.id.rv_report)).getAdapter() != null);
    }
}
