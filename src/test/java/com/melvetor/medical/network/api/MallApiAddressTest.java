package com.melvetor.medical.network.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.bean.LoginResult;
import com.melvetor.medical.bean.mall.AddressListResult;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class MallApiAddressTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
    }

    @AfterClass
    public static void tearDown() {
        BackendStandIn.stop();
    }

    @Test
    public void smsLoginRegistersTheUserAndAStoredAddressIsListedBack() {
        LoginResult login = TestSupport.login("13800000001");
        assertTrue(CacheManager.isLogin());
        assertEquals("13800000001", login.getUser().getPhone());
        assertTrue(BackendStandIn.records("/ums/user").toString().contains("13800000001"));

        AtomicReference<Object> created = new AtomicReference<>();
        MallApi.createAddress("张三", "13800000001", "330000", "浙江省", "330100", "杭州市", "330102", "上城区",
                "解放路 1 号", "家", 1, 0, null, null, new JsonCallback<BaseResult<String>>("test") {
                    @Override
                    public void onSuccess(BaseResult<String> response) {
                        created.set(response);
                    }
                });
        TestSupport.idleUntil(() -> created.get() != null);
        AtomicReference<List<AddressListResult>> list = new AtomicReference<>();
        MallApi.getAddressList(new JsonCallback<BaseResult<List<AddressListResult>>>("test") {
            @Override
            public void onSuccess(BaseResult<List<AddressListResult>> response) {
                list.set(response.data);
            }
        });
        TestSupport.idleUntil(() -> list.get() != null);
        assertEquals(1, list.get().size());
        assertEquals("张三", list.get().get(0).getRealName());
        assertEquals("解放路 1 号", list.get().get(0).getDetail());
    }
}
