package com.melvetor.medical.view.privatedoctor;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.melvetor.medical.TestClicks;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.view.OldLists;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.mmbzfsuccess.TeamPaySuccessActivity;
import com.melvetor.medical.view.privatedoctor.details.PrivateDoctorCustomTeamDetailsActivity;
import com.melvetor.medical.view.privatedoctor.details.PrivateDoctorDetailsActivity;
import com.melvetor.medical.view.privatedoctor.doctorlist.DoctorListActivity;
import com.melvetor.medical.view.pay.PayActivity;
import com.melvetor.medical.view.privatedoctor.selectpeople.SelectPeopleActivity;
import com.melvetor.medical.view.privatedoctor.srpay.SrPayActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OldPrivateDoctorTest {

    /** Lets the requests still in flight finish, so their answers don't reach the next test. */
    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    /** The custom team doctor's page and the team purchase result, which no screen starts, show their views. */
    @Test
    public void teamScreensShow() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800004203");
        BackendStandIn.seed("/fh/mmteam", "{doctorId:'D4',list:{doctorId:'D4',name:'钱医生',ks:'全科',sc:'wsc',onePrice:80}}");
        shows(open(PrivateDoctorCustomTeamDetailsActivity.class, new Intent().putExtra("docid", "D4")), "钱医生");
        shows(open(TeamPaySuccessActivity.class, new Intent().putExtra("number", "NO1")), "购买结果");
        Screen.settle();
    }

    /** The private doctor list shows the doctor; the detail shows the prices, opens the doctor's evaluations, and "subscribe"
     *  leads to the purchase. */
    @Test
    public void pickPrivateDoctor() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800001314");
        BackendStandIn.seed("/old/srDoctor", "{doctorId:'D3',name:'赵医生',doctorOrgYjoffice:'全科',js:'慢病管理'}");
        BackendStandIn.seed("/old/srDoctorDetail", "{doctorId:'D3',list:{doctorId:'D3',name:'赵医生',ks:'全科',sc:'wsc',onePrice:50}}");
        Activity list = open(DoctorListActivity.class, new Intent().putExtra("docName", "").putExtra("hosName", "一院"));
        OldLists.click(list, "赵医生", 0);
        Intent detail = next(list);
        assertEquals("D3", detail.getStringExtra("docid"));
        Activity d = open(PrivateDoctorDetailsActivity.class, detail);
        shows(d, "50.0元");
        click(d, R.id.ll_evaluate);
        shows(open(com.melvetor.medical.view.privatedoctor.details.DoctorEvaluateListActivity.class, next(d)), "评价");
        click(d, R.id.ll_subscribe);
        Intent pay = next(d);
        assertEquals(SrPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("D3", pay.getStringExtra("docid"));
        Screen.settle();
    }

    /** The purchase screen's "服务对象" opens the people to serve, with the user picked as "自己"; paying sends the order for one and opens the cashier;
     *  once paid, the purchase result's 我的健康管家 lists the doctor with the month's days left. */
    @Test
    public void payPrivateDoctor() throws Exception {
        TestSupport.backend();
        String me = TestSupport.login("13800001315").getUser().getUserId();
        BackendStandIn.seed("/old/srDoctorDetail", "{doctorId:'D3',list:{doctorId:'D3',name:'赵医生',ks:'全科',sc:'wsc',onePrice:50}}");
        Activity d = open(PrivateDoctorDetailsActivity.class, new Intent().putExtra("docid", "D3"));
        shows(d, "50.0元");
        click(d, R.id.ll_subscribe);
        Activity pay = open(SrPayActivity.class, next(d));
        shows(pay, "赵医生");
        TestClicks.tap(pay.findViewById(R.id.iv_select_fwdx));
        Activity people = open(SelectPeopleActivity.class, next(pay));
        OldLists.shows(people, "自己");
        Screen.text(people);
        TestClicks.tap(people.findViewById(R.id.ll_add));
        Screen.text(pay);
        // the pay button does nothing until the screen's energy answer has set the deduction kind, and shows one of its two rows
        TestSupport.idleUntil(() -> pay.findViewById(R.id.ll_budikou).getVisibility() != pay.findViewById(R.id.ll_kedikou).getVisibility());
        TestClicks.tap(pay.findViewById(R.id.ll_pay));
        JsonObject order = sent("/fh/paysrysgm/savePaySrysgm");
        assertEquals(me, order.get("wzddbFwdxid").getAsString());
        assertEquals("1", order.get("wzsc").getAsString());
        Intent[] cashier = {null};
        TestSupport.idleUntil(() -> (cashier[0] = next(pay)) != null);
        assertEquals(PayActivity.class.getName(), cashier[0].getComponent().getClassName());
        BackendStandIn.markPaid(BackendStandIn.records("/old/srOrder").get(0).getAsJsonObject().get("id").getAsString()); // paid at the cashier
        Activity result = open(TeamPaySuccessActivity.class, new Intent().putExtra("number", "NO1")); // the purchase result, which no screen starts
        TestClicks.tap(result.findViewById(R.id.tv_myHouseKeeper));
        Activity mine = open(com.melvetor.medical.view.myprivatedoctor.MyPrivateDoctorActivity.class, next(result));
        OldLists.shows(mine, "赵医生");
        OldLists.shows(mine, "剩余30天");
    }

    /** A 2.9 yuan service deducts 0.29 yuan, and the order sends the 29 energy the screen shows for it. */
    @Test
    public void energyDeductionIsSentAsShown() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800001316");
        BackendStandIn.seed("/old/wallet", "{kynl:100,nlz:100,kdmmb:5}");
        Activity pay = open(SrPayActivity.class, new Intent().putExtra("docid", "D3").putExtra("docname", "赵医生").putExtra("one", 2.9));
        TestSupport.idleUntil(() -> pay.findViewById(R.id.ll_budikou).getVisibility() == android.view.View.GONE); // the wallet answer offered the deduction
        TestClicks.tap(pay.findViewById(R.id.ll_pay));
        JsonObject order = sent("/fh/paysrysgm/savePaySrysgm");
        assertEquals("0.29", order.get("kdmmb").getAsString());
        assertEquals("29", order.get("kdnls").getAsString());
    }
}
