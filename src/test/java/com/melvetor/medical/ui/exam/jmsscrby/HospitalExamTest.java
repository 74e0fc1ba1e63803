package com.melvetor.medical.ui.exam.jmsscrby;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.TestClicks;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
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

/** Area Q, hospital exams: combo booking (17.5), team booking (17.6), orders (17.7), reports (17.8). */
@RunWith(RobolectricTestRunner.class)
public class HospitalExamTest {
    static final String ID = "110101199003071233";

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
    }

    /** 17.5: a combo of the hospital is booked for a date and the order goes to the H5 cashier; a date is required. */
    @Test
    public void bookCombo() {
        BackendStandIn.seed("/aimihis/exam", "{comboId:'K1',name:'职工体检',realAmount:300,projectList:[{name:'血常规'}],cautions:['空腹']}");
        Activity list = open(ExamComboListActivity.class, new Intent().putExtra("tenantId", 7));
        shows(list, "职工体检");
        ((RecyclerView) list.findViewById(R.id.rv_exam_combo)).getChildAt(0).performClick();
        Activity detail = open(ExamComboDetailActivity.class, next(list));
        click(detail, R.id.al_buy);
        Activity order = open(ExamCreateOrderActivity.class, next(detail));
        click(order, R.id.tv_pay);
        assertEquals("请选择预约日期", ShadowToast.getTextOfLatestToast());
        type(order, R.id.tv_appointmentDate, "2030-01-02"); // what the date route hands back
        type(order, R.id.et_name, "张三");
        type(order, R.id.et_idcard, ID);
        click(order, R.id.rb_married);
        type(order, R.id.et_phone, "13900000001");
        click(order, R.id.tv_pay);
        assertEquals("K1", sent("/aimihis/exam/order").get("comboId").getAsString());
        TestSupport.idleUntil(() -> shadowOf(order).peekNextStartedActivity() != null);
        assertEquals(H5PayActivity.class.getName(), next(order).getComponent().getClassName());
    }

    /** 17.5, 17.7: the date picker offers the hospital's bookable days by month. */
    @Test
    public void bookableDates() {
        long day = 1893542400000L; // 2030-01-03
        BackendStandIn.seed("/aimihis/exam/date", "[{date:" + day + "},{date:" + (day + 86400000L) + "}]");
        Activity dates = open(SelectDateActivity.class, new Intent().putExtra("from", 1));
        shows(dates, "2030年01月");
    }

    /** 17.8: the health certificate shown is the one of the ID card asked for. */
    @Test
    public void healthCertificate() {
        BackendStandIn.seed("/aimihis/exam/healthCertificate", "[{idCardNo:'" + ID + "',name:'张三',examCode:'HC01',avatar:'',state:'0'},{idCardNo:'330101195001011234',name:'李四',examCode:'HC02',avatar:'',state:'0'}]");
        Activity a = open(HealthCertificateActivity.class, new Intent().putExtra("idcard", ID));
        shows(a, "HC01");
    }

    /** 17.6: a team appointment found for the examinee opens its order. */
    @Test
    public void bookTeam() {
        BackendStandIn.seed("/aimihis/exam/order", "{orderId:'T1',tenantId:7,verifiedStatus:1}");
        Activity a = open(ExamTeamAppointmentActivity.class, new Intent().putExtra("tenantId", 7));
        type(a, R.id.tv_appointmentDate, "2030-01-02");
        type(a, R.id.et_name, "张三");
        type(a, R.id.et_idcard, ID);
        click(a, R.id.tv_pay);
        assertEquals("张三", sent("/aimihis/exam/order/teamInfo").get("name").getAsString());
        TestSupport.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals("T1", next(a).getStringExtra("orderId"));
    }

    /** 17.7: an unpaid hospital exam order is cancelled from the order list's detail. */
    @Test
    public void cancelOrder() {
        BackendStandIn.seed("/aimihis/exam/order", "{orderId:'E1',appointmentType:1,orderStatus:100,comboName:'职工体检',orderExpirationTime:4102444800000,orderCombo:{comboName:'职工体检'}}");
        Activity list = open(ExamOrderListActivity.class, new Intent());
        shows(list, "职工体检");
        TestClicks.laidOut(list.getWindow().getDecorView());
        ((RecyclerView) list.findViewById(R.id.rv_exam_order)).getChildAt(0).performClick();
        Activity d = open(ExamOrderDetailActivity.class, next(list));
        shows(d, "待支付");
        click(d, R.id.tv_operation1);
        clickDialog(R.id.tv_common_dialog_ensure);
        assertEquals("E1", sent("/aimihis/exam/order/cancelOrder").get("orderId").getAsString());
    }

    /** 17.8: reports are found by name and ID card; a wrong ID card is refused. */
    @Test
    public void queryReports() {
        BackendStandIn.seed("/aimihis/exam/report", "{reportId:'R1',idCardNo:'" + ID + "',userRealName:'张三',examCode:'EX01'}");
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
    }
}
