// Stand-in for the RongCloud live-room SDK's API and managers (not served); its engine is the project's app.liveroom.impl. Live views show nothing.
package cn.rongcloud.liveroom.api;

import android.view.View;

import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;

public interface SeatViewProvider {
    View provideSeatView(RCLiveSeatInfo seatInfo, RCParamter paramter);
}
