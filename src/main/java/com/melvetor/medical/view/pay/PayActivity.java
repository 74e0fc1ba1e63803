/*
 * Checkout screen that reads an order number, amount and order type from its launching Intent,
 * offers several payment channels, and sends a confirmed payment on to the screen that matches the
 * order type. initView reads the extras and ties the radio group to paymentType, and initData then
 * asks the wallet service for the balance so balance payment can be turned on or off. The pay
 * button dispatches on paymentType to the Alipay, WeChat, pay-on-behalf, wallet or scan-code flow.
 * Wallet and Alipay success both post a PaySuccessEvent, which onEventBus handles by picking the
 * next screen from orderType and finishing this activity.
 */
package com.melvetor.medical.view.pay;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.AliPayResult;
import com.melvetor.medical.bean.WxPayResult;
import com.melvetor.medical.bean.family.FamilyMemberResult;
import com.melvetor.medical.bean.live.LiveGiftResult;
import com.melvetor.medical.bean.wallet.PasswordFreePaymentConfigResult;
import com.melvetor.medical.bean.wallet.WalletGeneralDataResult;
import com.melvetor.medical.event.ConfinementPaySuccessEvent;
import com.melvetor.medical.event.ConsultationPaySuccessEvent;
import com.melvetor.medical.event.ExamPaySuccessEvent;
import com.melvetor.medical.event.GenePaySuccessEvent;
import com.melvetor.medical.event.PaySuccessEvent;
import com.melvetor.medical.event.RechargeSuccessEvent;
import com.melvetor.medical.event.SendLiveChatSystemMessageEvent;
import com.melvetor.medical.event.UpdateConfinementOrderListEvent;
import com.melvetor.medical.event.UpdateGeneOrderListEvent;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.api.LiveApi;
import com.melvetor.medical.network.api.PaymentApi;
import com.melvetor.medical.network.api.WalletApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.confinement.ConfinementOrderDetailActivity;
import com.melvetor.medical.ui.consultation.rongyun.VideoMsg;
import com.melvetor.medical.ui.exam.ExamMainActivity;
import com.melvetor.medical.ui.gene.GeneOrderDetailActivity;
import com.melvetor.medical.ui.mall.OrderDetailActivity;
import com.melvetor.medical.ui.mall.OrderListActivity;
import com.melvetor.medical.ui.privatedoctor.PrivateDoctorOrderDetailActivity;
import com.melvetor.medical.ui.vip.HealthVipMainActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.Md5Utils;
import com.melvetor.medical.utils.PlatformUtils;
import com.melvetor.medical.utils.ShareUtils;
import com.melvetor.medical.utils.WXPayUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.exchangesuc.ExchangeSucActivity;
import com.melvetor.medical.view.friendpay.FriendPayActivity;
import com.melvetor.medical.widget.CommonButton;
import com.melvetor.medical.widget.CommonDialog;
import com.melvetor.medical.widget.dialog.DfTypeDialog;
import com.melvetor.medical.widget.dialog.OrderNumberDialog;
import com.melvetor.medical.widget.dialog.PayPasswordDialog;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lzy.okgo.model.Response;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.rong.imlib.model.UserInfo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description: 支付
 */
public class PayActivity extends BaseActivity {


    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.tv_money)
    TextView tv_money;
    /**
     * Only read back in onEventBus for order type 7, where it is passed on to the consultation
     * order detail screen.
     */
    private String consultId;
    /**
     * Passed on to the next screen for mall, confinement and gene orders, and used to look up the
     * gift for order type 12. When it is empty, mall orders go to the order list instead of the
     * detail page.
     */
    private String orderId;

    String orderNumber;//订单编号
    double orderAmount;//订单金额
    int orderType;//3积分兑换、4商城订单、6心悦会员、7在线问诊 8月子订单 9基因订单 10海南体检订单 11 流转蓝基因订单 12 直播礼物 13充值 14私人医生

    @BindView(R.id.rg)
    RadioGroup rgr;
    @BindView(R.id.rb_zfb)
    RadioButton zfbRB;
    @BindView(R.id.rb_wx)
    RadioButton wxRB;
    @BindView(R.id.rb_wx_hy)
    RadioButton WxHyRB;
    @BindView(R.id.rb_balance)
    RadioButton balanceRB;
    @BindView(R.id.rb_quick)
    RadioButton quickRB;
    @BindView(R.id.rb_scanCode)
    RadioButton scanCodeRB;
    @BindView(R.id.ll_pay)
    CommonButton ll_pay;
    @BindView(R.id.ll_payment_way)
    LinearLayout ll_payment_way;
    @BindView(R.id.statusBarView)
    View statusBarView;
    /**
     * Set only by the radio group listener and stays 0 until the user picks a button. 0 makes the
     * pay button show a "choose a payment method" toast.
     */
    int paymentType;//1支付宝、2微信、3代付、4余额、5扫码

    /**
     * 初始化页面
     */
    @Override
    public void initView() {

        setImmersionBar(statusBarView, true);
        title.setText("支付订单");
        // The older extra keys are read first, as defaults. start() never writes them, so a launch
        // through start() with an empty orderNumber leaves amount 0 and type 0.
        orderAmount = getIntent().getDoubleExtra("money", 0);
        orderNumber = getIntent().getStringExtra("numer");
        orderType = getIntent().getIntExtra("lx", 0);

        consultId = getIntent().getStringExtra("consultId");
        orderId = getIntent().getStringExtra("orderId");
        // A non-empty "orderNumber" extra, which start() writes, replaces all three values
        // together. Type and amount therefore always come from the same key set as the number.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("orderNumber"))) {
            orderNumber = getIntent().getStringExtra("orderNumber");
            orderType = getIntent().getIntExtra("orderType", 0);
            orderAmount = getIntent().getDoubleExtra("orderAmount", 0);
        }

        // The double is joined to the string as-is, so an amount of 10 is shown as "¥ 10.0" and
        // 12.5 as "¥ 12.5".
        tv_money.setText("\u00a5 " + orderAmount);

        // Recharge orders (type 13) hide the quick, scan-code and balance choices, which leaves
        // only the Alipay and WeChat buttons and the pay-on-behalf button.
        if (orderType == 13) {
            quickRB.setVisibility(View.GONE);
            scanCodeRB.setVisibility(View.GONE);
            balanceRB.setVisibility(View.GONE);
        }

        // Maps each checked radio button to a paymentType code. Any button not listed here,
        // quickRB included, falls through to 0.
        rgr.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //获取变更后的选中项的ID
                int radioButtonId = checkedId;
                if (radioButtonId == zfbRB.getId()) {
                    paymentType = 1;
                } else if (radioButtonId == wxRB.getId()) {
                    paymentType = 2;
                } else if (radioButtonId == WxHyRB.getId()) {
                    paymentType = 3;
                } else if (radioButtonId == balanceRB.getId()) {
                    paymentType = 4;
                } else if (radioButtonId == scanCodeRB.getId()) {
                    paymentType = 5;
                } else {
                    paymentType = 0;
                }
            }
        });

        // A mall order with nothing to pay skips channel selection entirely. The payment layout
        // and button are hidden, and the server is told right away that the order is complete.
        if (orderType == 4 && orderAmount == 0) {
            ll_payment_way.setVisibility(View.GONE);
            ll_pay.setVisibility(View.GONE);
            PaymentApi.payComplete(orderNumber, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                @Override
                public void onSuccess(BaseResult<String> result) {
                    showToast("支付成功");
                    Intent intent;
                    if (!TextUtils.isEmpty(orderId)) {
                        intent = new Intent(activity, OrderDetailActivity.class);
                        intent.putExtra("orderId", orderId);
                    } else {
                        intent = new Intent(activity, OrderListActivity.class);
                    }
                    startActivity(intent);
                    finish();
                }

                // Failure navigates exactly like success, to the order detail when orderId is
                // known and to the order list otherwise, so the user never stays on an empty pay
                // screen.
                @Override
                public void onError(Response<BaseResult<String>> response) {
                    super.onError(response);
                    showToast("支付失败");
                    Intent intent;
                    if (!TextUtils.isEmpty(orderId)) {
                        intent = new Intent(activity, OrderDetailActivity.class);
                        intent.putExtra("orderId", orderId);
                    } else {
                        intent = new Intent(activity, OrderListActivity.class);
                    }
                    startActivity(intent);
                    finish();
                }


            });
        }
    }

    @Override
    public void initData() {
        // The balance choice is only adjusted after this asynchronous reply arrives. Until then
        // the radio button keeps its layout default and can still be picked.
        WalletApi.getWalletGeneralData(new JsonCallback<BaseResult<WalletGeneralDataResult>>(TAG) {

            @Override
            public void onSuccess(BaseResult<WalletGeneralDataResult> result) {
                double totalAvailableBalance = result.getData().getTotalAvailableBalance();
                // Example: with 50 available and an order of 80, the button is disabled and dimmed
                // to 40% opacity. With 100 available, it shows "100.0元可用".
                if (totalAvailableBalance < orderAmount) {
                    balanceRB.setEnabled(false);
                    balanceRB.setAlpha(0.4f);
                    balanceRB.setText("   余额支付(余额不足)");
                } else {
                    balanceRB.setText("   余额支付（" + totalAvailableBalance + "元可用）");
                }
            }
        });
    }

    /**
     * The system back key goes through the same confirmation as the title bar back button.
     */
    @Override
    public void onBackPressedSupport() {
        showTipDialog();
    }

    private void showTipDialog() {
        // Only mall orders (type 4) ask for confirmation before leaving. Every other type just
        // closes the screen.
        if (orderType != 4) {
            finish();
        } else {
            new CommonDialog(activity, "提示", "确定取消此次支付吗？", "继续支付", "残忍取消", new CommonDialog.OnClickCallBack() {

                @Override
                public void onPositiveButtonClick(CommonDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onNegativeButtonClick(CommonDialog dialog) {
                    dialog.dismiss();
                    // This check is always true here, because the dialog is only built for type 4.
                    // Cancelling sends the user to the order list, not back to the previous
                    // screen.
                    if (orderType == 4) {
                        startActivity(new Intent(activity, OrderListActivity.class));
                        finish();
                    }
                }
            }).show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    @OnClick({R.id.back, R.id.ll_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.back:
                showTipDialog();
                break;
            case R.id.ll_pay:
                // A zero amount makes the button do nothing. For mall orders that case is already
                // handled in initView by auto-completing the order.
                if (orderAmount == 0) {
                    return;
                }
                // For Alipay and WeChat, the app is checked first, and a toast is shown without
                // calling the server when the app is missing.
                if (this.paymentType == 1) {
                    //支付宝支付
                    boolean isAliPayInstalled = PlatformUtils.checkAliPayInstalled(activity);
                    if (!isAliPayInstalled) {
                        showToast(getResources().getString(R.string.third_platform_not_install));
                        return;
                    }
                    aliPay();
                } else if (paymentType == 2) {
                    //微信支付
                    boolean isWeixinAvilible = PlatformUtils.checkWeChatInstalled(activity);
                    if (!isWeixinAvilible) {
                        showToast(getResources().getString(R.string.third_platform_not_install));
                        return;
                    }
                    wxPay();
                } else if (paymentType == 3) {
                    //代付
                    new DfTypeDialog(activity, (dialog, type) -> {
                        // The pay-on-behalf dialog reports 1 for family, 3 for a WeChat friend and
                        // 4 for an Alipay QR code. Any other value just closes the dialog.
                        switch (type) {
                            //家人代付
                            case 1:
                                FamilyApi.getFamilyMemberList(new JsonCallback<BaseResult<FamilyMemberResult>>(TAG) {
                                    @Override
                                    public void onSuccess(BaseResult<FamilyMemberResult> result) {
                                        FamilyMemberResult data = result.getData();
                                        // A mutable holder the lambda can update, since locals
                                        // captured by lambdas must be effectively final. It starts
                                        // at 0 to match the item pre-checked below, so confirming
                                        // without tapping picks the first person.
                                        AtomicInteger index = new AtomicInteger();
                                        // The current user is removed from the family list, so a
                                        // person can't send a pay-on-behalf request to themselves.
                                        List<FamilyMemberResult.MemberListBean> list = data.getMemberList().stream()
                                                .filter(bean -> !bean.getUserId()
                                                        .equals(CacheManager.getUserId()))
                                                .collect(Collectors.toList());
                                        // An empty list after filtering means no other family
                                        // members, so no picker is shown.
                                        if (list.size() == 0) {
                                            showToast("您还未添加家人");
                                            return;
                                        }
                                        // The name array is built from the same filtered list, so
                                        // the checked index lines up with list when the request is
                                        // sent.
                                        new AlertDialog.Builder(activity)
                                                .setTitle("选择代付的家人")
                                                .setSingleChoiceItems(list.stream()
                                                        .map(bean -> bean.getUserName())
                                                        .collect(Collectors.toList()).toArray(new String[]{}), 0, (di, i) -> index
                                                        .set(i)).setNegativeButton("取消", (di, i) -> di.dismiss()).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface di, int i) {
                                                // The index set by the single-choice listener
                                                // selects the member whose user id receives the
                                                // request for this order number.
                                                String userId = list.get(index.get()).getUserId();
                                                PaymentApi.sendDfToFamilyMember(orderNumber, userId, new JsonCallback<BaseResult<String>>(TAG) {
                                                    @Override
                                                    public void onSuccess(BaseResult<String> result) {
                                                        showToast("代付请求已发送给" + list.get(index.get()).getUserName());
                                                        di.dismiss();
                                                    }
                                                });
                                            }
                                        })
                                                .create()
                                                .show();

                                    }
                                });
                                break;
                            //好友代付
                            case 3:
                                // A return here leaves the lambda before the dismiss call below,
                                // so the pay-on-behalf dialog stays open when WeChat is missing.
                                boolean isWeixinAvilible = PlatformUtils.checkWeChatInstalled(activity);
                                if (!isWeixinAvilible) {
                                    showToast(getResources().getString(R.string.third_platform_not_install));
                                    return;
                                }
                                Intent intent = new Intent(activity, FriendPayActivity.class);
                                intent.putExtra("number", orderNumber);
                                // The amount is passed as text built from the double, for example
                                // 25.0 becomes "25.0".
                                intent.putExtra("money", orderAmount + "");
                                startActivity(intent);
                                break;
                            //分享支付宝代付二维码
                            case 4:
                                shareAliPayPayForAnotherUrl();
                                break;
                        }
                        // Runs after family and Alipay QR selection as well. The family picker and
                        // the QR share keep running on their own callbacks after this dialog
                        // closes.
                        dialog.dismiss();
                    }).show();

                } else if (paymentType == 4) {
                    // 钱包支付
                    WalletApi.getPasswordFreePaymentConfig(new JsonCallback<BaseResult<PasswordFreePaymentConfigResult>>(TAG) {
                        @Override
                        public void onSuccess(BaseResult<PasswordFreePaymentConfigResult> result) {
                            PasswordFreePaymentConfigResult data = result.getData();
                            // Password-free payment needs the feature switched on (status 1) and a
                            // limit that covers the amount. intValue drops the fraction first, so
                            // a limit of 99.9 counts as 99, and an order of 99.5 asks for a
                            // password.
                            if (data.getPasswordStatus() == 1 && data.getMoneyLimit().intValue() >= orderAmount) {
                                walletPay(null);
                            } else {
                                // The entered password is handed to walletPay only once the dialog
                                // reports input as complete.
                                new PayPasswordDialog(orderAmount, activity, new PayPasswordDialog.OnClickCallBack() {
                                    @Override
                                    public void onInputComplete(String password, PayPasswordDialog dialog) {
                                        dialog.dismiss();
                                        walletPay(password);
                                    }
                                }).show();
                            }
                        }
                    });
                } else if (paymentType == 5) {
                    //扫码支付
                    new OrderNumberDialog(activity, orderNumber, TAG).show();
                } else {
                    showToast("请选择支付方式");
                }
                break;
        }
    }

    /**
     * Pays from the wallet balance. A null or empty password means password-free payment.
     */
    private void walletPay(String password) {
        // Only an MD5 digest of the password is sent. An empty input sends null, like the
        // password-free path.
        PaymentApi.walletPay(orderNumber, TextUtils.isEmpty(password) ? null : String.valueOf(Md5Utils.getMd5Data(password)), new DialogJsonCallback<BaseResult<WxPayResult>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<WxPayResult> result) {
                // Success is reported as an event and not handled inline, so wallet and Alipay
                // payments share the routing in onEventBus.
                EventBus.getDefault().post(new PaySuccessEvent());
            }
        });
    }

    /**
     * 获取微信支付参数并调起微信支付
     */
    private void wxPay() {
        // Asks the server for a ready-made set of WeChat payment parameters for this order number,
        // then hands them to the WeChat client.
        PaymentApi.wxPay(orderNumber, new DialogJsonCallback<BaseResult<WxPayResult>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<WxPayResult> result) {
                WxPayResult data = result.getData();
                // Every field, the signature included, comes from the server reply, and
                // toWXPayNotSign launches payment without signing on the device. No
                // PaySuccessEvent is posted from this method.
                new WXPayUtils.WXPayBuilder()
                        .setAppId(data.getAppId())
                        .setPartnerId(data.getPartnerId())
                        .setPrepayId(data.getPrepayId())
                        .setPackageValue(data.getPackageX())
                        .setNonceStr(data.getNonceStr())
                        .setTimeStamp(data.getTimestamp())
                        .setSign(data.getSign())
                        .build().toWXPayNotSign(activity);
            }

        });
    }

    /**
     * Gets a signed Alipay order string from the server, then runs the Alipay SDK with it.
     */
    private void aliPay() {
        PaymentApi.aliPay(orderNumber, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                final String orderStr = result.getData();
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(activity);
                        // payV2 blocks until the user finishes in Alipay, which is why it runs on
                        // the worker thread started below and not on the UI thread.
                        Map<String, String> result = alipay.payV2(orderStr, true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        // The result map is posted to mHandler so it is handled back on the thread
                        // that owns the handler, where showing toasts is allowed.
                        mHandler.sendMessage(msg);
                    }
                };
                // 必须异步调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }

        });
    }

    /**
     * Fetches an Alipay pay-for-another link for this order, encodes it as a QR code image, and
     * opens the share sheet with it.
     */
    private void shareAliPayPayForAnotherUrl() {
        PaymentApi.getAliPayPayForAnotherUrl(orderNumber, new JsonCallback<BaseResult<String>>(TAG) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                String data = result.getData();
                RxPermissions rxPermissions = new RxPermissions(activity);
                rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(permission -> {
                            // Nothing happens when storage permission is refused, and no message
                            // is shown.
                            if (permission.granted) {
                                // The QR bitmap is drawn black and sized from the dp_200
                                // dimension, converted to pixels for the current screen density.
                                Bitmap qrByUrl = QRCodeEncoder.syncEncodeQRCode(data, (int) activity.getResources().getDimension(R.dimen.dp_200), Color.BLACK);
                                Bitmap bitmap = view2Bitmap(qrByUrl);
                                ShareUtils.shareImage(activity, bitmap, null);
                            }
                        });
            }

            // Places the QR bitmap into a layout that is never attached to a window and renders
            // that layout into a new bitmap.
            public Bitmap view2Bitmap(Bitmap qrByUrl) {
                View inflate = LayoutInflater.from(activity).inflate(R.layout.layout_share_alipay_qrcode, null);
                ImageView iv = inflate.findViewById(R.id.iv);
                iv.setImageBitmap(qrByUrl);
                // A detached view has no size until it is measured and laid out. Without these two
                // calls getWidth and getHeight return 0 and createBitmap would fail. AT_MOST with
                // the screen size caps the image at one screen.
                inflate.measure(
                        View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(),
                                View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenHeight(),
                                View.MeasureSpec.AT_MOST));
                inflate.layout(0, 0, inflate.getMeasuredWidth(), inflate.getMeasuredHeight());
                // RGB_565 has no alpha channel, so any transparent part of the layout comes out as
                // an opaque color in the shared image.
                Bitmap bitmap = Bitmap.createBitmap(inflate.getWidth(), inflate.getHeight(),
                        Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(bitmap);
                inflate.draw(canvas);
                return bitmap;
            }
        });
    }

    /**
     * Marks messages sent from the Alipay worker thread. handleMessage below does not check
     * msg.what.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Built during field initialization with no Looper argument, so it binds to the Looper of the
     * thread that creates the activity, the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is the map returned by payV2. The unchecked cast holds because aliPay is the
            // only sender.
            AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
            // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            switch (resultStatus) {
                case "9000":
                    //---9000----订单支付成功
                    Log.e("aliPayResult", "订单支付成功-----9000----");
                    EventBus.getDefault().post(new PaySuccessEvent());
                    break;
                // The 8000 and 6004 branches log only: no toast and no success event, so the user
                // stays on this screen while the outcome is unknown.
                case "8000":
                    // ---8000----正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态
                    Log.e("aliPayResult", "正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态-----8000----");
                    break;
                case "4000":
                    //---4000----订单支付失败
                    Log.e("aliPayResult", "订单支付失败-----4000----");
                    showToast("支付失败");
                    break;
                case "5000":
                    //---5000----重复请求
                    Log.e("aliPayResult", "重复请求-----5000----");
                    showToast("重复请求");
                    break;
                case "6001":
                    //---6001----用户中途取消
                    Log.e("aliPayResult", "用户中途取消-----6001----");
                    showToast("取消支付");
                    break;
                case "6002":
                    //---6002----网络连接出错
                    Log.e("aliPayResult", "网络连接出错-----6002----");
                    showToast("网络连接出错");
                    break;
                case "6004":
                    //---6004----支付中,支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态
                    Log.e("aliPayResult", "支付中,支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态-----6004----");
                    break;
                // Any status not listed is reported to the user as a failed payment.
                default:
                    //---其它
                    Log.e("aliPayResult", "支付失败,其它支付错误-----支付失败----");
                    showToast("支付失败");
                    break;
            }
        }
    };


    /**
     * Runs on the main thread for every PaySuccessEvent, from this screen's wallet or Alipay flow,
     * or from any other poster. It sends the user on according to orderType and always finishes
     * the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(PaySuccessEvent event) {
        if (orderType == 3) {//3积分兑换
            Intent intent = new Intent(activity, ExchangeSucActivity.class);
            intent.putExtra("code", "3");
            intent.putExtra("number", orderNumber);
            startActivity(intent);

        } else if (orderType == 6) {//6心悦会员
            startActivity(new Intent(activity, HealthVipMainActivity.class));
        } else if (orderType == 7) {//7在线问诊
            EventBus.getDefault().post(new ConsultationPaySuccessEvent());
            Intent intent = new Intent(activity, com.melvetor.medical.ui.consultation.OrderDetailActivity.class);
            intent.putExtra("consultId", consultId);
            startActivity(intent);

        } else if (orderType == 8) {//8月子订单
            EventBus.getDefault().post(new ConfinementPaySuccessEvent());
            EventBus.getDefault().post(new UpdateConfinementOrderListEvent());
            Intent intent = new Intent(activity, ConfinementOrderDetailActivity.class);
            intent.putExtra("orderId", orderId);
            startActivity(intent);

        } else if (orderType == 9) { //9基因订单
            EventBus.getDefault().post(new GenePaySuccessEvent());
            EventBus.getDefault().post(new UpdateGeneOrderListEvent());
            Intent intent = new Intent(activity, GeneOrderDetailActivity.class);
            intent.putExtra("orderId", orderId);
            startActivity(intent);

        } else if (orderType == 10) {//10海南体检订单
            EventBus.getDefault().post(new ExamPaySuccessEvent());
            startActivity(new Intent(activity, ExamMainActivity.class));
        } else if (orderType == 4) {
            // Mall orders open the order detail when an id was supplied and the order list
            // otherwise, the same rule as the zero-amount path in initView.
            Intent intent;
            if (!TextUtils.isEmpty(orderId)) {
                intent = new Intent(activity, OrderDetailActivity.class);
                intent.putExtra("orderId", orderId);
            } else {
                intent = new Intent(activity, OrderListActivity.class);
            }
            startActivity(intent);
        } else if (orderType == 11) {//11 流转蓝基因订单，无需跳转

        } else if (orderType == 12) {//12 直播礼物
            // The gift is looked up by orderId, and a system chat message naming it is broadcast
            // as a SendLiveChatSystemMessageEvent. The callback still fires after finish() below
            // has closed this screen.
            LiveApi.getGiftByOrder(orderId, new JsonCallback<BaseResult<LiveGiftResult>>(TAG) {
                @Override
                public void onSuccess(BaseResult<LiveGiftResult> result) {
                    LiveGiftResult data = result.getData();
                    VideoMsg videoMsg = new VideoMsg();
                    // The gift record is carried as JSON in extra, and the visible content reads
                    // "送出了" plus the gift name.
                    videoMsg.setMessageType(2);
                    videoMsg.setExtra(GsonUtils.toJson(data));
                    videoMsg.setContent("送出了" + data.getName());
                    videoMsg.setUserInfo(new UserInfo(CacheManager.getUserId(), CacheManager.getUserNameMasking(), Uri.parse("")));
                    EventBus.getDefault().post(new SendLiveChatSystemMessageEvent(videoMsg));
                }
            });

        } else if (orderType == 13) {//13 充钱服务
            EventBus.getDefault().post(new RechargeSuccessEvent());
        } else if (orderType == 14) {//14私人医生
            Intent intent = new Intent(activity, PrivateDoctorOrderDetailActivity.class);
            intent.putExtra("orderNumber", orderNumber);
            startActivity(intent);
        }
        // Runs for every order type, including 11 and any type with no branch, so a successful
        // payment always closes this screen.
        finish();
    }

    /**
     * @param activity       上下文
     * @param orderType      3积分兑换、4商城订单、6心悦会员、7在线问诊 8月子订单 9基因订单 10海南体检订单 11 流转蓝基因订单 12 直播礼物 13充值 14私人医生
     * @param orderId        订单id
     * @param orderNumber    上个界面传过来的实际订单
     * @param orderAmount    订单金额
     */
    public static void start(Context activity, int orderType, String orderId, String orderNumber, double orderAmount) {
        // The keys written here are the ones initView treats as overriding the older extras.
        // Passing a null or empty orderNumber makes initView ignore the type and amount given
        // here.
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra("orderType", orderType);
        intent.putExtra("orderId", orderId);
        intent.putExtra("orderNumber", orderNumber);
        intent.putExtra("orderAmount", orderAmount);
        activity.startActivity(intent);
    }

}
