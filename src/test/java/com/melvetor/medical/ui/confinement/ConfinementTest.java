package com.melvetor.medical.ui.confinement;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.melvetor.medical.TestClicks;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.ui.coupon.SelectCouponListActivity;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.pay.PayActivity;

import org.junit.After;
import com.melvetor.medical.ui.consultation.Screen;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConfinementTest {

    /** Lets the requests still in flight finish, so their answers don't reach the next test. */
    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000020");
    }

    /** The centre list shows the centres, and a centre opens its detail. */
    @Test
    public void centreOpens() {
        BackendStandIn.seed("/tps/v2/merchant", "{\"merchantId\":\"m1\",\"merchantName\":\"爱心月子会所\"}");
        Activity list = open(ConfinementListActivity.class, new Intent());
        shows(list, "爱心月子会所");
        clickItem(list, R.id.rv_confinement, 0);
        assertEquals("m1", next(list).getStringExtra("merchantId"));
    }

    /** The whole of a province picked in 选择地区 stays the area of a keyword search: a centre of another province is not listed. */
    @Test
    public void searchKeepsProvince() {
        BackendStandIn.seed("/base/areas", "{id:'330000',name:'浙江省',children:[{id:'330200',name:'宁波市',parentId:'330000'}]}");
        BackendStandIn.seed("/tps/v2/merchant", "{merchantId:'m1',merchantName:'爱心月子会所',provinceCode:'330000'}");
        BackendStandIn.seed("/tps/v2/merchant", "{merchantId:'m2',merchantName:'爱心月子中心',provinceCode:'110000'}");
        Activity list = open(ConfinementListActivity.class, new Intent());
        shows(list, "爱心月子中心");
        click(list, R.id.ll_city);
        Activity city = open(com.melvetor.medical.ui.SelectCityActivity.class, next(list));
        shows(city, "宁波市");
        Screen.click(city.getWindow().getDecorView(), "全部");
        shows(list, "浙江省");
        type(list, R.id.et_search, "爱心");
        ((android.widget.TextView) list.findViewById(R.id.et_search)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertEquals("爱心", sent("/tps/v2/merchant/list").get("keyWord").getAsString());
        shows(list, "爱心月子会所");
        assertFalse(Screen.text(list).contains("爱心月子中心"));
    }

    /** A centre's detail opens its introduction and lists its combos; a tap on a combo's row opens the combo with its prices. */
    @Test
    public void comboOpensFromCentre() {
        BackendStandIn.seed("/tps/merchant/page", "{\"id\":\"m1\",\"merchantId\":\"m1\",\"merchantName\":\"爱心月子会所\"}");
        BackendStandIn.seed("/tps/merchant/info", "{\"merchantId\":\"m1\",\"merchantName\":\"爱心月子会所\",\"merchantIntro\":\"妇幼医院旁的月子会所\"}");
        BackendStandIn.seed("/tps/combo", "{\"comboId\":\"c1\",\"merchantId\":\"m1\",\"comboName\":\"28天套餐\",\"depositAmount\":1000,\"balanceAmount\":25000}");
        Activity detail = open(ConfinementDetailActivity.class, new Intent().putExtra("merchantId", "m1"));
        shows(detail, "28天套餐");
        click(detail, R.id.ll_confinement_detail);
        shows(open(ConfinementIntroActivity.class, next(detail)), "妇幼医院旁的月子会所");
        Screen.click(detail.getWindow().getDecorView(), "28天套餐");
        Intent combo = next(detail);
        assertEquals("c1", combo.getStringExtra("comboId"));
        shows(open(ConfinementComboDetailActivity.class, combo), "预付：¥1000.0   到店再付：¥25000.0");
    }

    /** The combo c1's detail, as a centre's detail opens it. */
    private static Activity combo() {
        Activity combo = open(ConfinementComboDetailActivity.class, new Intent().putExtra("comboId", "c1"));
        shows(combo, "28天套餐");
        return combo;
    }

    /** On the combo's detail the user taps 购买: the dialog shows the days the centre has rooms of it (one a month on, 2 rooms left) under their
     *  month and year; the day picked and confirmed opens the confirm screen for that day, which is returned. */
    private static Activity confirm(Activity combo) {
        java.time.LocalDate day = java.time.LocalDate.now().plusMonths(1);
        BackendStandIn.seed("/tps/combo/day", "{comboId:'c1',date:" + day.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli() + ",roomNumber:2,roomIds:['r1','r2']}");
        click(combo, R.id.btn_buy);
        android.view.View days = Screen.dialog("剩2间");
        for (String shown : new String[]{day.getYear() + "年", day.getMonthValue() + "月", day.format(java.time.format.DateTimeFormatter.ofPattern("MM-dd"))}) {
            assertTrue(shown, Screen.text(days).contains(shown));
        }
        Screen.click(days, "剩2间");
        TestClicks.tapText(days, "确认");
        Activity a = open(ConfinementConfirmOrderActivity.class, next(combo));
        shows(a, "28天套餐");
        shows(a, day.toString());
        return a;
    }

    /** The user books the combo on its confirm screen, once its agreement is accepted, for the rooms of the day picked. */
    private static void book(Activity a) {
        click(a, R.id.bt_pay);
        assertEquals("请先阅读并同意《月子中心用户协议》", ShadowToast.getTextOfLatestToast());
        click(a, R.id.tv_agreement); // the agreement the centre gives the combo
        shows(open(ConfinementAgreementActivity.class, next(a)), "入住后不退");
        TestClicks.tap(a.findViewById(R.id.cb_switch));
        click(a, R.id.bt_pay);
        assertEquals("c1", sent("/tps/order/createOrder").get("comboId").getAsString());
        assertEquals("[\"r1\",\"r2\"]", sent("/tps/order/createOrder").get("roomIds").toString());
    }

    /** A combo is booked from its detail for a day with rooms once the agreement is accepted, and the deposit goes to the cashier. */
    @Test
    public void comboIsBooked() {
        BackendStandIn.seed("/tps/combo", "{\"comboId\":\"c1\",\"comboName\":\"28天套餐\",\"realAmount\":26000,\"depositAmount\":1000,\"refundDay\":7,\"userAgreement\":\"<p>入住后不退</p>\"}");
        Activity a = confirm(combo());
        book(a);
        Intent[] pay = new Intent[1];
        TestSupport.idleUntil(() -> (pay[0] = next(a)) != null);
        assertEquals(PayActivity.class.getName(), pay[0].getComponent().getClassName());
        assertEquals(1000, pay[0].getDoubleExtra("money", 0), 0.001); // the deposit the confirm screen shows
    }

    /** The combo's coupon is received on its detail (then 已领取); the confirm screen offers it (1张可用), it is picked on the coupon list,
     *  the deposit due shows less it, and the booking uses it: the cashier asks the deposit less the coupon. */
    @Test
    public void couponIsUsed() {
        BackendStandIn.seed("/tps/merchant/page", "{id:'m1',merchantId:'m1',merchantName:'爱心月子会所',tenantId:7}");
        BackendStandIn.seed("/tps/combo", "{comboId:'c1',merchantId:'m1',comboName:'28天套餐',depositAmount:1000,userAgreement:'<p>入住后不退</p>'}");
        BackendStandIn.seed("/coupon/coupon", "{id:'cp1',commodityId:'c1',name:'月子套餐券',useType:3,couponType:1,fullMoney:1000,money:100,couponMoney:100}");
        Activity combo = combo();
        shows(combo, "满1000.0减100.0");
        TestClicks.tapText(combo.getWindow().getDecorView(), "点击领取");
        sent("/coupon/coupon/receive");
        shows(combo, "已领取");
        Activity a = confirm(combo);
        shows(a, "1张可用");
        click(a, R.id.rl_coupon_count);
        Activity coupons = open(SelectCouponListActivity.class, next(a));
        shows(coupons, "月子套餐券");
        // the pager's 不可用 page lists it too, without the action: wait for the 可用 page's answer
        TestSupport.idleUntil(() -> TestClicks.find(coupons.getWindow().getDecorView(), v -> v.getId() == R.id.tv_operation) != null);
        TestClicks.tap(TestClicks.find(coupons.getWindow().getDecorView(), v -> v.getId() == R.id.tv_operation));
        shows(a, "满1000.0减100.0");
        shows(a, "￥900.0");
        book(a);
        assertEquals(BackendStandIn.records("/coupon/coupon/receive").get(0).getAsJsonObject().get("id").getAsString(),
                sent("/tps/order/createOrder").get("couponReceiveId").getAsString());
        assertEquals(900, next(a).getDoubleExtra("money", 0), 0.001);
    }

    /** An unpaid order opens from the order list in detail and is cancelled. */
    @Test
    public void orderIsCancelled() {
        BackendStandIn.seed("/tps/combo", "{\"comboId\":\"c1\",\"comboName\":\"28天套餐\",\"merchantName\":\"爱心月子会所\",\"depositAmount\":1000,\"userAgreement\":\"<p>入住后不退</p>\"}");
        book(confirm(combo()));
        String order = BackendStandIn.records("/tps/order").get(0).getAsJsonObject().get("id").getAsString();
        Activity list = open(ConfinementOrderListActivity.class, new Intent());
        shows(list, "爱心月子会所");
        clickItem(list, R.id.recyclerView, 0); // the 全部 page's row (the 待付款 page beside it may show the order first)
        Activity detail = open(ConfinementOrderDetailActivity.class, next(list));
        shows(detail, "待支付");
        click(detail, R.id.tv_operation1);
        clickDialog(R.id.tv_common_dialog_ensure);
        sent("/tps/order/" + order + "/cancel");
        shows(detail, "已取消");
    }
}
