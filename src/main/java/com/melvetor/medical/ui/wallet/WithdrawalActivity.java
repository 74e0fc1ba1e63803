/*
 * Lets the user withdraw wallet balance to an Alipay (type 1) or WeChat (type 2) account, and bind
 * that account first when needed. The starting state comes from the launching intent: the type,
 * plus a serialized account summary holding the withdrawable balance and the bound flag. A
 * withdrawal runs in a fixed order: check binding and amount, fetch the fee rate from the server,
 * show a password dialog built from that rate, then submit the withdrawal with the MD5 of the
 * entered password. Binding first obtains an auth code through the platform's authorization. The
 * Alipay code arrives via mHandler from a worker thread and the WeChat code via an EventBus event,
 * and both end in bindSocialUser, which flips the shared accountSetting flag.
 */
package com.melvetor.medical.ui.wallet;

import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.wallet.AliPayAuthInfoResult;
import com.melvetor.medical.bean.wallet.BindSocialUserResult;
import com.melvetor.medical.bean.wallet.RateResult;
import com.melvetor.medical.bean.wallet.WalletSocialAccountDataResult;
import com.melvetor.medical.bean.wallet.WithdrawalResult;
import com.melvetor.medical.event.WeChatAuthCodeEvent;
import com.melvetor.medical.network.api.WalletApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.Md5Utils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CashierInputFilter;
import com.melvetor.medical.widget.dialog.WithdrawalPasswordDialog;
import com.alipay.sdk.app.AuthTask;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen state lives in the three fields below; the views are filled in by
 * WithdrawalActivity_ViewBinding.
 */
public class WithdrawalActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_accountType)
    TextView tvAccountType;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_allMoney)
    TextView tvAllMoney;
    @BindView(R.id.tv_agreement)
    TextView tv_agreement;
    private int type;//提现账户类型 1 支付宝 2 微信
    /**
     * Stays 0 when the intent carries no account summary.
     */
    private double availableBalance;//可提现余额
    /**
     * 0 blocks the withdraw button; 1 shows the account name, and bindSocialUser sets it to 1
     * after a successful bind.
     */
    private int accountSetting;//是否已绑定账户

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawal;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView,true);
        // Defaults to 0 when the extra is missing; then no title is set and tapping the account
        // row starts no authorization.
        type = getIntent().getIntExtra("type", 0);
        WalletSocialAccountDataResult walletSocialAccountDataResult= (WalletSocialAccountDataResult) getIntent().getSerializableExtra("walletSocialAccountDataResult");
        if (walletSocialAccountDataResult != null) {
            availableBalance = walletSocialAccountDataResult.getAvailableBalance();
            accountSetting=walletSocialAccountDataResult.getAccountSetting();
        }

        // The balance is shown through Double's string form, so 100 appears as "100.0" and 12.5 as
        // "12.5".
        tvAllMoney.setText("可提现金额¥" + availableBalance);

        switch (type) {
            case 1:
                title.setText("提现到支付宝");
                tvAccountType.setHint("请绑定您的支付宝账号");
                break;
            case 2:
                title.setText("提现到微信");
                tvAccountType.setHint("请绑定您的微信账号");
                break;
        }
        // The summary object is read here only when accountSetting is 1, and that value can only
        // have come from the same non-null summary.
        if (accountSetting==1){
            tvAccountType.setText(walletSocialAccountDataResult.getAccountName());//账户名称
        }

        // setFilters replaces every filter already on the field, so CashierInputFilter is the only
        // one applied to typed amounts.
        InputFilter[] filters = {new CashierInputFilter()};
        etMoney.setFilters(filters);

        KeyboardUtils.showSoftInput(etMoney);

        // Builds the agreement line as two clickable spans in newBlue, with underlining turned
        // off.
        SpanUtils.with(tv_agreement)
                .append("《合作协议》")
                .setClickSpan(getResources().getColor(R.color.newBlue), false, new View.OnClickListener() {
                    @Override
                    public void onClick(View widget) {

                    }
                })
                .append("《告知函》")
                .setClickSpan(getResources().getColor(R.color.newBlue), false, new View.OnClickListener() {
                    @Override
                    public void onClick(View widget) {

                    }
                })
                .create();

    }

    @Override
    public void initData() {

    }


    /**
     * The binding class routes clicks from all four views here, and the view id picks the branch.
     */
    @OnClick({R.id.back, R.id.tv_allWithdrawal, R.id.ll_withdrawabl, R.id.tv_accountType})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_allWithdrawal:
                // Puts the full balance into the field in Double's string form, so "Withdraw all"
                // and the balance label show the same digits.
                etMoney.setText(String.valueOf(availableBalance));
                break;
            case R.id.ll_withdrawabl:
                String money = etMoney.getText().toString().trim();
                // The binding check runs before the amount check, so an unbound account with an
                // empty amount gets the bind prompt, not the amount prompt.
                if (accountSetting==0){
                    switch (type) {
                        case 1:
                            showToast("请绑定您的支付宝账号");
                            break;
                        case 2:
                            showToast("请绑定您的微信账号");
                            break;
                    }
                    return;
                }

                if (TextUtils.isEmpty(money)) {
                    showToast("请输入提现金额");
                    return;
                }
                calculateRate(money);
                break;
            case R.id.tv_accountType:
                switch (type) {
                    case 1:
                        AliAuth();
                        break;
                    case 2:
                        WeChatAuth();
                        break;
                }
                break;
        }
    }

    //计算转账费率
    private void calculateRate(String money) {
        // The trimmed text is parsed here and parsed again in the withdrawal call, so the rate
        // query and the withdrawal use the same amount.
        WalletApi.calculateRate(Double.valueOf(money), new JsonCallback<BaseResult<RateResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<RateResult> response) {
                RateResult data = response.getData();
                // The password dialog opens only after a successful rate response, and it carries
                // both the rate and the original text amount.
                showPayPasswordDialog(data, money);

            }
        });
    }

    //密码输入弹窗
    private void showPayPasswordDialog(RateResult rateResult, String money) {
        WithdrawalPasswordDialog dialog = new WithdrawalPasswordDialog(rateResult, activity, new WithdrawalPasswordDialog.OnClickCallBack() {
            @Override
            public void onInputComplete(String content, WithdrawalPasswordDialog dialog) {
                // The password is never sent as typed; only the string form of its MD5 digest goes
                // to the server, together with type and amount.
                WalletApi.withdrawal(type, Double.valueOf(money), String.valueOf(Md5Utils.getMd5Data(content)), new DialogJsonCallback<BaseResult<WithdrawalResult>>(TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<WithdrawalResult> response) {
                        showToast("提现成功");
                        // Dismisses the dialog before finishing, so the activity does not close
                        // with the dialog still attached.
                        dialog.dismiss();
                        finish();
                    }
                });
            }
        });
        dialog.show();
    }

    //支付宝授权
    private void AliAuth() {
        // The Alipay SDK needs a signed auth info string, so it is fetched from the server before
        // any SDK call.
        WalletApi.getAliPayAuthInfo(new DialogJsonCallback<BaseResult<AliPayAuthInfoResult>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<AliPayAuthInfoResult> response) {
                AliPayAuthInfoResult data = response.getData();
                String authInfo = data.getAuthInfo();
                Runnable authRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // 构造AuthTask 对象
                        AuthTask authTask = new AuthTask(WithdrawalActivity.this.activity);
                        // 调用授权接口，获取授权结果
                        Map<String, String> result = authTask.authV2(authInfo, true);
                        // authV2 blocks until the user finishes, which is why this Runnable runs
                        // on its own thread; the raw result map is logged.
                        Log.e(WithdrawalActivity.this.TAG, "run: " + result.toString());

                        Message msg = new Message();
                        // Only the "result" entry is passed on, as an ampersand-separated string
                        // that handleMessage parses.
                        msg.obj = result.get("result");
                        // mHandler was created on the main thread with the activity, so
                        // bindSocialUser and its view updates run back on that thread.
                        mHandler.sendMessage(msg);

                    }
                };
                // 在子线程中调用授权接口
                Thread authThread = new Thread(authRunnable);
                authThread.start();

            }
        });

    }

    //微信授权
    private void WeChatAuth() {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Requests the userinfo scope with a fixed state value; the returned code comes back later
        // as a WeChatAuthCodeEvent.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wxAuth";
        wxapi.sendReq(req);
    }

    /**
     * Sends the account type and auth code to the server; on success it shows the bound account
     * name and sets accountSetting to 1, so the next withdraw tap passes the binding check.
     */
    private void bindSocialUser(String authCode) {
        WalletApi.bindSocialUser(type, authCode, new DialogJsonCallback<BaseResult<BindSocialUserResult>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<BindSocialUserResult> response) {
                BindSocialUserResult data = response.getData();
                tvAccountType.setText(data.getAccountName());//账户名称
                accountSetting = 1;
            }
        });
    }

    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            String result = (String) msg.obj;
            // Example: "a=1&auth_code=\"XY12\"&b=2" splits into three parts; the part starting
            // with auth_code loses its 10-character "auth_code=" prefix, giving "\"XY12\"", and
            // removeBrackets turns that into XY12.
            String[] resultParams = result.split("&");
            String authCode = null;
            for (String resultParam : resultParams) {
                // The first part starting with auth_code wins; if none matches, authCode stays
                // null and is passed on as is.
                if (resultParam.startsWith("auth_code")) {
                    authCode = removeBrackets(getValue("auth_code=", resultParam),true);
                    break;
                }
            }
            bindSocialUser(authCode);
        }
    };

    //微信授权回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(WeChatAuthCodeEvent event) {
        // Runs on the main thread and shares the Alipay path's bind call, with the code taken from
        // the event.
        bindSocialUser(event.getCode());
    }

    //去除字符串首尾的引号
    private String removeBrackets(String str, boolean isTrim) {
        // Strips at most one leading and one trailing double quote: "\"ab\"" becomes "ab", and a
        // lone "\"" becomes "". Null, empty, or isTrim false return the input unchanged.
        if (isTrim && !TextUtils.isEmpty(str)) {
            if (str.startsWith("\"")) {
                str = str.replaceFirst("\"", "");
            }
            if (str.endsWith("\"")) {
                str = str.substring(0, str.length() - 1);
            }
        }
        return str;
    }

    //截取字符串 value
    private String getValue(String key, String param) {
        // Expects param to begin with key and returns the rest: key "auth_code=" (10 characters)
        // on "auth_code=XY" gives "XY".
        return param.substring(key.length(), param.length());
    }
}
