// Stand-in for the RongCloud live-room SDK's API and managers (not served); its engine is the project's app.liveroom.impl. Live views show nothing.
package cn.rongcloud.liveroom.api.model;

public enum RCLivevideoFinishReason {
    RCLivevideoFinishReasonKick, RCLivevideoFinishReasonMix
}
