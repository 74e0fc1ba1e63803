package com.melvetor.medical.view.register;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.melvetor.medical.TestClicks;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.view.OldLists;
import com.melvetor.medical.view.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OldRegisterTest {

    /** Lets the requests still in flight finish, so their answers don't reach the next test. */
    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    /** The registration hospital shows its doctors; a doctor opens his detail with his introduction. */
    @Test
    public void hospitalAndDoctor() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800001509");
        BackendStandIn.seed("/fh/org", "{id:7,tenantName:'市一院',tenantKeyDepartment:['骨科'],departmentsName:['骨科']}");
        BackendStandIn.seed("/fh/sysUser", "{id:'DR1',realname:'吴医生',doctorLevel:'主任医师',doctorOffice:'骨科',skilledName:['骨折'],bookable:1,tenantId:7,tenantName:'市一院',introduce:'从医二十年'}");
        Activity h = open(RegisterHospitalDetailActivity.class, new Intent().putExtra("id", 7));
        shows(h, "骨科、");
        OldLists.click(h, "可预约", 0);
        Intent doctor = next(h);
        assertEquals("DR1", doctor.getStringExtra("id"));
        shows(open(RegisterDoctorDetailActivity.class, doctor), "从医二十年");
        Screen.settle();
    }

    /** The report lookup's hospital row opens the hospital picker, which lists the hospitals. */
    @Test
    public void hospitalPicker() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800001591");
        BackendStandIn.seed("/fh/org", "{orgId:'7',orgCode:'H7',orgName:'市一院',orgType:'1',orgLevelName:'三甲',orgAddress:'中山路1号'}");
        Activity report = open(com.melvetor.medical.view.report.ReportLookActivity.class, new Intent());
        TestClicks.tap(report.findViewById(R.id.ll_hos));
        shows(open(com.melvetor.medical.view.hosselect.HospitalSelectActivity.class, next(report)), "市一院");
        Screen.settle();
    }

    /** Hospital, department and a doctor's slot lead to the confirmation with the slot's doctor and fee; confirming without a patient asks for one, with a patient added there it makes the unpaid registration order. */
    @Test
    public void registerFromHospitalList() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800001590");
        Intent pay = book();
        assertEquals(25.0, pay.getDoubleExtra("money", 0), 0.001);
        assertEquals(BackendStandIn.records("/old/registration").get(0).getAsJsonObject().get("orderNumber").getAsString(), pay.getStringExtra("numer"));
        Screen.settle();
    }

    /** A department's doctors are asked for by that department's code, and of the date tapped. */
    @Test
    public void departmentDoctorsOfItsCode() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800001592");
        BackendStandIn.seed("/his/yygh/doctors", "{am:[],pm:[]}");
        BackendStandIn.seed("/his/yygh/date", "[{orgCode:'H7',date:4102444800000,week:'周五',type:1},{orgCode:'H7',date:4102531200000,week:'周六',type:1}]");
        com.melvetor.medical.bean.SelectedDepartment d = new com.melvetor.medical.bean.SelectedDepartment();
        d.setChildDepartmentCode("D11");
        Activity a = open(DepartmentRegisterActivity.class, new Intent().putExtra("selectedDepartment", d)
                .putExtra("registerHospitalResult", new com.google.gson.Gson().fromJson("{id:7,tenantCode:'H7',tenantName:'市一院'}", com.melvetor.medical.bean.RegisterHospitalResult.class)));
        assertEquals("D11", sent("/his/yygh/queryDepartmentNoDoctors").get("departmentsCode").getAsString());
        OldLists.shows(a, "周五");
        android.view.View dates = a.findViewById(R.id.rv_date); // the strip is swiped to the next day, which the user taps
        TestClicks.tap(TestClicks.find(dates, v -> v.getParent() == dates && TestClicks.laidOut(v).contains("周六")));
        assertEquals("4102531200000", sent("/his/yygh/queryDepartmentNoDoctors").get("startTime").getAsString());
        Screen.settle();
    }

    /** The user books, from the hospitals of 宁波市 picked by region, a 25 yuan morning registration with 吴医生 of 市一院's 骨科 for the patient 郑七, added on the confirmation (a patient is asked for
     *  first); returns the cashier it opens. */
    public static Intent book() {
        BackendStandIn.seed("/fh/org", "[{id:7,tenantCode:'H7',tenantName:'市一院',tenantProvince:'浙江省',tenantCity:'宁波市',tenantRegistrationInformation:'请携带身份证'},{id:8,tenantName:'鼓楼医院',tenantProvince:'江苏省',tenantCity:'南京市'}]");
        BackendStandIn.seed("/fh/org/area", "[{code:'33',name:'浙江省',province:'浙江省',parentCode:'0'},{code:'32',name:'江苏省',province:'江苏省',parentCode:'0'},{code:'3302',name:'宁波市',city:'宁波市',parentCode:'33'}]");
        BackendStandIn.seed("/fh/ks", "{departmentsName:'外科',departmentsCode:'D1',childrenDepartmentVoList:[{departmentsName:'骨科',departmentsCode:'D11'}]}");
        BackendStandIn.seed("/his/yygh/date", "{orgCode:'H7',date:4102444800000,week:'周五',type:1}");
        BackendStandIn.seed("/his/yygh/doctors", "{am:[{doctorCode:'DR1',doctorName:'吴医生',registrationFee:'25',registeredState:2}],pm:[]}");
        Activity list = open(RegisterHospitalListActivity.class, new Intent());
        OldLists.shows(list, "鼓楼医院");
        // the region picker lists the provinces, then the picked one's cities, by name; a city picked narrows the list to its hospitals
        TestClicks.tap(list.findViewById(R.id.ll_city));
        Activity region = open(com.melvetor.medical.view.selectaddress.SelectAddressActivity.class, next(list));
        OldLists.shows(region, "江苏省");
        TestClicks.tap(OldLists.row(region, "浙江省"));
        OldLists.shows(region, "宁波市");
        TestClicks.tap(OldLists.row(region, "宁波市"));
        TestSupport.idleUntil(() -> OldLists.row(list, "鼓楼医院") == null && OldLists.row(list, "市一院") != null);
        shows(list, "宁波市");
        TestClicks.tap(OldLists.row(list, "市一院"));
        Activity dept = open(SelectDepartmentActivity.class, next(list));
        TestClicks.tap(Screen.inDialog(R.id.ll_ensure));
        OldLists.shows(dept, "骨科");
        TestClicks.tap(OldLists.row(dept, "骨科"));
        Activity doctors = open(DepartmentRegisterActivity.class, next(dept));
        OldLists.shows(doctors, "吴医生");
        OldLists.shows(doctors, "周五"); // the first bookable day is the one booked
        TestClicks.tap(OldLists.row(doctors, "吴医生").findViewById(R.id.ll_subscribe));
        Activity confirm = open(ConfirmRegisterActivity.class, next(doctors));
        shows(confirm, "应付款：25元");
        TestClicks.tap(confirm.findViewById(R.id.ll_confirm));
        assertEquals("请选择就诊人", ShadowToast.getTextOfLatestToast());
        // a patient added here (sex and age from the ID card) is the one registered; the order waits for payment of the fee
        TestClicks.tap(confirm.findViewById(R.id.ll_add_person));
        Intent asked = next(confirm);
        Activity add = open(com.melvetor.medical.view.register.patient.AddPatientActivity.class, asked);
        type(add, R.id.et_patient_name, "郑七");
        type(add, R.id.et_patient_IDCard, "11010519491231002X");
        type(add, R.id.et_patient_phone, "13900001590");
        TestClicks.tap(add.findViewById(R.id.tv_send_code));
        TestSupport.idleUntil(() -> BackendStandIn.smsCode("13900001590") != null);
        type(add, R.id.et_patient_code, BackendStandIn.smsCode("13900001590"));
        TestClicks.tap(add.findViewById(R.id.tv_confirm));
        TestSupport.idleUntil(add::isFinishing);
        shadowOf(confirm).receiveResult(asked, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent()); // what the add screen answered
        shows(confirm, "女");
        TestClicks.tap(confirm.findViewById(R.id.ll_confirm));
        return next(confirm);
    }
}
