package com.melvetor.medical.ui.livebroadcast;

import static com.melvetor.medical.CareSupport.*;
import static com.melvetor.medical.ui.consultation.Screen.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.base.APP;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.main.tab1.LiveSquareFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The live square, watching a live, subscribing to a coming live, playbacks and questions. */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000026");
        BackendStandIn.seed("/media/live/category", "{name:'健康讲座'}");
        BackendStandIn.seed("/media/live", "[{liveId:'l1',liveType:'健康讲座',liveTitle:'高血压讲座',liveStatus:10,fullName:'王医生',doctorId:'d1'},"
                + "{liveId:'l2',liveType:'健康讲座',liveTitle:'糖尿病饮食',liveStatus:5,fullName:'王医生',doctorId:'d1',liveTime:" + (System.currentTimeMillis() + 86400000) + "}]");
    }

    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    @AfterClass
    public static void tearDown() {
        BackendStandIn.stop();
    }

    /** The live square lists the lives of the first category; a running live opens the live room. */
    @Test
    public void liveSquare() {
        Activity a = host(LiveSquareFragment::newInstance);
        shows(a, "高血压讲座");
        shows(a, "正在直播");
        Screen.click(a.getWindow().getDecorView(), "高血压讲座");
        Intent live = next(a);
        assertEquals(LiveWatchActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("l1", live.getStringExtra("liveId"));
    }

    /** Watching a live joins the room, shows the live, sends a like and takes questions, which my questions count; another user
     *  watching the live reads them under 全部问题 in the asker's row (name, how many wait, the questions), and the counts are of that live only. */
    @Test
    public void watchLive() {
        APP.connectRongIM();
        Activity a = open(LiveWatchActivity.class, new Intent().putExtra("liveId", "l1"));
        TestSupport.idleUntil(() -> "加入直播间成功".equals(ShadowToast.getTextOfLatestToast()));
        shows(a, "高血压讲座");
        click(a, R.id.iv_praise);
        assertEquals("l1", sent("/media/commonLike").get("relationId").getAsString());
        assertEquals("血压多少算高？", ask(a, "血压多少算高？").get("questionContent").getAsString());
        ask(a, "能喝咖啡吗？");
        shows(a, "我的问题(2)");
        TestSupport.login("13900000026");
        ask(open(LiveWatchActivity.class, new Intent().putExtra("liveId", "l2")), "几点开播？"); // on another live
        Activity b = open(LiveWatchActivity.class, new Intent().putExtra("liveId", "l1"));
        shows(b, "全部问题(2)");
        shows(b, "我的问题(0)");
        shows(b, "13800000026\n待回答(2)\n血压多少算高？");
        shows(b, "能喝咖啡吗？");
        assertFalse(Screen.text(b).contains("几点开播？"));
    }

    /** A paid gift sent in the live room creates an order of the gift's price, which goes to the cashier. */
    @Test
    public void sendGift() {
        BackendStandIn.seed("/media/liveGift", "{giftId:'G1',name:'鲜花',amount:6.6}");
        APP.connectRongIM();
        Activity a = open(LiveWatchActivity.class, new Intent().putExtra("liveId", "l1"));
        shows(a, "高血压讲座");
        click(a, R.id.iv_gift);
        android.view.View gift = Screen.inDialog(R.id.rl_rootView);
        com.melvetor.medical.TestClicks.tap(gift);
        clickDialog(R.id.tv_give_gift);
        assertEquals("G1", sent("/media/giftOrder").get("liveGiftId").getAsString());
        TestSupport.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(6.6, next(a).getDoubleExtra("orderAmount", 0), 0.001);
    }

    /** A coming live can be subscribed to, which the notice then shows, counting the subscriber. */
    @Test
    public void subscribeComingLive() {
        Activity a = open(LiveNoticeActivity.class, new Intent().putExtra("liveId", "l2"));
        shows(a, "糖尿病饮食");
        shows(a, "订阅开播提醒");
        shows(a, "已有0人订阅");
        click(a, R.id.bt_follow);
        assertEquals("l2", sent("/media/liveFavorite/addOrCancel").get("videoId").getAsString());
        Activity again = open(LiveNoticeActivity.class, new Intent().putExtra("liveId", "l2"));
        shows(again, "取消开播提醒");
        shows(again, "已有1人订阅");
    }

    /** A playback shows the live and the questions asked in it; one without an address is refused. */
    @Test
    public void playback() {
        APP.connectRongIM();
        ask(open(LiveWatchActivity.class, new Intent().putExtra("liveId", "l1")), "高压多少算高？");
        Intent intent = new Intent().putExtra("liveId", "l1").putExtra("from", "fromLiveActivity").putExtra("videoType", 1);
        open(LivePlaybackActivity.class, new Intent(intent));
        Screen.dialog("播放地址无效");
        Activity a = open(LivePlaybackActivity.class, intent.putExtra("videoUrl", "http://video.example/l1.mp4"));
        shows(a, "主讲：王医生");
        shows(a, "高压多少算高？");
    }

    /** The user asks the question in the live's question panel, once it has its counts; returns what reached the server. */
    private static JsonObject ask(Activity a, String question) {
        shows(a, "我的问题(");
        click(a, R.id.al_inputQuestion);
        EditText input = Screen.inDialog(R.id.et_comment);
        com.melvetor.medical.TestClicks.type(input, question);
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        shadowOf(Looper.getMainLooper()).idle();
        return sent("/media/liveQuestion/addQuestion");
    }
}
