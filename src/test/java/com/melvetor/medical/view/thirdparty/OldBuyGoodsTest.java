package com.melvetor.medical.view.thirdparty;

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
import com.melvetor.medical.view.addresslist.AddressListActivity;
import com.melvetor.medical.view.buygood.BuyGoodsActivity;
import com.melvetor.medical.view.buygood.GoodInfoActivity;
import com.melvetor.medical.view.pay.PayActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OldBuyGoodsTest {

    /** Lets the requests still in flight finish, so their answers don't reach the next test. */
    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    /** The third-party goods list opens a product and its buy button the order form; buying it needs an address, then the order goes out and the cashier opens. */
    @Test
    public void buyGoods() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800001911");
        Activity buy = buyForm();
        click(buy, R.id.bt_zhifu);
        assertEquals("请选择收货地址！", ShadowToast.getTextOfLatestToast());
        order(buy);
        assertEquals("G1", sent("/fh/paysbgm/savePaySbgm").get("sbid").getAsString());
        assertEquals("2", sent("/fh/paysbgm/savePaySbgm").get("facilityType").getAsString());
        Intent[] pay = {null};
        TestSupport.idleUntil(() -> (pay[0] = next(buy)) != null);
        assertEquals(PayActivity.class.getName(), pay[0].getComponent().getClassName());
        assertEquals(3, pay[0].getIntExtra("lx", 0));
        Screen.settle();
    }

    /** A price in cents and its freight add up to the cent, on the order form and in the order sent. */
    @Test
    public void totalInCents() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800001912");
        Activity buy = buyForm("29.99");
        Screen.shows(buy, "¥ 39.99");
        order(buy);
        assertEquals("39.99", sent("/fh/paysbgm/savePaySbgm").get("ordersRealityMoney").getAsString());
    }

    /** The address list, pulled up past its end, lists each address once. */
    @Test
    public void addressesListedOnce() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800001913");
        BackendStandIn.seed("/ums/address", "{addressId:'A1',name:'郑六',phone:'13900000001',provinceName:'浙江省',cityName:'宁波市',areaName:'海曙区',address:'1号'}");
        Activity list = open(AddressListActivity.class, new Intent());
        shows(list, "海曙区1号");
        android.view.View pull = list.findViewById(R.id.refreshLayout);
        TestClicks.drag(pull, pull.getWidth() / 2f, pull.getHeight() * 0.9f, pull.getWidth() / 2f, pull.getHeight() * 0.1f);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        sent("/ums/address/list");
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.recycleView)).getAdapter().getItemCount());
    }

    /** The order form of a seeded device, opened from the goods list and its detail. */
    public static Activity buyForm() throws Exception {
        return buyForm("199");
    }

    /** The same for a device of that price. */
    public static Activity buyForm(String price) throws Exception {
        BackendStandIn.seed("/old/goods", "{facilityId:'G1',facilityName:'电子血压计',facilityPresentation:'上臂式',facilityCommodityMoney:" + price + ",facilityConveyMoney:10,facilityType:2}");
        Activity list = open(ThirdPartyActivity.class, new Intent());
        OldLists.click(list, "电子血压计", R.id.tv_look);
        Activity info = open(GoodInfoActivity.class, next(list));
        Screen.text(info);
        TestClicks.tap(info.findViewById(R.id.ll_add_buy));
        return open(BuyGoodsActivity.class, next(info));
    }

    /** Picks the delivery address on the order form and places the order. */
    public static void order(Activity buy) throws Exception {
        OldLists.pickNewAddress(buy, R.id.ll_select, "郑六", "13900000001");
        Thread.sleep(1100); // the screen drops a second tap within a second
        click(buy, R.id.bt_zhifu);
    }
}
