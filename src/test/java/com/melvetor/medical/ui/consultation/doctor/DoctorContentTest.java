package com.melvetor.medical.ui.consultation.doctor;

import static com.melvetor.medical.CareSupport.*;
import static com.melvetor.medical.ui.consultation.Screen.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvetor.medical.TestClicks;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.view.pay.PayActivity;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.ui.consultation.doctor.article.DoctorArticleDetailActivity;
import com.melvetor.medical.ui.consultation.doctor.video.DoctorVideoPlayActivity;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.view.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A doctor's articles and videos, and watching a video together. */
@RunWith(RobolectricTestRunner.class)
public class DoctorContentTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000025");
        BackendStandIn.seed("/him/dweller/doctor", "{doctorId:'d1',doctorName:'王医生',doctorExpertiseList:['睡眠'],groupMembers:[{userId:'d1',realname:'王医生'}]}");
        BackendStandIn.seed("/media/video", "{videoId:'v1',doctorId:'d1',title:'睡眠讲座',fileUrl:'http://video.example/v1.mp4',likeStatus:0}");
    }

    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    @AfterClass
    public static void tearDown() {
        BackendStandIn.stop();
    }

    /** An article is liked and commented on; the new comment is listed. Another user opening the article reads it too, the count beside
     *  as many as the rows, and comments: both rows are listed, 删除 (its 更多操作) offered on that user's own row only. Each row
     *  names its author; that user's reply (评论回复) is listed under the first user's comment, and the count counts it too. */
    @Test
    public void articleLikeAndComment() {
        BackendStandIn.seed("/media/article", "{articleId:'a1',doctorId:'d1',title:'冬季如何预防感冒',likeStatus:0,likeNumber:3,content:'<p>多喝水</p>'}");
        Activity a = open(DoctorArticleDetailActivity.class, new Intent().putExtra("articleId", "a1"));
        shows(a, "擅长：睡眠");
        click(a, R.id.ll_like);
        assertEquals("a1", sent("/media/commonLike").get("relationId").getAsString());
        comment(a.findViewById(R.id.tv_comment), "讲得很清楚");
        assertEquals("讲得很清楚", posted("/media/comment").get("content").getAsString());
        shows(a, "讲得很清楚");
        TestSupport.login("13900000026");
        Activity b = open(DoctorArticleDetailActivity.class, new Intent().putExtra("articleId", "a1"));
        shows(b, "讲得很清楚");
        assertEquals(String.valueOf(rows(b).size()), ((TextView) b.findViewById(R.id.tv_comment_count)).getText().toString());
        comment(b.findViewById(R.id.tv_comment), "我也学到了");
        shows(b, "我也学到了");
        assertEquals(2, rows(b).size());
        for (View row : rows(b)) { // 更多操作 (its 删除) on the user's own row only
            assertEquals(((TextView) row.findViewById(R.id.tv_comment_content)).getText().toString().equals("我也学到了"), row.findViewById(R.id.iv_more_operation).isShown());
        }
        assertEquals("13800000025", author(rows(b).get(0))); // each row names who wrote it
        assertEquals("13900000026", author(rows(b).get(1)));
        comment(rows(b).get(0).findViewById(R.id.al_comment_reply), "同意"); // a reply to the first user's comment: under it, not a row of its own
        shows(b, "同意");
        TestSupport.login("13800000025");
        Activity again = open(DoctorArticleDetailActivity.class, new Intent().putExtra("articleId", "a1"));
        shows(again, "同意");
        String shown = Screen.text(again);
        assertTrue(shown, shown.indexOf("同意") < shown.indexOf("我也学到了")); // the reply under the comment it answers, above the other user's own
        ViewGroup replies = row(again, 0).findViewById(R.id.list_child_comment);
        assertEquals(1, replies.getChildCount());
        assertEquals("13900000026", author(replies.getChildAt(0)));
        assertEquals("3", ((TextView) again.findViewById(R.id.tv_comment_count)).getText().toString());
    }

    /** The user taps 评论 under the article (or 评论回复 on a comment), types the comment and sends it from the keyboard. */
    private static void comment(View button, String text) {
        TestClicks.tap(button);
        EditText input = Screen.inDialog(R.id.et_comment);
        TestClicks.type(input, text);
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The comment rows the article's screen lists below the article. */
    private static List<View> rows(Activity a) {
        RecyclerView list = a.findViewById(R.id.rv_comment);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.tv_comment_content) != null) rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The comment row at the position (0: the first comment below the article), scrolled to as a user does. */
    private static View row(Activity a, int position) {
        RecyclerView list = a.findViewById(R.id.rv_comment);
        list.scrollToPosition(position + 1);
        TestSupport.idleUntil(() -> list.findViewHolderForAdapterPosition(position + 1) != null);
        return list.findViewHolderForAdapterPosition(position + 1).itemView;
    }

    /** The name a comment row (or a reply under it) gives for who wrote it. */
    private static String author(View row) {
        return ((TextView) row.findViewById(R.id.tv_user_name)).getText().toString();
    }

    /** What was posted to the path (the comment list is read from the same path before and after). */
    private static JsonObject posted(String path) {
        JsonObject[] in = new JsonObject[1];
        TestSupport.idleUntil(() -> {
            for (JsonElement e : BackendStandIn.requests()) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("method").getAsString().equals("POST") && r.get("path").getAsString().equals(path)) in[0] = r.getAsJsonObject("input");
            }
            return in[0] != null;
        });
        return in[0];
    }

    /** A doctor's video page shows the video; liking and saving it reach the server. */
    @Test
    public void videoLikeAndFavorite() {
        Activity a = open(DoctorVideoPlayActivity.class, new Intent().putExtra("videoId", "v1"));
        shows(a, "睡眠讲座");
        click(a, R.id.ll_like);
        assertEquals("v1", sent("/media/commonLike").get("relationId").getAsString());
        click(a, R.id.ll_favorite);
        assertEquals("v1", sent("/ums/favorite/save").get("associationId").getAsString());
    }

    /** Watching together, a room is created for the video; leaving is offered once the room shows, and leaves that room. */
    @Test
    public void createAndLeaveRoom() {
        Activity a = createRoom();
        Screen.text(a);
        TestClicks.tap(a.findViewById(R.id.tv_exit_group));
        Screen.dialog("确定退出此房间吗？");
        TestClicks.tap(Screen.inDialog(R.id.tv_common_dialog_ensure));
        String room = BackendStandIn.records("/media/watching/room").get(0).getAsJsonObject().get("groupId").getAsString();
        assertEquals(room, sent("/media/watching/room/quitRoom").get("watchingRoomId").getAsString());
    }

    /** The user opens the video and creates a room on its watch-together panel; returns the video's screen once it offers leaving the room. */
    private static Activity createRoom() {
        Activity a = open(DoctorVideoPlayActivity.class, new Intent().putExtra("videoId", "v1"));
        // the watch-together panel comes with the video's detail
        shows(a, "睡眠讲座");
        TestClicks.tap(a.findViewById(R.id.al_watch_together));
        TestSupport.idleUntil(() -> a.findViewById(R.id.btn_create_room).isShown());
        assertFalse(a.findViewById(R.id.tv_exit_group).isShown());
        Screen.text(a);
        TestClicks.tap(a.findViewById(R.id.btn_create_room));
        TestSupport.idleUntil(() -> a.findViewById(R.id.tv_exit_group).isShown());
        return a;
    }

    /** An invitation joins the watch-together room, shows its members, and the room can be left. */
    @Test
    public void watchTogether() {
        TestSupport.login("13900000025"); // who invites: the room is theirs, its link (roomId) shared outside the app
        createRoom();
        String room = BackendStandIn.records("/media/watching/room").get(0).getAsJsonObject().get("groupId").getAsString();
        TestSupport.login("13800000025");
        // One call at a time: the video's detail answers before the join and its group, as the join's two round trips make it on a phone.
        com.melvetor.medical.base.APP.okHttpClient.dispatcher().setMaxRequests(1);
        try {
            Activity a = open(DoctorVideoPlayActivity.class, new Intent().putExtra("videoId", "v1").putExtra("roomId", room));
            assertEquals(room, sent("/media/watching/room/joinRoom").get("watchingRoomId").getAsString());
            shows(a, "13900000025");
            click(a, R.id.tv_exit_group);
            clickDialog(R.id.tv_common_dialog_ensure);
            assertEquals(room, sent("/media/watching/room/quitRoom").get("watchingRoomId").getAsString());
        } finally {
            com.melvetor.medical.base.APP.okHttpClient.dispatcher().setMaxRequests(64);
        }
    }

    /** An invitation opened while the video's detail is slow to come: the room shows once the detail is in. */
    @Test
    public void watchTogetherWithSlowDetail() {
        TestSupport.login("13900000025");
        createRoom();
        String room = BackendStandIn.records("/media/watching/room").get(0).getAsJsonObject().get("groupId").getAsString();
        TestSupport.login("13800000025");
        okhttp3.OkHttpClient client = com.lzy.okgo.OkGo.getInstance().getOkHttpClient();
        com.lzy.okgo.OkGo.getInstance().setOkHttpClient(client.newBuilder().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().equals("/media/video/v1")) java.util.concurrent.locks.LockSupport.parkNanos(1_000_000_000L);
            return chain.proceed(chain.request());
        }).build());
        try {
            Activity a = open(DoctorVideoPlayActivity.class, new Intent().putExtra("videoId", "v1").putExtra("roomId", room));
            shows(a, "13900000025");
        } finally {
            com.lzy.okgo.OkGo.getInstance().setOkHttpClient(client);
        }
    }

    /** A reward picked from the amounts creates an order of that amount, which goes to the cashier. */
    @Test
    public void rewardArticle() {
        BackendStandIn.seed("/media/article", "{articleId:'a1',doctorId:'d1',title:'冬季如何预防感冒',likeStatus:0,likeNumber:3,content:'<p>多喝水</p>'}");
        BackendStandIn.seed("/media/article/reward/amountList", "[{amount:5,unit:'元'},{amount:10,unit:'元'}]");
        Activity a = open(DoctorArticleDetailActivity.class, new Intent().putExtra("articleId", "a1"));
        shows(a, "擅长：睡眠");
        click(a, R.id.ll_reward);
        Screen.click(Screen.dialog("10.0元"), "10.0元");
        TestSupport.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent pay = next(a);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(10.0, pay.getDoubleExtra("orderAmount", 0), 0.001);
    }
}
