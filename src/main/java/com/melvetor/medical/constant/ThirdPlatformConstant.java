package com.melvetor.medical.constant;

/**
 * Interface fields are inlined constants; recompile readers after changing any.
 */
public interface ThirdPlatformConstant {

    //友盟key
    String UM_APP_KEY = "YOUR_UMENG_APP_KEY";

    //友盟 渠道
    String UM_CHANNEL = "umeng";

    //QQ id
    String QQ_APP_ID = "YOUR_QQ_APP_ID";

    //微信 id
    String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    //融云key
    String RY_APP_KEY = "YOUR_RONGCLOUD_APP_KEY";
}
