/*
 * Audience-side link-mic operations, run as a singleton. A request is written as a room entry
 * keyed by the current user id, and a cancel deletes that entry. RCDataManager's local list of
 * requesting ids changes only after such a write or delete succeeds. Answers to an invitation go
 * out as room commands through the engine. Link events reach the app through a shared proxy from
 * ListenerHolder, whose target is the listener set last.
 */
package app.liveroom.impl;

import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.callback.RCLiveResultCallback;
import cn.rongcloud.liveroom.api.error.RCError;
import cn.rongcloud.liveroom.api.error.RCLiveError;
import cn.rongcloud.liveroom.api.interfaces.ILinkManager;
import cn.rongcloud.liveroom.api.interfaces.RCLiveLinkListener;
import cn.rongcloud.liveroom.manager.RCDataManager;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.chatroom.base.RongChatRoomClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Link-mic on the audience side. A request is the room entry LIVE_VIDEO_REQUEST_PRE_<userId> with
 * a value starting LIVE_VIDEO_REQUEST_NORMAL; answers to an invitation go out as
 * ROOM_COMMAND_INVITATION commands. The seat itself is given by the owner through the seat
 * entries, which the engine picks up in onChatRoomKVUpdate.
 */
public class LinkManagerImpl implements ILinkManager {
    /**
     * Created when the class loads, so getInstance always returns this same object.
     */
    private static final LinkManagerImpl INSTANCE = new LinkManagerImpl();

    /**
     * Holds the proxy, not the app's listener itself, so other engine code can fire events on it
     * without null-checking the app listener. It is null until setLiveLinkListener is first
     * called.
     */
    public RCLiveLinkListener linkListener;

    public static LinkManagerImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public void setLiveLinkListener(RCLiveLinkListener listener) {
        // Double-checked creation of the shared proxy. The volatile field in ListenerHolder lets
        // other threads see the fully built instance, and the lock stops two threads from each
        // creating one.
        if (ListenerHolder.linkProxy == null) {
            synchronized (ListenerHolder.class) {
                if (ListenerHolder.linkProxy == null) {
                    ListenerHolder.linkProxy = new ListenerProxy<>();
                }
            }
        }
        // Retargets the shared proxy and returns a fresh proxy object for it. Passing null makes
        // later link events return null without reaching any listener.
        linkListener = ListenerHolder.linkProxy.newProxy(listener, RCLiveLinkListener.class);
    }

    @Override
    public void getRequestLiveVideoIds(RCLiveResultCallback<List<String>> callback) {
        // A new ArrayList is handed out, so the caller can change it without touching the
        // manager's list.
        CallbackHelper.success(callback, new ArrayList<>(RCDataManager.get().getRequestIds()));
    }

    @Override
    public void requestLiveVideo(int index, RCLiveCallback callback) {
        final String userId = RongCoreClient.getInstance().getCurrentUserId();
        // For example, user u1 asking for seat 2 writes key LIVE_VIDEO_REQUEST_PRE_u1 with value
        // LIVE_VIDEO_REQUEST_NORMAL2. autoDelete is false.
        RCLiveEngineImpl.getInstance().updateKv("LIVE_VIDEO_REQUEST_PRE_" + userId, "LIVE_VIDEO_REQUEST_NORMAL" + index, false, new RCLiveCallback() {
            @Override
            public void onSuccess() {
                // Added only after the write succeeds, and only once. A second request, say for
                // another index, overwrites the same key but does not duplicate the id.
                if (!RCDataManager.get().getRequestIds().contains(userId)) {
                    RCDataManager.get().getRequestIds().add(userId);
                }
                CallbackHelper.success(callback);
            }

            @Override
            public void onError(int code, RCLiveError error) {
                CallbackHelper.error(callback, error);
            }
        });
    }

    @Override
    public void cancelRequest(RCLiveCallback callback) {
        RCLiveEngineImpl engine = RCLiveEngineImpl.getInstance();
        // The room id for the delete comes from engine.room. Without a joined room, the caller
        // gets RCLiveVideoNotJoinRoom and nothing is sent.
        if (engine.room == null) {
            CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoNotJoinRoom));
            return;
        }
        final String userId = RongCoreClient.getInstance().getCurrentUserId();
        List<String> keys = Collections.singletonList("LIVE_VIDEO_REQUEST_PRE_" + userId);
        RongChatRoomClient.getInstance().deleteChatRoomEntries(engine.room.getRoomId(), keys, true, new IRongCoreCallback.SetChatRoomKVCallback() {
            @Override
            public void onSuccess() {
                // The id leaves the local list only on success. After a failed delete it stays
                // listed, like the entry that is still in the room.
                RCDataManager.get().getRequestIds().remove(userId);
                CallbackHelper.success(callback);
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e, Map<String, IRongCoreEnum.CoreErrorCode> map) {
                // Only the overall code is reported, as RCLiveVideoKVUpdateError; the per-key
                // error map is not read.
                CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoKVUpdateError, e));
            }
        });
    }

    @Override
    public void acceptInvitation(String inviterId, int index, RCLiveCallback callback) {
        // The command value is the accept marker followed by the current user id, e.g.
        // LIVE_VIDEO_INVITATION_ACCEPTu1 for user u1.
        RCLiveEngineImpl.getInstance().sendCommand("ROOM_COMMAND_INVITATION",
                "LIVE_VIDEO_INVITATION_ACCEPT" + RongCoreClient.getInstance().getCurrentUserId(), callback);
    }

    @Override
    public void rejectInvitation(String inviterId, RCLiveCallback callback) {
        // Sends the same ROOM_COMMAND_INVITATION type as acceptInvitation; only the value's prefix
        // differs.
        RCLiveEngineImpl.getInstance().sendCommand("ROOM_COMMAND_INVITATION",
                "LIVE_VIDEO_INVITATION_REJECT" + RongCoreClient.getInstance().getCurrentUserId(), callback);
    }
}
