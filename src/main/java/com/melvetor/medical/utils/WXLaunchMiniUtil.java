/*
 * Opens a WeChat mini program through a WeChat API handle made with the app's WeChat id.
 */
package com.melvetor.medical.utils;

import android.content.Context;

import com.melvetor.medical.constant.ThirdPlatformConstant;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 打开微信小程序
 */
public class WXLaunchMiniUtil {

    private final IWXAPI api;

    public WXLaunchMiniUtil(Context context) {
        // The app id comes from ThirdPlatformConstant.
        api = WXAPIFactory.createWXAPI(context, ThirdPlatformConstant.WX_APP_ID);
    }

    /**
     * @param userName 小程序原始id（gh_ 开头）
     */
    public void openMiniApp(String userName) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        // Always opens the release build of the mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
