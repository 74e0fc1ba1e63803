package com.melvetor.medical.view.hosphone;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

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
public class OldHosPhoneTest {

    /** Lets the requests still in flight finish, so their answers don't reach the next test. */
    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    /** The hospital guide's phone list shows the departments; a number opens the dialer with it, with no call permission
     *  asked, and a department without one says so. */
    @Test
    public void departmentPhones() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800001511");
        BackendStandIn.seed("/old/officePhone", "[{departmentsName:'急诊科',departmentOfficeTelephone:'0571-120'},{departmentsName:'药房',departmentOfficeTelephone:''}]");
        Activity a = open(HosPhoneActivity.class, new Intent().putExtra("hosid", "H1"));
        org.robolectric.Shadows.shadowOf(a.getApplication()).denyPermissions(android.Manifest.permission.CALL_PHONE);
        OldLists.click(a, "0571-120", R.id.ll_phone);
        Intent dial = next(a);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0571-120", dial.getData().toString());
        OldLists.click(a, "--", R.id.ll_phone);
        assertEquals("没有获取到手机号！", ShadowToast.getTextOfLatestToast());
        Screen.settle();
    }
}
