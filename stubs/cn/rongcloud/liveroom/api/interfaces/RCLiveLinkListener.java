// Stand-in for the RongCloud live-room SDK's API and managers (not served); its engine is the project's app.liveroom.impl. Live views show nothing.
package cn.rongcloud.liveroom.api.interfaces;

public interface RCLiveLinkListener {
    void onLiveVideoRequestChange();

    void onLiveVideoRequestAccepted();

    void onLiveVideoRequestRejected();

    void onLiveVideoRequestCanceled();

    void onLiveVideoInvitationReceived(String inviterId, int index);

    void onLiveVideoInvitationCanceled();

    void onLiveVideoInvitationAccepted(String userId);

    void onLiveVideoInvitationRejected(String userId);
}
