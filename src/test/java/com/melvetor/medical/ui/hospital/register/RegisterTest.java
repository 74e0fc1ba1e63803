package com.melvetor.medical.ui.hospital.register;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.bean.RegisterDoctorTimePoint;
import com.melvetor.medical.bean.RegisterHospitalResult;
import com.melvetor.medical.bean.RegistrationDoctorSchedulingResult;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.h5pay.H5PayActivity;
import com.melvetor.medical.bean.SelectedDepartment;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Hospital registration. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    public static final String HOSPITAL = "{id:7,tenantCode:'H7',tenantName:'市一医院',regChannel:1,tenantRegistrationInformation:'请携带身份证'}";

    /** Lets the last request finish, so no loading dialog outlives the test. */
    @After
    public void settle() {
        ShadowLooper.idleMainLooper();
        TestSupport.idleUntil(() -> LoadingUtil.getDialog() == null);
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000024");
        BackendStandIn.seed("/aimihis/hospital", HOSPITAL);
        BackendStandIn.seed("/aimihis/dept", "{departmentsName:'内科',departmentsCode:'D1',childrenDepartmentVoList:[{departmentsName:'心内科',departmentsCode:'D11'}]}");
        BackendStandIn.seed("/aimihis/doctor", "{hisDoctorRegId:31,doctorCode:'DC31',deptCode:'D11',doctorName:'李医生',regFee:'12',regDate:4102444800000,regTimeFlag:1,regStatus:1,tenantCode:'H7'}");
        BackendStandIn.seed("/aimihis/reg/timePoint", "{hisRegTimePointId:41,hisDoctorRegId:31,timeSeq:'08:00-08:30'}");
    }

    /** The hospital list shows the seeded hospital; a tap opens its departments, a child department opens its doctors on
     *  the first date; the doctor's 预约 offers its time points, and the slot picked opens the confirmation, where a patient is needed;
     *  with the patient picked and no card the order goes out and the H5 cashier opens. */
    @Test
    public void findHospitalAndDepartment() {
        BackendStandIn.seed("/aimihis/reg/date", "{date:4102444800000,week:'周五',type:1,orgCode:'H7',departmentsCode:'D11'}");
        String patient = verifiedPatient("张三", "110101199003071234", "13900000024", false);
        Activity list = open(RegisterHospitalListActivity.class, new Intent());
        shows(list, "市一医院");
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        com.melvetor.medical.TestClicks.tap(rv.getChildAt(0));
        Activity dept = open(SelectDepartmentActivity.class, next(list));
        shows(dept, "心内科");
        ShadowDialog.getLatestDialog().dismiss();
        com.melvetor.medical.TestClicks.tap(((RecyclerView) dept.findViewById(R.id.rv_childDepartment)).getChildAt(0));
        Intent doctors = next(dept);
        assertEquals("D11", ((SelectedDepartment) doctors.getSerializableExtra("selectedDepartment")).getChildDepartmentCode());
        Activity reg = open(DepartmentRegisterActivity.class, doctors);
        shows(reg, "李医生");
        com.melvetor.medical.ui.consultation.Screen.click(reg.getWindow().getDecorView(), "预约");
        com.melvetor.medical.TestClicks.tapText(com.melvetor.medical.ui.consultation.Screen.dialog("确定"), "确定"); // the time points' picker, at its first (08:00-08:30)
        Activity a = open(ConfirmRegisterActivity.class, next(reg));
        shows(a, "李医生");
        click(a, R.id.ll_confirm);
        assertEquals("请选择就诊人", ShadowToast.getTextOfLatestToast());
        confirm(a);
        com.google.gson.JsonObject order = sent("/aimihis/reg/confirmOrder");
        assertEquals(patient, order.get("ofpatientId").getAsString());
        assertEquals(41, order.get("hisRegTimePointId").getAsInt());
    }

    /** The city picked in 选择地区 reloads the hospitals of that city and names it; the search finds a hospital by name and opens
     *  its departments. */
    @Test
    public void hospitalCityAndSearch() {
        BackendStandIn.seed("/base/areas", "{id:'330000',name:'浙江省',children:[{id:'330200',name:'宁波市',parentId:'330000'}]}");
        BackendStandIn.seed("/aimihis/hospital", "{id:11,tenantCode:'H11',tenantName:'宁波一院',provinceCode:'330000',cityCode:'330200'}");
        Activity list = open(RegisterHospitalListActivity.class, new Intent());
        shows(list, "市一医院");
        click(list, R.id.ll_city);
        Activity city = open(com.melvetor.medical.ui.SelectCityActivity.class, next(list));
        shows(city, "宁波市");
        com.melvetor.medical.ui.consultation.Screen.click(city.getWindow().getDecorView(), "宁波市");
        assertEquals("330200", sent("/aimihis/hospital/list").get("cityCode").getAsString());
        shows(list, "宁波市");
        shows(list, "宁波一院");
        click(list, R.id.ll_search);
        Activity search = open(SearchRegisterHospitalListActivity.class, next(list));
        type(search, R.id.et_search_hospital, "宁波");
        ((android.widget.TextView) search.findViewById(R.id.et_search_hospital)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        shows(search, "宁波一院");
        com.melvetor.medical.ui.consultation.Screen.click(search.getWindow().getDecorView(), "宁波一院");
        assertEquals("H11", ((RegisterHospitalResult) next(search).getSerializableExtra("registerHospitalResult")).getTenantCode());
    }

    /** The hospital list, scrolled to its end, loads the next page of hospitals. */
    @Test
    public void hospitalListLoadsNextPage() {
        StringBuilder more = new StringBuilder();
        for (int i = 1; i <= 11; i++) more.append(i == 1 ? "[" : ",").append("{id:").append(100 + i).append(",tenantName:'社区医院").append(i).append("'}");
        BackendStandIn.seed("/aimihis/hospital", more + "]");
        Activity list = open(RegisterHospitalListActivity.class, new Intent());
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        TestSupport.idleUntil(() -> rv.getAdapter().getItemCount() > 1);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        TestSupport.idleUntil(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 12); // the ten of page 1 and the two of page 2
    }

    /** The hospital filter offers the types and levels of the hospitals there are. */
    @Test
    public void hospitalFilter() {
        BackendStandIn.seed("/aimihis/hospital", "[{id:9,tenantName:'市中医院',tenantType:'中医医院',tenantLevelName:'三级甲等'},{id:10,tenantName:'区医院',tenantType:'综合医院',tenantLevelName:'二级'}]");
        Activity list = open(RegisterHospitalListActivity.class, new Intent());
        shows(list, "市中医院");
        click(list, R.id.ll_condition2);
        android.view.View pop = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TestSupport.idleUntil(() -> tags(pop).contains("中医医院") && tags(pop).contains("综合医院") && tags(pop).contains("三级甲等"));
    }

    private static String tags(android.view.View v) {
        if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText() + "\n";
        StringBuilder out = new StringBuilder();
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) out.append(tags(((android.view.ViewGroup) v).getChildAt(i)));
        return out.toString();
    }

    /** The hospital page shows the hospital; its payment module opens the card picker; the heart saves a favourite. */
    @Test
    public void hospitalPage() {
        BackendStandIn.seed("/aimihis/hospital", "{id:8,hospitalId:8,tenantName:'市二医院',regChannel:1,tenantKeyDepartment:['心内科'],departmentsName:['内科']}");
        BackendStandIn.seed("/ums/tenant/appModule", "{moduleName:'在线缴费',routeUrl:'aimi://aijiauser/app/hospital/payment'}");
        Activity a = open(RegisterHospitalDetailActivity.class, new Intent().putExtra("id", 8));
        shows(a, "在线缴费");
        com.melvetor.medical.TestClicks.tap(((RecyclerView) a.findViewById(R.id.rv_hospital_module)).getChildAt(0));
        Intent next = next(a);
        assertEquals(1, next.getIntExtra("type", 0));
        assertEquals("市二医院", next.getStringExtra("tenantName"));
        sent("/ums/favorite/collectState/8");
        click(a, R.id.iv_like1);
        assertEquals("8", sent("/ums/favorite/save").get("associationId").getAsString());
    }

    /** A hot department of the hospital's page opens its doctors; a doctor opens the doctor's profile and dates, whose 预约挂号 offers
     *  the slot's time points, and the one picked opens the confirmation for that doctor and slot. */
    @Test
    public void bookFromDoctorSchedule() {
        BackendStandIn.seed("/aimihis/reg/date", "{date:4102444800000,week:'周五',type:1,orgCode:'H7',departmentsCode:'D11'}");
        BackendStandIn.seed("/aimihis/hospital", "{id:12,hospitalId:12,tenantCode:'H7',tenantName:'市一医院',regChannel:1,tenantKeyDepartment:['心内科'],departmentsName:['内科']}");
        BackendStandIn.seed("/aimihis/dept/registrable", "{departmentsName:'心内科',departmentsCode:'D11',tenantId:12}");
        BackendStandIn.seed("/aimihis/doctor/detail", "{doctorCode:'DC31',tenantCode:'H7',realname:'李医生',doctorLevel:'主任医师',tenantName:'市一医院',doctorId:'d1'}");
        Activity hospital = open(RegisterHospitalDetailActivity.class, new Intent().putExtra("id", 12));
        shows(hospital, "市一医院");
        TestSupport.idleUntil(() -> com.melvetor.medical.TestClicks.find(hospital.getWindow().getDecorView(), v -> v.getId() == R.id.tv && v.hasOnClickListeners()) != null);
        com.melvetor.medical.TestClicks.tap(com.melvetor.medical.TestClicks.find(hospital.getWindow().getDecorView(), v -> v.getId() == R.id.tv && v.hasOnClickListeners())); // the hot department 心内科
        Activity reg = open(DepartmentRegisterActivity.class, next(hospital));
        shows(reg, "李医生");
        com.melvetor.medical.ui.consultation.Screen.click(reg.getWindow().getDecorView(), "李医生");
        Activity doctor = open(DoctorRegisterActivity.class, next(reg));
        shows(doctor, "2100年01月01日");
        shows(doctor, "出诊医院：市一医院");
        shows(doctor, "主任医师");
        com.melvetor.medical.TestClicks.tap(com.melvetor.medical.TestClicks.find(doctor.getWindow().getDecorView(), v -> v.getId() == R.id.tv_state)); // the date's 预约挂号
        com.melvetor.medical.TestClicks.tapText(com.melvetor.medical.ui.consultation.Screen.dialog("确定"), "确定");
        Intent confirm = next(doctor);
        assertEquals(31, ((RegistrationDoctorSchedulingResult.Bean) confirm.getSerializableExtra("registerDoctorResult")).getHisDoctorRegId());
        assertEquals(41, ((RegisterDoctorTimePoint) confirm.getSerializableExtra("registerDoctorTimePoint")).getHisRegTimePointId());
        shows(open(ConfirmRegisterActivity.class, confirm), "08:00-08:30");
    }

    /** The department's next date, which has no doctor in the morning, shows no morning section after the first date's morning doctor. */
    @Test
    public void departmentDateWithoutMorning() {
        BackendStandIn.seed("/aimihis/reg/date", "[{date:4102444800000,week:'周五',type:1,orgCode:'H7',departmentsCode:'D11'},{date:4102531200000,week:'周六',type:1,orgCode:'H7',departmentsCode:'D11'}]");
        SelectedDepartment d = new SelectedDepartment();
        d.setChildDepartmentCode("D11");
        d.setChildDepartmentName("心内科");
        Activity reg = open(DepartmentRegisterActivity.class, new Intent()
                .putExtra("registerHospitalResult", new Gson().fromJson(HOSPITAL, RegisterHospitalResult.class)).putExtra("selectedDepartment", d));
        shows(reg, "李医生");
        assertEquals(android.view.View.VISIBLE, reg.findViewById(R.id.al_morning).getVisibility());
        com.melvetor.medical.ui.consultation.Screen.click(reg.findViewById(R.id.rv_date), "01月02日");
        TestSupport.idleUntil(() -> !com.melvetor.medical.ui.consultation.Screen.text(reg).contains("李医生"));
        assertEquals(android.view.View.GONE, reg.findViewById(R.id.al_morning).getVisibility());
    }

    /** The default patient's registration orders; an unpaid one is cancelled from its detail, then deleted from it and gone
     *  from the list. */
    @Test
    public void cancelRegistrationOrder() {
        verifiedPatient("张三", "110101199003071234", "13900000001", true);
        book();
        String order = BackendStandIn.records("/aimihis/reg").get(0).getAsJsonObject().get("hisRegOrderId").getAsString();
        Activity list = open(RegisterOrderListActivity.class, new Intent());
        shows(list, "心内科");
        com.melvetor.medical.TestClicks.tap(((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(0));
        Activity d = open(RegisterOrderDetailActivity.class, next(list));
        shows(d, "待支付");
        shows(d, "李医生");
        shows(d, "12元");
        click(d, R.id.al_cancel_order);
        clickDialog(R.id.tv_common_dialog_ensure);
        assertEquals(order, sent("/aimihis/reg/cancelOrder").get("hisRegOrderId").getAsString());
        TestSupport.idleUntil(d::isFinishing);
        shows(list, "已取消");
        com.melvetor.medical.TestClicks.tap(((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(0)); // the cancelled order, deleted from its detail
        Activity cancelled = open(RegisterOrderDetailActivity.class, next(list));
        shows(cancelled, "李医生");
        click(cancelled, R.id.al_delete_order);
        clickDialog(R.id.tv_common_dialog_ensure);
        assertEquals(order, sent("/aimihis/reg/deleteOrder").get("hisRegOrderId").getAsString());
        TestSupport.idleUntil(() -> !com.melvetor.medical.ui.consultation.Screen.text(list).contains("心内科"));
    }

    /** The order list's date filter, set to 本月 and then reset, confirms 全部日期. */
    @Test
    public void resetOrderDateFilter() {
        Activity list = open(RegisterOrderListActivity.class, new Intent());
        click(list, R.id.ll_date);
        android.view.View pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        com.melvetor.medical.TestClicks.tap((android.view.View) com.melvetor.medical.TestClicks.find(pop, v -> v instanceof android.widget.TextView
                && "本月".contentEquals(((android.widget.TextView) v).getText())).getParent()); // the 本月 chip
        com.melvetor.medical.TestClicks.tap(pop.findViewById(R.id.tv_reset));
        com.melvetor.medical.TestClicks.tap(pop.findViewById(R.id.tv_ensure));
        shows(list, "全部日期");
    }

    /** The confirm screen of 李医生's 08:00 slot at 心内科, as the doctor's page opens it. */
    private static Activity confirmScreen() {
        Gson gson = new Gson();
        SelectedDepartment d = new SelectedDepartment();
        d.setChildDepartmentName("心内科");
        Intent intent = new Intent()
                .putExtra("registerHospitalResult", gson.fromJson(HOSPITAL, RegisterHospitalResult.class))
                .putExtra("selectedDepartment", d)
                .putExtra("registerDoctorResult", gson.fromJson("{hisDoctorRegId:31,doctorName:'李医生',am_pm:1}", RegistrationDoctorSchedulingResult.Bean.class))
                .putExtra("registerDoctorTimePoint", gson.fromJson("{hisRegTimePointId:41,timeSeq:'08:00-08:30'}", RegisterDoctorTimePoint.class));
        return open(ConfirmRegisterActivity.class, intent);
    }

    /** On the confirm screen the user picks the (one, verified) patient, says there is no patient card and confirms, which goes to the cashier. */
    private static Intent confirm(Activity a) {
        click(a, R.id.ll_replacePerson);
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.tv_patientName) != null);
        clickDialog(R.id.tv_patientName);
        click(a, R.id.rb_patientCardNoExist);
        click(a, R.id.ll_confirm);
        Intent cashier = next(a);
        assertEquals(H5PayActivity.class.getName(), cashier.getComponent().getClassName());
        return cashier;
    }

    /** The user books 李医生's 08:00 slot for the verified patient on the confirm screen, up to the cashier (an unpaid order); the cashier's intent. */
    public static Intent book() {
        return confirm(confirmScreen());
    }
}
