// Stand-in for the RongCloud live-room SDK's API and managers (not served); its engine is the project's app.liveroom.impl. Live views show nothing.
package cn.rongcloud.liveroom.api.model;

import cn.rongcloud.liveroom.utils.JsonUtils;
import io.rong.imlib.RongCoreClient;

public class RCLiveVideoPK {
    private String inviterUserId;
    private String inviterRoomId;
    private String inviteeUserId;
    private String inviteeRoomId;
    private int beforeMixType;
    private int beforeDevY;
    private int beforeDevX;

    public RCLiveVideoPK(String inviterUserId, String inviterRoomId, String inviteeUserId, String inviteeRoomId) {
        this.inviterUserId = inviterUserId;
        this.inviterRoomId = inviterRoomId;
        this.inviteeUserId = inviteeUserId;
        this.inviteeRoomId = inviteeRoomId;
    }

    private boolean isInviter() {
        return inviterUserId != null && inviterUserId.equals(RongCoreClient.getInstance().getCurrentUserId());
    }

    /** The room of the other side of the PK, seen from the current user. */
    public String getOtherRoomId() {
        return isInviter() ? inviteeRoomId : inviterRoomId;
    }

    public String getOtherRoomUserId() {
        return isInviter() ? inviteeUserId : inviterUserId;
    }

    public int getBeforeMixType() {
        return beforeMixType;
    }

    public void setOnPKBefore(int mixType, int devY, int devX) {
        this.beforeMixType = mixType;
        this.beforeDevY = devY;
        this.beforeDevX = devX;
    }

    public String toJson() {
        return JsonUtils.toJson(this);
    }
}
