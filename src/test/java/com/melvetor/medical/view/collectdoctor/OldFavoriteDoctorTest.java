package com.melvetor.medical.view.collectdoctor;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.view.OldLists;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.onlineConsultation.OnlineConsultationDoctorDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OldFavoriteDoctorTest {

    /** Lets the requests still in flight finish, so their answers don't reach the next test. */
    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    /** A doctor favourited on its detail is listed in the favourite doctors tab and opens its detail; the hospital and private doctor tabs are answered. */
    @Test
    public void favouriteDoctors() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800001316");
        BackendStandIn.seed("/old/wzDoctor", "{doctorId:'D4',name:'钱医生',ks:'儿科',js:'小儿哮喘',sc:'wsc',list:[]}");
        BackendStandIn.seed("/old/wzDoctorDetail", "{doctorId:'D4',list:{doctorId:'D4',name:'钱医生',ks:'儿科',sc:'wsc',list:[]}}");
        Activity doctor = open(OnlineConsultationDoctorDetailsActivity.class, new Intent().putExtra("docid", "D4"));
        sent("/fh/online/getWzByOne");
        Screen.settle(); // the star works once the detail is answered
        click(doctor, R.id.iv_sc);
        assertEquals("D4", sent("/fh/scys/saveScys").get("scysDoctorId").getAsString());
        Activity a = open(FavoriteDoctorActivity.class, new Intent());
        OldLists.click(a, "擅长：小儿哮喘", 0);
        Intent detail = next(a);
        assertEquals(OnlineConsultationDoctorDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("D4", detail.getStringExtra("docid"));
        Screen.settle();
        for (String tab : new String[]{"/fh/scys/getDoctorHos", "/fh/scysprivate/getPrivateScys"}) {
            assertEquals(tab, true, BackendStandIn.requests().toString().contains("\"path\":\"" + tab + "\",\"input\""));
            for (com.google.gson.JsonElement r : BackendStandIn.requests()) {
                if (r.getAsJsonObject().get("path").getAsString().equals(tab)) assertEquals(tab, 200, r.getAsJsonObject().get("status").getAsInt());
            }
        }
    }
}
