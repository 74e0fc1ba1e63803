package com.melvetor.medical.ui.mall;

import static com.melvetor.medical.CareSupport.*;
import static com.melvetor.medical.ui.familylocation.FamilyLocationTest.searchPlace;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melvetor.medical.TestClicks;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.ui.favorite.FavoriteActivity;
import com.melvetor.medical.ui.main.MainActivity;
import com.melvetor.medical.ui.main.mine.ElderlyMineFragment;
import com.melvetor.medical.ui.main.service.ElderlyServiceFragment;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.buy.GoodsDetailActivity;
import com.melvetor.medical.view.buy.GoodsListActivity;
import com.melvetor.medical.view.main.tab5.mall.MallFavoriteActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.stream.Collectors;

/** The service tab, products, merchants, cart, addresses, orders, evaluations, favorites and the old goods list. */
@RunWith(RobolectricTestRunner.class)
public class MallTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000028");
        seed();
    }

    /** The mall's merchant 康护店 (M1), sending by express, and its products: 上门护理 (P1) and the blood-pressure meter 血压计 (P3, its SKU S1 标准). */
    public static void seed() {
        BackendStandIn.seed("/mall/merchant", "{merchantId:'M1',merchantName:'康护店',followCountValue:'12',merchantServiceType:2}"); // it delivers to the home
        BackendStandIn.seed("/mall/distributionSetting", "{merchantId:'M1',wayTypeList:[1]}"); // by express
        BackendStandIn.seed("/mall/storeProduct", "{productId:'P1',productName:'上门护理',merchantId:'M1',merchantName:'康护店',merchantType:1,amount:99,merchantCategoryId:'MC2',platformCategoryCode:'HOME_CARE'}");
        BackendStandIn.seed("/mall/storeProduct", "{productId:'P3',productName:'血压计',amount:199,stock:9,merchantId:'M1',merchantCategoryId:'MC2',merchantName:'康护店',merchantType:1,"
                + "merchantInfo:{merchantId:'M1',merchantName:'康护店',merchantServiceType:2},skuList:[{productSkuId:'S1',stock:9,amount:199,attributes:[{key:'规格',value:'标准'}]}]}");
        BackendStandIn.seed("/mall/productSku", "{productSkuId:'S1',productId:'P3',productName:'血压计',sku:'标准',skuAmount:199,merchantId:'M1'}");
    }

    @AfterClass
    public static void tearDown() {
        BackendStandIn.stop();
    }

    private static Intent awaitNext(Activity a) {
        Intent[] i = {null};
        TestSupport.idleUntil(() -> (i[0] = next(a)) != null);
        return i[0];
    }

    private static void toast(String text) {
        TestSupport.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The service tab lists the hot products and the service categories; a category opens its products only. */
    @Test
    public void serviceTab() {
        BackendStandIn.seed("/mall/storeProduct/categoryMainList", "[{code:'HOME_CARE',name:'居家护理'},{code:'DEVICE',name:'康复器械'}]");
        Activity tab = host(ElderlyServiceFragment::new);
        shows(tab, "上门护理");
        Screen.click(tab.findViewById(R.id.rv_category), "居家护理");
        Activity products = open(ProductListActivity.class, awaitNext(tab));
        shows(products, "上门护理");
        assertTrue(Screen.text(products), !Screen.text(products).contains("血压计"));
    }

    /** A search sends the keyword with the product query. */
    @Test
    public void searchProducts() {
        Activity a = open(ProductListActivity.class, new Intent());
        shows(a, "上门护理");
        type(a, R.id.et_search_product, "护理");
        ((TextView) a.findViewById(R.id.et_search_product)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.idleUntil(() -> BackendStandIn.requests().toString().contains("\"searchKey\":\"护理\""));
    }

    /** The merchant shop shows the merchant and its products; following it is saved; its categories tab (分类) opens a category's products only. */
    @Test
    public void merchantShop() {
        BackendStandIn.seed("/mall/storeProduct", "{productId:'P4',productName:'康复理疗',merchantId:'M1',merchantName:'康护店',merchantType:1,amount:120,merchantCategoryId:'MC1'}");
        BackendStandIn.seed("/mall/merchantCategory", "[{merchantCategoryId:'MC1',categoryName:'康复服务',merchantId:'M1'},{merchantCategoryId:'MC2',categoryName:'家用器械',merchantId:'M1'}]");
        Activity a = open(MerchantDetailActivity.class, new Intent().putExtra("merchantId", "M1"));
        shows(a, "康护店");
        shows(a, "上门护理");
        // the follow area takes taps once the follow status has come
        TestSupport.idleUntil(() -> ((TextView) a.findViewById(R.id.tv_follow)).length() > 0);
        click(a, R.id.ll_follow);
        assertEquals("M1", sent("/ums/favorite/save").get("associationId").getAsString());
        shows(a, "已关注");
        Screen.click(com.melvetor.medical.ui.exam.jmsscrby.HospitalExamTest.tab(a, "分类", R.id.rv_category, "康复服务"), "康复服务");
        Activity products = open(CategoryProductListActivity.class, awaitNext(a));
        shows(products, "康复理疗");
        String listed = Screen.text(products);
        assertTrue(listed, !listed.contains("血压计") && !listed.contains("上门护理"));
    }

    /** A category of more products than a page (20) lists them all as the user scrolls to its end. */
    @Test
    public void categoryPages() {
        for (int i = 1; i <= 21; i++)
            BackendStandIn.seed("/mall/storeProduct", "{productId:'Q" + i + "',productName:'理疗" + (char) ('A' + i) + "',merchantId:'M1',merchantName:'康护店',merchantType:1,amount:120,merchantCategoryId:'MC3'}");
        Activity products = open(CategoryProductListActivity.class, new Intent().putExtra("merchantCategoryId", "MC3"));
        shows(products, "理疗B");
        shows(products, "理疗V");
    }

    /** In product detail the merchant row opens the merchant's shop and the evaluations row the product's evaluations. */
    @Test
    public void productDetailRows() {
        BackendStandIn.seed("/mall/storeProduct", "{productId:'P2',productName:'血糖仪',merchantId:'M1',merchantType:1,merchantInfo:{merchantId:'M1',merchantName:'康护店',merchantType:1}}");
        Activity a = open(ProductDetailActivity.class, new Intent().putExtra("productId", "P2"));
        shows(a, "康护店");
        RecyclerView rows = a.findViewById(R.id.rv_product);
        TestClicks.tap(TestClicks.find(rows, v -> v.getId() == R.id.al_merchant_info));
        shows(open(MerchantDetailActivity.class, awaitNext(a)), "康护店");
        Screen.text(a);
        TestClicks.tap(TestClicks.find(rows, v -> v.getId() == R.id.ll_evaluation));
        shows(open(EvaluationListActivity.class, awaitNext(a)), "0\n全部");
    }

    /** In the product detail of a person's (个人) shop, the shop's products recommended below are labelled 个人. */
    @Test
    public void personsProductsRecommended() {
        BackendStandIn.seed("/mall/storeProduct", "{productId:'P8',productName:'手工艾灸',merchantId:'M3',merchantName:'李阿姨',merchantType:2,amount:30,merchantInfo:{merchantId:'M3',merchantName:'李阿姨',merchantType:2}}");
        Activity a = open(ProductDetailActivity.class, new Intent().putExtra("productId", "P8"));
        RecyclerView rows = a.findViewById(R.id.rv_product);
        TestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == 5);
        rows.scrollToPosition(4);
        TestSupport.idleUntil(() -> rows.findViewHolderForAdapterPosition(4) != null);
        assertEquals("个人", ((TextView) rows.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.tv_merchant_type)).getText().toString());
    }

    /** The cart lists the added SKU, raises its quantity and checks out to the order form, which shows the amount the server prices; the
     *  merchant's coupon received on the product page is picked there and takes its amount off; paying makes the order, for that amount, listed among
     *  the unpaid mall orders as one product. */
    @Test
    public void shoppingCart() {
        BackendStandIn.seed("/coupon/coupon", "{name:'满300减30',useType:4,couponType:5,couponMoney:30,fullMoney:300,merchantId:'M1'}");
        address();
        Activity product = meter("P3", 1, R.id.ll_add_cart);
        toast("加入购物车成功！");
        TestClicks.tap(TestClicks.find(product.findViewById(R.id.rv_product), v -> v.getId() == R.id.ll_select_coupon));
        android.view.View coupons = Screen.dialog("满300减30");
        TestClicks.tap(TestClicks.find(coupons, v -> v.getId() == R.id.tv_operation)); // received
        sent("/coupon/coupon/receive");
        TestClicks.tap(coupons.findViewById(R.id.iv_close));
        TestSupport.idleUntil(() -> "1".contentEquals(((TextView) product.findViewById(R.id.tv_shoppingCart_quantity)).getText())); // the cart's badge
        click(product, R.id.ll_shoppingCart);
        Activity a = open(ShoppingCartActivity.class, awaitNext(product));
        shows(a, "血压计");
        click(a, R.id.btn_sku_quantity_plus);
        sent("/mall/shoppingCart/number/add");
        shows(a, "￥398.0");
        click(a, R.id.tv_product_count);
        Intent fill = awaitNext(a);
        assertEquals(FillOrderActivity.class.getName(), fill.getComponent().getClassName());
        Activity form = open(FillOrderActivity.class, fill);
        express(form);
        TestClicks.tap(TestClicks.find(form.getWindow().getDecorView(), v -> v.getId() == R.id.tv_couponAmount));
        android.view.View pick = Screen.dialog("满300减30");
        Screen.click(pick, "满300减30");
        TestClicks.tap(pick.findViewById(R.id.btn_ensure));
        shows(form, "- ￥30.0");
        shows(form, "368.0");
        click(form, R.id.tv_pay);
        sent("/mall/storeOrder/shoppingCart/create");
        assertEquals(368.0, BackendStandIn.records("/mall/storeOrder").get(0).getAsJsonObject().get("paymentAmount").getAsDouble(), 0.001);
        shows(open(OrderListActivity.class, new Intent().putExtra("tabIndex", 1)), "血压计 标准");
    }

    /** A new address needs a valid phone, then a picked district. */
    @Test
    public void createAddress() {
        Activity list = open(AddressListActivity.class, new Intent());
        click(list, R.id.btn_create_address);
        Activity a = open(CreateAddressActivity.class, awaitNext(list));
        type(a, R.id.et_receiver_name, "张三");
        type(a, R.id.et_receiver_phone, "123");
        click(a, R.id.btn_commit);
        toast("请填写收货人手机号");
        type(a, R.id.et_receiver_phone, "13800000028");
        click(a, R.id.btn_commit);
        toast("请选择省市区县");
    }

    /** The district of a new address is picked on the map: a searched place moves the map there, its address shows, saving brings its region and street back into the form, and the address is saved with its region codes and point. */
    @Test
    public void addressIsPickedOnMap() {
        address();
        JsonObject saved = BackendStandIn.records("/mall/userAddress").get(0).getAsJsonObject();
        assertEquals("330102", saved.get("districtCode").getAsString());
        assertEquals(30.25, saved.get("lat").getAsDouble(), 1e-9);
    }

    /** An address on the list (labelled 家) is edited (its form opens filled in; a new receiver saved) and then deleted after confirming; the list
     *  shows each change. */
    @Test
    public void editAndDeleteAddress() {
        address("家");
        Activity list = open(AddressListActivity.class, new Intent());
        shows(list, "张三");
        TestClicks.tap(TestClicks.find(list.findViewById(R.id.rv_address), v -> v.getId() == R.id.iv_edit_address));
        Activity edit = open(CreateAddressActivity.class, awaitNext(list));
        TestSupport.idleUntil(() -> "张三".contentEquals(((TextView) edit.findViewById(R.id.et_receiver_name)).getText()));
        shows(edit, "浙江省杭州市上城区");
        type(edit, R.id.et_receiver_name, "李四");
        click(edit, R.id.btn_commit);
        TestSupport.idleUntil(edit::isFinishing);
        list = open(AddressListActivity.class, new Intent());
        shows(list, "李四");
        TestClicks.tap(TestClicks.find(list.findViewById(R.id.rv_address), v -> v.getId() == R.id.rl_delete));
        clickDialog(R.id.tv_common_dialog_ensure);
        toast("删除成功");
        Activity after = list;
        TestSupport.idleUntil(() -> quiet() && !Screen.text(after).contains("李四"));
        assertEquals(0, BackendStandIn.records("/mall/userAddress").size());
    }

    /** An address saved with no label picked opens for editing filled in. */
    @Test
    public void editUnlabelledAddress() {
        address();
        Activity list = open(AddressListActivity.class, new Intent());
        shows(list, "张三");
        TestClicks.tap(TestClicks.find(list.findViewById(R.id.rv_address), v -> v.getId() == R.id.iv_edit_address));
        Activity edit = open(CreateAddressActivity.class, awaitNext(list));
        TestSupport.idleUntil(() -> "张三".contentEquals(((TextView) edit.findViewById(R.id.et_receiver_name)).getText()));
        shows(edit, "浙江省杭州市上城区");
    }

    /** The user adds 张三's address at the place the map search for 解放路 finds, from the address list. */
    public static void address() {
        address(null);
    }

    /** The user adds 张三's address at the place the map search for 解放路 finds, from the address list, with the label chip (家, 公司, 学校) picked, if any. */
    private static void address(String label) {
        BackendStandIn.seed("/base/amap/around", "{id:'B2',name:'解放路百货',location:'120.17,30.25',pname:'浙江省',cityname:'杭州市',adname:'上城区',adcode:'330102',address:'解放路1号'}");
        Activity list = open(AddressListActivity.class, new Intent());
        click(list, R.id.btn_create_address);
        Activity a = open(CreateAddressActivity.class, awaitNext(list));
        TestClicks.tap(a.findViewById(R.id.tv_receiver_district));
        shadowOf(a.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        Intent pick = awaitNext(a);
        Activity map = open(SelectAddressLocationActivity.class, pick);
        TestClicks.tap(map.findViewById(R.id.al_search));
        searchPlace(map, "解放路");
        TextView address = map.findViewById(R.id.tv_address);
        TestSupport.idleUntil(() -> address.getText().toString().equals("浙江省杭州市上城区解放路1号"));
        TestClicks.tap(map.findViewById(R.id.bt_save));
        shadowOf(a).receiveResult(pick, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertEquals("浙江省杭州市上城区", ((TextView) a.findViewById(R.id.tv_receiver_district)).getText().toString());
        assertEquals("解放路1号", ((TextView) a.findViewById(R.id.et_receiver_address)).getText().toString());
        type(a, R.id.et_receiver_name, "张三");
        type(a, R.id.et_receiver_phone, "13800000028");
        if (label != null)
            TestClicks.tap(TestClicks.find(a.findViewById(R.id.rv_address_label), v -> v.getParent() instanceof RecyclerView && TestClicks.laidOut(v).contains(label)).findViewById(R.id.iv_address_label_img));
        click(a, R.id.btn_commit);
        TestSupport.idleUntil(a::isFinishing);
        shadowOf(a).clearNextStartedActivities(); // the map and its search, opened and answered here, aren't the next screens a test waits for
    }

    /** Mall orders made on the product page in each state: the standard Mine tab's entries count what their words name and open the order list on
     *  their tab, which lists those orders only; an unpaid order is cancelled after confirming and the other one goes to the cashier (去支付), a shipped
     *  one is confirmed, and one evaluated on its row is 已评价. */
    @Test
    public void ordersByStatus() {
        order(1); // each order told by its quantity (共n件)
        String cancelled = order(2), sent = order(3), done = order(4);
        for (String paid : new String[]{sent, done}) BackendStandIn.markPaid(paid); // the pay SDK's payment
        BackendStandIn.markShipped(done); // the merchant's, which no app call does
        Activity mine = mine();
        Activity list = entry(mine, R.id.ll_mall_order_status_0);
        lists(list, 1, 2);
        inRow(list, 2, "取消订单");
        clickDialog(R.id.tv_common_dialog_ensure);
        sent("/mall/storeOrder/" + cancelled + "/cancel");
        lists(list, 1);
        inRow(list, 1, "去支付"); // the other unpaid order goes to the cashier for what it costs
        Intent cashier = awaitNext(list);
        assertEquals(com.melvetor.medical.view.pay.PayActivity.class.getName(), cashier.getComponent().getClassName());
        assertEquals(199.0, cashier.getDoubleExtra("orderAmount", 0), 0.001);
        list = entry(mine, R.id.ll_mall_order_status_1);
        lists(list, 3, 4);
        inRow(list, 4, "确认完成");
        sent("/mall/storeOrder/" + done + "/complete");
        shows(mine = mine(), "待支付\n1\n进行中\n1\n已完成\n待评价\n1\n");
        lists(entry(mine, R.id.ll_mall_order_status_2), 4);
        list = entry(mine, R.id.ll_mall_order_status_3);
        lists(list, 4);
        inRow(list, 4, "评价");
        Activity evaluate = open(EvaluateProductActivity.class, awaitNext(list));
        TestClicks.tapStar(evaluate.findViewById(R.id.andRatingBar), 4);
        click(evaluate, R.id.btn_commit);
        TestSupport.idleUntil(evaluate::isFinishing);
        shows(mine = mine(), "进行中\n1\n已完成\n待评价\n售后");
        list = entry(mine, R.id.ll_mall_order_status_3);
        lists(list);
        Screen.click(list.findViewById(R.id.slidingPaneLayout), "全部");
        lists(list, 1, 2, 3, 4);
        assertEquals("已评价", ((TextView) row(quantity(list, 4)).findViewById(R.id.tv_order_status)).getText().toString());
    }

    /** An unpaid order cancelled on its detail shows 已取消, and its payment time running out later brings up no timeout (支付已超时). */
    @Test
    public void cancelOnDetail() {
        Activity detail = open(OrderDetailActivity.class, new Intent().putExtra("orderId", order(1)));
        shows(detail, "待支付");
        click(detail, R.id.tv_operation1); // 取消订单
        clickDialog(R.id.tv_common_dialog_ensure);
        shows(detail, "已取消");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(31));
        assertTrue(!org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    /** The standard version's Mine tab, its counts loaded. */
    private static Activity mine() {
        com.melvetor.medical.utils.CacheManager.setVersionType(com.melvetor.medical.enumeration.VersionTypeEnum.STANDARD_VERSION);
        Activity a = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        TestClicks.tap(a.findViewById(R.id.main_my));
        return a;
    }

    /** Taps the Mine tab's mall-order entry and opens the order list it opens. */
    private static Activity entry(Activity mine, int id) {
        TestClicks.tap(mine.findViewById(id));
        return open(OrderListActivity.class, awaitNext(mine));
    }

    /** The order list's tab in view. */
    private static android.view.View page(Activity list) {
        ViewPager pager = list.findViewById(R.id.viewPager);
        return ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    /** Waits until the order list's tab in view lists the orders of these quantities (共n件) and no other. */
    private static void lists(Activity list, Integer... quantities) {
        String want = java.util.Arrays.toString(quantities);
        String[] got = {""};
        try {
            TestSupport.idleUntil(() -> want.equals(got[0] = java.util.regex.Pattern.compile("共(\\d+)件").matcher(Screen.text(page(list))).results()
                    .map(m -> Integer.valueOf(m.group(1))).distinct().sorted().collect(Collectors.toList()).toString()) && quiet());
        } catch (AssertionError e) {
            throw new AssertionError("the tab lists the orders " + got[0] + ", not " + want + ":\n" + Screen.text(page(list)));
        }
    }

    /** The quantity (共n件) of the order in the tab in view. */
    private static android.view.View quantity(Activity list, int n) {
        return TestClicks.find(page(list), v -> v.getId() == R.id.tv_sku_quantity && ("共" + n + "件").contentEquals(((TextView) v).getText()));
    }

    /** The list row that holds the view. */
    private static android.view.View row(android.view.View v) {
        return v.getParent() instanceof RecyclerView ? v : row((android.view.View) v.getParent());
    }

    /** Taps the word in the row of the order of this quantity in the tab in view. */
    private static void inRow(Activity list, int n, String word) {
        TestClicks.tapText(row(quantity(list, n)), word);
    }

    /** The user adds an address (the first time) and orders the blood-pressure meter (SKU S1) on its page, this many, sent by express; the order's id. */
    public static String order(int quantity) {
        if (BackendStandIn.records("/mall/userAddress").size() == 0) address();
        Activity product = meter("P3", quantity, R.id.ll_buy);
        Activity form = open(FillOrderActivity.class, awaitNext(product));
        pay(form);
        for (Intent i = awaitNext(form); i.getComponent() == null || !i.getComponent().getClassName().equals(com.melvetor.medical.view.pay.PayActivity.class.getName()); i = awaitNext(form)) ; // to the cashier, where it stays unpaid
        TestSupport.idleUntil(form::isFinishing);
        JsonArray orders = BackendStandIn.records("/mall/storeOrder");
        return orders.get(orders.size() - 1).getAsJsonObject().get("orderId").getAsString();
    }

    /** The product's page (the blood-pressure meter P3; the address added), where the button (buy, add to cart) has the user pick this many of its SKU. */
    private static Activity meter(String productId, int quantity, int button) {
        Activity product = open(ProductDetailActivity.class, new Intent().putExtra("productId", productId));
        shows(product, "浙江省杭州市上城区解放路1号"); // the delivery address, its region first
        TestSupport.idleUntil(() -> quiet()); // and the ways of sending there
        click(product, button);
        android.view.View sku = Screen.dialog("已选：标准");
        for (int i = 1; i < quantity; i++) TestClicks.tap(sku.findViewById(R.id.btn_sku_quantity_plus));
        TestClicks.tap(sku.findViewById(R.id.btn_submit));
        return product;
    }

    /** Picks express delivery on the order form, waits for its price and pays. */
    private static void pay(Activity form) {
        express(form);
        click(form, R.id.tv_pay);
    }

    /** Picks express delivery on the order form and waits for its price. */
    private static void express(Activity form) {
        shows(form, "快递配送");
        TestSupport.idleUntil(() -> quiet()); // the form's rows made again on each answer
        TestClicks.tap((android.view.View) TestClicks.find(form.getWindow().getDecorView(), v -> v instanceof TextView && "快递配送".contentEquals(((TextView) v).getText())).getParent()); // its option
        TestSupport.idleUntil(() -> BackendStandIn.requests().toString().contains("\"deliverType\":1"));
        shows(form, "实付款");
        try {
            Screen.settle(); // the rows are made again on the way's answers
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** A chaperon service is booked on the order form for a time picked among the service's (上门服务, 预约时间); paid, its order waits for the
     *  merchant (待接单) with that time and the shop; once the merchant sends a person, it waits to be used with its code and shows the person, whose place
     *  opens on the map (查看位置), and the steps they record open as the service's progress (查看服务进度). */
    @Test
    public void serviceOrder() {
        long day = com.blankj.utilcode.util.TimeUtils.string2Millis(com.blankj.utilcode.util.TimeUtils.millis2String(System.currentTimeMillis() + 86400000L, "yyyy-MM-dd"), "yyyy-MM-dd");
        BackendStandIn.seed("/mall/merchant", "{merchantId:'M2',merchantName:'护理站',merchantServiceType:1,serviceUseType:1,userPhone:'0571-8888',province:'浙江省',city:'杭州市',area:'西湖区',merchantAddress:'文三路9号'}"); // it serves at the home only
        BackendStandIn.seed("/mall/storeProduct", "{productId:'P7',productName:'陪诊服务',amount:150,stock:9,merchantId:'M2',merchantName:'护理站',merchantType:1,platformCategoryCode:'MEDICAL_CHAPERON',"
                + "merchantInfo:{merchantId:'M2',merchantName:'护理站',merchantServiceType:1},skuList:[{productSkuId:'S7',stock:9,amount:150,attributes:[{key:'规格',value:'标准'}]}]}");
        BackendStandIn.seed("/mall/productSku", "{productSkuId:'S7',productId:'P7',productName:'陪诊服务',sku:'标准',skuAmount:150,merchantId:'M2'}");
        BackendStandIn.seed("/mall/storeProduct/time", "{productId:'P7',everyday:" + day + ",everydayTime:[{appointmentTime:" + (day + 9 * 3600000L) + "}]}");
        BackendStandIn.seed("/mall/servicePersonal", "{servicePersonalId:'SP1',name:'王护士',phone:'13900000077',lat:30.26,lng:120.18}");
        address();
        Activity form = open(FillOrderActivity.class, awaitNext(meter("P7", 1, R.id.ll_buy)));
        shows(form, "上门服务");
        TestSupport.idleUntil(() -> quiet());
        TestClicks.tap((android.view.View) TestClicks.find(form.getWindow().getDecorView(), v -> v instanceof TextView && "上门服务".contentEquals(((TextView) v).getText())).getParent());
        TestClicks.tap(TestClicks.find(form.getWindow().getDecorView(), v -> v.getId() == R.id.rl_appointment_time));
        String date = com.blankj.utilcode.util.TimeUtils.millis2String(day, "MM-dd");
        TestClicks.tapText(Screen.dialog(date), date); // the dialog 选择预约时间 with the service's days
        TestClicks.tapText(Screen.dialog("09:00 - 09:30"), "09:00 - 09:30");
        shows(form, com.blankj.utilcode.util.TimeUtils.millis2String(day, "yyyy-MM-dd") + " 09:00");
        shows(form, "实付款");
        click(form, R.id.tv_pay);
        TestSupport.idleUntil(form::isFinishing);
        String orderId = BackendStandIn.records("/mall/storeOrder").get(0).getAsJsonObject().get("orderId").getAsString();
        BackendStandIn.markPaid(orderId);
        Intent opened = new Intent().putExtra("orderId", orderId); // as the order list opens it
        Activity detail = open(OrderDetailActivity.class, opened);
        shows(detail, "待接单");
        shows(detail, "预约时间：" + com.blankj.utilcode.util.TimeUtils.millis2String(day, "yyyy年MM月dd日") + " 09:00-09:30");
        shows(detail, "店铺地址：浙江省杭州市西湖区文三路9号");
        BackendStandIn.markDispatched(orderId, "SP1"); // the merchant's, which no app call does
        detail = open(OrderDetailActivity.class, opened);
        shows(detail, "待使用");
        shows(detail, "预约码：" + BackendStandIn.records("/mall/storeOrder").get(0).getAsJsonObject().get("orderNumber").getAsString()); // the code the server gave it
        shows(detail, "服务人员：王护士");
        tapWord(detail.findViewById(R.id.tv_delivery_info), "查看位置");
        Activity place = open(ServiceLocationActivity.class, awaitNext(detail));
        shows(place, "服务人员位置");
        BackendStandIn.markServiceStep(orderId, "已接到患者", "http://127.0.0.1/s.png"); // the person's
        detail = open(OrderDetailActivity.class, opened);
        tapWord(detail.findViewById(R.id.tv_delivery_info), "查看服务进度");
        shows(open(ServiceProcessActivity.class, awaitNext(detail)), "已接到患者");
    }

    /** A paid order waits to be sent; once shipped by express, its latest tracking shows and 物流详情 opens the tracking; it is confirmed
     *  received and then evaluated; the evaluation goes out for its SKU, the server counts it for the product, and it opens from the product's evaluations in detail;
     *  another user opening the product's evaluations reads it listed there, under 全部 counting the rows listed, with its writer's name, and each
     *  tab lists the rows its count counts; the product's page shows that user its count, praise rate and the evaluation with its writer. */
    @Test
    public void evaluateProducts() {
        String orderId = order(1);
        BackendStandIn.markPaid(orderId);
        shows(open(OrderDetailActivity.class, new Intent().putExtra("orderId", orderId)), "待发货"); // paid, sent by express: waits to be sent
        BackendStandIn.seed("/mall/expressSetting", "{code:'SF',name:'顺丰速运'}");
        BackendStandIn.seed("/mall/storeOrder/deliveryInfo", "[{deliveryNumber:'SF1001',time:'2030-01-02 10:00',content:'已揽收'},{deliveryNumber:'SF1001',time:'2030-01-03 09:00',content:'已签收'}]"); // the courier's
        BackendStandIn.markShipped(orderId, "SF", "SF1001"); // the merchant accepts and ships it, which no app call does
        Activity detail = open(OrderDetailActivity.class, new Intent().putExtra("orderId", orderId));
        shows(detail, "已发货");
        shows(detail, "浙江省杭州市上城区解放路1号"); // the address it was sent to
        shows(detail, "已签收"); // its latest tracking
        tapWord(detail.findViewById(R.id.tv_delivery_info), "物流详情");
        Activity delivery = open(DeliveryInfoActivity.class, awaitNext(detail));
        shows(delivery, "物流公司：顺丰速运");
        shows(delivery, "物流单号：SF1001");
        shows(delivery, "已揽收");
        click(detail, R.id.tv_operation2); // confirm received
        shows(detail, "已完成");
        click(detail, R.id.tv_operation2);
        Activity a = open(EvaluateProductActivity.class, awaitNext(detail));
        TestClicks.tapStar(a.findViewById(R.id.andRatingBar), 5);
        type(a, R.id.et_input_evaluation, "好用");
        click(a, R.id.btn_commit);
        assertEquals("S1", sent("/mall/productComment").get("productSkuId").getAsString());
        Intent product = new Intent().putExtra("productDetailResult", new com.google.gson.Gson().fromJson("{productId:'P3'}", com.melvetor.medical.bean.mall.ProductDetailResult.class));
        Activity evaluations = open(EvaluationListActivity.class, product);
        shows(evaluations, "好评率：100%");
        shows(evaluations, "好用"); // its row, which comes with the list after the counts
        Screen.click(evaluations.getWindow().getDecorView(), "好用");
        Activity evaluation = open(EvaluationDetailActivity.class, awaitNext(evaluations));
        shows(evaluation, "评价详情");
        shows(evaluation, "好用");
        shows(open(ProductListActivity.class, new Intent()), "1条评价    好评率100%"); // the product's row counts it
        TestSupport.login("13800000128"); // another user
        Activity other = open(EvaluationListActivity.class, product);
        shows(other, "好用"); // the first user's evaluation, the one row under 全部's count
        shows(other, "1\n全部");
        shows(other, "13800000028"); // its writer, the first user
        for (String tab : new String[]{"0\n差评", "1\n好评", "0\n晒图"}) { // each tab lists the rows it counts: the evaluation under 好评 only
            Screen.click(other.getWindow().getDecorView(), tab);
            TestSupport.idleUntil(() -> quiet() && Screen.text(other).contains("好用") == tab.startsWith("1"));
        }
        Activity page = open(ProductDetailActivity.class, new Intent().putExtra("productId", "P3"));
        shows(page, "用户评价  1");
        shows(page, "好评率100%");
        shows(page, "13800000028");
        shows(page, "好用");
    }

    /** The evaluation's upload failing offline leaves the add tile last: another picture picked goes in after the first. */
    @Test
    public void picturesAfterFailedUpload() throws Exception {
        Activity a = open(EvaluateProductActivity.class, new Intent().putExtra("sku", new com.google.gson.Gson().fromJson("{orderId:'O1',productId:'P3',productSkuId:'S1'}", com.melvetor.medical.bean.mall.OrderListResult.class)));
        String first = pickPicture(a);
        TestSupport.offline(() -> click(a, R.id.btn_commit));
        String second = pickPicture(a);
        RecyclerView grid = a.findViewById(com.luck.picture.lib.R.id.recyclerView);
        assertEquals(java.util.Arrays.asList(first, second, "ADD_IMG"), ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) grid.getAdapter()).getData());
    }

    /** Taps the evaluation's add tile (the grid's last) and answers the gallery with a picture; returns its path. */
    private static String pickPicture(Activity a) throws java.io.IOException {
        RecyclerView grid = a.findViewById(com.luck.picture.lib.R.id.recyclerView);
        TestClicks.tap(grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.sd_pic));
        java.io.File photo = java.io.File.createTempFile("pick", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setCompressPath(photo.getPath());
        media.setCompressed(true); // the picker compresses it, as the screen asks
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(com.luck.picture.lib.config.PictureConfig.EXTRA_RESULT_SELECTION, new java.util.ArrayList<>(java.util.Collections.singletonList(media))));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return photo.getPath();
    }

    /** Taps the word where the text view lays it out, as a finger taps a link within the text. */
    private static void tapWord(TextView v, String word) {
        TestSupport.idleUntil(() -> v.getLayout() != null && v.getText().toString().contains(word));
        android.text.Layout layout = v.getLayout();
        int at = v.getText().toString().indexOf(word) + word.length() / 2, line = layout.getLineForOffset(at);
        TestClicks.tapAt(v, v.getTotalPaddingLeft() + layout.getPrimaryHorizontal(at), v.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f);
    }
    /** An order of two products, received, is evaluated product by product: its 评价 lists its products to evaluate (评价商品), each evaluated
     *  from there, and the order is 已评价 once each of them is. */
    @Test
    public void evaluateEachProduct() {
        BackendStandIn.seed("/mall/storeProduct", "{productId:'P5',productName:'血糖仪',amount:99,stock:9,merchantId:'M1',merchantName:'康护店',merchantType:1,"
                + "merchantInfo:{merchantId:'M1',merchantName:'康护店',merchantServiceType:2},skuList:[{productSkuId:'S2',stock:9,amount:99,attributes:[{key:'规格',value:'标准'}]}]}");
        BackendStandIn.seed("/mall/productSku", "{productSkuId:'S2',productId:'P5',productName:'血糖仪',sku:'标准',skuAmount:99,merchantId:'M1'}");
        address();
        for (String productId : new String[]{"P3", "P5"}) {
            ShadowToast.reset(); // the toast awaited is this product's, not the last one's with the same words
            meter(productId, 1, R.id.ll_add_cart);
            toast("加入购物车成功！");
        }
        Activity cart = open(ShoppingCartActivity.class, new Intent());
        shows(cart, "血糖仪");
        click(cart, R.id.tv_product_count);
        Activity form = open(FillOrderActivity.class, awaitNext(cart));
        pay(form);
        TestSupport.idleUntil(form::isFinishing);
        String orderId = BackendStandIn.records("/mall/storeOrder").get(0).getAsJsonObject().get("orderId").getAsString();
        BackendStandIn.markPaid(orderId);
        BackendStandIn.markShipped(orderId);
        Intent opened = new Intent().putExtra("orderId", orderId); // as the order list opens it
        Activity detail = open(OrderDetailActivity.class, opened);
        shows(detail, "已发货");
        click(detail, R.id.tv_operation2); // confirm received
        shows(detail, "已完成");
        for (String product : new String[]{"血糖仪", "血压计"}) {
            detail = open(OrderDetailActivity.class, opened);
            shows(detail, "已完成");
            click(detail, R.id.tv_operation2); // 评价
            Activity unevaluated = open(UnEvaluatedListActivity.class, awaitNext(detail));
            shows(unevaluated, "评价商品");
            shows(unevaluated, product);
            android.view.View row = TestClicks.find(unevaluated.findViewById(R.id.rv_sku), v -> v.getParent() instanceof RecyclerView && TestClicks.laidOut(v).contains(product));
            TestClicks.tap(row.findViewById(R.id.tv_evaluate));
            Activity a = open(EvaluateProductActivity.class, awaitNext(unevaluated));
            TestClicks.tapStar(a.findViewById(R.id.andRatingBar), 5);
            click(a, R.id.btn_commit);
            TestSupport.idleUntil(a::isFinishing);
        }
        shows(open(OrderDetailActivity.class, opened), "已评价");
    }

    /** An after-sale request, asked on the paid order's SKU, offers what was paid for it, takes a listed reason and is then among my refunds, whose
     *  detail shows when it was asked; approved by the merchant, it shows where to send the goods back, whose express number filled in (填写物流单号) it then shows. */
    @Test
    public void afterSale() {
        BackendStandIn.seed("/mall/refund/reason", "[{reason:'质量问题'},{reason:'不想要了'}]");
        String orderId = order(2);
        BackendStandIn.markPaid(orderId);
        Activity detail = open(OrderDetailActivity.class, new Intent().putExtra("orderId", orderId)); // as the order list opens it
        shows(detail, "申请退款");
        click(detail, R.id.al_after_sale); // 申请退款
        TestClicks.tapRow(Screen.first(Screen.dialog("退货退款"), android.widget.ListView.class), 0); // 退货退款
        Activity a = open(ApplyAfterSaleActivity.class, awaitNext(detail));
        shows(a, "最多退款金额￥398.0");
        click(a, R.id.tv_refund_reason);
        Screen.click(Screen.dialog("不想要了"), "不想要了");
        type(a, R.id.et_refund_desc, "买多了");
        long asked = System.currentTimeMillis() / 60000 * 60000;
        click(a, R.id.btn_commit);
        assertEquals("不想要了", sent("/mall/refund").get("refundReason").getAsString());
        TestSupport.idleUntil(() -> BackendStandIn.records("/mall/refund").size() == 1);
        Activity records = open(com.melvetor.medical.ui.mall.AfterSaleRecordListActivity.class, new Intent()); // as the Mine tab's 售后 opens it
        shows(records, "规格：标准");
        shows(records, "×2");
        clickItem(records, R.id.rv_afterSaleRecord, 0);
        Activity refund = open(AfterSaleDetailActivity.class, awaitNext(records));
        shows(refund, "待商家处理");
        String time = ((TextView) refund.findViewById(R.id.tv_applyTime)).getText().toString();
        long shown = com.blankj.utilcode.util.TimeUtils.string2Millis(time, "yyyy-MM-dd HH:mm");
        assertTrue("asked at " + time, shown >= asked && shown <= System.currentTimeMillis());
        BackendStandIn.seed("/mall/merchantAddress", "{merchantId:'M1',realName:'王店长',phone:'13900000088',province:'浙江省',city:'杭州市',district:'西湖区',detail:'文三路9号'}");
        BackendStandIn.seed("/mall/expressSetting", "[{code:'SF',name:'顺丰速运'},{code:'YTO',name:'圆通速递'}]");
        BackendStandIn.markRefundApproved(orderId); // the merchant's, which no app call does
        refund = open(AfterSaleDetailActivity.class, awaitNext(open(AfterSaleRecordListActivity.class, new Intent()), R.id.rv_afterSaleRecord));
        shows(refund, "退款申请已通过，请及时退货");
        shows(refund, "浙江省杭州市西湖区文三路9号"); // where to send it back
        click(refund, R.id.al_fill_express_number);
        Activity express = open(FillExpressNumberActivity.class, awaitNext(refund));
        type(express, R.id.et_express_number, "YT2002");
        Screen.click(express.findViewById(R.id.rv_express_company), "圆通速递");
        click(express, R.id.btn_ensure);
        assertEquals("YT2002", sent("/mall/refund/deliver").get("deliveryNumber").getAsString());
        TestSupport.idleUntil(express::isFinishing);
        refund = open(AfterSaleDetailActivity.class, awaitNext(open(AfterSaleRecordListActivity.class, new Intent()), R.id.rv_afterSaleRecord));
        shows(refund, "待商家收货");
        shows(refund, "物流公司：圆通速递");
        shows(refund, "物流单号：YT2002");
    }

    /** Taps the first row of the list, once listed, and waits for the screen it opens. */
    private static Intent awaitNext(Activity a, int listId) {
        TestSupport.idleUntil(() -> ((RecyclerView) a.findViewById(listId)).getChildCount() > 0 && quiet());
        clickItem(a, listId, 0);
        return awaitNext(a);
    }

    /** Favorites list the favourite hospitals and the followed doctors; the mall favorites show the followed merchants. */
    @Test
    public void favorites() {
        String hospital = BackendStandIn.seed("/aimihis/hospital", "{id:7,tenantName:'市一医院'}").get(0).getAsString();
        com.melvetor.medical.network.api.UserApi.saveFavorite(5, hospital, TestSupport.answered()); // as the hospital's page and the merchant's page save them
        com.melvetor.medical.network.api.UserApi.saveFavorite(30, "M1", TestSupport.answered());
        BackendStandIn.seed("/him/dweller/doctor", "{doctorId:'d1',doctorName:'王大夫',hospitalName:'市二医院'}");
        Activity doctor = open(com.melvetor.medical.ui.consultation.doctordetail.DoctorDetailActivity.class, new Intent().putExtra("doctorId", "d1"));
        TestSupport.idleUntil(() -> doctor.findViewById(R.id.tv_favorite).hasOnClickListeners()); // bound once the follow status is known
        TestClicks.tap(doctor.findViewById(R.id.tv_favorite));
        TestSupport.idleUntil(() -> BackendStandIn.records("/ums/favorite").size() == 3);
        Activity favorites = open(FavoriteActivity.class, new Intent());
        shows(favorites, "市一医院");
        Screen.click(favorites.findViewById(R.id.slidingPaneLayout), "医生");
        shows(favorites, "王大夫");
        shows(favorites, "市二医院");
        shows(open(MallFavoriteActivity.class, new Intent().putExtra("tabIndex", 1)), "康护店");
    }

    /** The older goods list shows the goods and opens their detail, which is bought on the order form (an address is required, picked on the
     *  address list) with its express fee and goes to the cashier; the Mine tab's mall orders then list the order, whose detail shows it unpaid, for
     *  that amount, with its receiver and address. */
    @Test
    public void goodsList() throws Exception {
        BackendStandIn.seed("/mall/product", "{productId:'G1',productTitle:'养生茶',realAmount:58,expressFee:10}");
        Activity a = open(GoodsListActivity.class, new Intent());
        shows(a, "养生茶");
        Screen.click(a.getWindow().getDecorView(), "养生茶");
        Activity detail = open(GoodsDetailActivity.class, awaitNext(a));
        shows(detail, "养生茶");
        click(detail, R.id.ll_add_buy);
        Activity form = open(com.melvetor.medical.view.buy.GoodsCreateOrderActivity.class, awaitNext(detail));
        shows(form, "¥ 68.0"); // with its express fee
        click(form, R.id.bt_zhifu);
        toast("请选择收货地址！");
        com.melvetor.medical.view.OldLists.pickNewAddress(form, R.id.ll_select, "张三", "13800000028");
        click(form, R.id.bt_zhifu);
        Intent cashier = awaitNext(form);
        assertEquals(com.melvetor.medical.view.pay.PayActivity.class.getName(), cashier.getComponent().getClassName());
        Activity mine = mine();
        TestClicks.tap(mine.findViewById(R.id.ll_order_mall));
        Activity orders = open(com.melvetor.medical.view.buy.GoodsOrderListActivity.class, awaitNext(mine));
        shows(orders, "养生茶");
        shows(orders, "待付款");
        Screen.click(orders.getWindow().getDecorView(), "养生茶");
        Activity order = open(com.melvetor.medical.view.buy.GoodsOrderDetailActivity.class, awaitNext(orders));
        shows(order, "待付款");
        shows(order, cashier.getStringExtra("numer"));
        shows(order, "￥68.0");
        shows(order, "张三");
        shows(order, "浙江省宁波市海曙区1号");
    }

    /** The Mine tab's product favourites open the mall favourites on the products tab. */
    @Test
    public void mallFavoritesFromMine() {
        Activity mine = host(ElderlyMineFragment::new);
        Screen.text(mine);
        TestClicks.tap(mine.findViewById(R.id.ll_product_favorite));
        Activity favorites = open(MallFavoriteActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        shows(favorites, "商品收藏");
        assertEquals(0, ((ViewPager) favorites.findViewById(R.id.viewPager)).getCurrentItem());
    }
}
