package com.melvetor.medical.view.pay;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;

import com.google.gson.Gson;
import com.melvetor.medical.TestClicks;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.bean.wallet.WalletSocialAccountDataResult;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.ui.coupon.MyCouponListActivity;
import com.melvetor.medical.ui.integral.IntegralActivity;
import com.melvetor.medical.ui.vip.BuyHealthVipActivity;
import com.melvetor.medical.ui.vip.HealthVipMainActivity;
import com.melvetor.medical.ui.vip.SelectFamilyListActivity;
import com.melvetor.medical.ui.wallet.MyWalletActivity;
import com.melvetor.medical.ui.wallet.WalletSettingActivity;
import com.melvetor.medical.ui.wallet.WithdrawalActivity;
import com.melvetor.medical.ui.wallet.psw.ConfirmSetPasswordActivity;
import com.melvetor.medical.ui.wallet.psw.SetPasswordActivity;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.h5pay.H5PayActivity;
import com.melvetor.medical.view.login.LoginActivityTest;
import com.melvetor.medical.view.main.tab5.DfOrderListActivity;
import com.melvetor.medical.view.main.tab5.order.MyOrderListActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** The cashier, pay-for-another, H5 cashier, order hub, wallet, points and coupons, SMS VIP. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000029");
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

    /** The password dialog once it shows (not the loading dialog of a request). */
    private static View passwordDialog() {
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.pwd_view) != null);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Types digits on the password keypad shown in the window. */
    private static void keys(View root, String digits) {
        for (char c : digits.toCharArray()) Screen.click(root.findViewById(R.id.pwd_view), String.valueOf(c));
    }

    /** Wallet pay with the password is refused while the order is unpaid; once paid it ends on the VIP screen. */
    @Test
    public void payByWallet() {
        Activity recharge = open(com.melvetor.medical.ui.wallet.RechargeActivity.class, new Intent()); // the user tops the wallet up with 100, and pays for it
        type(recharge, R.id.et_amount, "100");
        click(recharge, R.id.btn_recharge);
        BackendStandIn.markPaid(awaitNext(recharge).getStringExtra("numer"));
        Activity wallet = open(MyWalletActivity.class, new Intent()); // the wallet sends a user without a password to set one
        Activity set = open(SetPasswordActivity.class, awaitNext(wallet));
        keys(set.getWindow().getDecorView(), "111111");
        Activity confirm = open(ConfirmSetPasswordActivity.class, awaitNext(set));
        keys(confirm.getWindow().getDecorView(), "111111");
        Screen.click(confirm.getWindow().getDecorView(), "完成");
        assertEquals(MyWalletActivity.class.getName(), awaitNext(confirm).getComponent().getClassName()); // saved, back to the wallet
        Intent cashier = vipCashier();
        Activity a = open(PayActivity.class, cashier);
        RadioButton balance = a.findViewById(R.id.rb_balance);
        TestSupport.idleUntil(() -> balance.getText().toString().contains("100.0元可用"));
        TestClicks.tap(balance);
        click(a, R.id.ll_pay);
        keys(passwordDialog(), "111111");
        toast("钱包余额不足");
        BackendStandIn.markPaid(cashier.getStringExtra("numer"));
        click(a, R.id.ll_pay);
        keys(passwordDialog(), "111111");
        assertEquals(HealthVipMainActivity.class.getName(), awaitNext(a).getComponent().getClassName());
    }

    /** The user buys the VIP on its buy screen for a family member picked on the family list, after agreeing to the terms; returns the cashier it opens. */
    private static Intent vipCashier() {
        BackendStandIn.seed("/vip/smsProduct", "{id:'SP1',name:'健康会员',realPrice:9.9,price:19.9,unit:'月'}");
        addPatient("张奶奶", "110101195601011234", "13900000020", false);
        Activity main = open(HealthVipMainActivity.class, new Intent());
        shows(main, "9.9");
        click(main, R.id.tv_serviceBuy);
        Activity buy = open(BuyHealthVipActivity.class, awaitNext(main));
        click(buy, R.id.tv_pay);
        toast("请选择要守护的家人");
        click(buy, R.id.tv_patientName);
        Activity pick = open(SelectFamilyListActivity.class, awaitNext(buy));
        shows(pick, "张奶奶");
        Screen.click(pick.getWindow().getDecorView(), "张奶奶");
        shows(buy, "张奶奶");
        click(buy, R.id.tv_pay);
        toast("请同意并勾选《爱家医生会员务协议》");
        click(buy, R.id.cb_agree);
        click(buy, R.id.tv_pay);
        return awaitNext(buy);
    }

    /** Scan pay shows the order's codes with what it is for and its amount. */
    @Test
    public void scanCodePay() {
        Activity a = open(PayActivity.class, vipCashier());
        Screen.text(a);
        TestClicks.tap(a.findViewById(R.id.rb_scanCode));
        click(a, R.id.ll_pay);
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.tv_productName) != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TestSupport.idleUntil(() -> Screen.text(dialog).contains("健康会员") && Screen.text(dialog).contains("9.9"));
    }

    /** With no network the scan pay dialog, which can't fetch the order, still closes on 取消. */
    @Test
    public void scanCodePayOffline() {
        Activity a = open(PayActivity.class, vipCashier());
        TestClicks.tap(a.findViewById(R.id.rb_scanCode));
        TestSupport.offline(() -> click(a, R.id.ll_pay));
        toast(" 网络连接失败,请连接网络");
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        TestClicks.tap(dialog.findViewById(R.id.tv_cancel));
        assertFalse(dialog.isShowing());
    }

    /** The order hub shows the user's consultation order and opens its detail; a relative who scans its code has it in
     *  the pay-for-another list. */
    @Test
    public void orderLists() {
        BackendStandIn.seed("/him/dweller/doctor", "{doctorId:'d1',doctorName:'王医生',imageStatus:1,imagePrice:30}");
        com.melvetor.medical.ui.consultation.ConsultationTest.orderConsultation("咳嗽一周，夜里咳得睡不着，想请医生看看");
        opensConsultation(MyOrderListActivity.class);
        TestSupport.login("13800000039"); // the relative scans the order's code, as the scanned order's detail binds it
        com.melvetor.medical.network.api.PaymentApi.bindDfOrder(BackendStandIn.records("/him/dweller/consult").get(0).getAsJsonObject().get("orderNumber").getAsString(), TestSupport.answered());
        sent("/payment/order/df/scanOrder");
        opensConsultation(DfOrderListActivity.class);
    }

    /** The order hub lists a mall order made on a product page as 商城订单, and a tap on it opens the mall order's detail by its number. */
    @Test
    public void mallOrderInHub() {
        com.melvetor.medical.ui.mall.MallTest.seed();
        com.melvetor.medical.ui.mall.MallTest.order(1);
        Activity hub = open(MyOrderListActivity.class, new Intent());
        shows(hub, "商城订单");
        TestSupport.idleUntil(() -> hub.findViewById(R.id.ll_rootView) != null && quiet()); // the order's row
        TestClicks.laidOut(hub.getWindow().getDecorView());
        while (shadowOf(hub).getNextStartedActivity() != null) ; // the screens the ordering opened
        TestClicks.tap(hub.findViewById(R.id.ll_rootView));
        Intent detail = awaitNext(hub);
        assertEquals(com.melvetor.medical.ui.mall.OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity order = open(com.melvetor.medical.ui.mall.OrderDetailActivity.class, detail);
        shows(order, "待支付");
        shows(order, "血压计");
        shows(order, "需付款：￥199.0");
    }

    /** A family member the user asks to pay the order has it in the member's pay-for-another list. */
    @Test
    public void familyMemberPays() {
        BackendStandIn.seed("/him/dweller/doctor", "{doctorId:'d1',doctorName:'王医生',imageStatus:1,imagePrice:30}");
        com.melvetor.medical.ui.consultation.ConsultationTest.orderConsultation("咳嗽一周，夜里咳得睡不着，想请医生看看");
        TestSupport.joinMyFamily("13800000049");
        com.google.gson.JsonObject order = BackendStandIn.records("/him/dweller/consult").get(0).getAsJsonObject(); // as the order's confirmation hands it to the cashier
        Activity a = open(PayActivity.class, new Intent().putExtra("numer", order.get("orderNumber").getAsString()).putExtra("money", 30.0).putExtra("lx", 7));
        Screen.text(a);
        TestClicks.tap(a.findViewById(R.id.rb_wx_hy));
        click(a, R.id.ll_pay);
        TestClicks.tap(Screen.inDialog(R.id.ll_df_family));
        Screen.click(Screen.dialog("选择代付的家人"), "确定");
        sent("/payment/order/df/memberPay");
        TestSupport.login("13800000049");
        opensConsultation(DfOrderListActivity.class);
    }

    /** A WeChat friend asked to pay (好友代付, on a phone with WeChat) gets the order's pay page: the friend-pay screen shows the amount, and
     *  its share asks the server for the order's pay-for-another link. */
    @Test
    public void friendPays() {
        android.content.pm.PackageInfo weChat = new android.content.pm.PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        Intent cashier = vipCashier();
        Activity a = open(PayActivity.class, cashier);
        Screen.text(a);
        TestClicks.tap(a.findViewById(R.id.rb_wx_hy));
        click(a, R.id.ll_pay);
        TestClicks.tap(Screen.inDialog(R.id.ll_df_wechat));
        Activity friend = open(com.melvetor.medical.view.friendpay.FriendPayActivity.class, awaitNext(a));
        shows(friend, "好友代付");
        shows(friend, "￥9.9");
        click(friend, R.id.btn_share);
        assertEquals(cashier.getStringExtra("numer"), sent("/payment/wxPay/payForAnother").get("orderNo").getAsString());
    }

    /** The order list shows a consultation order, and a tap on it opens the consultation order's detail. */
    private static void opensConsultation(Class<? extends Activity> list) {
        Activity a = open(list, new Intent());
        shows(a, "咨询订单");
        TestSupport.idleUntil(() -> a.findViewById(R.id.ll_rootView) != null); // the order's row
        TestClicks.laidOut(a.getWindow().getDecorView());
        TestClicks.tap(a.findViewById(R.id.ll_rootView));
        assertEquals(com.melvetor.medical.ui.consultation.OrderDetailActivity.class.getName(), awaitNext(a).getComponent().getClassName());
    }

    /** The H5 cashier loads the order's pay page and hands a WeChat link to the WeChat app. */
    @Test
    public void h5Cashier() {
        BackendStandIn.seed("/aimihis/doctor", "{hisDoctorRegId:31,doctorName:'李医生',regFee:'12'}");
        verifiedPatient("张三", "110101199003071234", "13900000029", true);
        BackendStandIn.seed("/aimihis/hospital", com.melvetor.medical.ui.hospital.register.RegisterTest.HOSPITAL);
        Intent cashier = com.melvetor.medical.ui.hospital.register.RegisterTest.book();
        com.google.gson.JsonObject order = BackendStandIn.records("/aimihis/reg").get(0).getAsJsonObject();
        Activity a = open(H5PayActivity.class, cashier);
        WebView web = a.findViewById(R.id.webView);
        TestSupport.idleUntil(() -> order.get("h5PayUrl").getAsString().equals(shadowOf(web).getLastLoadedUrl()));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "weixin://wap/pay?prepay=1");
        assertEquals("weixin", awaitNext(a).getData().getScheme());
    }

    /** A wallet without password sends the user to set one; both entries must match before it is saved. From the wallet's settings the password is
     *  changed (the old one is checked) and, forgotten, reset with an SMS code; the server keeps each new one. With it, payment without password is turned on (免密支付) up to the operator's
     *  ceiling. */
    @Test
    public void setWalletPassword() {
        Activity wallet = open(MyWalletActivity.class, new Intent());
        Activity set = open(SetPasswordActivity.class, awaitNext(wallet));
        keys(set.getWindow().getDecorView(), "123456");
        Intent confirmIntent = awaitNext(set);
        assertEquals(ConfirmSetPasswordActivity.class.getName(), confirmIntent.getComponent().getClassName());
        Activity confirm = open(ConfirmSetPasswordActivity.class, confirmIntent);
        keys(confirm.getWindow().getDecorView(), "654321");
        Screen.click(confirm.getWindow().getDecorView(), "完成");
        toast("密码不一致");
        confirm = open(ConfirmSetPasswordActivity.class, confirmIntent);
        keys(confirm.getWindow().getDecorView(), "123456");
        Screen.click(confirm.getWindow().getDecorView(), "完成");
        sent("/wallet/config/setPassword");
        click(wallet, R.id.iv_write);
        Activity settings = open(WalletSettingActivity.class, awaitNext(wallet));
        click(settings, R.id.rl_passwordManage);
        Activity manage = open(com.melvetor.medical.ui.wallet.psw.PasswordManageActivity.class, awaitNext(settings));
        click(manage, R.id.rl_changePsw);
        Activity change = open(com.melvetor.medical.ui.wallet.psw.ChangePswActivity.class, awaitNext(manage));
        type(change, R.id.et_old_password, "111111");
        type(change, R.id.et_new_password, "222222");
        click(change, R.id.ll_complete);
        toast("原支付密码错误");
        assertEquals(md5("123456"), password());
        type(change, R.id.et_old_password, "123456");
        click(change, R.id.ll_complete);
        toast("操作成功");
        assertEquals(md5("222222"), password());
        click(manage, R.id.rl_forgetPsw);
        Activity forget = open(com.melvetor.medical.ui.wallet.psw.ForgetPswActivity.class, awaitNext(manage));
        String login = BackendStandIn.smsCode("13800000029");
        click(forget, R.id.tv_send_code);
        TestSupport.idleUntil(() -> !login.equals(BackendStandIn.smsCode("13800000029")) && quiet()); // and its answer (验证码发送成功) is here: the toast then is no longer the change's 操作成功
        type(forget, R.id.et_patient_code, BackendStandIn.smsCode("13800000029"));
        type(forget, R.id.et_new_password, "333333");
        click(forget, R.id.ll_complete);
        toast("操作成功");
        assertEquals(md5("333333"), password());
        BackendStandIn.seed("/wallet/config/moneyLimit", "{moneyLimit:200}"); // the operator's ceiling of a payment without password
        click(settings, R.id.rl_passwordFree);
        Activity free = open(com.melvetor.medical.ui.wallet.PasswordFreePaymentSettingActivity.class, awaitNext(settings));
        click(free, R.id.cb_passwordFree);
        keys(passwordDialog(), "333333");
        toast("已开启免密支付");
        TestSupport.idleUntil(() -> ((android.widget.CheckBox) free.findViewById(R.id.cb_passwordFree)).isChecked());
        shows(free, "单笔不超过200元");
    }

    /** A seventh digit pressed on the new password's keypad, all six already typed, opens the confirm screen no second time. */
    @Test
    public void seventhDigitConfirmsOnce() {
        Activity set = open(SetPasswordActivity.class, awaitNext(open(MyWalletActivity.class, new Intent())));
        keys(set.getWindow().getDecorView(), "1234567");
        assertEquals(ConfirmSetPasswordActivity.class.getName(), awaitNext(set).getComponent().getClassName());
        assertEquals(null, shadowOf(set).getNextStartedActivity());
    }

    /** The wallet password the server keeps for the user. */
    private static String password() {
        TestSupport.idleUntil(() -> quiet());
        return BackendStandIn.records("/wallet/config").get(0).getAsJsonObject().get("password").getAsString();
    }

    private static String md5(String password) {
        return String.valueOf(com.melvetor.medical.utils.Md5Utils.getMd5Data(password));
    }

    /** Withdrawal needs a bound account; with one, the amount and password go out, and the withdrawal and its fee are listed among the wallet's
     *  expenses of the month (支出记录). */
    @Test
    public void withdraw() {
        BackendStandIn.seed("/wallet/serviceFee", "{rate:0.01}"); // the operator's rate
        Gson gson = new Gson();
        Activity a = open(WithdrawalActivity.class, new Intent().putExtra("type", 1)
                .putExtra("walletSocialAccountDataResult", gson.fromJson("{availableBalance:50,accountSetting:0}", WalletSocialAccountDataResult.class)));
        click(a, R.id.ll_withdrawabl);
        toast("请绑定您的支付宝账号");
        a = open(WithdrawalActivity.class, new Intent().putExtra("type", 1)
                .putExtra("walletSocialAccountDataResult", gson.fromJson("{availableBalance:50,accountSetting:1,accountName:'王五'}", WalletSocialAccountDataResult.class)));
        type(a, R.id.et_money, "20");
        click(a, R.id.ll_withdrawabl);
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TestClicks.type(ShadowDialog.getLatestDialog().findViewById(R.id.mNPasswordEditText), "123456");
        assertEquals(20.0, sent("/wallet/withdrawal/transfer").get("amount").getAsDouble(), 0);
        toast("提现成功");
        Activity wallet = open(MyWalletActivity.class, new Intent());
        awaitNext(wallet); // a wallet without a password asks for one first; the user goes back
        click(wallet, R.id.btn_withdrawal); // and its withdrawal screen opens without the account data
        shows(open(WithdrawalActivity.class, awaitNext(wallet)), "可提现金额");
        click(wallet, R.id.rl_withdrawalRecord);
        Activity records = open(com.melvetor.medical.ui.wallet.WithdrawalRecordListActivity.class, awaitNext(wallet));
        shows(records, "提现到支付宝");
        shows(records, "20.0元");
        shows(records, "提现手续费");
    }

    /** A top-up paid is listed among the wallet's income records (收入记录) of the month, with its amount. */
    @Test
    public void incomeRecords() {
        Activity wallet = open(MyWalletActivity.class, new Intent());
        awaitNext(wallet); // a wallet without a password asks for one first; the user goes back
        click(wallet, R.id.btn_recharge);
        Activity recharge = open(com.melvetor.medical.ui.wallet.RechargeActivity.class, awaitNext(wallet));
        type(recharge, R.id.et_amount, "100");
        click(recharge, R.id.btn_recharge);
        BackendStandIn.markPaid(awaitNext(recharge).getStringExtra("numer"));
        click(wallet, R.id.rl_incomeRecord);
        Activity records = open(com.melvetor.medical.ui.wallet.IncomeRecordListActivity.class, awaitNext(wallet));
        shows(records, "钱包充值");
        shows(records, "100.0元");
    }

    /** A WeChat account for withdrawal is bound with the code WeChat answers to the app's request. */
    @Test
    public void bindWeChatForWithdrawal() {
        Activity a = open(WithdrawalActivity.class, new Intent().putExtra("type", 2)
                .putExtra("walletSocialAccountDataResult", new Gson().fromJson("{availableBalance:50,accountSetting:0}", WalletSocialAccountDataResult.class)));
        Screen.text(a);
        TestClicks.tap(a.findViewById(R.id.tv_accountType));
        LoginActivityTest.weChat("wxAuth", "wx-auth-code");
        assertEquals("wx-auth-code", sent("/wallet/financeAccount/bindSocialUser").get("code").getAsString());
        type(a, R.id.et_money, "20"); // the bound account then takes a withdrawal
        click(a, R.id.ll_withdrawabl);
        assertEquals(20.0, sent("/wallet/serviceFee/calculation").get("amount").getAsDouble(), 0);
    }

    /** The points screen shows the total (a new user's: 0) and opens the goods bought with points (更多); my coupons list the coupon received on a
     *  product's coupon sheet, whose 去使用 opens its merchant's shop. */
    @Test
    public void pointsAndCoupons() {
        BackendStandIn.seed("/mall/storeProduct", "{productId:'P2',productName:'血糖仪',merchantId:'M1',merchantType:1,isIntegral:0,merchantInfo:{merchantId:'M1',merchantName:'康护店',merchantType:1}}");
        BackendStandIn.seed("/mall/storeProduct", "{productId:'P6',productName:'积分毛巾',merchantId:'M1',merchantType:1,isIntegral:1}");
        BackendStandIn.seed("/coupon/coupon", "[{name:'满100减10',fullAmount:100,couponAmount:10,moduleType:15,merchantId:'M1'},{name:'满50减5',fullAmount:50,couponAmount:5}]");
        Activity product = open(com.melvetor.medical.ui.mall.ProductDetailActivity.class, new Intent().putExtra("productId", "P2"));
        shows(product, "血糖仪");
        TestClicks.tap(TestClicks.find(product.findViewById(R.id.rv_product), v -> v.getId() == R.id.ll_select_coupon));
        TestClicks.tap(TestClicks.find(Screen.dialog("满100减10"), v -> v.getId() == R.id.tv_operation)); // the user receives the first one
        sent("/coupon/coupon/receive");
        Activity points = open(IntegralActivity.class, new Intent());
        TestSupport.idleUntil(() -> "0".contentEquals(((android.widget.TextView) points.findViewById(R.id.tv_integral)).getText())); // a new user has none
        click(points, R.id.right);
        Activity goods = open(com.melvetor.medical.ui.mall.ProductListActivity.class, awaitNext(points));
        shows(goods, "积分毛巾");
        assertFalse(Screen.text(goods).contains("血糖仪"));
        Activity mine = open(MyCouponListActivity.class, new Intent());
        shows(mine, "满100减10");
        assertFalse(Screen.text(mine).contains("满50减5"));
        TestClicks.tap(TestClicks.find(mine.getWindow().getDecorView(), v -> v.getId() == R.id.tv_operation));
        Intent shop = awaitNext(mine);
        assertEquals(com.melvetor.medical.ui.mall.MerchantDetailActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("M1", shop.getStringExtra("merchantId"));
    }

    /** The VIP is bought for a family member picked on the family list, after agreeing to the terms. */
    @Test
    public void buyVip() {
        Intent pay = vipCashier();
        assertEquals(BackendStandIn.records("/ums/ofpatient").get(0).getAsJsonObject().get("id").getAsString(), sent("/vip/smsOrder/save").get("ofpatientId").getAsString());
        assertEquals(6, pay.getIntExtra("lx", 0));
        assertEquals(9.9, pay.getDoubleExtra("money", 0), 0.001);
    }
}
