package com.melvetor.medical.ui.exam.jmsscrby;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.JsonObject;
import com.flyco.tablayout.SlidingTabLayout;
import com.melvetor.medical.CareSupport;
import com.melvetor.medical.TestClicks;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.h5pay.H5PayActivity;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Hospital exams: combo booking, team booking, orders, reports. */
@RunWith(RobolectricTestRunner.class)
public class HospitalExamTest {
    static final String ID = "110101199003071233";
    static final long DATE = TimeUtils.string2Millis("2030-01-02", "yyyy-MM-dd");

    /** Lets the last request finish, so no loading dialog outlives the test. */
    @After
    public void settle() {
        ShadowLooper.idleMainLooper();
        TestSupport.idleUntil(() -> LoadingUtil.getDialog() == null);
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000019");
        BackendStandIn.seed("/aimihis/hospital", "{id:7,tenantName:'市一医院'}");
        BackendStandIn.seed("/aimihis/exam/combo", "{comboId:'K1',name:'职工体检',realAmount:300,projectList:[{name:'血常规'}],cautions:['空腹']}");
    }

    /** A combo of the hospital is booked for a date and the order goes to the H5 cashier, which asks the unverified examinee's questionnaire first; a date is required. */
    @Test
    public void bookCombo() throws java.io.IOException {
        Activity order = bookingForm();
        click(order, R.id.tv_pay);
        assertEquals("请选择预约日期", ShadowToast.getTextOfLatestToast());
        pickDate(order, order.findViewById(R.id.tv_appointmentDate));
        assertEquals("2030-01-02", ((TextView) order.findViewById(R.id.tv_appointmentDate)).getText().toString());
        type(order, R.id.et_name, "张三");
        type(order, R.id.et_idcard, ID);
        click(order, R.id.rb_married);
        type(order, R.id.et_phone, "13900000001");
        click(order, R.id.tv_pay);
        assertEquals("K1", sent("/aimihis/exam/order").get("comboId").getAsString());
        TestSupport.idleUntil(() -> shadowOf(order).peekNextStartedActivity() != null);
        Intent pay = next(order);
        assertEquals(H5PayActivity.class.getName(), pay.getComponent().getClassName());
        Activity cashier = open(H5PayActivity.class, pay); // an examinee not yet verified fills in the health questionnaire first
        String url = shadowOf((android.webkit.WebView) cashier.findViewById(R.id.webView)).getLastLoadedUrl();
        try (java.io.InputStream page = new java.net.URL(url).openStream()) {
            assertTrue(new String(page.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("健康问卷"));
        }
    }

    /** The booking form of the hospital's combo 职工体检, opened from the combo list and the combo's detail. */
    private static Activity bookingForm() {
        Activity list = open(ExamComboListActivity.class, new Intent().putExtra("tenantId", 7));
        shows(list, "职工体检");
        TestClicks.tap(((RecyclerView) list.findViewById(R.id.rv_exam_combo)).getChildAt(0));
        Activity detail = open(ExamComboDetailActivity.class, next(list));
        click(detail, R.id.al_buy);
        return open(ExamCreateOrderActivity.class, next(detail));
    }

    /** The date picker offers the hospital's bookable days by month; a blank cell before the month's first day picks nothing; the day tapped
     *  goes back to the screen that asked. */
    @Test
    public void bookableDates() {
        long day = 1893542400000L; // 2030-01-02 UTC
        BackendStandIn.seed("/aimihis/exam/date", "[{date:" + day + "},{date:" + (day + 86400000L) + "}]");
        Activity dates = open(SelectDateActivity.class, new Intent().putExtra("from", 1));
        shows(dates, "2030年01月");
        TestClicks.tap(TestClicks.find(dates.getWindow().getDecorView(), v -> v.getId() == R.id.tv_day && ((TextView) v).length() == 0));
        ShadowLooper.idleMainLooper();
        assertFalse(dates.isFinishing());
        TestClicks.tapText(dates.getWindow().getDecorView(), TimeUtils.millis2String(day + 86400000L, "dd")); // the second day
        TestSupport.idleUntil(dates::isFinishing);
        assertEquals(1, shadowOf(dates).getResultCode());
        assertEquals(day + 86400000L, shadowOf(dates).getResultIntent().getLongExtra("date", -1));
    }

    /** The health certificate shown is the one of the ID card asked for. */
    @Test
    public void healthCertificate() {
        BackendStandIn.seed("/aimihis/exam/healthCertificate", "[{idCardNo:'" + ID + "',name:'张三',examCode:'HC01',avatar:'',state:'0'},{idCardNo:'330101195001011234',name:'李四',examCode:'HC02',avatar:'',state:'0'}]");
        Activity a = open(HealthCertificateActivity.class, new Intent().putExtra("idcard", ID));
        shows(a, "HC01");
    }

    /** The team appointment the employer booked for the examinee, whose ID card is authenticated, opens as the user's team order, waiting to be
     *  used on the day picked; the examinee completes it there (完成体检), and its report is then queried for the examinee (查看报告). */
    @Test
    public void bookTeam() {
        BackendStandIn.seed("/aimihis/exam/team", "{tenantId:7,name:'张三',idcard:'" + ID + "',comboId:'K1'}");
        com.melvetor.medical.ui.account.AccountTest.authenticated("张三", ID);
        Activity a = open(ExamTeamAppointmentActivity.class, new Intent().putExtra("tenantId", 7));
        pickDate(a, a.findViewById(R.id.tv_appointmentDate));
        type(a, R.id.et_name, "张三");
        type(a, R.id.et_idcard, ID);
        click(a, R.id.tv_pay);
        assertEquals("张三", sent("/aimihis/exam/order/teamInfo").get("name").getAsString());
        TestSupport.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        String orderId = BackendStandIn.records("/aimihis/exam/order").get(0).getAsJsonObject().get("orderId").getAsString();
        Intent detail = next(a);
        assertEquals(orderId, detail.getStringExtra("orderId"));
        Activity d = open(ExamTeamOrderDetailActivity.class, detail);
        shows(d, "待使用");
        shows(d, "张三");
        shows(d, "2030-01-02");
        shows(d, "职工体检");
        shows(d, "完成体检");
        click(d, R.id.tv_operation2);
        clickDialog(R.id.tv_common_dialog_ensure);
        sent("/aimihis/exam/order/" + orderId);
        shows(d, "已完成");
        click(d, R.id.tv_operation2); // 查看报告
        Intent query = next(d);
        assertEquals(ExamQueryActivity.class.getName(), query.getComponent().getClassName());
        assertEquals(ID, query.getStringExtra("idcard"));
    }

    /** The order list's 待付款 tab lists the unpaid hospital exam order, not the paid one, and the unpaid order is cancelled from its detail, then deleted there. */
    @Test
    public void cancelOrder() {
        paidOrder();
        String orderId = order();
        Activity list = open(ExamOrderListActivity.class, new Intent());
        RecyclerView unpaid = tab(list, "待付款", R.id.rv_exam_order, "待支付");
        assertFalse(TestClicks.laidOut(unpaid).contains("待使用"));
        TestClicks.tap(unpaid.getChildAt(0));
        Activity d = open(ExamOrderDetailActivity.class, next(list));
        shows(d, "待支付");
        click(d, R.id.tv_operation1);
        clickDialog(R.id.tv_common_dialog_ensure);
        assertEquals(orderId, sent("/aimihis/exam/order/cancelOrder").get("orderId").getAsString());
        shows(d, "已取消");
        click(d, R.id.tv_operation1); // 删除订单
        clickDialog(R.id.tv_common_dialog_ensure);
        TestSupport.idleUntil(d::isFinishing);
        assertEquals(1, BackendStandIn.records("/aimihis/exam/order").size());
    }

    /** Taps the order list's tab with the title and waits until the list of the page the pager turns to (the pages beside it hold lists of the same id;
     *  under Robolectric, which draws no frame, the pager doesn't scroll there) shows the text, with every answer in; that list. */
    public static RecyclerView tab(Activity a, String title, int listId, String shown) {
        Screen.click(TestClicks.find(a.getWindow().getDecorView(), v -> v instanceof SlidingTabLayout), title);
        ViewPager pager = (ViewPager) TestClicks.find(a.getWindow().getDecorView(), v -> v instanceof ViewPager);
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView().findViewById(listId);
        TestSupport.idleUntil(() -> TestClicks.laidOut(list).contains(shown) && CareSupport.quiet());
        return list;
    }

    /** Taps the date: the date screen opens for a result (route /app/selectDate, asked for the exam dates) and its pick, 2030-01-02, comes back as the date screen hands it back (bookableDates shows the days it offers). */
    private static void pickDate(Activity a, View date) {
        TestClicks.tap(date);
        TestSupport.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent pick = next(a);
        assertEquals(SelectDateActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(1, pick.getIntExtra("from", -1));
        shadowOf(a).receiveResult(pick, 1, new Intent().putExtra("date", DATE));
    }

    /** An unpaid hospital exam order the user books on the booking form, up to the cashier; its id. */
    private static String order() {
        Activity order = bookingForm();
        pickDate(order, order.findViewById(R.id.tv_appointmentDate));
        type(order, R.id.et_name, "张三");
        type(order, R.id.et_idcard, ID);
        click(order, R.id.rb_married);
        type(order, R.id.et_phone, "13900000001");
        click(order, R.id.tv_pay);
        assertEquals(H5PayActivity.class.getName(), next(order).getComponent().getClassName());
        com.google.gson.JsonArray orders = BackendStandIn.records("/aimihis/exam/order");
        return orders.get(orders.size() - 1).getAsJsonObject().get("orderId").getAsString();
    }

    /** A paid hospital exam order of the user, waiting to be used; its id. */
    private static String paidOrder() {
        String orderId = order();
        BackendStandIn.markPaid(orderId);
        return orderId;
    }

    /** A paid hospital exam order shows its appointment code and applies for a refund from its detail. */
    @Test
    public void refundOrder() {
        String orderId = paidOrder();
        Activity d = open(ExamOrderDetailActivity.class, new Intent().putExtra("orderId", orderId));
        shows(d, "待使用");
        shows(d, "预约码：" + BackendStandIn.records("/aimihis/exam/order").get(0).getAsJsonObject().get("examCode").getAsString());
        TestClicks.tap(d.findViewById(R.id.al_apply_refund));
        clickDialog(R.id.tv_common_dialog_ensure);
        assertEquals(orderId, sent("/aimihis/exam/order/hisRefund").get("orderId").getAsString());
        shows(d, "退款中");
    }

    /** A paid hospital exam order is moved to the day picked on the date screen. */
    @Test
    public void rescheduleOrder() {
        String orderId = paidOrder();
        Activity d = open(ExamOrderDetailActivity.class, new Intent().putExtra("orderId", orderId));
        shows(d, "修改预约时间");
        pickDate(d, d.findViewById(R.id.tv_operation1));
        JsonObject edit = sent("/aimihis/exam/order/edit");
        assertEquals(orderId, edit.get("orderId").getAsString());
        assertEquals(DATE, edit.get("appointmentDate").getAsLong());
        shows(d, "2030-01-02");
    }

    /** Reports are found by name and ID card (a wrong ID card is refused); a report opens with its conclusion and its departments' projects,
     *  and a project with its items' results. */
    @Test
    public void queryReports() {
        BackendStandIn.seed("/aimihis/exam/report", "{reportId:'R1',idCardNo:'" + ID + "',userRealName:'张三',examCode:'EX01',conclusion:'血脂偏高',"
                + "examDeptList:[{deptName:'检验科',deptSummary:'未见异常',reportProjectList:[{reportProjectId:'RP1',projectName:'血常规'}]}]}");
        BackendStandIn.seed("/aimihis/exam/report/project", "{reportDeptProjectId:'RP1',examItemNameR:'白细胞',examItemNResult:'6.5',valueunit:'10^9/L',refRange:'4-10'}");
        Activity q = open(ExamQueryActivity.class, new Intent().putExtra("from", "report").putExtra("tenantId", 7));
        shows(q, "市一医院");
        type(q, R.id.et_name, "张三");
        type(q, R.id.et_idcard, "123");
        click(q, R.id.btn_query);
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        type(q, R.id.et_idcard, ID);
        click(q, R.id.btn_query);
        Activity reports = open(ExamReportListActivity.class, next(q));
        shows(reports, "EX01");
        click(reports, R.id.tv_getReport);
        Activity report = open(ExamReportDetailActivity.class, next(reports));
        shows(report, "血脂偏高");
        shows(report, "科室小结：未见异常");
        shows(report, "血常规");
        click(report, R.id.ll_exam_project_detail);
        Activity project = open(ExamReportProjectDetailActivity.class, next(report));
        shows(project, "白细胞");
        shows(project, "6.5");
        shows(project, "4-10");
    }
}
