package com.melvetor.medical.view.register;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.view.OldLists;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OldRegisterTest {

    /** Lets the requests still in flight finish, so their answers don't reach the next test. */
    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    /** 15.9: the registration hospital shows its doctors; a doctor opens his detail with his introduction. */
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
}
