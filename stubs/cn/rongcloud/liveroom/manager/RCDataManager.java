// Stand-in for the RongCloud live-room SDK's API and managers (not served); its engine is the project's app.liveroom.impl. Live views show nothing.
package cn.rongcloud.liveroom.manager;

import cn.rongcloud.liveroom.api.RCLiveMixType;
import cn.rongcloud.liveroom.api.model.RCLiveVideoPK;
import cn.rongcloud.rtc.api.RCRTCOtherRoom;
import cn.rongcloud.rtc.base.RCRTCParamsType;

import java.util.ArrayList;
import java.util.List;

/**
 * The joined room's state: owner, mix type, video settings, PK and link requests.
 */
public class RCDataManager {
    private static final RCDataManager INSTANCE = new RCDataManager();

    private String roomUserId;
    private int mixType = RCLiveMixType.RCMixTypeOneToOne.getValue();
    private boolean cdnEnable;
    private RCRTCParamsType.RCRTCVideoResolution videoResolution;
    private RCRTCParamsType.RCRTCVideoFps videoFps;
    private RCLiveVideoPK liveVideoPK;
    private RCRTCOtherRoom otherRoom;
    private final List<String> requestIds = new ArrayList<>();
    private final List<String> invitateIds = new ArrayList<>();

    public static RCDataManager get() {
        return INSTANCE;
    }

    public void clear() {
        roomUserId = null;
        mixType = RCLiveMixType.RCMixTypeOneToOne.getValue();
        cdnEnable = false;
        releasePKData();
        requestIds.clear();
        invitateIds.clear();
    }

    public String getRoomUserId() {
        return roomUserId;
    }

    public void setRoomUserId(String roomUserId) {
        this.roomUserId = roomUserId;
    }

    public int getMixType() {
        return mixType;
    }

    public void setMixType(RCLiveMixType type) {
        if (type != null) {
            this.mixType = type.getValue();
        }
    }

    public int setCustomerMixType(int mixType) {
        this.mixType = mixType;
        return mixType;
    }

    public int getDevX() {
        return 0;
    }

    public int getDevY() {
        return 0;
    }

    public void setCdnEnable(boolean cdnEnable) {
        this.cdnEnable = cdnEnable;
    }

    public void setVideoResolution(RCRTCParamsType.RCRTCVideoResolution resolution, boolean isCdn) {
        this.videoResolution = resolution;
    }

    public void setVideoFps(RCRTCParamsType.RCRTCVideoFps fps, boolean isCdn) {
        this.videoFps = fps;
    }

    public RCLiveVideoPK getRcLiveVideoPK() {
        return liveVideoPK;
    }

    public void setRCLiveVideoPK(RCLiveVideoPK pk) {
        this.liveVideoPK = pk;
    }

    public RCRTCOtherRoom getRcrtcOtherRoom() {
        return otherRoom;
    }

    public void setOtherRoom(RCRTCOtherRoom otherRoom) {
        this.otherRoom = otherRoom;
    }

    public void releasePKData() {
        liveVideoPK = null;
        otherRoom = null;
    }

    public List<String> getRequestIds() {
        return requestIds;
    }

    public List<String> getInvitateIds() {
        return invitateIds;
    }
}
