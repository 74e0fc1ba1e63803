// Stand-in for the RongCloud live-room SDK's API and managers (not served); its engine is the project's app.liveroom.impl. Live views show nothing.
package cn.rongcloud.liveroom.api.interfaces;

import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;

public interface RCLiveSeatListener {
    void onSeatLocked(RCLiveSeatInfo seatInfo, boolean locked);

    void onSeatMute(RCLiveSeatInfo seatInfo, boolean mute);

    void onSeatAudioEnable(RCLiveSeatInfo seatInfo, boolean enable);

    void onSeatVideoEnable(RCLiveSeatInfo seatInfo, boolean enable);

    void onSeatSpeak(RCLiveSeatInfo seatInfo, int audioLevel);
}
