/*
 * Hosts the login screen: it swaps between a verification-code fragment and a password fragment,
 * and starts QQ or WeChat authorization once the agreement box in the visible fragment is ticked.
 * QQ authorization returns an openid through umAuthListener, while WeChat returns a code through a
 * WeChatLoginCodeEvent. Both end in loginByThirdPlatform, which signs in through UserApi. If the
 * server answers with status 10122, BindPhoneActivity opens with the openid, the WeChat code and
 * platformName. switchLoginType records which fragment is shown and decides which checkbox isCheck
 * reads. Leaving by the back button or a back press starts MainActivity.
 */
package com.melvetor.medical.view.login;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.LoginResult;
import com.melvetor.medical.event.SwitchLoginTypeEvent;
import com.melvetor.medical.event.WeChatLoginCodeEvent;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.main.MainActivity;
import com.melvetor.medical.utils.AccountUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.bindphone.BindPhoneActivity;
import com.melvetor.medical.view.login.fragment.PasswordLoginFragment;
import com.melvetor.medical.view.login.fragment.VerificationCodeLoginFragment;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity {


    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.view_line)
    View viewLine;

    private VerificationCodeLoginFragment verificationCodeLoginFragment;
    private PasswordLoginFragment passwordLoginFragment;


    // 0：验证码登录；1：密码登录
    private int switchLoginType;
    /**
     * Platform label passed on to BindPhoneActivity; it is set to the SHARE_MEDIA constant name
     * when QQ completes and to "WECHAT" before a WeChat request.
     */
    String platformName ;

    //第三方授权回调
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.e(TAG, "onStart: " + share_media.getName());
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            platformName =share_media.name();
            // Only the openid is read from the platform map; any other profile fields are ignored.
            String  openId= map.get("openid");
            // Platforms other than QQ and WEIXIN complete without any login call.
            if (share_media.equals(SHARE_MEDIA.QQ)){
                loginByThirdPlatform("QQLogin",openId,null);
            }else  if (share_media.equals(SHARE_MEDIA.WEIXIN)){
                loginByThirdPlatform("WXLogin",openId,null);
            }

        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {


            // Only errors whose message contains "2008" produce a toast, using the
            // third_platform_not_install string; every other error shows nothing.
            if (throwable.getMessage().contains("2008")){
                showToast(getResources().getString(R.string.third_platform_not_install));
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            // Cancelling only logs, reusing the "onStart" text, and starts no login.
            Log.e(TAG, "onStart: " + share_media.getName());


        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        viewLine.setVisibility(View.GONE);

        verificationCodeLoginFragment = new VerificationCodeLoginFragment();
        passwordLoginFragment = new PasswordLoginFragment();
        // Both fragments are loaded into R.id.container at once; index 0 shows the
        // verification-code fragment first, which matches switchLoginType's default of 0.
        loadMultipleRootFragment(R.id.container, 0,
                verificationCodeLoginFragment,
                passwordLoginFragment);


    }


    @Override
    public void initData() {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SwitchLoginTypeEvent switchLoginTypeEvent) {
        // The type is stored before the switch so that isCheck reads the checkbox of the fragment
        // now shown; an unknown type is still stored but leaves the fragments as they are.
        switchLoginType = switchLoginTypeEvent.type;
        switch (switchLoginTypeEvent.type) {
            case 0:
                showHideFragment(verificationCodeLoginFragment, passwordLoginFragment);
                break;
            case 1:
                showHideFragment(passwordLoginFragment, verificationCodeLoginFragment);
                break;

            default:
                break;
        }
    }


    @OnClick({R.id.back, R.id.iv_login_weChat, R.id.iv_login_qq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                startMainActivity();
                break;
            case R.id.iv_login_qq:
                
                if (isCheck()) {
                    // A fresh config that requires authorization is applied before each
                    // getPlatformInfo call, whose result comes back through umAuthListener.
                    UMShareConfig config = new UMShareConfig();
                    //获取用户资料时需要授权
                    config.isNeedAuthOnGetUserInfo(true);
                    UMShareAPI.get(this).setShareConfig(config);

                    UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, umAuthListener);
                } else {
                    showToast("请阅读并同意《用户协议》《隐私政策》《法律声明》");
                }

                break;
            case R.id.iv_login_weChat:
                if (isCheck()) {
                    // Set here because the WeChat result arrives later as an event, not through
                    // umAuthListener, which is where the QQ path sets it.
                    platformName="WECHAT";
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    //授权login
                    req.state = "wxLogin";
                    // sendReq only hands the request to WeChat; the resulting code comes back
                    // through the WeChatLoginCodeEvent handler below.
                    IWXAPI mWxApi =  WXAPIFactory.createWXAPI(this,"WX_APP_ID_PLACEHOLDER");
                    mWxApi.sendReq(req);

                } else {
                    showToast("请阅读并同意《用户协议》《隐私政策》《法律声明》");
                }
                break;

            default:
                break;
        }
    }

    /**
     * 是否进行了协议勾选
     *
     * @return
     */
    private boolean isCheck() {
        // Any switchLoginType other than 0 or 1 yields false, which blocks both third-party logins
        // with the agreement toast.
        if (switchLoginType == 0) {
            return verificationCodeLoginFragment.isCheck();
        } else if (switchLoginType == 1) {
            return passwordLoginFragment.isCheck();
        }
        return false;
    }

    /**
     * 第三方登录
     *
     * @param loginType 微信登录：WXLogin ，QQ登录：QQLogin
     * @param openId    第三方平台返回的openid
     * @param code      微信授权code
     */
    public void loginByThirdPlatform(String loginType, String openId, String code ) {

        // For the callers here only one of openId and code is non-null: QQ passes the openid and
        // WeChat passes the code.
        UserApi.loginByThirdPlatform(loginType, openId,code, new DialogJsonCallback<BaseResult<LoginResult>>(TAG, activity) {




            @Override
            public void onSuccess(BaseResult<LoginResult> loginResultBaseResult) {
                LoginResult data = loginResultBaseResult.getData();
                // AccountUtils.login gets the result data and the activity; this callback does no
                // navigation of its own on success.
                AccountUtils.login(data, activity);
            }

            @Override
            public void onError(Response<BaseResult<LoginResult>> response) {
                // super.onError runs first, so the callback's own error handling happens before
                // the status check.
                super.onError(response);
                Throwable exception = response.getException();
                String message = exception.getMessage();
                // The server's error body is read back out of the exception message; null means
                // the message was not a server result, and nothing more is done.
                BaseResult loginResultBaseResult = JsonCallback.serverResult(message);
                if (loginResultBaseResult == null) {
                    return;
                }
                int status = loginResultBaseResult.getStatus();
                if (status==10122) {//状态码10122时跳转绑定手机页面
                    Intent intent = new Intent(activity, BindPhoneActivity.class);
                    intent.putExtra("openid",openId);
                    intent.putExtra("wxCode",code);
                    intent.putExtra("platformName",platformName);
                    startActivity(intent);
                }
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(WeChatLoginCodeEvent weChatLoginCodeEvent) {
        // Runs for any WeChatLoginCodeEvent posted while subscribed, without checking isCheck
        // again.
        loginByThirdPlatform("WXLogin",  null,weChatLoginCodeEvent.getCode());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing the result to UMShareAPI lets it finish the QQ authorization started in
        // onViewClicked.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressedSupport() {
       // The default back handling runs first and MainActivity is then started, so one back press
       // does both.
       super.onBackPressedSupport();
      startMainActivity();

    }

    public void startMainActivity(){
        startActivity(new Intent(activity, MainActivity.class));
    }
}
