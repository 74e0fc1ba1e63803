package com.melvetor.medical.ui.exam;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.melvetor.medical.TestClicks;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.pay.PayActivity;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Exam mall: browse, combo and cart, book and pay, order. */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {
    static final String COMBO = "{id:'C1',comboId:'C1',comboName:'入职体检',realAmount:199,sales:12,merchantId:'M0',merchantName:'美年',projectList:[{projectId:'X1',name:'血常规'},{projectId:'X2',name:'肝功能'}]}";

    /** Lets the last request finish, so no loading dialog outlives the test. */
    @After
    public void settle() {
        ShadowLooper.idleMainLooper();
        TestSupport.idleUntil(() -> LoadingUtil.getDialog() == null);
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000018");
        BackendStandIn.seed("/exam/combo", COMBO);
        BackendStandIn.seed("/exam/combo/detail", COMBO);
    }

    /** The exam home lists the hot combos, each with its merchant's distance from where the phone was located; the hot-sale tab asks for them by sales. */
    @Test
    public void browseCombos() throws Exception {
        BackendStandIn.seed("/exam/merchant", "{merchantId:'M1',merchantName:'美年',lat:29.9,lng:121.5}");
        BackendStandIn.seed("/exam/combo", "{comboId:'C2',comboName:'老年体检',realAmount:299,merchantId:'M1'}");
        com.melvetor.medical.FixedLocation.at(121.5, 29.8);
        com.melvetor.medical.utils.GDLocationManager.getInstance().getCurrentLocation(new com.melvetor.medical.utils.GDLocationManager.DGLocationListener() { // as the main screen locates the phone
            public void result() {
            }

            public void error() {
            }
        });
        TestSupport.idleUntil(() -> com.melvetor.medical.utils.CacheManager.getLocation().getLatitude() != null);
        com.melvetor.medical.FixedLocation.clear();
        Activity a = open(ExamMainActivity.class, new Intent());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView hot = a.findViewById(R.id.rv_exam_combo);
        TestSupport.idleUntil(() -> hot.getAdapter() != null && hot.getAdapter().getItemCount() > 0);
        shows(a, "11.1KM");
        TestClicks.tap(a.findViewById(R.id.examBottomBar).findViewById(R.id.main_family)); // the hot-sale tab
        TestSupport.idleUntil(() -> {
            for (JsonElement e : BackendStandIn.requests())
                if (e.toString().contains("\"sortBy\":\"1\"")) return true;
            return false;
        });
    }

    /** The exam home's region picker narrows the hot combos to those of the province picked; the home's search finds a combo by a word of its
     *  name and opens it. */
    @Test
    public void provinceAndSearch() {
        BackendStandIn.seed("/base/areas", "[{id:'330000',name:'浙江省'},{id:'110000',name:'北京市'}]");
        BackendStandIn.seed("/exam/combo", "[{comboId:'C2',comboName:'老年体检',realAmount:299,merchantProvinceCode:'330000'},{comboId:'C3',comboName:'孕前体检',realAmount:399,merchantProvinceCode:'110000'}]");
        Activity home = open(ExamMainActivity.class, new Intent());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the hot combos load a second after the home shows
        shows(home, "孕前体检");
        TestClicks.tap(shown(home, R.id.ll_city));
        Activity province = open(com.melvetor.medical.ui.SelectProvinceActivity.class, next(home));
        shows(province, "北京市");
        Screen.click(province.getWindow().getDecorView(), "浙江省");
        TestSupport.idleUntil(() -> province.isFinishing() && !Screen.text(home).contains("孕前体检") && quiet());
        shows(home, "浙江省");
        shows(home, "老年体检");
        Activity search = search(home, SearchExamComboActivity.class, "老年");
        shows(search, "老年体检");
        assertFalse(Screen.text(search).contains("入职体检"));
        Screen.click(search.findViewById(R.id.rv_exam_combo), "老年体检");
        assertEquals("C2", next(search).getStringExtra("comboId"));
    }

    /** The organisations tab's search finds the organisation, whose page shows its hours, kind and services and lists its combos only; a combo
     *  opened there is compared with another added from the combo list: the comparison lists both with their projects, and hides those both have. */
    @Test
    public void organisationAndCompare() {
        for (String store : new String[]{"/exam/merchant", "/exam/merchant/detail"})
            BackendStandIn.seed(store, "{merchantId:'M1',merchantName:'慈康体检中心',merchantType:2,workingTime:'08:00-12:00',merchantAddress:'解放路1号',services:['报告解读']}");
        BackendStandIn.seed("/exam/combo", "{comboId:'C2',comboName:'老年体检',realAmount:299,merchantId:'M1'}");
        BackendStandIn.seed("/exam/combo/detail", "{id:'C2',comboId:'C2',comboName:'老年体检',realAmount:299,projectList:[{projectId:'X1',name:'血常规'},{projectId:'X3',name:'骨密度'}]}");
        Activity home = open(ExamMainActivity.class, new Intent());
        TestClicks.tap(home.findViewById(R.id.examBottomBar).findViewById(R.id.main_today)); // the organisations tab
        shows(home, "慈康体检中心");
        Activity search = search(home, SearchOrgComboActivity.class, "慈康");
        shows(search, "慈康体检中心");
        Screen.click(search.findViewById(R.id.rv_exam_org), "慈康体检中心");
        Activity org = open(ExamOrgDetailActivity.class, next(search));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // its combos load a moment after it shows
        shows(org, "营业时间：08:00-12:00");
        shows(org, "民营");
        shows(org, "报告解读");
        shows(org, "老年体检");
        assertFalse(Screen.text(org).contains("入职体检"));
        Screen.click(org.findViewById(R.id.rv_exam_combo), "老年体检");
        Activity combo = open(ExamComboDetailActivity.class, next(org));
        shows(combo, "老年体检");
        click(combo, R.id.ll_compare);
        Activity compare = open(com.melvetor.medical.ui.exam.compare.AddComboCompareActivity.class, next(combo));
        shows(compare, "老年体检");
        click(compare, R.id.al_add_compare);
        Intent pick = next(compare);
        Activity list = open(com.melvetor.medical.ui.exam.compare.ExamComboListActivity.class, pick);
        check(list, "入职体检");
        click(list, R.id.btn_compare);
        shadowOf(compare).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        check(compare, "入职体检");
        check(compare, "老年体检");
        shows(compare, "开始对比（2/3）");
        click(compare, R.id.al_begin_compare);
        Activity table = open(com.melvetor.medical.ui.exam.compare.ExamCompareListActivity.class, next(compare));
        shows(table, "入职体检");
        shows(table, "￥299.0");
        shows(table, "肝功能");
        shows(table, "骨密度");
        click(table, R.id.cb_hide_same);
        TestSupport.idleUntil(() -> !Screen.text(table).contains("血常规"));
        shows(table, "骨密度");
    }

    /** Taps the search of the exam screen's tab in view, which opens the search screen, and searches the word there; the search screen. */
    private static Activity search(Activity home, Class<? extends Activity> screen, String word) {
        TestClicks.tap(shown(home, R.id.al_search));
        Activity search = open(screen, next(home));
        type(search, R.id.et_search_combo, word);
        ((android.widget.TextView) search.findViewById(R.id.et_search_combo)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        return search;
    }

    /** The view with the id that the screen shows (its hidden tabs hold views of the same id). */
    private static android.view.View shown(Activity a, int id) {
        return TestClicks.find(a.getWindow().getDecorView(), v -> v.getId() == id);
    }

    /** Taps the check box of the combo's row, once the list shows it. */
    private static void check(Activity a, String name) {
        java.util.function.Supplier<android.view.View> row = () -> TestClicks.find(a.getWindow().getDecorView(), v -> v.getParent() instanceof RecyclerView && TestClicks.laidOut(v).contains(name));
        TestSupport.idleUntil(() -> row.get() != null);
        TestClicks.tap(row.get().findViewById(R.id.iv_check));
    }

    /** Combos go into the cart, which then lists them with their prices; ordered together from the cart, the order lists both. Paid, it is booked
     *  later from the orders tab (立即预约: a day, then the examinee), and the order then shows its examinee and its code (查看券码). */
    @Test
    public void addToCart() {
        BackendStandIn.seed("/exam/combo/detail", "{id:'C2',comboId:'C2',comboName:'老年体检',realAmount:299}");
        for (String combo : new String[]{"C1", "C2"}) {
            Activity a = open(ExamComboDetailActivity.class, new Intent().putExtra("comboId", combo));
            shows(a, "体检");
            click(a, R.id.al_add_shopping_cart);
            assertEquals(combo, sent("/exam/cart/add").get("comboId").getAsString());
        }
        Activity cart = open(ExamShoppingCartListActivity.class, new Intent());
        shows(cart, "入职体检");
        shows(cart, "￥199");
        shows(cart, "老年体检");
        RecyclerView rows = cart.findViewById(R.id.rv_shopping_cart);
        for (int i = 0; i < 2; i++) TestClicks.tap(rows.getChildAt(i).findViewById(R.id.iv_check)); // both combos picked
        click(cart, R.id.al_combo_total);
        Activity confirm = open(ExamShoppingCartConfirmActivity.class, next(cart));
        click(confirm, R.id.tv_pay);
        assertEquals(PayActivity.class.getName(), next(confirm).getComponent().getClassName());
        Activity home = open(ExamMainActivity.class, new Intent());
        TestClicks.tap(home.findViewById(R.id.examBottomBar).findViewById(R.id.main_my)); // the orders tab
        shows(home, "老年体检");
        shows(home, "入职体检");
        shows(home, "共计2件商品");
        BackendStandIn.markPaid(BackendStandIn.records("/exam/order").get(0).getAsJsonObject().get("orderNumber").getAsString()); // paid at the cashier
        home = open(ExamMainActivity.class, new Intent());
        TestClicks.tap(home.findViewById(R.id.examBottomBar).findViewById(R.id.main_my));
        shows(home, "立即预约");
        com.melvetor.medical.ui.consultation.Screen.click(home.getWindow().getDecorView(), "立即预约");
        TestClicks.tap(((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE)); // today
        Activity info = examinee(open(ExamSelectExtraProjectActivity.class, next(home)));
        TestSupport.idleUntil(() -> shadowOf(info).peekNextStartedActivity() != null);
        Activity booked = open(ExamMainActivity.class, next(info));
        TestClicks.tap(booked.findViewById(R.id.examBottomBar).findViewById(R.id.main_my));
        shows(booked, "体检人    张三");
        shows(booked, "预约时间    " + new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
        shows(booked, "查看券码");
    }

    /** In the cart a combo's quantity is raised and lowered (not below one), the total following it; in 管理 the picked combo is deleted after
     *  confirming, and the cart is then empty. */
    @Test
    public void cartQuantityAndDelete() {
        Activity combo = open(ExamComboDetailActivity.class, new Intent().putExtra("comboId", "C1"));
        shows(combo, "入职体检");
        click(combo, R.id.al_add_shopping_cart);
        sent("/exam/cart/add");
        click(combo, R.id.iv_shopping_cart);
        Activity cart = open(ExamShoppingCartListActivity.class, next(combo));
        shows(cart, "入职体检");
        click(cart, R.id.iv_check);
        click(cart, R.id.iv_increase);
        TestSupport.idleUntil(() -> "2".contentEquals(((android.widget.TextView) cart.findViewById(R.id.tv_combo_count)).getText()) && quiet());
        shows(cart, "398.0");
        click(cart, R.id.iv_decrease);
        TestSupport.idleUntil(() -> "1".contentEquals(((android.widget.TextView) cart.findViewById(R.id.tv_combo_count)).getText()) && quiet());
        click(cart, R.id.iv_decrease);
        assertEquals("该套餐数量不能再减少了~", ShadowToast.getTextOfLatestToast());
        click(cart, R.id.right); // 管理
        click(cart, R.id.tv_delete);
        com.melvetor.medical.ui.consultation.Screen.dialog("确认将这1个套餐删除？");
        clickDialog(R.id.tv_common_dialog_ensure);
        sent("/exam/cart/batch");
        TestSupport.idleUntil(() -> quiet() && !Screen.text(cart).contains("入职体检"));
        assertEquals(0, BackendStandIn.records("/exam/cart").size());
    }

    /** Pick an extra project, enter the examinee (a name is required) and the order, priced with the extra project, goes to the cashier. */
    @Test
    public void bookAndPay() {
        String category = BackendStandIn.seed("/exam/projectCategory", "{name:'血液'}").get(0).getAsString();
        BackendStandIn.seed("/exam/project", "{projectId:'X1',name:'肝功能',amount:50,projectCategoryId:'" + category + "'}");
        Activity a = open(ExamSelectExtraProjectActivity.class, new Intent().putExtra("comboId", "C1").putExtra("appointmentDate", 1893456000000L));
        shows(a, "肝功能");
        shows(a, "入职体检"); // Next takes taps once the combo detail has come
        click(a, R.id.ll_rootView);
        shows(a, "已选加项 1 项");
        click(a, R.id.tv_next);
        Activity info = open(ExamInputPatientInfoActivity.class, next(a));
        click(info, R.id.tv_pay);
        assertEquals("请输入体检人姓名", ShadowToast.getTextOfLatestToast());
        type(info, R.id.et_name, "张三");
        click(info, R.id.rb_male);
        type(info, R.id.et_idcard, "110101199003071233");
        type(info, R.id.et_phone, "13900000001");
        click(info, R.id.tv_pay);
        assertEquals("C1", sent("/exam/order/add").get("comboId").getAsString());
        TestSupport.idleUntil(() -> shadowOf(info).peekNextStartedActivity() != null);
        Intent pay = next(info);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(249.0, pay.getDoubleExtra("orderAmount", 0), 0.001);
    }

    /** The user books the combo C1 with no extra project for 张三, up to the cashier. */
    private static void order() {
        Activity info = examinee(open(ExamSelectExtraProjectActivity.class, new Intent().putExtra("comboId", "C1").putExtra("appointmentDate", 1893456000000L)));
        assertEquals(PayActivity.class.getName(), next(info).getComponent().getClassName());
    }

    /** On the extra-project screen of the combo C1, the user picks no extra project and enters 张三 as the examinee, who is sent (去支付, or 完成预约
     *  for an order booked later); returns the examinee screen. */
    private static Activity examinee(Activity a) {
        shows(a, "入职体检"); // Next takes taps once the combo detail has come
        click(a, R.id.tv_next);
        Activity info = open(ExamInputPatientInfoActivity.class, next(a));
        type(info, R.id.et_name, "张三");
        click(info, R.id.rb_male);
        type(info, R.id.et_idcard, "110101199003071233");
        type(info, R.id.et_phone, "13900000001");
        click(info, R.id.tv_pay);
        return info;
    }

    /** A paid order's refund is asked for from its detail, with a reason picked from the reasons the server lists; the order is then refunding,
     *  and its refund is for what the order paid. */
    @Test
    public void refundReason() {
        BackendStandIn.seed("/exam/refund/reason", "[{reason:'行程有变'},{reason:'买错了'}]");
        order();
        com.google.gson.JsonObject order = BackendStandIn.records("/exam/order").get(0).getAsJsonObject();
        BackendStandIn.markPaid(order.get("orderNumber").getAsString());
        Intent detail = new Intent().putExtra("orderId", order.get("orderId").getAsString());
        Activity d = open(ExamOrderDetailActivity.class, detail);
        shows(d, "申请退款");
        shows(d, "预约码：" + order.get("orderNumber").getAsString());
        click(d, R.id.tv_operation1);
        Activity a = open(com.melvetor.medical.ui.exam.ExamApplyRefundActivity.class, next(d));
        click(a, R.id.tv_refund_reason);
        com.melvetor.medical.ui.consultation.Screen.click(com.melvetor.medical.ui.consultation.Screen.dialog("买错了"), "买错了");
        shows(a, "买错了");
        click(a, R.id.bt_commit);
        TestSupport.idleUntil(a::isFinishing);
        shows(open(ExamOrderDetailActivity.class, detail), "退款中");
        Activity info = open(com.melvetor.medical.ui.exam.ExamRefundInfoActivity.class, detail); // as the detail opens it once refunded
        shows(info, "退款金额：￥199.0");
        shows(info, "退款编号：" + order.get("orderNumber").getAsString());
    }

    /** Back on a paid order's detail from its refund, the detail shows the order refunding, and no longer the prompt to keep the booking. */
    @Test
    public void refundingDetail() {
        BackendStandIn.seed("/exam/refund/reason", "{reason:'买错了'}");
        order();
        com.google.gson.JsonObject order = BackendStandIn.records("/exam/order").get(0).getAsJsonObject();
        BackendStandIn.markPaid(order.get("orderNumber").getAsString());
        org.robolectric.android.controller.ActivityController<ExamOrderDetailActivity> detail = org.robolectric.Robolectric.buildActivity(ExamOrderDetailActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ExamOrderDetailActivity.class).putExtra("orderId", order.get("orderId").getAsString())).setup();
        Activity d = detail.get();
        shows(d, "请合理安排就诊时间");
        click(d, R.id.tv_operation1);
        Activity a = open(com.melvetor.medical.ui.exam.ExamApplyRefundActivity.class, next(d));
        click(a, R.id.tv_refund_reason);
        Screen.click(Screen.dialog("买错了"), "买错了");
        click(a, R.id.bt_commit);
        TestSupport.idleUntil(a::isFinishing);
        detail.pause().stop().restart().start().resume();
        shows(d, "退款中");
        assertFalse(Screen.text(d).contains("请合理安排就诊时间"));
    }

    /** An unpaid order is cancelled from its detail, and then deleted there; the orders tab lists the other order with its examinee and goods, its
     *  待付款 tab too, and not the cancelled one. */
    @Test
    public void cancelOrder() {
        order();
        order();
        String orderId = BackendStandIn.records("/exam/order").get(0).getAsJsonObject().get("orderId").getAsString();
        Activity a = open(ExamOrderDetailActivity.class, new Intent().putExtra("orderId", orderId));
        shows(a, "待支付");
        shows(a, "入职体检");
        shows(a, "张三");
        click(a, R.id.tv_operation1);
        clickDialog(R.id.tv_common_dialog_ensure);
        sent("/exam/order/cancel/" + orderId);
        shows(a, "已取消");
        click(a, R.id.tv_operation1); // 删除订单
        clickDialog(R.id.tv_common_dialog_ensure);
        TestSupport.idleUntil(a::isFinishing);
        assertEquals(1, BackendStandIn.records("/exam/order").size());
        Activity home = open(ExamMainActivity.class, new Intent());
        TestClicks.tap(home.findViewById(R.id.examBottomBar).findViewById(R.id.main_my)); // the orders tab
        shows(home, "体检人    张三");
        shows(home, "共计1件商品");
        assertFalse(TestClicks.laidOut(com.melvetor.medical.ui.exam.jmsscrby.HospitalExamTest.tab(home, "待付款", R.id.rv_exam_order, "待支付")).contains("已取消"));
    }
}
