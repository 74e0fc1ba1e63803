// Stand-in for the RongCloud RTC SDK (not served): a local no-op RTC engine; rooms join at once, video shows nothing.
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.base.RTCErrorCode;

public abstract class IRCRTCResultCallback {
    public abstract void onSuccess();

    public abstract void onFailed(RTCErrorCode errorCode);
}
