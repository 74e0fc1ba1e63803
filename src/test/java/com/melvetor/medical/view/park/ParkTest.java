package com.melvetor.medical.view.park;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.melvetor.medical.TestClicks;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.view.OldLists;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.parkdetail.ParkDetailsActivity;
import com.melvetor.medical.view.parkreply.ParkReplyActivity;

import org.junit.After;
import com.melvetor.medical.ui.consultation.Screen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ParkTest {

    /** Lets the requests still in flight finish, so their answers don't reach the next test. */
    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    /** The health park lists news; the user opens an article, comments on it twice (an empty comment is refused) and answers a comment
     *  on its reply screen. Another user opens the article and reads both comments, as many as the count above them, and the reply under the
     *  comment; that user comments, and the delete control shows on that user's own row only. */
    @Test
    public void articleIsCommented() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800001071");
        BackendStandIn.seed("/fh/gcxx", "{\"newsId\":\"n1\",\"newsName\":\"冬季养生要点\",\"newsWzms\":\"保暖\",\"newsPv\":3}");
        Activity park = open(ParkActivity.class, new Intent().putExtra("type", ""));
        shows(park, "冬季养生要点");
        OldLists.click(park, "冬季养生要点", 0);
        Activity article = open(ParkDetailsActivity.class, next(park));
        click(article, R.id.ll_fx); // the comment box opens from 评论
        click(article, R.id.tv_fb);
        assertEquals("评论内容不能为空！", ShadowToast.getTextOfLatestToast());
        Thread.sleep(1100); // past the screen's double-click guard (one second of wall time)
        type(article, R.id.et_fb, "很有用");
        click(article, R.id.tv_fb);
        assertEquals("n1", sent("/fh/newscommentdto/saveNewsCommentdto").get("newsCommentNewsId").getAsString());
        TestSupport.idleUntil(() -> "评论成功！".equals(ShadowToast.getTextOfLatestToast()));
        TestSupport.idleUntil(() -> TestClicks.laidOut(article.findViewById(R.id.listView)).contains("很有用")); // the comment list, not the box it was typed in
        Thread.sleep(1100); // the guard again, before a second comment through the same box
        click(article, R.id.ll_fx);
        type(article, R.id.et_fb, "收藏了");
        click(article, R.id.tv_fb);
        TestSupport.idleUntil(() -> { String list = TestClicks.laidOut(article.findViewById(R.id.listView)); return list.contains("很有用") && list.contains("收藏了"); }); // both comments listed
        assertEquals("2", ((TextView) article.findViewById(R.id.tv_all_number)).getText().toString()); // the article's comment count above the list
        Screen.click(article.findViewById(R.id.listView), "0回复"); // a comment's replies open from its row
        Activity reply = open(ParkReplyActivity.class, next(article));
        click(reply, R.id.ll_fx);
        type(reply, R.id.et_fb, "谢谢分享");
        click(reply, R.id.tv_fb);
        TestSupport.idleUntil(() -> TestClicks.laidOut(reply.findViewById(R.id.recycleView)).contains("谢谢分享"));
        TestSupport.login("13800001073"); // another user opens the same article
        Activity park2 = open(ParkActivity.class, new Intent().putExtra("type", ""));
        shows(park2, "冬季养生要点");
        OldLists.click(park2, "冬季养生要点", 0);
        Activity other = open(ParkDetailsActivity.class, next(park2));
        ListView list = other.findViewById(R.id.listView);
        java.util.function.Supplier<String> counts = () -> (list.getCount() - list.getHeaderViewsCount()) + " rows, " + ((TextView) other.findViewById(R.id.tv_all_number)).getText() + " counted";
        TestSupport.idleUntil(() -> { String rows = TestClicks.laidOut(list); return rows.contains("很有用") && rows.contains("收藏了"); }); // the first user's comments
        assertEquals("2 rows, 2 counted", counts.get());
        Screen.click(list, "1回复"); // the comment the first user answered
        Screen.shows(open(ParkReplyActivity.class, next(other)), "谢谢分享");
        click(other, R.id.ll_fx);
        type(other, R.id.et_fb, "我也来说");
        click(other, R.id.tv_fb);
        TestSupport.idleUntil(() -> TestClicks.laidOut(list).contains("我也来说"));
        assertEquals("3 rows, 3 counted", counts.get());
        assertNull(TestClicks.find(list, v -> v.getId() == R.id.tv_del && !"我也来说".contentEquals(((TextView) ((View) v.getParent()).findViewById(R.id.tv_context)).getText()))); // none on the first user's rows
        assertNotNull(TestClicks.find(list, v -> v.getId() == R.id.tv_del)); // but on the user's own
    }

    /** A reply with a colon in its words is listed under the comment it answers. */
    @Test
    public void replyWithColon() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800001074");
        BackendStandIn.seed("/fh/gcxx", "{\"newsId\":\"n3\",\"newsName\":\"秋季进补\"}");
        Activity park = open(ParkActivity.class, new Intent().putExtra("type", ""));
        OldLists.click(park, "秋季进补", 0);
        Activity article = open(ParkDetailsActivity.class, next(park));
        click(article, R.id.ll_fx);
        type(article, R.id.et_fb, "很有用");
        click(article, R.id.tv_fb);
        Screen.click(article.findViewById(R.id.listView), "0回复");
        Activity reply = open(ParkReplyActivity.class, next(article));
        click(reply, R.id.ll_fx);
        type(reply, R.id.et_fb, "注意:多喝水");
        click(reply, R.id.tv_fb);
        TestSupport.idleUntil(() -> TestClicks.laidOut(reply.findViewById(R.id.recycleView)).contains("多喝水"));
    }

    /** Pulled up for more after the last article, the park asks for the page after it again, not one further each time. */
    @Test
    public void articlesLoadMoreFromTheEnd() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800001075");
        BackendStandIn.seed("/fh/gcxx", "{\"newsId\":\"n4\",\"newsName\":\"夏季防暑\"}");
        Activity park = open(ParkActivity.class, new Intent().putExtra("type", ""));
        shows(park, "夏季防暑");
        View list = park.findViewById(R.id.refreshLayout);
        for (int i = 0; i < 2; i++) {
            TestClicks.drag(list, list.getWidth() / 2f, list.getHeight() * 0.9f, list.getWidth() / 2f, list.getHeight() * 0.1f);
            assertEquals("2", sent("/fh/gcxx/queryFive").get("pageNum").getAsString());
        }
    }

    /** From an article the user searches the park; the list shows the articles of that name. */
    @Test
    public void articlesAreSearched() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800001072");
        BackendStandIn.seed("/fh/gcxx", "{\"newsId\":\"n1\",\"newsName\":\"冬季养生要点\",\"newsType\":1}");
        BackendStandIn.seed("/fh/gcxx", "{\"newsId\":\"n2\",\"newsName\":\"春季饮食\",\"newsType\":2}");
        Activity park = open(ParkActivity.class, new Intent().putExtra("type", ""));
        shows(park, "春季饮食");
        OldLists.click(park, "春季饮食", 0);
        Activity article = open(ParkDetailsActivity.class, next(park));
        Screen.text(article);
        TestClicks.tap(article.findViewById(R.id.ll_write));
        Activity search = open(ParkSearchActivity.class, next(article));
        type(search, R.id.edit_query, "冬季养生要点");
        Screen.text(search);
        TestClicks.tap(search.findViewById(R.id.iv_search));
        Activity found = open(ParkActivity.class, next(search));
        shows(found, "冬季养生要点");
        assertFalse(Screen.text(found).contains("春季饮食"));
    }
}
