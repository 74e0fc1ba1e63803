package com.melvetor.medical.network.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.bean.LoginResult;
import com.melvetor.medical.utils.CacheManager;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class MallApiAddressTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
    }

    @AfterClass
    public static void tearDown() {
        // Static and run once after the whole class.
        BackendStandIn.stop();
    }

    @Test
    public void smsLoginRegistersTheUserAndAStoredAddressIsListedBack() {
        LoginResult login = TestSupport.login("13800000001");
        assertTrue(CacheManager.isLogin());
        assertEquals("13800000001", login.getUser().getPhone());
        assertTrue(BackendStandIn.records("/ums/user").toString().contains("13800000001"));

        com.melvetor.medical.ui.mall.MallTest.address(); // on the address screens
        android.app.Activity list = com.melvetor.medical.CareSupport.open(com.melvetor.medical.ui.mall.AddressListActivity.class, new android.content.Intent());
        com.melvetor.medical.CareSupport.shows(list, "张三");
        com.melvetor.medical.CareSupport.shows(list, "解放路1号");
    }
}
