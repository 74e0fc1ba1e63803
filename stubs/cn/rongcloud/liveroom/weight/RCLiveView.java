// Stand-in for the RongCloud live-room SDK's API and managers (not served); its engine is the project's app.liveroom.impl. Live views show the seat views, no video.
package cn.rongcloud.liveroom.weight;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.rongcloud.liveroom.api.RCParamter;
import cn.rongcloud.liveroom.api.SeatViewProvider;
import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;
import cn.rongcloud.liveroom.manager.SeatManager;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;

/**
 * The live picture; the stand-in draws no video, only the seat views.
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

    /**
     * One view per taken seat, as the seat view provider makes it; no video is drawn under it.
     */
    public void setMixLayout() {
        removeAllViews();
        if (seatViewProvider == null) {
            return;
        }
        for (RCLiveSeatInfo seat : SeatManager.get().getSeatList()) {
            if (!TextUtils.isEmpty(seat.getUserId())) {
                addView(seatViewProvider.provideSeatView(seat, new RCParamter()));
            }
        }
    }

    public void prepare() {
    }

    public void switchCamera() {
    }

    public void release() {
    }
}
