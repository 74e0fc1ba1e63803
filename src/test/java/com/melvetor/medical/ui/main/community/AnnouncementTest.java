package com.melvetor.medical.ui.main.community;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.ui.main.community.announcement.AnnouncementListActivity;
import com.melvetor.medical.ui.main.community.questionnaire.MyQuestionnaireListActivity;
import com.melvetor.medical.ui.main.community.questionnaire.QuestionnaireListActivity;
import com.melvetor.medical.ui.main.community.resort.MyResortListActivity;
import com.melvetor.medical.ui.main.community.resort.ResortListActivity;
import com.melvetor.medical.ui.main.community.resort.ResortMerchantListActivity;
import com.melvetor.medical.view.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Announcements and questionnaires, resort requests and assisting merchants. */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementTest {

    /** Lets the requests still in flight finish, so their answers don't reach the next test. */
    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000045");
    }

    /** The H5 page the app opened last. */
    private static String h5() {
        // getNextStartedActivity takes the intent off the application's queue, so each call reads
        // the start that follows the previous one; with nothing queued it returns null and this
        // throws.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url");
    }

    /** An announcement opens its H5 detail; a running questionnaire opens its H5 form; my questionnaires list the answered one. */
    @Test
    public void announcementsAndQuestionnaires() {
        BackendStandIn.seed("/socialworker/announcement", "{announcementId:'N1',announcementTitle:'停水通知',urgencyStatus:'紧急',publishTime:1700000000000}");
        BackendStandIn.seed("/feedback/newQuestionnaire", "{newQuestionnaireId:'Q1',title:'社区满意度调查',questionnaireStatus:2,endTime:1900000000000}");
        // Q0 is seeded on the answers path, not the questionnaire path, so it is expected only on
        // my questionnaires, never on the running list.
        BackendStandIn.seed("/feedback/newQuestionnaireAnswer", "{newQuestionnaireId:'Q0',title:'健康需求调查',questionnaireStatus:3,endTime:1600000000000}");
        Activity a = open(AnnouncementListActivity.class, new Intent());
        shows(a, "停水通知");
        Screen.click(a.getWindow().getDecorView(), "停水通知");
        assertTrue(h5().contains("announcementId=N1"));
        // The community name passed here must come back out on the intent that opens my
        // questionnaires, as checked below.
        Activity q = open(QuestionnaireListActivity.class, new Intent().putExtra("communityName", "阳光社区"));
        // Status 2 of Q1 is expected to show as 进行中.
        shows(q, "进行中");
        Screen.click(q.getWindow().getDecorView(), "社区满意度调查");
        assertTrue(h5().contains("newQuestionnaireId=Q1"));
        click(q, R.id.right);
        // next(q) reads the intent the right-hand title button started.
        Intent mine = next(q);
        assertEquals("阳光社区", mine.getStringExtra("communityName"));
        shows(open(MyQuestionnaireListActivity.class, mine), "健康需求调查");
    }

    /** My resort requests and the service-type assisting merchants are listed; "all" lists the merchants, "add" opens the H5 form, and 全部求助
     *  lists all my requests with their state. */
    @Test
    public void resortRequests() {
        BackendStandIn.seed("/mall/resortRecord", "{resortRecordId:'R1',resortTitle:'求助轮椅',resortStatus:1,photoList:[],createTime:1700000000000}");
        // MR1 is 服务类 and MR2 商品类; only the service type is expected on the resort screen.
        BackendStandIn.seed("/mall/merchantResort", "[{merchantResortId:'MR1',merchantName:'康护店',helpType:'服务类',helpTag:[],applyQuantity:3,createTime:1700000000000},"
                + "{merchantResortId:'MR2',merchantName:'爱心超市',helpType:'商品类',helpTag:[],applyQuantity:1,createTime:1700000000000}]");
        Activity a = open(ResortListActivity.class, new Intent());
        shows(a, "求助轮椅");
        // applyQuantity 3 of MR1 shows as 3人申请.
        shows(a, "3人申请");
        assertFalse(Screen.text(a).contains("爱心超市"));
        click(a, R.id.btn_add);
        assertTrue(h5().contains("/resort/addResort"));
        click(a, R.id.tv_all1);
        // tv_all1 leads to the assisting-merchant list, which must show MR1.
        shows(open(ResortMerchantListActivity.class, next(a)), "康护店");
        // tv_all leads to all my requests instead.
        click(a, R.id.tv_all);
        Activity mine = open(MyResortListActivity.class, next(a));
        shows(mine, "求助轮椅");
        // resortStatus 1 of R1 shows as 待审核.
        shows(mine, "待审核");
    }
}
