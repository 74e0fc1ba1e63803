/*
 * Runs a live video room by pairing an RTC live room with a chat room. The chat room's key-value
 * entries hold the shared state: mix type, one seat entry per layout index, room info, the PK
 * record and link requests. The KV update and remove callbacks copy that state into SeatManager
 * and RCDataManager and notify the listeners. The role field decides whether reloadVideoView
 * builds a broadcaster or an audience view. Commands travel as CommandMessage payloads split on
 * "__RCLV__", and onReceived parses them back into listener events.
 */
package app.liveroom.impl;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;

import cn.rongcloud.liveroom.api.RCIMHelper;
import cn.rongcloud.liveroom.api.RCLiveMixType;
import cn.rongcloud.liveroom.api.SeatViewProvider;
import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.callback.RCLiveResultCallback;
import cn.rongcloud.liveroom.api.error.RCError;
import cn.rongcloud.liveroom.api.error.RCLiveError;
import cn.rongcloud.liveroom.api.interfaces.ILinkManager;
import cn.rongcloud.liveroom.api.interfaces.IRCLiveEngine;
import cn.rongcloud.liveroom.api.interfaces.ISeatManager;
import cn.rongcloud.liveroom.api.interfaces.RCLiveEventListener;
import cn.rongcloud.liveroom.api.interfaces.RCLiveLinkListener;
import cn.rongcloud.liveroom.api.interfaces.RCLivePKListener;
import cn.rongcloud.liveroom.api.interfaces.RCLiveSeatListener;
import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;
import cn.rongcloud.liveroom.api.model.RCLiveVideoPK;
import cn.rongcloud.liveroom.api.model.RCLivevideoFinishReason;
import cn.rongcloud.liveroom.manager.LayoutManager;
import cn.rongcloud.liveroom.manager.RCDataManager;
import cn.rongcloud.liveroom.manager.SeatManager;
import cn.rongcloud.liveroom.utils.JsonUtils;
import cn.rongcloud.liveroom.utils.VMLog;
import cn.rongcloud.liveroom.weight.RCAudienceVideoView;
import cn.rongcloud.liveroom.weight.RCLiveVideoView;
import cn.rongcloud.liveroom.weight.RCLiveView;
import cn.rongcloud.liveroom.weight.interfaces.IRCLiveLayout;
import cn.rongcloud.rtc.api.RCRTCAudioRouteManager;
import cn.rongcloud.rtc.api.RCRTCConfig;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCLocalUser;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.RCRTCRoomConfig;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener;
import cn.rongcloud.rtc.api.callback.IRCRTCStatusReportListener;
import cn.rongcloud.rtc.api.callback.IRCRTCSwitchRoleCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCSwitchRoleDataCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCVideoOutputFrameListener;
import cn.rongcloud.rtc.api.report.RCRTCLiveAudioState;
import cn.rongcloud.rtc.api.report.StatusBean;
import cn.rongcloud.rtc.api.report.StatusReport;
import cn.rongcloud.rtc.api.stream.RCRTCAudioInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCCameraOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.api.stream.RCRTCMicOutputStream;
import cn.rongcloud.rtc.base.RCRTCLiveRole;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCParamsType;
import cn.rongcloud.rtc.base.RCRTCRoomType;
import cn.rongcloud.rtc.base.RCRTCVideoFrame;
import cn.rongcloud.rtc.base.RTCErrorCode;
import cn.rongcloud.rtc.engine.RTCEngineImpl;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.chatroom.base.RongChatRoomClient;
import io.rong.imlib.model.ChatRoomInfo;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.CommandMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * rc_live 底层引擎实现类
 */
public class RCLiveEngineImpl implements IRCLiveEngine,
        IRongCoreListener.OnReceiveMessageListener,
        RongChatRoomClient.KVStatusListener,
        RongChatRoomClient.ChatRoomAdvancedActionListener {

    /**
     * Set only by joinRtcRoom on success and cleared by releaseRtc. Many methods here report
     * RCLiveVideoNotJoinRoom while it is null, because they need its room id for KV writes and
     * messages.
     */
    public RCRTCRoom room;
    /**
     * Holds the current view. reloadVideoView swaps it between RCLiveVideoView for a broadcaster
     * and RCAudienceVideoView for an audience member, and reset sets it back to null.
     */
    public RCLiveView liveView;
    /**
     * Kept here so that reloadVideoView can apply it again to every new view it builds, not just
     * to the view that is current when it is set.
     */
    public SeatViewProvider seatViewProvider;
    /**
     * Starts as AUDIENCE. prepare, startBroadcast, joinSeat and joinRtcRoom set it to BROADCASTER
     * or the requested role, and switchToAudience2 sets it back; leaveSeat and switchTo branch on
     * it.
     */
    public RCRTCLiveRole role = RCRTCLiveRole.AUDIENCE;
    /**
     * A proxy built by setLiveEventListener. Every use in this class checks it for null first, so
     * events are simply dropped when no listener has been set.
     */
    public RCLiveEventListener eventListener;
    /**
     * A proxy built by setLivePKEventListener. The PK room events, onChatRoomKVRemove and the PK
     * invitation flow call it only when it is non-null.
     */
    public RCLivePKListener pkListener;
    /**
     * Stored when publishing succeeds in startBroadcast or when joinSeat switches to broadcaster.
     * The CDN stream methods fail with RCLiveVideoCDNStreamConfigError while it is null, and
     * reloadVideoView hands it to each view.
     */
    public RCRTCLiveInfo liveInfo;
    /**
     * Registered by initRtcEngine and removed by releaseRtc. It forwards round-trip time to the
     * event listener and turns per-stream audio levels into onSeatSpeak calls for seated users.
     */
    public IRCRTCStatusReportListener statusReportListener = new IRCRTCStatusReportListener() {
        @Override
        public void onConnectionStats(StatusReport statusReport) {
            // Copies the field into a local so that the null check and the call below both see the
            // same reference, even if another thread replaces the listener in between.
            RCLiveEventListener eventListener = RCLiveEngineImpl.this.eventListener;
            if (eventListener != null) {
                eventListener.onNetworkStatus(statusReport.rtt);
            }
            // 发送音量监听
            RCLiveSeatListener listener = SeatController.getInstance().seatListener;
            if (listener != null) {
                // 自己说话
                for (StatusBean statusBean : statusReport.statusAudioSends.values()) {
                    if (TextUtils.equals(statusBean.mediaType, RCRTCMediaType.AUDIO.getDescription())) {
                        VMLog.d("RCLiveEngineImpl", "onConnectionStats:send audioLevel = " + statusBean.audioLevel);
                        RCLiveSeatInfo seatInfo = SeatManager.get().getSeatByUserId(statusBean.uid);
                        if (seatInfo != null) {
                            listener.onSeatSpeak(seatInfo, statusBean.audioLevel);
                        }
                    }
                }
                // 其他人说话
                for (StatusBean statusBean : statusReport.statusAudioRcvs.values()) {
                    if (TextUtils.equals(statusBean.mediaType, RCRTCMediaType.AUDIO.getDescription())) {
                        VMLog.d("RCLiveEngineImpl", "onConnectionStats:receive audioLevel = " + statusBean.audioLevel);
                        RCLiveSeatInfo seatInfo = SeatManager.get().getSeatByUserId(statusBean.uid);
                        if (seatInfo != null) {
                            listener.onSeatSpeak(seatInfo, statusBean.audioLevel);
                        }
                    }
                }
            }
        }

        @Override
        public void reportLiveAudioStates(List<RCRTCLiveAudioState> reportDataList) {
            RCLiveSeatListener listener = SeatController.getInstance().seatListener;
            if (listener != null) {
                for (RCRTCLiveAudioState liveAudioState : reportDataList) {
                    RCLiveSeatInfo seatInfo = SeatManager.get().getSeatByUserId(liveAudioState.userId);
                    if (seatInfo != null) {
                        listener.onSeatSpeak(seatInfo, liveAudioState.audioLevel);
                    }
                }
            }
        }

    };

    /**
     * Created lazily by releaseRtc, and only when the calling thread has a Looper; it is used
     * there to post SetAudioModeTask.
     */
    public Handler handler;
    /**
     * volatile, so the double-checked locking in getInstance cannot publish a half-built engine to
     * another thread.
     */
    public static volatile RCLiveEngineImpl instance;

    /**
     * Double-checked locking: the unlocked check avoids taking the class lock once the singleton
     * exists, and the second check inside the lock stops two threads from each building an
     * instance.
     */
    public static RCLiveEngineImpl getInstance() {
        if (instance == null) {
            synchronized (RCLiveEngineImpl.class) {
                if (instance == null) {
                    instance = new RCLiveEngineImpl();
                }
            }
        }
        return instance;
    }

    // region MixType
    public void applyMixType(int mixType, boolean isCustomer, boolean clearSeatUserId, RCLiveCallback callback) {
        //检查passIn 是否可用
        if (isCustomer) {
            // A custom mix type is accepted only if LayoutManager treats the value as custom and a
            // custom layout has already been set through setCustomerLayout.
            if (LayoutManager.get().isCustomerLayout(mixType)) {
                if (LayoutManager.get().getCustomerLayout() == null) {//CustomerLayout 是否为空
                    CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoMixTypeInvalid, "Must Set CustomerLayout Before setCustomerMixType"));
                    return;
                }
            } else {// 非法的 mixType 进制值
                CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoMixTypeInvalid, "MixType Is Not Customer"));
                return;
            }
        }
        if (room == null) {
            CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoNotJoinRoom));
            return;
        }
        //判断操作着是否有操作权限
        if (!TextUtils.equals(RCDataManager.get().getRoomUserId(), RongCoreClient.getInstance().getCurrentUserId())) {
            CallbackHelper.error(callback, new RCLiveError(RCError.Unknown_Error));
            return;
        }
        //判断PK 状态和当前是否当前Mix 模式一致
        if (RCDataManager.get().getRcLiveVideoPK() == null
                && (RCDataManager.get().getMixType() == mixType)) {
            return;
        }
        // The layout's seat count is read before and after the type change. Seat keys from
        // newCount up to oldCount are deleted later. For example, going from 4 seats to 2 deletes
        // keys for indexes 2 and 3.
        int oldCount = LayoutManager.get().getCount();
        if (isCustomer) {

            int s = RCDataManager.get().setCustomerMixType(mixType);
            VMLog.d("RCLiveEngineImpl", "setMixType: customer s = " + s);

        } else {
            RCDataManager.get().setMixType(RCLiveMixType.valueOf(mixType));
        }
        int newCount = LayoutManager.get().getCount();

        //更新SeatList中的userId 信息
        SeatManager.get().reSetSeatInfo();
        // 从自己的Seat信息中找到自己的视频状态
        RCLiveSeatInfo selfSeatInfo = SeatManager.get().getSeatByUserId(RCDataManager.get().getRoomUserId());
        if (selfSeatInfo != null) {
            SeatController seatController = SeatController.getInstance();
            int index = selfSeatInfo.getIndex();
            boolean enableVideo = selfSeatInfo.isEnableVideo();
            RCLiveSeatInfo seatInfo = SeatManager.get().getSeatByIndex(index);
            if (seatInfo == null) {
                CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoSeatInvalid, "Seat Index is Invalid"));
            } else {
                seatInfo.setEnableVideo(enableVideo);
                CallbackHelper.putCurrentRoomEntry("LIVE_VIDEO_SEAT_INFO_PRE_" + index, seatInfo.toJson(), false,
                        new SeatController.VideoEnableCallback(seatController, seatInfo, index, enableVideo, callback));
            }
        }

        VMLog.d("RCLiveEngineImpl", "setMixType: mixType = " + mixType);
        VMLog.d("RCLiveEngineImpl", "setMixType: oldCount = " + oldCount + " newCount = " + newCount);
        //保存MixType
        Map<String, String> kvMap = new HashMap<>();
        kvMap.put("LIVE_VIDEO_ROOM_MIX_TYPE", mixType + "");
        RongChatRoomClient.getInstance().setChatRoomEntries(room.getRoomId(), kvMap, false, true, new IRongCoreCallback.SetChatRoomKVCallback() {
            @Override
            public void onSuccess() {
                VMLog.d("RCLiveEngineImpl", "setMixType: updateKV:MixType:onSuccess");
                // When asked, seat 0 is given to the room owner and every other seat to the other
                // room's owner from the PK record, so this branch needs a PK record. setMixType
                // and setCustomerMixType pass false.
                if (clearSeatUserId) {
                    for (int i = 0; i < SeatManager.get().getSeatList().size(); i++) {
                        RCLiveSeatInfo seat = SeatManager.get().getSeatByIndex(i);
                        seat.setUserId(i == 0 ? RCDataManager.get().getRoomUserId() : RCDataManager.get().getRcLiveVideoPK().getOtherRoomUserId());
                        SeatManager.get().update(i, seat);
                    }
                }
                Map<String, String> kvMap = new HashMap<>();
                List<RCLiveSeatInfo> seats = SeatManager.get().getSeatList();
                // Writes one entry per seat of the new layout, keyed "LIVE_VIDEO_SEAT_INFO_PRE_"
                // plus the index. The seat list must therefore hold at least newCount seats.
                for (int i = 0; i < newCount; i++) {
                    kvMap.put("LIVE_VIDEO_SEAT_INFO_PRE_" + i, seats.get(i).toJson());
                }
                VMLog.d("RCLiveEngineImpl", "setMixType: update kvMap = " + JsonUtils.toJson(kvMap));
                RongChatRoomClient.getInstance().setChatRoomEntries(room.getRoomId(), kvMap, false, true, new IRongCoreCallback.SetChatRoomKVCallback() {
                    @Override
                    public void onSuccess() {
                        List<String> deletes = new ArrayList<>();
                        // When the layout grew or kept its size, newCount is at least oldCount, so
                        // this range is empty and the delete call runs with an empty key list
                        // before success is reported.
                        for (int i = newCount; i < oldCount; i++) {
                            deletes.add("LIVE_VIDEO_SEAT_INFO_PRE_" + i);
                        }
                        VMLog.d("RCLiveEngineImpl", "setMixType: delete keys = " + JsonUtils.toJson(deletes));
                        RongChatRoomClient.getInstance().deleteChatRoomEntries(room.getRoomId(), deletes, true, new IRongCoreCallback.SetChatRoomKVCallback() {
                            @Override
                            public void onSuccess() {
                                CallbackHelper.success(callback);
                            }

                            @Override
                            public void onError(IRongCoreEnum.CoreErrorCode e, Map<String, IRongCoreEnum.CoreErrorCode> map) {
                                VMLog.d("RCLiveEngineImpl", "setMixType: deleteKV:Seat:Failed" + e);
                                CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoKVUpdateError, e));
                            }
                        });
                    }

                    @Override
                    public void onError(IRongCoreEnum.CoreErrorCode e, Map<String, IRongCoreEnum.CoreErrorCode> map) {
                        VMLog.d("RCLiveEngineImpl", "setMixType: updateKV:Seat:Failed" + e);
                        CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoKVUpdateError, e));
                    }
                });
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e, Map<String, IRongCoreEnum.CoreErrorCode> map) {
                VMLog.d("RCLiveEngineImpl", "setMixType: updateKV:MixType:Failed" + e);
                CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoKVUpdateError, e));
            }
        });
    }
    // endregion

    public final void reset() {
        liveView = null;
        eventListener = null;
        //重置所有管理类
        SeatManager.get().clear();
        RCDataManager.get().clear();

        // Each proxy is created lazily by its setter, so it may still be null here if that
        // listener was never set.
        if (ListenerHolder.linkProxy != null) {
            ListenerHolder.linkProxy.clear();
        }
        if (ListenerHolder.seatProxy != null) {
            ListenerHolder.seatProxy.clear();
        }
        if (ListenerHolder.eventProxy != null) {
            ListenerHolder.eventProxy.clear();
        }
        if (ListenerHolder.pkProxy != null) {
            ListenerHolder.pkProxy.clear();
        }
    }

    // region  PK
    @Override
    public void setLivePKEventListener(RCLivePKListener listener) {
        if (ListenerHolder.pkProxy == null) {
            synchronized (ListenerHolder.class) {
                if (ListenerHolder.pkProxy == null) {
                    ListenerHolder.pkProxy = new ListenerProxy<>();
                }
            }
        }
        pkListener = ListenerHolder.pkProxy.newProxy(listener, RCLivePKListener.class);
    }

    @Override
    public void sendPKInvitation(String targetRoomUserId, String targetRoomId, RCLiveCallback callback) {
        RCRTCEngine.getInstance().getRoom().getLocalUser().requestJoinOtherRoom(targetRoomUserId, targetRoomId, true, "", new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                VMLog.d("RCLiveEngineImpl", "sendPKInvitation: onSuccess");
                CallbackHelper.success(callback);
            }

            @Override
            public void onFailed(RTCErrorCode rtcErrorCode) {
                VMLog.d("RCLiveEngineImpl", "sendPKInvitation:" + rtcErrorCode.toString());
                CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoPKCancelError));
            }
        });
    }


    @Override
    public void cancelPKInvitation(String targetRoomUserId, String targetRoomId, RCLiveCallback callback) {
        RCRTCEngine.getInstance().getRoom().getLocalUser().cancelRequestJoinOtherRoom(targetRoomUserId, targetRoomId, "", new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                VMLog.d("RCLiveEngineImpl", "cancelPKInvitation: onSuccess");
                CallbackHelper.success(callback);
            }

            @Override
            public void onFailed(RTCErrorCode rtcErrorCode) {
                VMLog.d("RCLiveEngineImpl", "cancelPKInvitation:" + rtcErrorCode.toString());
                CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoPKCancelError));
            }
        });
    }

    /**
     * 接到邀请
     */
    @Override
    public void acceptPKInvitation(String targetRoomUserId, String targetRoomId, RCLiveCallback callback) {
        // Answers yes to a PK request. The caller's callback fires as soon as the answer is sent,
        // before the other room is joined. startPK then runs with a null callback, so a failure to
        // join is not reported to this caller.
        RCRTCEngine.getInstance().getRoom().getLocalUser().responseJoinOtherRoom(
                targetRoomUserId, targetRoomId, true, true, "", new IRCRTCResultCallback() {
                    @Override
                    public void onSuccess() {
                        CallbackHelper.success(callback);
                        VMLog.d("RCLiveEngineImpl", "acceptPKInvitation: onSuccess");

                        // The PK record is built after the accept succeeds. Its first two arguments
                        // are the inviter's user and room: like responseJoinOtherRoom above, this
                        // method gets the room first, whatever its parameter names say. Its third
                        // and fourth arguments are this user and room.
                        RCLiveVideoPK pk = new RCLiveVideoPK(
                                targetRoomId,
                                targetRoomUserId,
                                RongCoreClient.getInstance().getCurrentUserId(),
                                room.getRoomId());
                        // Records the mix type and the two dev values as they are before the PK
                        // starts. The inviter's side does the same in onResponseJoinOtherRoom, so
                        // both sides store the same pre-PK state.
                        pk.setOnPKBefore(RCDataManager.get().getMixType(), RCDataManager.get().getDevY(), RCDataManager.get().getDevX());
                        startPK(pk, null);


                    }

                    @Override
                    public void onFailed(RTCErrorCode rtcErrorCode) {
                        VMLog.d("RCLiveEngineImpl", "acceptPKInvitation: onFail" + rtcErrorCode.toString());
                        CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoPKResponseError));
                    }
                });
    }

    @Override
    public void rejectPKInvitation(String targetRoomUserId, String targetRoomId, String reason, RCLiveCallback callback) {
        RCRTCEngine.getInstance().getRoom().getLocalUser().responseJoinOtherRoom(targetRoomUserId, targetRoomId, false, true, reason, new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                CallbackHelper.success(callback);
                VMLog.d("RCLiveEngineImpl", "rejectPKInvitation: onSuccess");
            }

            @Override
            public void onFailed(RTCErrorCode rtcErrorCode) {
                VMLog.d("RCLiveEngineImpl", "rejectPKInvitation:" + rtcErrorCode.toString());
                CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoPKResponseError));
            }
        });
    }

    @Override
    public void resumePk(RCLiveCallback callback) {
        RCLiveVideoPK pk = RCDataManager.get().getRcLiveVideoPK();
        if (pk == null) {
            CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoPKStateError));
            return;
        }
        startPK(pk, callback);
    }

    @Override
    public void mutePKUser(boolean mute, RCLiveCallback callback) {
        if (RCDataManager.get().getRcLiveVideoPK() == null
                || RCDataManager.get().getRcrtcOtherRoom() == null) {
            CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoPKStateError));
            return;
        }

        RCRTCLocalUser localUser = RCRTCEngine.getInstance().getRoom().getLocalUser();
        if (localUser == null) {
            CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoPKMuteOtherRoomError));
            return;
        }

         // 获取目标用户信息
        String userId = RCDataManager.get().getRcLiveVideoPK().getOtherRoomUserId();
        RCLiveSeatInfo pkSeatInfo = SeatManager.get().getSeatByUserId(userId);
        if (pkSeatInfo == null) {
            CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoPKStateError));
            return;
        }

        // Only audio input streams are collected, from every remote user in the other room, so the
        // opponent's video stays subscribed while muted.
        List<RCRTCAudioInputStream> audioInputStreams = new ArrayList<>();
        for (RCRTCRemoteUser remoteUser : RCDataManager.get().getRcrtcOtherRoom().getRemoteUsers()) {
            for (RCRTCInputStream inputStream : remoteUser.getStreams()) {
                if (inputStream instanceof RCRTCAudioInputStream) {
                    audioInputStreams.add((RCRTCAudioInputStream) inputStream);
                }
            }
        }
        if (mute) {
            localUser.unsubscribeStreams(audioInputStreams, new IRCRTCResultCallback() {
                @Override
                public void onSuccess() {
                    SeatController.getInstance().mute(pkSeatInfo.getIndex(), mute, new RCLiveCallback() {
                        @Override
                        public void onSuccess() {
                            CallbackHelper.success(callback);
                            liveView.setMixLayout();
                            VMLog.d("RCLiveEngineImpl", "mutePKUser:unsubscribeStreams:onSuccess");
                        }

                        @Override
                        public void onError(int errorCode, RCLiveError error) {
                            CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoPKMuteOtherRoomError));
                        }
                    });

                }

                @Override
                public void onFailed(RTCErrorCode rtcErrorCode) {
                    CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoPKMuteOtherRoomError));
                    VMLog.d("RCLiveEngineImpl", "mutePKUser:unsubscribeStreams:" + rtcErrorCode.toString());
                }
            });
        } else {
            localUser.subscribeStreams(audioInputStreams, new IRCRTCResultCallback() {
                @Override
                public void onSuccess() {
                    SeatController.getInstance().mute(pkSeatInfo.getIndex(), mute, new RCLiveCallback() {
                        @Override
                        public void onSuccess() {
                            liveView.setMixLayout();
                            CallbackHelper.success(callback);
                            VMLog.d("RCLiveEngineImpl", "mutePKUser:subscribeStreams:onSuccess");
                        }

                        @Override
                        public void onError(int errorCode, RCLiveError error) {
                            CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoPKMuteOtherRoomError));
                        }
                    });
                }

                @Override
                public void onFailed(RTCErrorCode rtcErrorCode) {
                    CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoPKMuteOtherRoomError));
                    VMLog.d("RCLiveEngineImpl", "mutePKUser:subscribeStreams:" + rtcErrorCode.toString());
                }
            });
        }


    }

    @Override
    public void quitPK(RCLiveCallback callback) {
        RCLiveVideoPK rcLiveVideoPK = RCDataManager.get().getRcLiveVideoPK();
        if(rcLiveVideoPK == null){
            CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoPKStateError));
            return;
        }

        List<String> keys = new ArrayList<>();
        keys.add("PK_INFO");
        //直接删除pk信息
        RongChatRoomClient.getInstance().deleteChatRoomEntries(room.getRoomId(), keys, true, null);
        RCRTCEngine.getInstance().leaveOtherRoom(rcLiveVideoPK.getOtherRoomId(), true, new QuitPkCallback(this,callback,rcLiveVideoPK));

    }

    @Override
    public void setCustomerMixType(int mixType, RCLiveCallback callback) {
        applyMixType(mixType, true, false, callback);
        reloadVideoView();
    }


    /**
     * Joins the other room named in the record. JoinOtherRoomCallback receives the engine, the
     * caller's callback, which may be null, and the record.
     */
    public final void startPK(RCLiveVideoPK liveVideoPK, final RCLiveCallback callback) {
        VMLog.e("RCLiveEngineImpl", "beginPK :" + liveVideoPK.toJson());
        RCRTCEngine.getInstance().joinOtherRoom(liveVideoPK.getOtherRoomId(), new JoinOtherRoomCallback(this,callback,liveVideoPK));
    }
    //endregion

    @Override
    public void getRoomInfo(String key, RCLiveResultCallback<String> callback) {
        if (room == null) {
            CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoNotJoinRoom));
            return;
        }
        if (TextUtils.isEmpty(key)) {
            CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoParamterCheckError, "Room Info Key Can Not Empty"));
            return;
        }
        CallbackHelper.getEntries(room.getRoomId(), new RCLiveResultCallback() {
            @Override
            public void onResult(Object result) {
                Map<String, String> map = (Map<String, String>) result;
                int count = map == null ? 0 : map.size();
                VMLog.d("RCLiveEngineImpl", "getRoomInfo#onSuccess: size = " + count);
                if (count == 0) {
                    CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoRoomInfoGetError, "Get KV Entry is Empty"));
                } else {
                    String value = map.get("ROOM_INFO_PRE_" + key);
                    CallbackHelper.success(callback, value);
                }

            }

            @Override
            public void onError(int i, RCLiveError error) {
                CallbackHelper.error(callback, error);
            }
        });

    }

    @Override
    public void getRoomInfos(List<String> keys, RCLiveResultCallback<Map<String, String>> callback) {
        if (room == null) {
            CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoNotJoinRoom));
            return;
        }
        CallbackHelper.getEntries(room.getRoomId(), new RCLiveResultCallback() {
            @Override
            public void onResult(Object result) {
                Map<String, String> map = (Map<String, String>) result;
                int count = map == null ? 0 : map.size();
                VMLog.d("RCLiveEngineImpl", "getRoomInfo#onSuccess: size = " + count);
                if (count == 0) {
                    CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoRoomInfoGetError, "Get KV Entry is Empty"));
                } else {
                    Map<String, String> targetMap = new HashMap<>();
                    if (keys != null && !keys.isEmpty()) {
                        for (String key : keys) {
                            String value = map.get("ROOM_INFO_PRE_" + key);
                            targetMap.put(key, value);
                        }
                    } else {
                        //查询该房间的所有属性
                        for (Map.Entry<String, String> tempEntry : map.entrySet()) {
                            String key = tempEntry.getKey();
                            if (key.startsWith("ROOM_INFO_PRE_")) {
                                String value = tempEntry.getValue();
                                // replace removes the prefix wherever it occurs, so
                                // "ROOM_INFO_PRE_topic" becomes "topic".
                                targetMap.put(key.replace("ROOM_INFO_PRE_", ""), value);
                            }
                        }
                    }


                    CallbackHelper.success(callback, targetMap);
                }

            }

            @Override
            public void onError(int i, RCLiveError error) {
                CallbackHelper.error(callback, error);
            }
        });
    }

    @Override
    public void setRoomInfo(Map<String, String> info, RCLiveCallback callback) {
        if (room == null) {
            CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoNotJoinRoom));
            return;
        }
        if (info == null) {
            CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoParamterCheckError));
            return;
        }

        Map<String, String> map = new HashMap<>();
        for (Map.Entry<String, String> entry : info.entrySet()) {
            map.put("ROOM_INFO_PRE_" + entry.getKey(), entry.getValue());
        }
        RongChatRoomClient.getInstance().setChatRoomEntries(room.getRoomId(), map, false, true, new IRongCoreCallback.SetChatRoomKVCallback() {
            @Override
            public void onSuccess() {
                CallbackHelper.success(callback);
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e, Map<String, IRongCoreEnum.CoreErrorCode> map) {
                CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoRoomInfoSetError, e));
            }
        });

    }


    @Override
    public ISeatManager getSeatManager() {
        return SeatController.getInstance();
    }

    @Override
    public ILinkManager getLinkManager() {
        return LinkManagerImpl.getInstance();
    }


    @Override
    public void setSeatViewProvider(SeatViewProvider viewProvider) {
        this.seatViewProvider = viewProvider;
        if (liveView != null) {
            liveView.setSeatViewProvider(viewProvider);
        }
    }

    @Override
    public void setLiveEventListener(RCLiveEventListener listener) {
        if (ListenerHolder.eventProxy == null) {
            synchronized (ListenerHolder.class) {
                if (ListenerHolder.eventProxy == null) {
                    ListenerHolder.eventProxy = new ListenerProxy<>();
                }
            }
        }
        eventListener = ListenerHolder.eventProxy.newProxy(listener, RCLiveEventListener.class);
    }


    @Override
    public void addCDNPublishStream(String streamUrl, RCLiveCallback callback) {
        if (liveInfo == null) {
            CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoCDNStreamConfigError));
            return;
        }
        liveInfo.addPublishStreamUrl(streamUrl, new IRCRTCResultDataCallback<String[]>() {
            @Override
            public void onSuccess(String[] streamUrls) {
                VMLog.d("RCLiveEngineImpl", "add publish stream url success");
                CallbackHelper.success(callback);
            }

            @Override
            public void onFailed(RTCErrorCode rtcErrorCode) {
                VMLog.d("RCLiveEngineImpl", "add publish stream url fail" + rtcErrorCode.toString());
                CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoCDNStreamConfigError, rtcErrorCode));
            }
        });
    }

    @Override
    public void removeCDNPublishStream(String streamUrl, RCLiveCallback callback) {
        if (liveInfo == null) {
            CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoCDNStreamConfigError));
            return;
        }
        liveInfo.removePublishStreamUrl(streamUrl, new IRCRTCResultDataCallback<String[]>() {
            @Override
            public void onSuccess(String[] streamUrls) {
                VMLog.d("RCLiveEngineImpl", "remove publish stream url success");
                CallbackHelper.success(callback);
            }

            @Override
            public void onFailed(RTCErrorCode rtcErrorCode) {
                VMLog.d("RCLiveEngineImpl", "remove publish stream url fail" + rtcErrorCode.toString());
                CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoCDNStreamConfigError, rtcErrorCode));
            }
        });
    }


    @Override
    public void setVideoResolution(RCRTCParamsType.RCRTCVideoResolution resolution, RCLiveCallback callback) {
        if (resolution == null) {
            CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoParamterCheckError, "Resolution Is Null"));
            return;
        }

        RCDataManager.get().setVideoResolution(resolution, false);
        CallbackHelper.success(callback);
    }

    @Override
    public void setVideoFps(RCRTCParamsType.RCRTCVideoFps fps, RCLiveCallback callback) {
        if (fps == null) {
            CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoParamterCheckError, "Fps Is Null"));
            return;
        }

        RCDataManager.get().setVideoFps(fps, false);
        CallbackHelper.success(callback);
    }

    @Override
    public void setMixType(RCLiveMixType type, RCLiveCallback callback) {
        applyMixType(type.getValue(), false, false, callback);
        reloadVideoView();
    }

    @Override
    public void setCustomerLayout(IRCLiveLayout layout) {
        LayoutManager manager = LayoutManager.get();
        manager.setCustomerLayout(layout);
    }



    @Override
    public void enterSeat(int index, RCLiveCallback callback) {
        joinSeat(index, true, callback);
    }

    @Override
    public void leaveSeat(RCLiveCallback callback) {
        if (this.room == null) {
            CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoNotJoinRoom));
            return;
        }
        if (RCRTCLiveRole.AUDIENCE == role) {
            CallbackHelper.success(callback);
            return;
        }
        RCRTCEngine.getInstance().getRoom().getLocalUser().switchToAudience(new SwitchToAudienceCallback(this,true,callback));
    }

    @Override
    public void switchTo(int index, RCLiveCallback callback) {
        if (room == null) {
            CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoNotJoinRoom));
            return;
        }
        if (RCRTCLiveRole.AUDIENCE == role) {
            CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoPermissionError, "You Need Enter Seat Before SwitchTo "));
            return;
        }
        //获取本地座位信息
        RCLiveSeatInfo localInfo = SeatManager.get().getSeatByUserId(RongCoreClient.getInstance().getCurrentUserId());
        if (localInfo == null) {
            CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoNotJoinRoom));
            return;
        }
        RCLiveSeatInfo info = SeatManager.get().getSeatByIndex(index);
        if (info == null) {
            CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoSeatInvalid, "Seat Index is Invalid"));
            return;
        }
        // An empty user id marks a free seat. Moving onto a taken seat fails with
        // RCLiveVideoSeatUserExist.
        if (!TextUtils.isEmpty(info.getUserId())) {
            CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoSeatUserExist));
            return;
        }

        info.setUserId(RongCoreClient.getInstance().getCurrentUserId());
        info.setEnableAudio(localInfo.isEnableAudio());
        info.setEnableVideo(localInfo.isEnableVideo());

        //取消本地座位信息
        localInfo.setUserId("");
        localInfo.setEnableAudio(true);
        localInfo.setEnableVideo(true);

        //更新SeatInfo
        Map<String, String> kvMap = new HashMap<>();
        kvMap.put("LIVE_VIDEO_SEAT_INFO_PRE_" + localInfo.getIndex(), localInfo.toJson());
        kvMap.put("LIVE_VIDEO_SEAT_INFO_PRE_" + info.getIndex(), info.toJson());
        RongChatRoomClient.getInstance().setChatRoomEntries(room.getRoomId(), kvMap, false, true, new IRongCoreCallback.SetChatRoomKVCallback() {
            @Override
            public void onSuccess() {
                SeatManager.get().update(localInfo.getIndex(), localInfo, true);
                SeatManager.get().update(info.getIndex(), info, true);
                if (liveView != null) {
                    liveView.setMixLayout();
                }
                if (eventListener != null) {
                    eventListener.onLiveVideoUpdate(SeatManager.get().getInSeatUserIds());
                }
                CallbackHelper.success(callback);
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e, Map<String, IRongCoreEnum.CoreErrorCode> map) {
                CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoRoomInfoSetError, e));
            }
        });
    }

    @Override
    public void kickOutSeat(String userId, RCLiveCallback callback) {

        if (this.room == null) {
            CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoNotJoinRoom));
            return;
        }
        if (TextUtils.equals(userId, RongCoreClient.getInstance().getCurrentUserId())) {
            CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoPermissionError, "You Can Not Kick Yourself"));
            return;
        }
        RCLiveSeatInfo info = SeatManager.get().getSeatByUserId(userId);
        if (info == null) {
            CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoSeatStateError, "Target User Not Link Mic"));
            return;
        }
        info.setUserId("");
        info.setEnableVideo(true);
        info.setEnableAudio(true);
        CallbackHelper.putEntry(room.getRoomId(), "LIVE_VIDEO_SEAT_INFO_PRE_" + info.getIndex(), info.toJson(), false, new SeatUpdateCallback(this,info,callback));

    }

    @Override
    public void kickOutRoom(String userId, RCLiveCallback callback) {

        String content = userId + "__RCLV__" + RongCoreClient.getInstance().getCurrentUserId();

        // These checks report through a null callback, so the caller learns only the outcome of
        // sendCommand below, which runs in every branch.
        if (this.room == null) {
            CallbackHelper.error(null, new RCLiveError(RCError.RCLiveVideoNotJoinRoom));
        } else if (TextUtils.equals(userId, RongCoreClient.getInstance().getCurrentUserId())) {
            CallbackHelper.error(null, new RCLiveError(RCError.RCLiveVideoPermissionError, "You Can Not Kick Yourself"));
        } else {
            RCLiveSeatInfo info = SeatManager.get().getSeatByUserId(userId);
            if (info == null) {
                CallbackHelper.error(null, new RCLiveError(RCError.RCLiveVideoSeatStateError, "Target User Not Link Mic"));
            } else {
                info.setUserId("");
                info.setEnableVideo(true);
                info.setEnableAudio(true);
                //更新座位信息
                CallbackHelper.putEntry(room.getRoomId(), "LIVE_VIDEO_SEAT_INFO_PRE_" + info.getIndex(), info.toJson(), false, new SeatUpdateCallback(this, info, null));
            }
        }
        sendCommand("ROOM_COMMAND_USER_KICK_OUT_ROOM", content, callback);
    }

    @Override
    public void begin(String roomId, RCLiveCallback callback) {
        SeatManager.get().clear();
        registerChatListeners();
        RongChatRoomClient.getInstance().joinChatRoom(roomId, -1, new JoinChatRoomCallback(this,roomId,callback));
    }

    @Override
    public void finish(RCLiveCallback callback) {
        if (room == null) {
            CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoNotJoinRoom));
            return;
        }
        String targeRoomId = room.getRoomId();
        LeaveRtcRoomCallback leaveRtcRoomCallback = new LeaveRtcRoomCallback(this,targeRoomId,callback);
        RCRTCEngine.getInstance().leaveRoom(new RtcLeaveCallback(this,leaveRtcRoomCallback));
    }


    @Override
    public void sendMessage(MessageContent content, RCLiveCallback callback) {
        if (room == null) {
            CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoNotJoinRoom));
            return;
        }
        RCIMHelper.get().sendChatRoomMessage(room.getRoomId(),
                content,
                new MessageSendCallback(this,callback));
    }

    @Override
    public void joinCDNRoom(String roomId, RCRTCParamsType.RCRTCVideoResolution resolution, RCRTCParamsType.RCRTCVideoFps fps, RCLiveCallback callback) {
        RCDataManager.get().setCdnEnable(true);
        RCDataManager.get().setVideoFps(fps, true);
        RCDataManager.get().setVideoResolution(resolution, true);
        SeatManager.get().clear();
        registerChatListeners();
        RongChatRoomClient.getInstance().joinExistChatRoom(roomId, -1, new JoinExistChatRoomCallback(this,roomId,callback));
    }

    @Override
    public void joinCDNRoom(String roomId, RCLiveCallback callback) {
        RCRTCParamsType.RCRTCVideoResolution resolution = RCRTCParamsType.RCRTCVideoResolution.RESOLUTION_720_1280;
        RCRTCParamsType.RCRTCVideoFps fps = RCRTCParamsType.RCRTCVideoFps.Fps_15;
        RCDataManager.get().setCdnEnable(true);
        RCDataManager.get().setVideoFps(fps, true);
        RCDataManager.get().setVideoResolution(resolution, true);
        SeatManager.get().clear();
        registerChatListeners();
        RongChatRoomClient.getInstance().joinExistChatRoom(roomId, -1, new JoinExistChatRoomCallback(this,roomId,callback));
    }

    @Override
    public void joinRoom(String roomId, RCLiveCallback callback) {
        RCDataManager.get().setCdnEnable(false);
        SeatManager.get().clear();
        registerChatListeners();
        RongChatRoomClient.getInstance().joinExistChatRoom(roomId, -1, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                VMLog.d("RCLiveEngineImpl", "joinRoom#joinExistChatRoom#onSuccess");

                CallbackHelper.getEntries(roomId, new RoomJoinCallback(RCLiveEngineImpl.this,callback,roomId));
                
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                VMLog.e("RCLiveEngineImpl", "joinRoom#joinExistChatRoom#onError" + coreErrorCode);
                CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoJoinRoomError, coreErrorCode));
            }
        });
    }

    @Override
    public void leaveRoom(RCLiveCallback callback) {
        if (room == null) {
            CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoNotJoinRoom));
            return;
        }
        // 主播或连麦者离开时先释放自己的座位
        if (RCRTCLiveRole.AUDIENCE != role) {
            List<RCLiveSeatInfo> seatList = SeatManager.get().getSeatList();
            int size = seatList == null ? 0 : seatList.size();
            for (int i = 0; i < size; i++) {
                RCLiveSeatInfo info = seatList.get(i);
                if (RongCoreClient.getInstance().getCurrentUserId().equals(info.getUserId())) {
                    info.setUserId("");
                    String key = "LIVE_VIDEO_SEAT_INFO_PRE_" + i;
                    // The local seat list is updated before the KV write goes out, so the layout
                    // refresh on the next lines already shows the seat as empty.
                    SeatManager.get().update(i, info);
                    RCIMHelper.get().updateEntry(room.getRoomId(), key, info.toJson(), false, false, null);
                    if (liveView != null) {
                        liveView.setMixLayout();
                    }
                }
            }
        }
        String roomId = room.getRoomId();
        RCRTCLocalUser localUser = room.getLocalUser();
        if (localUser != null) {
            localUser.unpublishDefaultLiveStreams(null);
        }
        UserExitCallback leaveCallback = new UserExitCallback(this, roomId, callback);
        // Asks for the room info with a member count of 0. ChatRoomInfoCallback receives the
        // result and passes it to the exit callback.
        RongIMClient.getInstance().getChatRoomInfo(roomId, 0, ChatRoomInfo.ChatRoomMemberOrder.RC_CHAT_ROOM_MEMBER_ASC,
                new ChatRoomInfoCallback(this, leaveCallback));
    }

    @Override
    public void prepare(RCLiveCallback callback) {
        VMLog.d("RCLiveEngineImpl", "prepare");

        role = RCRTCLiveRole.BROADCASTER;
        // init
        initRtcEngine();
        reloadVideoView();
        // create
        if (checkStreamsReady()) {
            CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoParamterCheckError));
            return;
        }
        // Each camera frame is passed to onOutputSampleBuffer and then returned unchanged, so the
        // listener sees the frames without changing what is encoded.
        RCRTCEngine.getInstance().getDefaultVideoStream().setVideoFrameListener(new IRCRTCVideoOutputFrameListener() {
            @Override
            public RCRTCVideoFrame processVideoFrame(RCRTCVideoFrame rcrtcVideoFrame) {
                if (eventListener != null) {
                    eventListener.onOutputSampleBuffer(rcrtcVideoFrame);
                }
                return rcrtcVideoFrame;
            }
        });
        CallbackHelper.success(callback);
    }

    @Override
    public RCLiveView preview() {
        return liveView;
    }

    @Override
    public void unPrepare(RCLiveCallback callback) {
        try {
            VMLog.d("RCLiveEngineImpl", "unPrepare");
            reset();
            releaseRtc();
            CallbackHelper.success(callback);
        } catch (Exception e) {
            CallbackHelper.error(callback, new RCLiveError(RCError.Unknown_Error));
        }

    }

    /**
     * 切换前后置摄像头
     */
    @Override
    public void switchCamera(RCLiveCallback callback) {
        if (role != RCRTCLiveRole.BROADCASTER) {
            return;
        }
        if (liveView != null) {
            liveView.switchCamera();
        }
        CallbackHelper.success(callback);
    }


    @Override
    public void onChatRoomKVSync(String roomId) {
        if (eventListener != null) {
            eventListener.onRoomInfoReady();
        }
    }

    /**
     * 房间KV 属性更新
     * 1: 需要处理请求连麦 PK 再次邀请即 pk 周期管理
     *
     * @param roomId
     * @param map
     */
    @Override
    public void onChatRoomKVUpdate(String roomId, Map<String, String> map) {
        // Entries are applied in this order: mix type, seat entries, this user's own seat change,
        // view reload, room info, the PK record and link requests. The mix type comes first
        // because it fixes how many seat keys are read.
        Log.e("RCLiveEngineImpl", "onChatRoomKVUpdate: " + map);
        if (map == null || map.isEmpty()) {
            return;
        }
        //获取MixType 的值
        String strMixType = map.get("LIVE_VIDEO_ROOM_MIX_TYPE");
        boolean updateMixType = false;
        //获取自己的Server Info ,监测用户mix 之后用户的状态
        RCLiveSeatInfo selfSeat = SeatManager.get().getSeatByUserId(RongCoreClient.getInstance().getCurrentUserId());
        // Gives the per-index previous state that each new seat is compared with, so that the
        // lock, mute, audio and video callbacks fire only on a change.
        List<RCLiveSeatInfo> oldSeats = SeatManager.get().getSeatList();
        // A missing or non-numeric mix type value leaves the layout unchanged.
        Integer parsedMixType = parseIntOrNull(strMixType);
        if (parsedMixType != null) {

            int mixTypeValue = parsedMixType;
            //判断是否是自定义模式
            if (LayoutManager.get().isCustomerLayout(mixTypeValue)) {
                if (eventListener != null) {
                    eventListener.onRoomMixTypeChange(RCLiveMixType.RCMixTypeDefault, mixTypeValue);
                }
                updateMixType = true;

                if (RCDataManager.get().getMixType() != mixTypeValue) {
                    //保存MixType
                    RCDataManager.get().setCustomerMixType(mixTypeValue);
                }

            } else {
                RCLiveMixType mixType = RCLiveMixType.valueOf(mixTypeValue);
                if (eventListener != null) {
                    eventListener.onRoomMixTypeChange(mixType, -1);
                }
                updateMixType = true;

                if (RCDataManager.get().getMixType() != mixType.getValue()) {
                    //保存MixType
                    RCDataManager.get().setMixType(mixType);
                }

            }
            // 重新设置layout
            SeatManager.get().reSetSeatInfo();
        }

        boolean update = false;
        // Read after any mix change, so the loop covers the new layout's seat count. An index
        // whose entry is missing or does not parse yields null and is skipped.
        int size = LayoutManager.get().getCount();
        for (int i = 0; i < size; i++) {
            RCLiveSeatInfo newInfo = JsonUtils.fromJson(map.get("LIVE_VIDEO_SEAT_INFO_PRE_" + i), RCLiveSeatInfo.class);
            if (newInfo != null) {
                //更新数据
                SeatManager.get().update(i, newInfo);
                //notify UI
                RCLiveSeatInfo oldInfo = null;
                if (i < oldSeats.size()) {
                    oldInfo = oldSeats.get(i);
                }
                SeatController.getInstance().cacheSeatInfo(newInfo);
                SeatController.getInstance().notifySeatChanged(newInfo);

                if (SeatController.getInstance().seatListener != null) {
                    // A missing old seat counts as false for each flag. For example, the first
                    // entry for a locked seat fires onSeatLocked(seat, true), while an unlocked
                    // one fires nothing.
                    boolean lastLocalMute = (oldInfo != null && oldInfo.isLock());
                    boolean latestLocalMute = newInfo.isLock();
                    if (lastLocalMute != latestLocalMute) {
                        SeatController.getInstance().seatListener.onSeatLocked(newInfo, newInfo.isLock());
                    }

                    // 监听远端mute操作
                    boolean lastRemoteMute = (oldInfo != null && oldInfo.isMute());
                    boolean latestRemoteMute = newInfo.isMute();
                    if (lastRemoteMute != latestRemoteMute) {
                        SeatController.getInstance().seatListener.onSeatMute(newInfo, newInfo.isMute());
                    }
                    // 监听音量
                    boolean lastEnableAudio = (oldInfo != null && oldInfo.isEnableAudio());
                    boolean latestEnableAudio = newInfo.isEnableAudio();
                    if (lastEnableAudio != latestEnableAudio) {
                        SeatController.getInstance().seatListener.onSeatAudioEnable(newInfo, newInfo.isEnableAudio());
                    }
                    // 监听视频
                    boolean lastEnableVideo = (oldInfo != null && oldInfo.isEnableVideo());
                    boolean latestEnableVideo = newInfo.isEnableVideo();
                    if (lastEnableVideo != latestEnableVideo) {
                        SeatController.getInstance().seatListener.onSeatVideoEnable(newInfo, newInfo.isEnableVideo());
                    }

                }


                update = true;
            }
        }

        //自身的userId
        RCLiveSeatInfo pkSeatInfo = SeatManager.get().getSeatByUserId(RongCoreClient.getInstance().getCurrentUserId());
        // If this user had a seat before and none now, they were removed and switch to audience.
        // The reason is "mix" if the mix type changed and "kick" otherwise. If they gained a seat,
        // joinSeat publishes their streams without writing the entry again.
        if (selfSeat != null && pkSeatInfo == null) {
            switchToAudienceAndNotify(updateMixType);
        } else if (selfSeat == null && pkSeatInfo != null) {
            joinSeat(pkSeatInfo.getIndex(), false, null);
        }

        if (eventListener != null) {//update
            eventListener.onLiveVideoUpdate(SeatManager.get().getInSeatUserIds());
        }
        //reset subView and layout
        if (!TextUtils.isEmpty(strMixType) || update) {
            reloadVideoView();
        }

        dispatchRoomInfo(map);

        //处理PK逻辑
        if (map.containsKey("PK_INFO")) {
            // An unparseable PK_INFO value is ignored, and the stored record is kept.
            RCLiveVideoPK pk = JsonUtils.fromJson(map.get("PK_INFO"), RCLiveVideoPK.class);
            if (pk != null) {
                RCDataManager.get().setRCLiveVideoPK(pk);
            }
        }

        // 处理连麦请求的更新
        LinkManagerImpl linkManager = LinkManagerImpl.getInstance();
        VMLog.d("RCLiveLinkManager", "onLinkKVUpdate:");
        // Request keys have the form "LIVE_VIDEO_REQUEST_PRE_" plus a user id. Only values
        // starting with "LIVE_VIDEO_REQUEST_NORMAL" add that user to the request ids, and the link
        // listener is told once per such key.
        for (String key : map.keySet()) {
            if (TextUtils.isEmpty(key) || !key.startsWith("LIVE_VIDEO_REQUEST_PRE_")) {
                continue;
            }
            String userId = key.replace("LIVE_VIDEO_REQUEST_PRE_", "");
            String value = map.get(key);
            VMLog.d("RCLiveLinkManager", "handleSeatRequestUpdate: userId = " + userId + " value = " + value);
            if (TextUtils.isEmpty(value) || !value.startsWith("LIVE_VIDEO_REQUEST_NORMAL")) {
                continue;
            }
            RCDataManager.get().getRequestIds().add(userId);
            RCLiveLinkListener linkListener = linkManager.linkListener;
            if (linkListener != null) {
                linkListener.onLiveVideoRequestChange();
            } else {
                VMLog.d("RCLiveLinkManager", "handleSeatRequestUpdate: linkListener = null");
            }
        }


    }

    @Override
    public void onChatRoomKVRemove(String roomId, Map<String, String> map) {
        if (map == null || map.isEmpty()) {
            return;
        }
        //pk删除当前pk 周期自动结束

        for (String key : map.keySet()) {
            if (TextUtils.isEmpty(key) || !key.startsWith("LIVE_VIDEO_SEAT_INFO_PRE_")) {
                continue;
            }
            String temp = key;
            // Here the seat index is taken from the removed entry's key, with the seat prefix
            // stripped and the rest parsed. For example, a key of "LIVE_VIDEO_SEAT_INFO_PRE_2"
            // gives 2. Keys that are empty, equal to the prefix alone, or not numeric are
            // skipped.
            if (TextUtils.isEmpty(temp)
                    || TextUtils.isEmpty(temp = temp.replace("LIVE_VIDEO_SEAT_INFO_PRE_", ""))) {
                continue;
            }
            Integer seatIndex = parseIntOrNull(temp);
            if (seatIndex == null) {
                continue;
            }
            // Looked up before anything changes the local seat data, so the seat still shows who
            // held it when its key was removed.
            RCLiveSeatInfo info = SeatManager.get().getSeatByIndex(seatIndex);
            // 判断离开的是否是recorder
            if (info != null
                    && TextUtils.equals(info.getUserId(), RongCoreClient.getInstance().getCurrentUserId())) {
                // Passes true, so the stop reason reported to the listener is the mix reason, not
                // the kick reason.
                switchToAudienceAndNotify(true);
            }
        }

        // Removing PK_INFO ends the PK on every client that receives the removal. quitPK deletes
        // that key, so whichever side ends the PK, the other side's listener hears onPKFinish.
        if (map.containsKey("PK_INFO") && pkListener != null) {
            pkListener.onPKFinish();
            RCDataManager.get().releasePKData();
        }

        // 移除已删除的连麦请求
        LinkManagerImpl linkManager = LinkManagerImpl.getInstance();
        for (String key : map.keySet()) {
            // Any removed request key drops its user id from the request ids, whatever its last
            // value was, and notifies the link listener each time.
            if (!TextUtils.isEmpty(key) && key.startsWith("LIVE_VIDEO_REQUEST_PRE_")) {
                String userId = key.replace("LIVE_VIDEO_REQUEST_PRE_", "");
                RCDataManager.get().getRequestIds().remove(userId);
                RCLiveLinkListener linkListener = linkManager.linkListener;
                if (linkListener != null) {
                    linkListener.onLiveVideoRequestChange();
                }
            }
        }

    }


    @Override
    public boolean onReceived(Message message, int i) {
        MessageContent content = message.getContent();
        boolean shouldNotifyApp = true;
        if (content == null) {
            return false;
        }
        if (content instanceof CommandMessage) {
            CommandMessage messageContent = (CommandMessage) content;
            if ("ROOM_COMMAND_USER_ENTER".equals(messageContent.getName())) {
                if (!TextUtils.isEmpty(messageContent.getData()) && eventListener != null) {
                    // The data has the form user id, "__RCLV__", member count. For example,
                    // "u7__RCLV__12" gives onUserEnter("u7", 12). Data that does not split into
                    // exactly two parts, or whose count is not numeric, is dropped.
                    String[] temp = messageContent.getData().split("__RCLV__");
                    if (temp.length == 2) {
                        Integer count = parseIntOrNull(temp[1]);
                        if (count != null) {
                            eventListener.onUserEnter(temp[0], count);
                        }
                    }
                }
                shouldNotifyApp = false;
            } else if ("ROOM_COMMAND_USER_EXIT".equals(messageContent.getName())) {
                if (!TextUtils.isEmpty(messageContent.getData()) && eventListener != null) {
                    // Same layout as the enter command, and it feeds onUserExit with the user id
                    // and the member count.
                    String[] temp = messageContent.getData().split("__RCLV__");
                    if (temp.length == 2) {
                        Integer count = parseIntOrNull(temp[1]);
                        if (count != null) {
                            eventListener.onUserExit(temp[0], count);
                        }
                    }
                }
                shouldNotifyApp = false;
            } else if ("ROOM_COMMAND_USER_KICK_OUT_ROOM".equals(messageContent.getName())) {
                String kickData = messageContent.getData();
                if (!TextUtils.isEmpty(kickData)) {
                    // Splits the target and the operator written by kickOutRoom. The listener gets
                    // both, so the app decides what to do if the target is this user.
                    String[] contents = kickData.split("__RCLV__");
                    if (contents.length == 2) {
                        if (eventListener != null) {
                            eventListener.onUserKickOut(contents[0], contents[1]);
                        }
                    }
                }

                shouldNotifyApp = false;
            } else if ("ROOM_COMMAND_INVITATION".equals(messageContent.getName())) {
                // 连麦邀请的各个状态
                LinkManagerImpl linkManager = LinkManagerImpl.getInstance();
                String data = messageContent.getData();
                if (!TextUtils.isEmpty(data) && linkManager.linkListener != null) {
                    // The data is "LIVE_VIDEO_INVITATION_NORMAL" followed by inviter id,
                    // "__RCLV__" and seat index. For example,
                    // "LIVE_VIDEO_INVITATION_NORMALu3__RCLV__1" gives
                    // onLiveVideoInvitationReceived("u3", 1).
                    if (data.startsWith("LIVE_VIDEO_INVITATION_NORMAL")) {
                        String invitation = messageContent.getData().replace("LIVE_VIDEO_INVITATION_NORMAL", "");
                        if (!TextUtils.isEmpty(invitation)) {
                            String[] parts = invitation.split("__RCLV__");
                            if (parts != null && parts.length == 2) {
                                String inviterId = parts[0];
                                Integer index = parseIntOrNull(parts[1]);
                                if (index != null) {
                                    linkManager.linkListener.onLiveVideoInvitationReceived(inviterId, index);
                                }
                            }
                        }
                    } else if (data.startsWith("LIVE_VIDEO_INVITATION_ACCEPT")) {
                        // For accept and reject, the payload is the prefix followed by the user id
                        // of the invited user. A reject also drops that user from the pending
                        // invitation ids.
                        String userId = data.replace("LIVE_VIDEO_INVITATION_ACCEPT", "");
                        linkManager.linkListener.onLiveVideoInvitationAccepted(userId);
                    } else if (data.startsWith("LIVE_VIDEO_INVITATION_REJECT")) {
                        String userId = data.replace("LIVE_VIDEO_INVITATION_REJECT", "");
                        linkManager.linkListener.onLiveVideoInvitationRejected(userId);
                        RCDataManager.get().getInvitateIds().remove(userId);
                    } else if (data.startsWith("LIVE_VIDEO_INVITATION_CANCEL")) {
                        linkManager.linkListener.onLiveVideoInvitationCanceled();
                    }
                }
                shouldNotifyApp = false;
            } else if ("ROOM_COMMAND_REQUEST".equals(messageContent.getName())) {
                // 房主对连麦请求的处理结果
                LinkManagerImpl linkManager = LinkManagerImpl.getInstance();
                String data = messageContent.getData();
                if (!TextUtils.isEmpty(data) && linkManager.linkListener != null) {
                    // These results answer this device's own link request, so the current user's
                    // id is removed from the request ids before the listener is told.
                    if (data.startsWith("LIVE_VIDEO_REQUEST_REJECT")) {
                        RCDataManager.get().getRequestIds().remove(RongCoreClient.getInstance().getCurrentUserId());
                        linkManager.linkListener.onLiveVideoRequestRejected();
                    } else if (data.startsWith("LIVE_VIDEO_REQUEST_ACCEPT")) {
                        RCDataManager.get().getRequestIds().remove(RongCoreClient.getInstance().getCurrentUserId());
                        linkManager.linkListener.onLiveVideoRequestAccepted();
                    }
                }
                shouldNotifyApp = false;
            } else if ("LIVE_VIDEO_ROOM_BROADCAST_ENTER".equals(messageContent.getName())) {
                reloadVideoView();
                shouldNotifyApp = false;
            }
        }
        if (eventListener != null && shouldNotifyApp) {
            eventListener.onReceiveMessage(message);
        }
        return false;
    }

    @Override
    public void onError(String roomId, IRongCoreEnum.CoreErrorCode coreErrorCode) {
        VMLog.d("RCLiveEngineImpl", coreErrorCode.getMessage());
    }

    @Override
    public void onDestroyed(String roomId, IRongCoreEnum.ChatRoomDestroyType type) {
        if (room != null && TextUtils.equals(roomId, room.getRoomId())) {
            if (eventListener != null) {
                eventListener.onRoomDestroy();
            }
        }
    }

    /**
     * These chat room lifecycle callbacks are required by the interface. This class takes no
     * action on them.
     */
    @Override
    public void onJoined(String roomId) {
    }

    @Override
    public void onJoining(String roomId) {
    }

    @Override
    public void onQuited(String roomId) {
    }

    @Override
    public void onReset(String roomId) {
    }


    /**
     * Tears down in this order: the room listener and the room, audio routing, a posted audio mode
     * task, the engine and its status listener, then the chat room action listener and the message
     * listener.
     */
    public void releaseRtc() {
        if (room != null) {
            room.unregisterRoomListener();
            room = null;
        }
        RCRTCAudioRouteManager.getInstance().unInit();
        // new Handler() binds to the current thread's Looper. On a thread without one, no handler
        // is made and the audio mode task is skipped.
        if (handler == null && Looper.myLooper() != null) {
            handler = new Handler();
        }

        if (handler != null) {
            handler.post(new SetAudioModeTask(this, 0));
        }

        RCRTCEngine.getInstance().unInit();
        RCRTCEngine.getInstance().unregisterStatusReportListener();
        RongChatRoomClient.setChatRoomAdvancedActionListener(null);
        RCIMHelper.get().removeMessageListener(this);
    }

    /**
     * Turns this user into the live broadcaster. The listener is told at once, before the publish
     * result. On success, liveInfo is stored and the view is rebuilt with it before the caller
     * hears success.
     */
    public void startBroadcast(RCLiveCallback callback) {
        role = RCRTCLiveRole.BROADCASTER;
        if (eventListener != null) {
            eventListener.onLiveVideoStarted();
        }
        if (room != null) {
            //设置俄前置摄像头镜像
            RCRTCCameraOutputStream cameraOutputStream = RCRTCEngine.getInstance().getDefaultVideoStream();
            if (cameraOutputStream != null) {
                // Mirroring the encoder means viewers see the front camera the same way as the
                // local preview.
                cameraOutputStream.setEncoderMirror(true);
            }
            room.getLocalUser().publishDefaultLiveStreams(new IRCRTCResultDataCallback<RCRTCLiveInfo>() {

                @Override
                public void onSuccess(RCRTCLiveInfo rcrtcLiveInfo) {
                    VMLog.d("RCLiveEngineImpl", "onBroadcastJoined#publishDefaultLiveStreams#onSuccess:");
                    liveInfo = rcrtcLiveInfo;
                    reloadVideoView();
                    CallbackHelper.success(callback);
                }

                @Override
                public void onFailed(RTCErrorCode rtcErrorCode) {
                    VMLog.e("RCLiveEngineImpl", "onBroadcastJoined:", rtcErrorCode);
                    CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoPublishStreamError, rtcErrorCode));
                }
            });
        }
    }

    /**
     * Builds the RTC config with hardware encoding and decoding. The event listener may return a
     * replacement builder, and a null return keeps the default. If the default streams are
     * missing, it returns before setting audio quality and starting audio routing.
     */
    public final void initRtcEngine() {
        RCRTCConfig.Builder configBuilder = RCRTCConfig.Builder.create()
                .enableHardwareDecoder(true)
                .enableHardwareEncoder(true);
        if (eventListener != null) {
            RCRTCConfig.Builder tempBuilder = eventListener.onInitRCRTCConfig(configBuilder);
            if (tempBuilder != null) {
                configBuilder = tempBuilder;
            }
        }
        RCRTCConfig config = configBuilder.build();
        RCRTCEngine.getInstance().init(CallbackHelper.getContext(), config);
        RCRTCEngine.getInstance().registerStatusReportListener(statusReportListener);
        if (checkStreamsReady()) {
            return;
        }
        RCRTCEngine.getInstance().getDefaultAudioStream()
                .setAudioQuality(RCRTCParamsType.AudioQuality.MUSIC,
                        RCRTCParamsType.AudioScenario.MUSIC_CHATROOM);

        RCRTCAudioRouteManager.getInstance().init(CallbackHelper.getContext());

    }


    /**
     * Initialises the engine and joins an audio-video live room with the given role. Only on
     * success do room, the room events listener and role change, so a failed join leaves them as
     * they were.
     */
    public void joinRtcRoom(String targetRoomId, RCRTCLiveRole liveRole, RCLiveCallback callback) {

        initRtcEngine();
        RCRTCRoomConfig config = RCRTCRoomConfig.Builder.create()
                .setRoomType(RCRTCRoomType.LIVE_AUDIO_VIDEO)
                .setLiveRole(liveRole)
                .build();
        RCRTCEngine.getInstance().joinRoom(targetRoomId, config, new IRCRTCResultDataCallback() {
            @Override
            public void onSuccess(Object data) {
                RCRTCRoom targetRoom = (RCRTCRoom) data;
                VMLog.d("RCLiveEngineImpl", "joinRtcRoom#onSuccess: ");
                room = targetRoom;
                room.registerRoomListener(roomEventsListener);
                role = liveRole;
                CallbackHelper.success(callback);

            }

            @Override
            public void onFailed(RTCErrorCode rtcErrorCode) {
                VMLog.e("RCLiveEngineImpl", "joinRtcRoom#onFailed", rtcErrorCode);
                CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoJoinRoomError, rtcErrorCode));
            }
        });
    }

    /**
     * Returns true when either default stream is missing, which callers treat as a reason to stop.
     * It returns false when both exist.
     */
    public boolean checkStreamsReady() {
        RCRTCCameraOutputStream videoStream = RCRTCEngine.getInstance().getDefaultVideoStream();
        RCRTCMicOutputStream audioStream = RCRTCEngine.getInstance().getDefaultAudioStream();
        if (videoStream == null || audioStream == null) {
            VMLog.e("RCLiveEngineImpl", "默认视频流为空，请检查IM是否连接成功和RCRTCEngine.init是否调用成功");
            return true;
        }
        return false;
    }

    /**
     * Finishes a role switch locally: the role becomes audience, the audience view is built, and
     * the engine room's event listener is removed.
     */
    public void switchToAudience2(RCLiveCallback callback) {
        role = RCRTCLiveRole.AUDIENCE;
        reloadVideoView();
        if (RCRTCEngine.getInstance().getRoom() != null) {
            RCRTCEngine.getInstance().getRoom().unregisterRoomListener();
        }
        CallbackHelper.success(callback);
    }

    /**
     * Does nothing for an audience member. After a successful switch, it reports the mix reason or
     * the kick reason and then finishes through switchToAudience2. Kicked and failed results are
     * ignored.
     */
    public void switchToAudienceAndNotify(boolean mixChange) {
        if (RCRTCLiveRole.AUDIENCE == role) {
            return;
        }
        RCRTCEngine.getInstance().getRoom().getLocalUser().switchToAudience(new IRCRTCSwitchRoleCallback() {
            @Override
            public void onSuccess() {
                if (eventListener != null) {
                    eventListener.onLiveVideoStopped(mixChange ?
                            RCLivevideoFinishReason.RCLivevideoFinishReasonMix : RCLivevideoFinishReason.RCLivevideoFinishReasonKick);
                }
                switchToAudience2(null);
            }

            @Override
            public void onKicked() {

            }

            @Override
            public void onFailed(RTCErrorCode e) {

            }
        });
    }

    /**
     * Chooses the view by role. A new view is built only when the current one is missing or of the
     * other kind. The first view is set up synchronously. A replacement is swapped in on the UI
     * thread, in the old view's parent with the old view's layout params, and the old view is
     * released. If no new view is needed, the current one is refreshed on the UI thread.
     */
    public final void reloadVideoView() {
        VMLog.d("RCLiveEngineImpl", "reloadVideoView: ");
        RCLiveView newVideoView = null;
        if (RCRTCLiveRole.BROADCASTER == role) {
            if (liveView == null || liveView instanceof RCAudienceVideoView) {
                newVideoView = new RCLiveVideoView(CallbackHelper.getContext());
            }
        } else if (RCRTCLiveRole.AUDIENCE == role) {
            if (liveView == null || liveView instanceof RCLiveVideoView) {
                newVideoView = new RCAudienceVideoView(CallbackHelper.getContext());
            }
        }
        if (newVideoView != null) {
            newVideoView.setSeatViewProvider(seatViewProvider);
            newVideoView.setLiveInfo(liveInfo);
            if (liveView == null) {
                VMLog.d("RCLiveEngineImpl", "reloadVideoView:  first");
                newVideoView.updateLayout();
                newVideoView.setMixLayout();
                liveView = newVideoView;
            } else {
                final RCLiveView v = newVideoView;
                // Posted so that view operations run on the UI thread. liveView is read again when
                // the task runs, not when it is posted.
                UiThreadHelper.executor.post(new Runnable() {
                    @Override
                    public void run() {
                        VMLog.d("RCLiveEngineImpl", "reloadVideoView: replace contain ");
                        if (liveView != null) {
                            ViewParent parent = liveView.getParent();
                            if (parent != null && parent instanceof ViewGroup) {
                                ViewGroup contain = (ViewGroup) parent;
                                VMLog.d("RCLiveEngineImpl", "contain: " + contain.getClass().getName());
                                ViewGroup.LayoutParams params = liveView.getLayoutParams();
                                // removeAllViews empties the whole container before the new view
                                // is attached, so any other children of that parent are removed as
                                // well.
                                contain.removeAllViews();
                                v.attachParent(contain, params);
                            }
                            liveView.release();
                        }
                        v.updateLayout();
                        v.setMixLayout();
                        liveView = v;
                    }
                });
            }
        } else {
            if (liveView != null) {
                UiThreadHelper.executor.post(new Runnable() {
                    @Override
                    public void run() {
                        VMLog.d("RCLiveEngineImpl", "reloadVideoView: none newVideoView");
                        liveView.setSeatViewProvider(seatViewProvider);
                        liveView.setLiveInfo(liveInfo);
                        liveView.updateLayout();
                        liveView.setMixLayout();
                    }
                });
            }

        }

    }

    /**
     * Parses the value with Integer.valueOf, so a non-numeric string throws NumberFormatException.
     * Custom values go to setCustomerMixType, and built-in ones are looked up with strValueOf. The
     * listener hears the same pair of arguments as in onChatRoomKVUpdate.
     */
    public int applyMixTypeFromString(String strType) {

        //判断是否是自定义模式
        int mixType = Integer.valueOf(strType);
        if (LayoutManager.get().isCustomerLayout(mixType)) {
            if (eventListener != null) {
                eventListener.onRoomMixTypeChange(RCLiveMixType.RCMixTypeDefault, mixType);
            }
            //自定义的 MixType
            RCDataManager.get().setCustomerMixType(mixType);
        } else {
            //根据Value查找枚举类型
            RCLiveMixType type = RCLiveMixType.strValueOf(strType);
            if (eventListener != null) {
                eventListener.onRoomMixTypeChange(type, -1);
            }
            RCDataManager.get().setMixType(type);

        }

        return mixType;
    }

    /**
     * Reports each room-info entry with its prefix removed. For example, "ROOM_INFO_PRE_notice"
     * reaches the listener as key "notice" with its value. Other keys are ignored.
     */
    public void dispatchRoomInfo(Map<String, String> map) {
        for (String key : map.keySet()) {
            if (!TextUtils.isEmpty(key) && key.startsWith("ROOM_INFO_PRE_")) {
                String k = key.replace("ROOM_INFO_PRE_", "");
                if (eventListener != null) {
                    eventListener.onRoomInfoUpdate(k, map.get(key));
                }
            }
        }
    }

    /**
     * Returns null for empty or non-numeric text instead of throwing, so the callers can just skip
     * bad KV values and command data.
     */
    private static Integer parseIntOrNull(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException e) {
            VMLog.e("RCLiveEngineImpl", "parseIntOrNull: invalid number " + value);
            return null;
        }
    }


    /**
     * 发送通用命令，用来处理其他的一些自定义需求
     *
     * @param action   命令名称
     * @param content  命令携带信息
     * @param callback 发送状态回调
     */
    public void sendCommand(String action, String content, RCLiveCallback callback) {
        CommandMessage command = CommandMessage.obtain(action, content);
        if (room == null) {
            CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoNotJoinRoom));
        } else {
            RCIMHelper.get().sendChatRoomMessage(room.getRoomId(), command, new MessageSendCallback(this,callback));
        }
    }

    /**
     * Publishes the default audio and video streams by switching to broadcaster in the current RTC
     * room. On success it registers the room listener, stores liveInfo and sets the role. It
     * writes the seat entry only when needPublishKv is true. Then it rebuilds and prepares the
     * view and starts the broadcast.
     */
    public void joinSeat(int index, boolean needPublishKv, RCLiveCallback callback) {
        RCRTCRoom tempRoom = RTCEngineImpl.getInstance().getRoom();
        if (RTCEngineImpl.getInstance().getRoom() == null) {
            CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoNotJoinRoom));
            return;
        }
        VMLog.d("RCLiveEngineImpl", "enterSeat: ");
        // A raw list is used because the audio stream and the video stream of different types go
        // into one list for switchToBroadcaster.
        List outputStreams = new ArrayList<>();
        outputStreams.add(RCRTCEngine.getInstance().getDefaultAudioStream());
        outputStreams.add(RCRTCEngine.getInstance().getDefaultVideoStream());
        RCRTCEngine.getInstance().getRoom().getLocalUser().switchToBroadcaster(outputStreams, new IRCRTCSwitchRoleDataCallback<RCRTCLiveInfo>() {
            @Override
            public void onSuccess(RCRTCLiveInfo rcrtcLiveInfo) {

                VMLog.d("RCLiveEngineImpl", "enterSeat#onSuccess:");
                // 监听房间状态
                if (tempRoom != null) {
                    tempRoom.registerRoomListener(roomEventsListener);
                }
                liveInfo = rcrtcLiveInfo;
                // The role must be BROADCASTER before reloadVideoView below, or the audience view
                // would be kept.
                role = RCRTCLiveRole.BROADCASTER;
                if (needPublishKv) {
                    //更新自身在SeatInfo
                    RCLiveSeatInfo seat = SeatManager.get().getSeatByIndex(index);
                    if (seat != null) {
                        seat.setIndex(index);
                        seat.setUserId(RongCoreClient.getInstance().getCurrentUserId());
                        SeatManager.get().update(index, seat);
                        String key = "LIVE_VIDEO_SEAT_INFO_PRE_" + index;
                        updateKv(key, seat.toJson(), false, callback);
                    } else {
                        CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoSeatInvalid, "Seat Index is Invalid"));
                    }
                }
                reloadVideoView();
                liveView.prepare();
                startBroadcast(null);
            }

            @Override
            public void onKicked() {
                VMLog.e("RCLiveEngineImpl", "enterSeat#onKicked:");
                CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoLinkMicJoinError, "SwitchTo Broadcaster by Kicked"));
            }

            @Override
            public void onFailed(RTCErrorCode e) {
                VMLog.e("RCLiveEngineImpl", "enterSeat#onFailed", e);
                CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoLinkMicJoinError, e));
            }
        });
    }


    /**
     * Writes one entry with forceSetChatRoomEntry. isForce is passed straight through, and the
     * notification extra is empty. It fails with RCLiveVideoNotJoinRoom when no room is joined.
     */
    public void updateKv(final String key, String value, boolean isForce, final RCLiveCallback callback) {
        if (room == null) {
            CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoNotJoinRoom));
            return;
        }
        VMLog.d("RCLiveEngineImpl", "updateKv:   key = " + key);
        VMLog.d("RCLiveEngineImpl", "updateKv: value = " + value);
        RongChatRoomClient.getInstance().forceSetChatRoomEntry(room.getRoomId(), key, value, false, isForce, "", new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                CallbackHelper.success(callback);
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoRoomInfoSetError, e));
            }
        });

    }

    /**
     * Adds this engine as the message, KV status and chat room action listener. The join methods
     * call it before joining, so early events are caught.
     */
    public void registerChatListeners() {
        RCIMHelper.get().addMessageListener(this);
        RCIMHelper.get().addKVStatusListener(RCLiveEngineImpl.this);
        RongChatRoomClient.setChatRoomAdvancedActionListener(RCLiveEngineImpl.this);
        VMLog.d("RCLiveEngineImpl", "setChatRoomAdvancedActionListener");
    }


    /**
     * Connects RTC cross-room events to the PK listener and the PK flow. Each override calls the
     * adapter's method after its own work.
     */
    public IRCRTCRoomEventsListener roomEventsListener = new RoomEventsAdapter() {
        @Override
        public void onRequestJoinOtherRoom(String roomId, String userId, String otherRoomId) {
            // The invitee learns of a PK request here. acceptPKInvitation or rejectPKInvitation
            // sends the answer back.
            if (pkListener != null) {
                pkListener.onReceivePKInvitation(roomId, userId);
            }
            super.onRequestJoinOtherRoom(roomId, userId, otherRoomId);
        }

        @Override
        public void onResponseJoinOtherRoom(String roomId, String userId, String otherRoomId, String otherRoomUserId, boolean agree, String content) {
            VMLog.d("LiveRoomPK", "onResponseJoinOtherRoom======" +
                    "inviterRoomId:" + roomId + "|" +
                    "inviterUserId:" + userId + "|" +
                    "inviteeRoomId:" + otherRoomId + "|" +
                    "inviteeUserId:" + otherRoomUserId + "|" +
                    "agree:" + agree);

            //主动拒绝直接回调 agree = false
            if (agree) {
                if (pkListener != null) {
                    pkListener.onAcceptPKInvitationFromRoom(otherRoomId, otherRoomUserId);
                }
                RCLiveVideoPK pk = new RCLiveVideoPK(userId, roomId, otherRoomUserId, otherRoomId);
                pk.setOnPKBefore(RCDataManager.get().getMixType(), RCDataManager.get().getDevY(), RCDataManager.get().getDevX());
                startPK(pk, null);
            } else {
                if (pkListener != null) {
                    pkListener.onRejectPKInvitationFromRoom(otherRoomId, otherRoomUserId, content);
                }
            }
            super.onResponseJoinOtherRoom(roomId, userId, otherRoomId, otherRoomUserId, agree, content);
        }

        @Override
        public void onCancelRequestOtherRoom(String roomId, String userId, String otherRoomId) {
            if (pkListener != null) {
                pkListener.onPKInvitationCanceled(roomId, userId);
            }
            super.onCancelRequestOtherRoom(roomId, userId, otherRoomId);
        }

        @Override
        public void onFinishOtherRoom(String roomId, String otherRoomId) {
            // The other room ended the cross-room session, so this side runs quitPK as well. That
            // deletes PK_INFO and leaves the other room, with no callback to report to.
            quitPK(null);
            super.onFinishOtherRoom(roomId, otherRoomId);
        }

        @Override
        public void onSwitchRole(String userId, RCRTCLiveRole role) {
            // Role switches of remote users only reach the adapter. The local role changes through
            // the switch methods above.
            super.onSwitchRole(userId, role);
        }

        @Override
        public void onUserJoined(RCRTCRemoteUser rcrtcRemoteUser) {
            super.onUserJoined(rcrtcRemoteUser);
        }
    };


}
