package com.melvetor.medical.view.ghorderdetails;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.view.OldLists;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.pay.PayActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OldGhOrderTest {

    /** Lets the requests still in flight finish, so their answers don't reach the next test. */
    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    /** The unpaid registration order shows its state and goes to the cashier; asking a doctor of the hospital, picked from its list, leads to the condition form, which is sent. */
    @Test
    public void registrationOrder() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800001510");
        BackendStandIn.seed("/old/registrationDoctor", "{doctorId:'D7',doctorName:'孙医生',doctorOrgId:'7',doctorState:1}");
        com.melvetor.medical.view.register.OldRegisterTest.book(); // the unpaid registration order, made on the booking screens
        com.google.gson.JsonObject order = BackendStandIn.records("/old/registration").get(0).getAsJsonObject();
        // as the old Mine tab's order list (left out of the build with that tab) opens the order's row
        Activity a = open(GhOrderDetailsActivity.class, new Intent().putExtra("orderId", order.get("id").getAsString()).putExtra("orderNumber", order.get("orderNumber").getAsString()));
        shows(a, "郑七");
        shows(a, "待支付");
        shows(a, "25元");
        click(a, R.id.tv_zhifu);
        Intent pay = next(a);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(25.0, pay.getDoubleExtra("money", 0), 0);
        click(a, R.id.tv_ask);
        Intent pick = next(a);
        assertEquals(SelectRegistrationDoctorActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(order.get("orderNumber").getAsString(), pick.getStringExtra("registrationOrders"));
        Activity doctors = open(SelectRegistrationDoctorActivity.class, pick);
        OldLists.click(doctors, "孙医生", R.id.tv_ask);
        Intent ask = next(doctors);
        assertEquals("D7", ask.getStringExtra("doctorId"));
        Activity c = open(AddConditionActivity.class, ask);
        click(c, R.id.btn_commit);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        type(c, R.id.et_condition, "膝盖疼两周");
        click(c, R.id.btn_commit);
        assertEquals(order.get("orderNumber").getAsString(), sent("/fh/yygh/saveCondition").get("registrationOrders").getAsString());
        Screen.settle();
    }

    /** On the doctor's page, a slot of the day paged to is booked for that day. */
    @Test
    public void doctorSlotOfNextDay() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800001512");
        java.time.LocalDate tomorrow = java.time.LocalDate.now().plusDays(1);
        long later = tomorrow.plusDays(1).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        BackendStandIn.seed("/old/doctorHy", "{doctorCode:'DC9',timeStamp:" + later + ",zzTimeTypeName:'上午',kyyCount:3,totalMoney:20,pbxh:'P1'}");
        com.melvetor.medical.bean.RegisterInformationBean.getInstance().setNumberType(0);
        Activity a = open(com.melvetor.medical.view.subscribeRegister.DoctorDetailsActivity.class, new Intent().putExtra("code", "DC9").putExtra("num", 1)
                .putExtra("getTimeStamp", String.valueOf(tomorrow.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()))
                .putExtra("getSelectDate", tomorrow.format(java.time.format.DateTimeFormatter.ofPattern("MM-dd"))));
        click(a, R.id.tv_next_day);
        OldLists.click(a, "上午", R.id.bt_sw_gh);
        assertEquals(((android.widget.TextView) a.findViewById(R.id.tv_select_date)).getText().toString(), com.melvetor.medical.bean.RegisterInformationBean.getInstance().getMedicalDate());
        Screen.settle();
    }
}
