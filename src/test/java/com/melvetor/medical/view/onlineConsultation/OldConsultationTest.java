package com.melvetor.medical.view.onlineConsultation;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melvetor.medical.TestClicks;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.bean.ConsultationDoctorDetailsBean.DataBean;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.view.OldLists;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.mmbzf.OnlineConsultationCreateOrderActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OldConsultationTest {

    /** Lets the requests still in flight finish, so their answers don't reach the next test. */
    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    /** The paid doctor list shows the doctor; its detail offers image-text consultation, which leads to the illness form. */
    @Test
    public void pickDoctorAndService() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800001313");
        // One service fragment is shared by both seeds, so the list row and the detail carry the
        // same service entry priced at 30, which the detail renders as "30.0元/次".
        String fw = "list:[{fwszbType:1,fwszbIsclose:1,fwszbAmount:30}]";
        BackendStandIn.seed("/old/wzDoctor", "{doctorId:'D2',name:'王医生',ysjb:'主任医师',sc:'wsc',ks:'心内科'," + fw + "}");
        BackendStandIn.seed("/old/wzDoctorDetail", "{doctorId:'D2',hpl:'99%',list:{doctorId:'D2',name:'王医生',sc:'wsc'," + fw + "}}");
        Activity list = open(ConsultationDoctorActivity.class, new Intent().putExtra("orgid", "H1"));
        OldLists.click(list, "王医生", 0);
        Intent detail = next(list);
        assertEquals("D2", detail.getStringExtra("docid"));
        Activity d = open(OnlineConsultationDoctorDetailsActivity.class, detail);
        shows(d, "30.0元/次");
        click(d, R.id.ll_image_text_ask);
        click(d, R.id.btn_type);
        // A one-slot array lets the lambda hand back the intent it read, since idleUntil keeps
        // polling until the detail screen has started its next activity.
        Intent[] submit = {null};
        TestSupport.idleUntil(() -> (submit[0] = next(d)) != null);
        assertEquals(OnlineConsultationSubmitInfoActivity.class.getName(), submit[0].getComponent().getClassName());
        Activity form = open(OnlineConsultationSubmitInfoActivity.class, submit[0]);
        shows(form, "病情描述");
        Screen.text(form);
        type(form, R.id.et_condition, "头痛三天");
        // No patient has been chosen, so the expected outcome of the commit is the toast asking
        // for one rather than a request.
        TestClicks.tap(form.findViewById(R.id.btn_commit));
        assertEquals("请选择就诊人", ShadowToast.getTextOfLatestToast());
        Screen.settle();
    }

    /** A 2.9 yuan consultation deducts 0.29 yuan, and the order sends the 29 energy the screen shows for it. */
    @Test
    public void energyDeductionIsSentAsShown() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800001313");
        BackendStandIn.seed("/old/wallet", "{kynl:100,nlz:100,kdmmb:5}");
        // Gson builds the doctor entity from JSON holding only the nested doctor id and name; it
        // reaches the order screen as the entity extra, beside the fee string 2.9.
        DataBean doctor = new Gson().fromJson("{list:{doctorId:'D2',name:'王医生'}}", DataBean.class);
        Activity pay = open(OnlineConsultationCreateOrderActivity.class, new Intent().putExtra("fy", "2.9").putExtra("entity", doctor));
        TestSupport.idleUntil(() -> pay.findViewById(R.id.ll_budikou).getVisibility() == View.GONE); // the wallet answer offered the deduction
        TestClicks.tap(pay.findViewById(R.id.tv_zf));
        // For a fee of 2.9, the order carries 0.29 yuan (a tenth of the fee) and 29 energy, a
        // hundred times that amount.
        JsonObject order = sent("/fh/paywzddbgm/savePayWzddgm");
        assertEquals("0.29", order.get("kdmmb").getAsString());
        assertEquals("29", order.get("kdnls").getAsString());
    }
}
