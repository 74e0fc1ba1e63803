package com.melvetor.medical.ui.consultation;

import static com.melvetor.medical.CareSupport.*;
import static com.melvetor.medical.ui.consultation.Screen.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.didi.drouter.api.DRouter;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.ui.consultation.doctordetail.DoctorDetailActivity;
import com.melvetor.medical.ui.consultation.doctorlist.ConsultationMainActivity;
import com.melvetor.medical.ui.consultation.specialist.SpecialistDoctorDetailActivity;
import com.melvetor.medical.view.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Find a doctor, the doctor's page, booking, orders, specialists and psychologists. */
@RunWith(RobolectricTestRunner.class)
public class ConsultationTest {
    static final String DOCTOR = "{doctorId:'d1',doctorName:'王医生',imageStatus:1,imagePrice:30,voiceStatus:0,videoStatus:0,"
            + "familyStatus:1,familyPrice:100,familyCycle:1,groupId:'g1',groupName:'王医生的医生群',doctorExpertiseList:['高血压'],"
            + "specialistInquiryList:[{name:'专家问诊',price:200}]}";

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000022");
        BackendStandIn.seed("/him/dweller/doctor", DOCTOR);
    }

    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    @AfterClass
    public static void tearDown() {
        BackendStandIn.stop();
    }

    /** The screen the app's router opens for a route, as a server routeUrl would. */
    static Activity route(String path) {
        DRouter.build("aimi://aijiauser" + path).start(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return open(classOf(intent), intent);
    }

    @SuppressWarnings("unchecked")
    public static Class<Activity> classOf(Intent intent) {
        try {
            return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The consult entry lists the hot departments and the doctors; a doctor opens its page. */
    @Test
    public void findDoctor() {
        BackendStandIn.seed("/him/dweller/dept", "{deptId:'7',name:'儿科'}");
        Activity a = route("/app/service/consultation");
        shows(a, "儿科");
        shows(a, "王医生");
        Screen.click(a.getWindow().getDecorView(), "王医生");
        assertEquals("d1", next(a).getStringExtra("doctorId"));
    }

    /** 全部科室 among the hot departments lists the departments; a child department searches its doctors, and a name typed
     *  in the search finds another doctor, whose page it opens. */
    @Test
    public void searchDoctor() {
        BackendStandIn.seed("/him/dweller/dept", "{deptId:'8',name:'内科',children:[{deptId:'81',name:'心内科'}]}");
        BackendStandIn.seed("/him/dweller/doctor", "{doctorId:'d2',doctorName:'李医生',firstDeptId:'8',secondDeptId:'81',imageStatus:1,imagePrice:20}");
        Activity a = route("/app/service/consultation");
        shows(a, "全部科室");
        Screen.click(a.getWindow().getDecorView(), "全部科室");
        Activity all = open(AllDepartmentActivity.class, next(a));
        shows(all, "心内科");
        Screen.click(all.getWindow().getDecorView(), "心内科");
        Activity s = open(SearchDoctorActivity.class, next(all));
        shows(s, "李医生");
        assertEquals("81", sent("/him/dweller/doctor/list").get("secondDeptId").getAsString());
        type(s, R.id.et_search_hospital, "王");
        ((android.widget.TextView) s.findViewById(R.id.et_search_hospital)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        shows(s, "王医生");
        Screen.click(s.getWindow().getDecorView(), "王医生");
        assertEquals("d1", next(s).getStringExtra("doctorId"));
    }

    /** The doctor's page shows the doctor; following stores a favorite and the button turns to 已关注; the doctor's picture opens
     *  the doctor's profile with title and hospital. */
    @Test
    public void doctorProfileFollow() {
        BackendStandIn.seed("/ums/doctor", "{doctorId:'d1',doctorName:'王医生',doctorLevelName:'主任医师',hospitalName:'市一医院',hospitalId:7}");
        Activity a = open(DoctorDetailActivity.class, new Intent().putExtra("doctorId", "d1"));
        shows(a, "王医生");
        shows(a, "关注");
        click(a, R.id.tv_favorite);
        assertEquals("d1", sent("/ums/favorite/save").get("associationId").getAsString());
        shows(a, "已关注");
        click(a, R.id.sd_doctor_headPic); // the doctor's profile at the hospital
        Activity p = open(com.melvetor.medical.ui.hospital.register.RegisterDoctorDetailActivity.class, next(a));
        shows(p, "主任医师");
        shows(p, "市一医院");
    }

    /** An image consultation from the doctor's page: patient and description are required; the description of the patient's
     *  earlier consultation (with another doctor) is imported, the consultation agreement read, then the order goes to payment. */
    @Test
    public void bookConsultation() {
        BackendStandIn.seed("/him/dweller/doctor", "{doctorId:'d2',doctorName:'李医生',imageStatus:1,imagePrice:30}");
        BackendStandIn.seed("/him/dweller/bulletin", "{title:'互联网诊疗服务协议',info:'本协议由您与平台共同缔结'}");
        String patient = verifiedPatient("张三", "110101199003071234", "13800000022", false);
        consult("d2", "李医生", "咳嗽一周，夜里咳得睡不着，想请医生看看");
        Activity d = open(DoctorDetailActivity.class, new Intent().putExtra("doctorId", "d1"));
        shows(d, "王医生");
        click(d, R.id.rl_text);
        TestSupport.idleUntil(() -> shadowOf(d).peekNextStartedActivity() != null);
        Activity a = open(EditIllnessDescActivity.class, next(d));
        click(a, R.id.bt_pay);
        assertEquals("请选择就诊人", ShadowToast.getTextOfLatestToast());
        click(a, R.id.rl_select_patient);
        Screen.click(Screen.dialog("张三"), "张三");
        type(a, R.id.et_des, "头痛三天");
        click(a, R.id.bt_pay);
        assertEquals("请输入病情描述", ShadowToast.getTextOfLatestToast());
        click(a, R.id.iv_import);
        Intent importing = next(a);
        Activity history = open(ImportIllnessDescActivity.class, importing);
        shows(history, "咳嗽一周");
        Screen.click(history.getWindow().getDecorView(), "咳嗽一周");
        clickDialog(R.id.tv_common_dialog_ensure);
        shadowOf(a).receiveResult(importing, shadowOf(history).getResultCode(), shadowOf(history).getResultIntent());
        click(a, R.id.tv_consult_agreement);
        shows(open(AgreementActivity.class, next(a)), "本协议由您与平台共同缔结");
        click(a, R.id.cb_switch_agreement);
        click(a, R.id.bt_pay);
        com.google.gson.JsonObject order = sent("/him/dweller/consult/save");
        assertEquals(patient, order.get("ofpatientId").getAsString());
        assertEquals("咳嗽一周，夜里咳得睡不着，想请医生看看", order.get("illnessDesc").getAsString());
        TestSupport.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertTrue(next(a).getComponent().getClassName().endsWith("PayActivity"));
    }

    /** The image consultation the user orders on doctor d1's page for a verified patient 张三, with the illness described (10 characters
     *  or more), up to payment; returns the order's id. */
    public static String orderConsultation(String illness) {
        verifiedPatient("张三", "110101199003071234", "13900000004", false);
        return consult("d1", "王医生", illness);
    }

    /** The image consultation ordered as orderConsultation does from the doctor's page, for the patient 张三 the user has; returns the order's id. */
    private static String consult(String doctorId, String doctorName, String illness) {
        Activity d = open(DoctorDetailActivity.class, new Intent().putExtra("doctorId", doctorId));
        shows(d, doctorName);
        click(d, R.id.rl_text);
        TestSupport.idleUntil(() -> shadowOf(d).peekNextStartedActivity() != null);
        next(submit(open(EditIllnessDescActivity.class, next(d)), illness)); // the cashier, left unpaid
        com.google.gson.JsonArray orders = BackendStandIn.records("/him/dweller/consult");
        return orders.get(orders.size() - 1).getAsJsonObject().get("id").getAsString();
    }

    /** The consultation form filled for the patient 张三 with the illness, the agreement agreed, and sent; returns the form. */
    public static Activity submit(Activity a, String illness) {
        click(a, R.id.rl_select_patient);
        Screen.click(Screen.dialog("张三"), "张三");
        type(a, R.id.et_des, illness);
        click(a, R.id.cb_switch_agreement);
        click(a, R.id.bt_pay);
        return a;
    }

    /** The consultation orders are listed and opened: an unpaid one is cancelled; a paid one's 取消订单 applies for its refund,
     *  and its detail reloads as waiting for the refund, with nothing more to cancel. */
    @Test
    public void cancelOrder() {
        String order = orderConsultation("咳嗽一周，夜里咳得睡不着，想请医生看看");
        BackendStandIn.seed("/him/dweller/doctor", "{doctorId:'d2',doctorName:'李医生',imageStatus:1,imagePrice:30}");
        BackendStandIn.markPaid(consult("d2", "李医生", "头痛三天，夜里低烧，想请医生看看")); // another doctor
        Activity a = open(OrderListActivity.class, new Intent().putExtra("from", 1));
        shows(a, "王医生");
        shows(a, "￥30.0"); // the doctor's image consultation price
        Screen.click(a.getWindow().getDecorView(), "咳嗽一周");
        Activity d = open(OrderDetailActivity.class, next(a));
        shows(d, "订单待支付");
        shows(d, "张三");
        click(d, R.id.tv_operation1);
        assertEquals(order, sent("/him/dweller/consult/cancel").get("consultId").getAsString());
        Screen.click(a.getWindow().getDecorView(), "头痛三天");
        Activity paid = open(OrderDetailActivity.class, next(a));
        shows(paid, "订单待接诊");
        Screen.click(paid.getWindow().getDecorView(), "取消订单");
        clickDialog(R.id.tv_common_dialog_ensure);
        shows(paid, "已收到您的退款申请"); // 245: the refund asked for
        shows(paid, "申请退款中");
        assertFalse(Screen.text(paid).contains("取消订单"));
    }

    /** The specialist route lists specialists; the search finds one by name, and its service leads to the specialist consultation form,
     *  which takes the doctor's first free slot; the order goes to the cashier and is among the specialist orders,
     *  where it opens waiting for payment. */
    @Test
    public void consultSpecialist() {
        BackendStandIn.seed("/him/specialistInquiry", "{specialistInquiryId:'s1',doctorId:'d1',name:'专家问诊',price:200}");
        BackendStandIn.seed("/him/dweller/doctor/schedule", "{beginTime:1900000000000,endTime:1900001800000,timeQuantum:'上午'}");
        Activity a = route("/app/service/specialist");
        shows(a, "王医生");
        click(a, R.id.al_search); // found by name in the specialist search
        Activity search = open(com.melvetor.medical.ui.consultation.specialist.SearchSpecialistDoctorActivity.class, next(a));
        type(search, R.id.et_search_hospital, "王");
        ((android.widget.TextView) search.findViewById(R.id.et_search_hospital)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        shows(search, "王医生");
        Screen.click(search.getWindow().getDecorView(), "王医生");
        Intent detail = next(search);
        Activity d = open(classOf(detail), detail);
        shows(d, "王医生"); // the doctor, whom the service's form is for
        RecyclerView services = d.findViewById(R.id.rv_specialist_service);
        TestSupport.idleUntil(() -> services.getAdapter() != null && Screen.text(d).contains("专家问诊"));
        com.melvetor.medical.TestClicks.tap(services.getChildAt(0).findViewById(R.id.al_service_go));
        Intent form = next(d);
        assertEquals("s1", form.getStringExtra("specialistInquiryId"));
        assertEquals(EditIllnessDescActivity.class.getName(), form.getComponent().getClassName());
        verifiedPatient("张三", "110101199003071234", "13800000022", false);
        Activity f = open(EditIllnessDescActivity.class, form); // the doctor's first free slot is taken at once
        shows(f, "最近可约");
        submit(f, "膝盖疼了一个月，上下楼时更疼");
        assertEquals("s1", sent("/him/dweller/inquiry/save").get("specialistInquiryId").getAsString());
        TestSupport.idleUntil(() -> shadowOf(f).peekNextStartedActivity() != null);
        assertEquals(200.0, next(f).getDoubleExtra("money", 0), 0); // the cashier asks the service's price
        Activity orders = open(OrderListActivity.class, new Intent().putExtra("from", 2)); // 专家问诊订单 of the mine tab
        shows(orders, "膝盖疼了一个月");
        shows(orders, "￥200.0");
        Screen.click(orders.getWindow().getDecorView(), "膝盖疼了一个月");
        Activity order = open(OrderDetailActivity.class, next(orders));
        shows(order, "膝盖疼了一个月");
        shows(order, "200.0元");
        shows(order, "订单待支付");
        Screen.click(orders.getWindow().getDecorView(), "取消咨询"); // back in the list, the row's 取消咨询
        clickDialog(R.id.tv_common_dialog_ensure);
        shows(orders, "已取消");
        Screen.click(orders.getWindow().getDecorView(), "再次咨询");
        Intent again = next(orders);
        assertEquals(SpecialistDoctorDetailActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("d1", again.getStringExtra("doctorId"));
    }

    /** The psychologist route lists psychologists; an image consultation opens the psychologist form, whose order opens its detail
     *  and is among the psychologist orders. */
    @Test
    public void consultPsychologist() {
        Activity a = route("/app/service/psychologist");
        shows(a, "王医生");
        Screen.click(a.getWindow().getDecorView(), "王医生");
        Intent detail = next(a);
        Activity d = open(classOf(detail), detail);
        shows(d, "王医生");
        verifiedPatient("张三", "110101199003071234", "13800000022", false);
        click(d, R.id.rl_text);
        TestSupport.idleUntil(() -> shadowOf(d).peekNextStartedActivity() != null);
        Intent form = next(d);
        assertEquals(1, form.getIntExtra("type", 0));
        Activity f = submit(open(EditIllnessDescActivity.class, form), "最近总是失眠，心里烦躁不安");
        assertEquals("d1", sent("/him/dweller/consult/savePsychologistConsult").get("doctorId").getAsString());
        TestSupport.idleUntil(() -> shadowOf(f).peekNextStartedActivity() != null);
        Activity order = open(OrderDetailActivity.class, next(f)); // the psychologist's order opens at once
        shows(order, "最近总是失眠");
        shows(order, "张三");
        Activity orders = open(OrderListActivity.class, new Intent().putExtra("from", 3)); // 心理咨询订单 of the mine tab
        shows(orders, "最近总是失眠");
    }
}
