package com.melvetor.medical.view.main.tab1;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.ui.HomePageQRCodeActivity;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.ui.empty.EmptyActivity;
import com.melvetor.medical.view.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FunctionGridTest {

    /** Lets the requests still in flight finish, so their answers don't reach the next test. */
    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000047");
    }

    /** The home page shows the server's function grid; a tapped service opens its route; the scan icon opens the scanner. */
    @Test
    public void serviceFromFunctionGrid() {
        BackendStandIn.seed("/ums/appModule", "{topList:[],mainList:[{moduleName:'助老餐厅',routeUrl:'aimi://aijiauser/app/service/empty'}]}");
        Activity home = host(HomePageFragment::new);
        shows(home, "助老餐厅");
        Screen.click(home.getWindow().getDecorView(), "助老餐厅");
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EmptyActivity.class.getName(), route.getComponent().getClassName());
        click(home, R.id.iv_qrcode);
        assertEquals(HomePageQRCodeActivity.class.getName(), next(home).getComponent().getClassName());
    }
}
