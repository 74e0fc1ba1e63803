// Stand-in for the RongCloud RTC SDK (not served): a local no-op RTC engine; rooms join at once, video shows nothing.
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.api.report.RCRTCLiveAudioState;
import cn.rongcloud.rtc.api.report.StatusReport;

import java.util.List;

public interface IRCRTCStatusReportListener {
    void onConnectionStats(StatusReport statusReport);

    void reportLiveAudioStates(List<RCRTCLiveAudioState> states);
}
