/*
 * Robolectric tests drive the live-room engine in two ways: through LiveWatchActivity as an
 * audience member, and by direct calls as a host. Room state lives in chat-room key/value entries,
 * which tests seed or change with RongChatRoomClient and read back with entries() to check seats,
 * mix type and PK data. Each asynchronous result is captured by a Got after the main looper is
 * idled. Listener calls are turned into strings in events by recorder() proxies. setUp logs a user
 * in, connects IM and calls unPrepare on the shared engine before each test.
 */
package app.liveroom.impl;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import cn.rongcloud.liveroom.api.RCLiveEngine;
import cn.rongcloud.liveroom.api.RCLiveMixType;
import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.callback.RCLiveResultCallback;
import cn.rongcloud.liveroom.api.error.RCLiveError;
import cn.rongcloud.liveroom.api.interfaces.IRCLiveEngine;
import cn.rongcloud.liveroom.api.interfaces.RCLiveEventListener;
import cn.rongcloud.liveroom.api.interfaces.RCLivePKListener;
import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;
import cn.rongcloud.liveroom.weight.RCAudienceVideoView;
import cn.rongcloud.liveroom.weight.RCLiveVideoView;
import cn.rongcloud.liveroom.weight.RCLiveView;
import cn.rongcloud.rtc.api.RCRTCEngine;

import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.base.APP;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.ui.livebroadcast.LiveWatchActivity;
import com.melvetor.medical.view.R;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.chatroom.base.RongChatRoomClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.CommandMessage;
import io.rong.message.TextMessage;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The live-room engine, through the app's live screen and the engine's public calls. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomEngineTest {

    /**
     * getInstance() gives one engine that every test in the class shares, so setUp calls unPrepare
     * on it before each test.
     */
    private final IRCLiveEngine engine = RCLiveEngine.getInstance();
    /**
     * Holds one string per recorded listener call, such as "onUserEnter[u9, 3]"; JUnit makes a
     * fresh test instance, and so a fresh list, for each test.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * The logged-in user's id; tests look for it in seat entries and in the
     * LIVE_VIDEO_REQUEST_PRE_ key.
     */
    private String me;

    /** What a callback got: "ok", a result, or the error code. */
    static class Got implements RCLiveCallback, RCLiveResultCallback<Object> {
        /**
         * Stays null if no callback ran; otherwise "ok", the result, or an Integer error code, so
         * tests detect a refusal with instanceof Integer.
         */
        Object value;

        @Override
        public void onSuccess() {
            value = "ok";
        }

        @Override
        public void onResult(Object result) {
            value = result;
        }

        @Override
        public void onError(int code, RCLiveError error) {
            // The int code is autoboxed to Integer, which is what the refusal checks match.
            value = code;
        }
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        // Logs in by phone number; the returned user's id becomes me.
        me = TestSupport.login("13800000241").getUser().getUserId();
        APP.connectRongIM();
        engine.unPrepare(null);
    }

    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    @AfterClass
    public static void tearDown() {
        BackendStandIn.stop();
    }

    private <T> T recorder(Class<T> type) {
        // The proxy implements the listener interface, and each call appends the method name plus
        // Arrays.toString of its arguments; a is null for a call with no arguments, which gives
        // the bare name.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            events.add(m.getName() + (a == null ? "" : Arrays.toString(a)));
            return null;
        }));
    }

    private static Object call(java.util.function.Consumer<Got> action) {
        Got got = new Got();
        action.accept(got);
        // Idling the main looper runs callbacks posted to the main thread; without it, value may
        // still be null when it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return got.value;
    }

    private static Map<String, String> entries(String roomId) {
        // A one-element array lets the anonymous callback hand back the map, since it cannot
        // assign a local variable.
        Map<String, String>[] out = new Map[1];
        RongChatRoomClient.getInstance().getAllChatRoomEntries(roomId, new io.rong.imlib.IRongCoreCallback.ResultCallback<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> map) {
                out[0] = map;
            }

            @Override
            public void onError(io.rong.imlib.IRongCoreEnum.CoreErrorCode code) {
            }
        });
        // Correct only if the callback ran before getAllChatRoomEntries returned; on onError, or
        // if it did not run, the result is null.
        return out[0];
    }

    private static String seat(int index, String userId) {
        // Builds the JSON stored under LIVE_VIDEO_SEAT_INFO_PRE_<index>, here a seat with its
        // index and occupant.
        RCLiveSeatInfo seat = new RCLiveSeatInfo(index);
        seat.setUserId(userId);
        return seat.toJson();
    }

    /** The host h1 broadcasts in room l1 (one-to-one mix, two seats); the app has the live l1. */
    private Activity watch() {
        // Gives the app the live l1 with its title, status and doctor, which the watch screen
        // loads by the liveId extra.
        BackendStandIn.seed("/media/live", "{liveId:'l1',liveTitle:'高血压讲座',liveStatus:10,fullName:'王医生',doctorId:'d1',seatStatus:1}");
        Map<String, String> room = new HashMap<>();
        room.put("LIVE_VIDEO_ROOM_USER_ID", "h1");
        room.put("LIVE_VIDEO_ROOM_MIX_TYPE", "1");
        // Only seat 0 is seeded, holding host h1, so a joining audience member sees one seat.
        room.put("LIVE_VIDEO_SEAT_INFO_PRE_0", seat(0, "h1"));
        // The entries are written before the screen opens, so the engine finds the host and seat
        // when it joins l1.
        RongChatRoomClient.getInstance().setChatRoomEntries("l1", room, false, true, null);
        Activity a = open(LiveWatchActivity.class, new Intent().putExtra("liveId", "l1"));
        // The join has finished once the join-success toast has appeared.
        TestSupport.idleUntil(() -> "加入直播间成功".equals(ShadowToast.getTextOfLatestToast()));
        return a;
    }

    private static RCLiveView liveView(Activity a) {
        // The view's subclass tells the role: RCAudienceVideoView while watching, RCLiveVideoView
        // once the user holds a seat.
        return Screen.first(a.getWindow().getDecorView(), RCLiveView.class);
    }

    /** An audience member opens a live; the engine joins the room as audience and the host's seat shows. */
    @Test
    public void watchAsAudience() {
        Activity a = watch();
        RCLiveView view = liveView(a);
        assertTrue(view instanceof RCAudienceVideoView);
        // One child, the host's seat from seat 0; the hang-up icon is hidden for an audience
        // member.
        assertEquals(1, view.getChildCount());
        assertEquals(View.GONE, view.getChildAt(0).findViewById(R.id.iv_hang_up).getVisibility());
        // an audience member has no seat to move from; once left, a second leave is refused
        assertTrue(call(cb -> engine.switchTo(1, cb)) instanceof Integer);
        // The first leave succeeds, so the second one below has no room to leave.
        assertEquals("ok", call(cb -> engine.leaveRoom(cb)));
        assertTrue(call(cb -> engine.leaveRoom(cb)) instanceof Integer);
    }

    /** The audience member asks to link mic, the host gives seat 1, the member hangs up again. */
    @Test
    public void linkMic() {
        // Linking the mic needs camera and microphone, so both permissions are granted first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Activity a = watch();
        shows(a, "申请连麦");
        click(a, R.id.al_request_seat);
        shows(a, "连麦申请中");
        // The mic request is stored as a room entry keyed by the requesting user's id.
        assertTrue(entries("l1").containsKey("LIVE_VIDEO_REQUEST_PRE_" + me));

        Map<String, String> seat = new HashMap<>();
        seat.put("LIVE_VIDEO_SEAT_INFO_PRE_1", seat(1, me));
        // The host's acceptance is played as three steps: seat 1 assigned to me, the request entry
        // removed, and an accept command message from h1.
        RongChatRoomClient.getInstance().remoteSetEntries("l1", seat);
        Map<String, String> request = new HashMap<>();
        request.put("LIVE_VIDEO_REQUEST_PRE_" + me, "LIVE_VIDEO_REQUEST_NORMAL-1");
        RongChatRoomClient.getInstance().remoteRemoveEntries("l1", request);
        RongIMClient.getInstance().receiveChatRoomMessage("l1", "h1", CommandMessage.obtain("ROOM_COMMAND_REQUEST", "LIVE_VIDEO_REQUEST_ACCEPT"));
        shows(a, "正在连麦中");
        // Two children means the host's seat 0 and me on seat 1.
        TestSupport.idleUntil(() -> liveView(a) instanceof RCLiveVideoView && liveView(a).getChildCount() == 2);
        assertEquals(View.VISIBLE, liveView(a).getChildAt(1).findViewById(R.id.iv_hang_up).getVisibility());

        // on a seat now: moving to a taken seat and kicking oneself are refused
        assertTrue(call(cb -> engine.switchTo(0, cb)) instanceof Integer);
        // A user cannot kick their own seat.
        assertTrue(call(cb -> engine.kickOutSeat(me, cb)) instanceof Integer);

        // While on a seat, the same button hangs up and needs confirming in a dialog.
        click(a, R.id.al_request_seat);
        clickDialog(R.id.tv_common_dialog_ensure);
        shows(a, "申请连麦");
        TestSupport.idleUntil(() -> "已挂断".equals(ShadowToast.getTextOfLatestToast()));
        // Seat 1's entry remains, but it no longer names me.
        assertFalse(entries("l1").get("LIVE_VIDEO_SEAT_INFO_PRE_1").contains(me));
    }

    /** A member linked on seat 1 whose seat the host removes drops back to the audience. */
    @Test
    public void seatRemovedByHost() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Activity a = watch();
        Map<String, String> seat = new HashMap<>();
        seat.put("LIVE_VIDEO_SEAT_INFO_PRE_1", seat(1, me));
        RongChatRoomClient.getInstance().remoteSetEntries("l1", seat);
        TestSupport.idleUntil(() -> liveView(a) instanceof RCLiveVideoView);

        // Removing the same key the test set takes the seat away, as a host's removal would.
        RongChatRoomClient.getInstance().remoteRemoveEntries("l1", seat);
        TestSupport.idleUntil(() -> "连麦结束".equals(ShadowToast.getTextOfLatestToast()));
        TestSupport.idleUntil(() -> liveView(a) instanceof RCAudienceVideoView);
    }

    /** A host prepares the camera, begins a broadcast, adds a CDN stream, switches camera and finishes. */
    @Test
    public void hostBroadcast() {
        assertEquals("ok", call(cb -> engine.prepare(cb)));
        // After prepare the preview is a video view; after finish, below, it is null.
        assertTrue(engine.preview() instanceof RCLiveVideoView);
        assertEquals("ok", call(cb -> engine.begin("r-host", cb)));
        Map<String, String> room = entries("r-host");
        assertEquals(me, room.get("LIVE_VIDEO_ROOM_USER_ID"));
        // begin makes me the room's owner and puts me on seat 0.
        assertTrue(room.get("LIVE_VIDEO_SEAT_INFO_PRE_0").contains(me));
        assertEquals("ok", call(cb -> engine.addCDNPublishStream("rtmp://cdn.example/live/r-host", cb)));
        assertEquals("ok", call(cb -> engine.switchCamera(cb)));
        assertEquals("ok", call(cb -> engine.finish(cb)));
        assertNull(engine.preview());
        // finish also leaves the RTC room.
        assertNull(RCRTCEngine.getInstance().getRoom());
        // no resolution, and finishing twice, are refused
        assertTrue(call(cb -> engine.setVideoResolution(null, cb)) instanceof Integer);
        assertTrue(call(cb -> engine.finish(cb)) instanceof Integer);
    }

    /** A host invites another room's host to PK; on the answer both share the grid and the PK is stored; quitting restores the room. */
    @Test
    public void pkBetweenRooms() {
        // PK listener calls are recorded into events.
        engine.setLivePKEventListener(recorder(RCLivePKListener.class));
        assertEquals("ok", call(cb -> engine.begin("r-pk", cb)));
        assertEquals("ok", call(cb -> engine.sendPKInvitation("r-other", "h2", cb)));
        // Plays the other host's answer on the RTC room listener, with true meaning accepted.
        RCRTCEngine.getInstance().getRoom().getRoomListener().onResponseJoinOtherRoom("r-pk", me, "r-other", "h2", true, "");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.contains("onAcceptPKInvitationFromRoom[r-other, h2]"));
        Map<String, String> room = entries("r-pk");
        // While the PK runs, the mix becomes a two-cell grid, h2 fills seat 1, and PK_INFO names
        // the other room.
        assertEquals(String.valueOf(RCLiveMixType.RCMixTypeGridTwo.getValue()), room.get("LIVE_VIDEO_ROOM_MIX_TYPE"));
        assertTrue(room.get("LIVE_VIDEO_SEAT_INFO_PRE_1").contains("h2"));
        assertTrue(room.get("PK_INFO").contains("r-other"));

        // quitPK removes PK_INFO and restores the one-to-one mix with me back on seat 0.
        assertEquals("ok", call(cb -> engine.quitPK(cb)));
        room = entries("r-pk");
        assertFalse(room.containsKey("PK_INFO"));
        assertEquals(String.valueOf(RCLiveMixType.RCMixTypeOneToOne.getValue()), room.get("LIVE_VIDEO_ROOM_MIX_TYPE"));
        assertTrue(room.get("LIVE_VIDEO_SEAT_INFO_PRE_0").contains(me));
        // without a PK there is nothing to resume or mute
        assertTrue(call(cb -> engine.resumePk(cb)) instanceof Integer);
        assertTrue(call(cb -> engine.mutePKUser(true, cb)) instanceof Integer);
    }

    /** A host sets and reads room info, members see info updates, and chat messages go to the room. */
    @Test
    public void roomInfoAndMessages() {
        // nothing can be read before a room is joined
        assertTrue(call(cb -> engine.getRoomInfo("title", (RCLiveResultCallback) cb)) instanceof Integer);
        engine.setLiveEventListener(recorder(RCLiveEventListener.class));
        assertEquals("ok", call(cb -> engine.begin("r-info", cb)));
        Map<String, String> info = new HashMap<>();
        info.put("title", "健康讲座");
        assertEquals("ok", call(cb -> engine.setRoomInfo(info, cb)));
        // The raw cast is needed because Got is an RCLiveResultCallback of Object, while the call
        // expects a narrower result type.
        assertEquals("健康讲座", call(cb -> engine.getRoomInfo("title", (RCLiveResultCallback) cb)));
        // A null key list returns every stored info, which equals the map that was set.
        assertEquals(info, call(cb -> engine.getRoomInfos(null, (RCLiveResultCallback) cb)));
        // An empty key is refused.
        assertTrue(call(cb -> engine.getRoomInfo("", (RCLiveResultCallback) cb)) instanceof Integer);

        Map<String, String> update = new HashMap<>();
        update.put("ROOM_INFO_PRE_notice", "八点开讲");
        RongChatRoomClient.getInstance().remoteSetEntries("r-info", update);
        // The entry key loses its ROOM_INFO_PRE_ prefix in the event, and the command content
        // splits at __RCLV__ into u9 and 3, as the next two checks show.
        RongIMClient.getInstance().receiveChatRoomMessage("r-info", "u9", CommandMessage.obtain("ROOM_COMMAND_USER_ENTER", "u9__RCLV__3"));
        assertTrue(events.contains("onRoomInfoUpdate[notice, 八点开讲]"));
        assertTrue(events.contains("onUserEnter[u9, 3]"));

        assertEquals("ok", call(cb -> engine.sendMessage(TextMessage.obtain("大家好"), cb)));
        List<io.rong.imlib.model.Message> sent = RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.CHATROOM, "r-info");
        // The message just sent is the newest in the room's history.
        assertEquals("大家好", ((TextMessage) sent.get(sent.size() - 1).getContent()).getContent());
    }
}
