// Stand-in for the RongCloud live-room SDK's API and managers (not served); its engine is the project's app.liveroom.impl. Live views show nothing.
package cn.rongcloud.liveroom.api.model;

import cn.rongcloud.liveroom.utils.JsonUtils;

public class RCLiveVideoPK {
    private String otherRoomId;
    private String otherRoomUserId;
    private String roomUserId;
    private String roomId;
    private int beforeMixType;
    private int beforeDevY;
    private int beforeDevX;

    public RCLiveVideoPK(String otherRoomId, String otherRoomUserId, String roomUserId, String roomId) {
        this.otherRoomId = otherRoomId;
        this.otherRoomUserId = otherRoomUserId;
        this.roomUserId = roomUserId;
        this.roomId = roomId;
    }

    public String getOtherRoomId() {
        return otherRoomId;
    }

    public String getOtherRoomUserId() {
        return otherRoomUserId;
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
