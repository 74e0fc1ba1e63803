// Stand-in for the RongCloud live-room SDK's API and managers (not served); its engine is the project's app.liveroom.impl. Live views show nothing.
package cn.rongcloud.liveroom.weight;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.rongcloud.liveroom.api.SeatViewProvider;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;

/**
 * The live picture; the stand-in draws nothing.
 */
public class RCLiveView extends FrameLayout {
    private SeatViewProvider seatViewProvider;
    private RCRTCLiveInfo liveInfo;

    public RCLiveView(Context context) {
        super(context);
    }

    public void attachParent(ViewGroup parent, ViewGroup.LayoutParams params) {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        parent.addView(this, params);
    }

    public void setSeatViewProvider(SeatViewProvider provider) {
        this.seatViewProvider = provider;
    }

    public void setLiveInfo(RCRTCLiveInfo liveInfo) {
        this.liveInfo = liveInfo;
    }

    public void updateLayout() {
    }

    public void setMixLayout() {
    }

    public void prepare() {
    }

    public void switchCamera() {
    }

    public void release() {
    }
}
