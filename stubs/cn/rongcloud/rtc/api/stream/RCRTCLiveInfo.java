// Stand-in for the RongCloud RTC SDK (not served): a local no-op RTC engine; rooms join at once, video shows nothing.
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;

import java.util.ArrayList;
import java.util.List;

public class RCRTCLiveInfo {
    private final List<String> publishUrls = new ArrayList<>();

    public void addPublishStreamUrl(String url, IRCRTCResultDataCallback<String[]> callback) {
        if (!publishUrls.contains(url)) {
            publishUrls.add(url);
        }
        if (callback != null) {
            callback.onSuccess(publishUrls.toArray(new String[0]));
        }
    }

    public void removePublishStreamUrl(String url, IRCRTCResultDataCallback<String[]> callback) {
        publishUrls.remove(url);
        if (callback != null) {
            callback.onSuccess(publishUrls.toArray(new String[0]));
        }
    }
}
