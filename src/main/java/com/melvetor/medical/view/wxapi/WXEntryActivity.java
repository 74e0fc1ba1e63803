/*
 * Receives WeChat SDK callbacks. onCreate, and onNewIntent when the activity is reused, pass the
 * intent to IWXAPI.handleIntent, which calls onReq or onResp on this class. onResp forwards the
 * code of a successful SendAuth response as an EventBus event chosen by the request's state
 * string. It then finishes in every case, including errors and non-auth responses.
 */
package com.melvetor.medical.view.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.melvetor.medical.constant.ThirdPlatformConstant;
import com.melvetor.medical.event.WeChatAuthCodeEvent;
import com.melvetor.medical.event.WeChatBindCodeEvent;
import com.melvetor.medical.event.WeChatLoginCodeEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调页（包名.wxapi.WXEntryActivity）：授权成功后把 code 交给发起授权的页面
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object is created here before handleIntent, and onNewIntent relies on this field
        // already being set.
        api = WXAPIFactory.createWXAPI(this, ThirdPlatformConstant.WX_APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent() return the latest callback intent rather than the one that
        // first started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only a successful auth response carries a code to forward; cancelled, denied or other
        // response types skip straight to finish() with nothing posted.
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            SendAuth.Resp resp = (SendAuth.Resp) baseResp;
            // 按授权请求的 state 交回发起的页面：登录 wxLogin、绑定手机号 wxBind、提现绑定微信 wxAuth
            switch (resp.state) {
                case "wxBind":
                    EventBus.getDefault().post(new WeChatBindCodeEvent(resp.code));
                    break;
                case "wxAuth":
                    EventBus.getDefault().post(new WeChatAuthCodeEvent(resp.code));
                    break;
                // Any state other than "wxBind" or "wxAuth" is treated as a login.
                default:
                    EventBus.getDefault().post(new WeChatLoginCodeEvent(resp.code));
                    break;
            }
        }
        // The activity has no UI of its own, so it closes after every response.
        finish();
    }
}
