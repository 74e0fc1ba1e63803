/*
 * Collects payment for several kinds of order, picked by the "status" intent extra: "1" tops up a
 * coin balance, "2" and "3" pay for a registration or a number change, "4" and "5" pay with a
 * prepared "Payinfo" extra, "6" buys goods, and "7" only shows a toast. onCreate copies the order
 * fields from the intent into fields, and the radio group sets type. The confirm click then either
 * builds a signed JSON request for the presenter, starts the prepared payment, or opens
 * FriendPayActivity. Presenter callbacks start the Alipay SDK or the WXPayUtils builder. A
 * "paysuc" EventBus string then routes the user to the next screen based on status.
 */
package com.melvetor.medical.view.confirmpay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.AliPayResult;
import com.melvetor.medical.bean.RegisterInformationBean;
import com.melvetor.medical.bean.WeixinEntity;
import com.melvetor.medical.bean.ZfbEntity;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.SpUtils;
import com.melvetor.medical.utils.WXPayUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.buyorder.BuyOrderActivity;
import com.melvetor.medical.view.friendpay.FriendPayActivity;
import com.melvetor.medical.view.main.MainActivity;
import com.melvetor.medical.view.onlineConsultation.OnlineConsultationSubmitInfoActivity;
import com.melvetor.medical.view.privatedoctor.srpay.SrPayActivity;
import com.melvetor.medical.view.reserveorder.ReserveOrderActivity;
import com.melvetor.medical.widget.ToastUtils;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;

import java.util.Map;
import java.util.SortedMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the MVP view: the presenter reports back through onSuccessWx, onSuccessZfb or onFail,
 * and this class shows or hides loading through showProgress and dismissProgress.
 */
public class ConfirmPayActivity extends MVPBaseActivity<ConfirmPayContract.View, ConfirmPayPresenter> implements ConfirmPayContract.View  {

    @BindView(R.id.rb_wx)
    RadioButton wxRB;
    @BindView(R.id.rb_wx_hy)
    RadioButton WxHyRB;
    @BindView(R.id.rb_zfb)
    RadioButton zfbRB;
    /**
     * The group holding the three payment radio buttons; its listener in onCreate maps the checked
     * button to type.
     */
    @BindView(R.id.rg)
    RadioGroup rgr;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView imgback;
    @BindView(R.id.tv_line_hy_pay)
    TextView tv_line_hy_pay;
    @BindView(R.id.zfv_line)
    View zfv_line;

    /**
     * Filled from the "Payinfo" extra only when status is "4" and the wx option is confirmed.
     */
    WeixinEntity payEntity;//微信支付entity
    ZfbEntity zfbEntity;
    //预约
    String phSource;
    String yySource;
    //挂号
    String jzrxm;//就诊人姓名
    String jzrsjh;//就诊人手机号
    String jzrsfz;//就诊人身份证
    String patid;//系统编号
    String registrationOrders;
    String blh;//病历号
    String status;
    /**
     * Read from the intent only for status "1"; the other statuses keep their amount in
     * ordersRealityMoney or goodsRealityMoney, or read "money" again from the intent.
     */
    String money;//money number
    //微信支付参数
    private String appId;
    private String packageX;
    private String nonce_str;
    private String prepayId;
    private String partnerId;
    private String timeStamp;
    private String sign;

    /**
     * Each coin path and flag pair is used together: the path goes to SignUtils.getSign as pwdcs,
     * and the flag goes into the request map through RMParams. The zfb pair goes with type 1 and
     * the wx pair with type 2.
     */
    String MzfbPwdCs = "/zfb/alipayOrders";//默币充值
    String MwxPwdCs = "/wx/advanceReportOrder";//默币充值

    String MzfbFlag = "qbzfzfb";//默币充值
    String MwxFlag = "qbczwx";//默币充值

    /**
     * Written on the main thread before the payment thread starts, and read by that thread's
     * Runnable when it calls payV2.
     */
    private String orderStr;//支付宝

    /**
     * Selected payment route: 0 means nothing chosen, so the confirm click does nothing; 1 is zfb,
     * 2 is wx, 3 is friend pay. The value is sent to the presenter with each request.
     */
    int type = 0;

    /**
     * Both come from int intent extras with a default of 0 when missing; they are sent unchanged
     * in the registration and number-change requests.
     */
    int isDbYy = 0;
    int isZjPu = 0;
    /**
     * Starts as an empty string and stays that way unless status is "2" with ordersCommodityName
     * "1", where it is read from RegisterInformationBean.
     */
    String yyhx="";

    /**
     * Set as msg.what on every payment message; handleMessage does not check what, so every
     * message it gets is treated as a payment result.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * The Handler is created with no explicit Looper while the activity is being built, so
     * handleMessage runs on the main thread even though payV2 returns on a worker thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            switch (resultStatus) {
                case "9000":
                    Log.e("123456789","订单支付成功-----9000----");
                    // This activity is registered on the bus, so its own Event method receives
                    // this string on the main thread and starts the follow-up activity.
                    EventBus.getDefault().post("paysuc");
                    break;
                case "8000":
                    //正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态
                    Log.e("123456789","正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态-----8000----");
                    break;
                case "4000":
                    //订单支付失败
                    Log.e("123456789","订单支付失败-----4000----");
                    break;
                case "5000":
                    //重复请求
                    Log.e("123456789","重复请求-----5000----");
                    break;
                case "6001":
                    //用户中途取消
                    Log.e("123456789","用户中途取消-----6001----");
                    break;
                case "6002":
                    //网络连接错误
                    Log.e("123456789","网络连接出错-----6002----");
                    break;
                case "6004":
                    //支付中,支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态
                    Log.e("123456789","支付中,支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态-----6004----");
                    break;
                default:
                    Log.e("123456789","支付失败,其它支付错误-----支付失败----");
                    break;
            }
        };
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_pay);
        // Registered before any payment can start, so a "paysuc" post is never missed; onDestroy
        // removes the registration.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        title.setText("选择付费方式");
        // A "status" extra must be supplied: each branch below calls equals on it, and a missing
        // extra would throw before the screen is set up.
        status = getIntent().getStringExtra("status");

        // Coin top-up: ordername is fixed here and later sent as both title and name in
        // getMMBzfbAndWxNet.
        if (status.equals("1")) {
            money = getIntent().getStringExtra("money");
            ordername = "睦睦币充值";
            tv_money.setText("应付金额：  " + money);
        } else if (status.equals("2")||status.equals("3")) {
            ordersCommodityName = getIntent().getStringExtra("ordersCommodityName");
            ordersRealityMoney = getIntent().getStringExtra("money");
            tv_money.setText("应付金额：  " + ordersRealityMoney);
            ordersNotes = getIntent().getStringExtra("ordersNotes");
            timestamp = DateUtil.createTimeStamp();
            hb = getIntent().getStringExtra("hb");
            yyks = getIntent().getStringExtra("yyks");
            yyys = getIntent().getStringExtra("yyys");
            jzrq = getIntent().getStringExtra("jzrq");
            jzyy = getIntent().getStringExtra("jzyy");
            jjdd = getIntent().getStringExtra("jjdd");
            ghfy = getIntent().getStringExtra("ghfy");
            jzrxm = getIntent().getStringExtra("jzrxm");//就诊人姓名
            jzrsjh = getIntent().getStringExtra("jzrsjh");//就诊人手机号
            jzrsfz = getIntent().getStringExtra("jzrsfz");//就诊人身份证
            patid = getIntent().getStringExtra("patid");
            phSource = getIntent().getStringExtra("phSource");
            yySource = getIntent().getStringExtra("yySource");
            ksdm = getIntent().getStringExtra("ksdm");//科室代码
            isZjPu = getIntent().getIntExtra("isZjPu",0);//预约类型，是否专家号
            isDbYy = getIntent().getIntExtra("isDbYy",0);//预约类型，是否担帮约

            // A number change needs the existing registration order id. A new registration instead
            // takes its extra values from the RegisterInformationBean singleton, which must be
            // filled before this screen opens.
            if(status.equals("3")){
                registrationOrders = getIntent().getStringExtra("registrationOrders");//挂号订单id
            }else if(status.equals("2")){
                // With "1", five values come from the singleton. With "2", only blh does, and
                // yyhx, registrationHxHxsjd, startTime and endTime keep their empty defaults.
                if(ordersCommodityName.equals("1")){
                    blh = RegisterInformationBean.getInstance().getBlh();
                    yyhx = RegisterInformationBean.getInstance().getGhhx();
                    registrationHxHxsjd = RegisterInformationBean.getInstance().getHxsjd();
                    startTime = RegisterInformationBean.getInstance().getMedicalStart();
                    endTime = RegisterInformationBean.getInstance().getMedicalEnd();
                }else if(ordersCommodityName.equals("2")){
                    blh = RegisterInformationBean.getInstance().getBlh();
                }
            }

            Log.i("RetrofitHelper","phSource" + phSource + "====isZjPu>" + isZjPu + "====isDbYy>" + isDbYy + "===registrationOrders>" + registrationOrders);

        }else if(status.equals("5")){
            tv_money.setText("应付金额：  " + getIntent().getStringExtra("money"));
            zfbRB.setChecked(true);
            zfbRB.setEnabled(false);
            wxRB.setEnabled(false);
            type=1;
            WxHyRB.setVisibility(View.GONE);
        }else if(status.equals("4")){
            tv_money.setText("应付金额：  " + getIntent().getStringExtra("money"));
            wxRB.setChecked(true);
            zfbRB.setEnabled(false);
            wxRB.setEnabled(false);
            type=2;
        }else if(status.equals("6")){
            tv_line_hy_pay.setVisibility(View.VISIBLE);
            WxHyRB.setVisibility(View.VISIBLE);
            ordersCommodityMoney = getIntent().getStringExtra("ordersCommodityMoney");
            ordersConveyMoney = getIntent().getStringExtra("ordersConveyMoney");
            goodsRealityMoney = getIntent().getStringExtra("ordersRealityMoney");
            sbid = getIntent().getStringExtra("sbid");
            name = getIntent().getStringExtra("name");
            phone = getIntent().getStringExtra("phone");
            address = getIntent().getStringExtra("address");
            spname = getIntent().getStringExtra("ordersCommodityName");
            voiceId  = getIntent().getStringExtra("facilityOrdersInvoiceId");
            tv_money.setText("应付金额：  " + goodsRealityMoney);

        }else if(status.equals("7")){
            ToastUtils.setToast("预约体检支付");
        }

        // Attached after the status branches, so only user taps, not the setChecked calls above,
        // go through this mapping.
        rgr.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == wxRB.getId()) {
                    type = 2;
                } else if (checkedId == zfbRB.getId()) {
                    type = 1;
                }else if(checkedId == WxHyRB.getId()){
                    type=3;
                }
            }
        });
    }

    /**
     * Dispatches on the clicked view; the tv_sure branch first switches on type and then on
     * status.
     */
    @OnClick({R.id.back, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_sure:
                // Route 1: statuses "1", "2", "3" and "6" build a signed request and wait for
                // onSuccessZfb, while "5" pays at once with the order string carried in the
                // intent.
                if (type == 1) {
                    if (status.equals("1")) {
                        getMMBzfbAndWxNet(money, ordername, MzfbFlag, MzfbPwdCs);//充值默币
                    }else if (status.equals("2")) {
                        getGuahaoZfbAndWxNet(ordersCommodityName, ordersRealityMoney,
                                ordersNotes, timestamp, hb, yyks, yyys, jzrq, jzyy, jjdd, ghfy,
                                jzrxm, jzrsjh, jzrsfz, patid, phSource, yySource, ksdm, isDbYy, isZjPu,
                                GzfbFlag, GzfbPwdCs,yyhx,blh,registrationHxHxsjd,startTime,endTime);//挂号支付宝
                    }else if(status.equals("3")){
                        getHuanhaoZfbAndWxNet(ordersCommodityName, ordersRealityMoney,
                                ordersNotes, timestamp, yyks, yyys, jzrq, jzyy, jjdd, ghfy,
                                jzrxm, jzrsjh, jzrsfz, patid,
                                phSource, yySource, ksdm, isDbYy, isZjPu, registrationOrders, HzfbFlag, HzfbPwdCs);//换号支付宝
                    }else if(status.equals("5")){
                        ToastUtils.showToast(this, "支付宝订单支付！");
                        // Reads a ZfbEntity that the calling screen put in the "Payinfo" extra; no
                        // server request is made on this path.
                        zfbEntity = (ZfbEntity) getIntent().getSerializableExtra("Payinfo");
                        orderStr = zfbEntity.getData().getOrderStr();

                        // payV2 blocks until the payment UI returns, so it runs on a new thread
                        // and hands the result map to mHandler, which runs on the main thread.
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(ConfirmPayActivity.this);
                                Map<String, String> result = alipay.payV2(orderStr, true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);

                            }
                        };
                        // 必须异步调用
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }else if(status.equals("6")){
                        getGoodsZfbAndWx("购买设备",
                                ordersCommodityMoney,
                                ordersConveyMoney,
                                goodsRealityMoney,
                                "购买设备",
                                sbid,
                                GoodsZfbFlag,
                                GoodsZfbPwdCs,phone, name, address, spname, voiceId);
                    }
                } else if (type == 2) {
                    if (status.equals("1")) {
                        getMMBzfbAndWxNet(money, ordername, MwxFlag, MwxPwdCs);
                    } else if (status.equals("2")) {
                        getGuahaoZfbAndWxNet(ordersCommodityName, ordersRealityMoney,
                                ordersNotes, timestamp, hb, yyks, yyys, jzrq, jzyy, jjdd, ghfy,
                                jzrxm, jzrsjh, jzrsfz, patid, phSource, yySource, ksdm, isDbYy, isZjPu,
                                GwxFlag, GwxPwdCs,yyhx,blh,registrationHxHxsjd,startTime,endTime);//挂号微信

                    }else if(status.equals("3")){
                        getHuanhaoZfbAndWxNet(ordersCommodityName, ordersRealityMoney,
                                ordersNotes,
                                timestamp, yyks, yyys, jzrq, jzyy, jjdd, ghfy,
                                jzrxm, jzrsjh, jzrsfz, patid, phSource, yySource,
                                ksdm, isDbYy, isZjPu, registrationOrders, HwxFlag, HwxPwdCs);  //换号微信
                    } else if(status.equals("4")){//挂号订单支付
                        ToastUtils.showToast(this, "微信订单支付！");
                        // Builds the payment from the prepared WeixinEntity, using a timestamp
                        // made locally by DateUtil.createTimeStamp instead of one from the entity.
                        payEntity = (WeixinEntity) getIntent().getSerializableExtra("Payinfo");
                        new WXPayUtils.WXPayBuilder().setAppId(payEntity.getData().getAppId())
                                .setPartnerId(payEntity.getData().getPartnerId())
                                .setPrepayId(payEntity.getData().getPrepayId())
                                .setPackageValue(payEntity.getData().getPackageX())
                                .setNonceStr(payEntity.getData().getNonce_str())
                                .setTimeStamp(DateUtil.createTimeStamp())
                                .setSign(payEntity.getData().getSign())
                                .build()
                                .toWXPayNotSign(this);

                    }else if(status.equals("6")){
                        getGoodsZfbAndWx("购买设备",
                                ordersCommodityMoney,
                                ordersConveyMoney,
                                goodsRealityMoney,
                                "购买设备",
                                sbid,
                                GoodsWxFlag,
                                GoodsWxPwdCs,phone, name, address, spname, voiceId);
                    }
                }else if(type == 3){
                    //发起朋友代付
                    Intent intent = new Intent(this, FriendPayActivity.class);
                    if(status.equals("1")){
                        intent.putExtra("title","睦睦币充值");
                        intent.putExtra("money",getIntent().getStringExtra("money"));
                        startActivity(intent);
                    }else if(status.equals("2")){
                        intent.putExtra("title","挂号支付");
                        // For status "2", money is read from the intent again here, while
                        // ordersRealityMoney holds the same extra under its own key.
                        intent.putExtra("money",getIntent().getStringExtra("money"));

                        intent.putExtra("ordersCommodityName", ordersCommodityName);
                        intent.putExtra("ordersRealityMoney", ordersRealityMoney);
                        intent.putExtra("ordersNotes", ordersNotes);

                        intent.putExtra("hb", hb);
                        intent.putExtra("yyks", yyks);
                        intent.putExtra("yyys", yyys);
                        intent.putExtra("jzrq", jzrq);
                        intent.putExtra("jzyy", jzyy);
                        intent.putExtra("jjdd", jjdd);
                        intent.putExtra("ghfy", ghfy);
                        intent.putExtra("jzrxm", jzrxm);
                        intent.putExtra("jzrsjh", jzrsjh);
                        intent.putExtra("jzrsfz", jzrsfz);
                        intent.putExtra("patid", patid);
                        intent.putExtra("phSource", phSource);
                        intent.putExtra("yySource", yySource);
                        intent.putExtra("ksdm", ksdm);
                        intent.putExtra("isDbYy",isDbYy);
                        intent.putExtra("isZjPu",isZjPu);
                        // Only the wx registration flag is forwarded; the receiving screen gets no
                        // zfb flag or path from here.
                        intent.putExtra("GwxFlag",GwxFlag);

                        startActivity(intent);

                    }else if(status.equals("3")){
                        // Number change forwards only title and money, not the registration fields
                        // loaded in onCreate.
                        intent.putExtra("title","换号支付");
                        intent.putExtra("money",getIntent().getStringExtra("money"));
                        startActivity(intent);
                    }else if(status.equals("4")){
                        intent.putExtra("title","挂号订单支付");
                        intent.putExtra("money",getIntent().getStringExtra("money"));
                        startActivity(intent);
                    }else if(status.equals("6")){
                        // The goods name goes under the key "ordersCommodityName", the same key
                        // onCreate read it from, so the friend-pay screen can read it the same
                        // way.
                        intent.putExtra("ordersCommodityMoney", ordersCommodityMoney);
                        intent.putExtra("ordersConveyMoney", ordersConveyMoney);
                        intent.putExtra("sbid", sbid);
                        intent.putExtra("name", name);
                        intent.putExtra("phone", phone);
                        intent.putExtra("address", address);
                        intent.putExtra("ordersCommodityName", spname);
                        intent.putExtra("facilityOrdersInvoiceId", voiceId);
                        intent.putExtra("title","商品支付");
                        intent.putExtra("money",goodsRealityMoney);
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    /**
     * These fields are declared after the methods that use them; Java allows this, and all of them
     * are set in onCreate.
     */
    String ordername;//默币充值

    String ordersCommodityName;
    String ordersRealityMoney;
    String ordersNotes;
    String timestamp;
    String hb;
    String yyks;
    String yyys;
    String jzrq;
    String jzyy;
    String jjdd;
    String ghfy;
    String ksdm;//科室代码

    /**
     * Empty defaults let getGuahaoZfbAndWxNet send these values even when the singleton branch in
     * onCreate did not run.
     */
    String registrationHxHxsjd="";
    String startTime="";
    String endTime="";

    /**
     * The registration pairs share their paths with the coin and goods pairs and differ only in
     * flag; the number-change pairs below have paths of their own.
     */
    String GzfbPwdCs = "/zfb/alipayOrders";//挂号
    String GwxPwdCs = "/wx/advanceReportOrder";//挂号

    String GzfbFlag = "ghddzfb";//挂号
    String GwxFlag = "ghddwx";//挂号

    String HzfbPwdCs = "/zfb/hhOrders";//换号
    String HwxPwdCs = "/wx/hhOrders";//换号

    String HzfbFlag = "hhddzfb";//换号
    String HwxFlag = "hhddwx";//换号

    String goodsRealityMoney;//商品实付
    String ordersCommodityMoney;//商品付款金额
    String ordersConveyMoney;//快递费
    String sbid;//商品id
    String phone, name, address, spname;
    String voiceId;//发票id

    String GoodsZfbPwdCs = "/zfb/alipayOrders";//商品
    String GoodsWxPwdCs = "/wx/advanceReportOrder";//商品

    /**
     * Goods flags go with GoodsZfbPwdCs for type 1 and GoodsWxPwdCs for type 2.
     */
    String GoodsZfbFlag = "sbgmzfb";//商品
    String GoodsWxFlag = "sbgmwx";//商品

    /**
     * Called by the presenter around its network request.
     */
    @Override
    public void showProgress() {
        LoadingUtil.showLoad(this);
    }

    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }

    /**
     * 睦睦币支付宝微信网络请求
     *
     * @param money
     * @param orderName
     */
    void getMMBzfbAndWxNet(String money, String orderName, String flag, String pwdcs) {
        // Builds the request map, passing orderName for two parameters. The signature step below
        // needs this map to be a SortedMap.
        Map<String, Object> params = new RMParams(this).MMBWxAndZfb(orderName, money, orderName, flag);
        // verify is added after the signature is computed, so it covers every other entry. An
        // entry added after this line would not be signed.
        params.put("verify", SignUtils.getSign((SortedMap) params, pwdcs));
        // Sends the JSON and the current type; the presenter replies through onSuccessWx,
        // onSuccessZfb or onFail.
        mPresenter.GetMMBandGH(new Gson().toJson(params), type);

    }

    /**
     * 微信支付宝网络请求
     * 挂号接口
     *
     * @param ordersCommodityName
     * @param ordersRealityMoney
     * @param ordersNotes
     * @param timestamp
     * @param hb
     * @param yyks
     * @param yyys
     * @param jzrq
     * @param jzyy
     * @param jjdd
     * @param ghfy
     * @param jzrxm
     * @param jzrsjh
     * @param jzrsfz
     * @param patid
     * @param phSource
     * @param yySource
     * @param ksdm
     * @param isDbYy
     * @param isZjPu
     */
    void getGuahaoZfbAndWxNet(String ordersCommodityName, String ordersRealityMoney,
                              String ordersNotes, String timestamp, String hb, String yyks, String yyys,
                              String jzrq, String jzyy, String jjdd, String ghfy, String jzrxm,
                              String jzrsjh, String jzrsfz, String patid, String phSource, String yySource,
                              String ksdm, int isDbYy, int isZjPu,
                              String flag, String pwdcs,String yyhx,String blh,
                              String registrationHxHxsjd,String startTime,String endTime) {
        // Passes all 26 order values through to RMParams in a fixed order; a change to either
        // signature must keep both in step.
        Map<String, Object> params = new RMParams(this).GuahaoZfbAndWx(
                ordersCommodityName, ordersRealityMoney,
                ordersNotes, timestamp, hb, yyks, yyys, jzrq, jzyy,
                jjdd, ghfy, jzrxm, jzrsjh, jzrsfz, patid, phSource,
                yySource, ksdm, isDbYy, isZjPu, flag,yyhx,blh, registrationHxHxsjd, startTime, endTime);

        // Signed over the full map with the wx or zfb path passed in as pwdcs, as in
        // getMMBzfbAndWxNet.
        params.put("verify", SignUtils.getSign((SortedMap) params, pwdcs));

        mPresenter.GetMMBandGH(new Gson().toJson(params), type);

    }

    /**
     * 微信支付宝网络请求
     * 换号接口
     *
     * @param ordersCommodityName
     * @param ordersRealityMoney
     * @param ordersNotes
     * @param timestamp
     * @param yyks
     * @param yyys
     * @param jzrq
     * @param jzyy
     * @param jjdd
     * @param ghfy
     * @param jzrxm
     * @param jzrsjh
     * @param jzrsfz
     * @param patid
     * @param phSource
     * @param yySource
     * @param isDbYy
     * @param isZjPu
     * @param registrationOrders
     */
    void getHuanhaoZfbAndWxNet(String ordersCommodityName, String ordersRealityMoney,
                               String ordersNotes,
                               String timestamp, String yyks, String yyys,
                               String jzrq, String jzyy, String jjdd, String ghfy,
                               String jzrxm, String jzrsjh, String jzrsfz, String patid,
                               String phSource, String yySource, String ksdm, int isDbYy, int isZjPu,
                               String registrationOrders, String flag, String pwdcs) {
        // Here flag comes before ksdm in the argument list, unlike in getGuahaoZfbAndWxNet, which
        // follows the ZfbAndWxHuanhao parameter order.
        Map<String, Object> params = new RMParams(this).ZfbAndWxHuanhao(
                ordersCommodityName, ordersRealityMoney,
                ordersNotes, timestamp, yyks, yyys,
                jzrq, jzyy, jjdd, ghfy, jzrxm,
                jzrsjh, jzrsfz, patid, phSource,
                yySource, flag, ksdm, isDbYy, isZjPu, registrationOrders
        );

        params.put("verify", SignUtils.getSign((SortedMap) params, pwdcs));

        // Number changes go through GetHuanhao; coin, registration and goods requests all use
        // GetMMBandGH.
        mPresenter.GetHuanhao(new Gson().toJson(params), type);

    }

    /**
     * 微信支付宝网络请求
     *
     * @param title
     * @param ordersCommodityMoney
     * @param ordersConveyMoney
     * @param goodsRealityMoney
     * @param goodsName
     * @param sbid
     * @param flag
     * @param pwdcs
     */
    void getGoodsZfbAndWx(String title,
                          String ordersCommodityMoney,
                          String ordersConveyMoney,
                          String goodsRealityMoney,
                          String goodsName,
                          String sbid, String flag,
                          String pwdcs, String phone,
                          String name, String address,
                          String spname, String voiceId) {
        // Unlike the registration flow, the timestamp is made fresh on each call, so repeated taps
        // send different values.
        Map<String, Object> params = new RMParams(this).GoodsWxAndZfb(
                title, ordersCommodityMoney,
                ordersConveyMoney, goodsRealityMoney,
                goodsName, sbid, DateUtil.createTimeStamp(), flag, phone, name, address, spname, voiceId

        );
        // Signed the same way as the other requests; goods share the coin and registration paths.
        params.put("verify", SignUtils.getSign((SortedMap) params, pwdcs));
        // Uses the same presenter entry as coin and registration payments.
        mPresenter.GetMMBandGH(new Gson().toJson(params), type);

    }

    @Override
    public void onSuccessWx(WeixinEntity entity) {
        // Only status 200 starts the payment; any other status returns without a message to the
        // user.
        if (entity.getStatus() == 200) {
            appId = entity.getData().getAppId();
            partnerId = entity.getData().getPartnerId();
            prepayId = entity.getData().getPrepayId();
            packageX = entity.getData().getPackageX();
            nonce_str = entity.getData().getNonce_str();
            timeStamp = entity.getData().getTimeStamp();
            sign = entity.getData().getSign();

            new WXPayUtils.WXPayBuilder().setAppId(appId)
                    .setPartnerId(partnerId)
                    .setPrepayId(prepayId)
                    .setPackageValue(packageX)
                    .setNonceStr(nonce_str)
                    .setTimeStamp(timeStamp)
                    .setSign(sign)
                    .build()
                    .toWXPayNotSign(ConfirmPayActivity.this);

        }
    }

    @Override
    public void onSuccessZfb(ZfbEntity zfbEntity) {
        // Runs the same payment thread as the prepared status "5" path, but with the order string
        // from the server response; a status other than 200 is ignored.
        if (zfbEntity.getStatus() == 200) {
            orderStr = zfbEntity.getData().getOrderStr();
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(ConfirmPayActivity.this);
                    Map<String, String> result = alipay.payV2(orderStr, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);

                }
            };
            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    /**
     * Shows the presenter's error text as a toast.
     */
    @Override
    public void onFail(String msg) {
        ToastUtils.showToast(this, msg);
    }

    /**
     * Receives every String posted on the bus on the main thread and acts only on "paysuc"; other
     * strings such as "mumubi" fall through.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String str) {
        if (str.equals("paysuc")) {
            Log.i("123456789","我接受到付款成功的通知了！");
            if (status.equals("1")) {//默币
                // Posts "mumubi" for other subscribers before navigating. The "type" extra must
                // then be "my", "ys" or "srys" to pick a target.
                EventBus.getDefault().post("mumubi");
                if (getIntent().getStringExtra("type").equals("my")) {
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                } else if (getIntent().getStringExtra("type").equals("ys")) {
                    Intent intent = new Intent(this, OnlineConsultationSubmitInfoActivity.class);
                    startActivity(intent);
                } else if (getIntent().getStringExtra("type").equals("srys")) {
                    Intent intent = new Intent(this, SrPayActivity.class);
                    //docks docid docname doctx dockynl docallnlz docmmb one two thre four five
                    intent.putExtra("docks", (String) SpUtils.get(this, "docks", ""));
                    intent.putExtra("docid", (String) SpUtils.get(this, "docid", ""));
                    intent.putExtra("docname", (String) SpUtils.get(this, "docname", ""));
                    intent.putExtra("doctx", (String) SpUtils.get(this, "doctx", ""));
                    intent.putExtra("dockynl", (int) SpUtils.get(this, "dockynl", 0));
                    intent.putExtra("docallnlz", (int) SpUtils.get(this, "docallnlz", 0));
                    intent.putExtra("docmmb", (int) SpUtils.get(this, "docmmb", 0));
                    intent.putExtra("one", ((Double) SpUtils.get(this, "one", 0)).doubleValue());
                    intent.putExtra("two", ((Double) SpUtils.get(this, "two", 0)).doubleValue());
                    intent.putExtra("thre", ((Double) SpUtils.get(this, "thre", 0)).doubleValue());
                    intent.putExtra("four", ((Double) SpUtils.get(this, "four", 0)).doubleValue());
                    intent.putExtra("five", ((Double) SpUtils.get(this, "five", 0)).doubleValue());
                    startActivity(intent);
                }
            } else if (status.equals("2")||status.equals("3")||status.equals("4")||status.equals("5")) {//挂号
                Intent intent = new Intent(this, ReserveOrderActivity.class);
                startActivity(intent);
            } else if(status.equals("6")){
                Intent intent = new Intent(this, BuyOrderActivity.class);
                startActivity(intent);
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps unregister from being called on a subscriber that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
