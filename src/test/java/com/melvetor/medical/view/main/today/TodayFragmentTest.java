package com.melvetor.medical.view.main.today;

import static com.melvetor.medical.CareSupport.*;

import android.app.Activity;

import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.view.R;

import org.junit.After;
import com.melvetor.medical.ui.consultation.Screen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TodayFragmentTest {

    /** Lets the requests still in flight finish, so their answers don't reach the next test. */
    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    /** The Today page shows the daily question and the recommended news; the user studies today's article. */
    @Test
    public void todayArticleIsStudied() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800001061");
        BackendStandIn.seed("/media/question", "{\"questionId\":\"q1\",\"title\":\"每天喝几杯水\",\"integral\":2}");
        BackendStandIn.seed("/media/healthNews", "{\"healthNewsId\":\"h1\",\"integral\":3}");
        BackendStandIn.seed("/media/v2/healthNews", "{\"healthNewsId\":\"n1\",\"title\":\"冬季进补指南\",\"categoryId\":\"recommendation_id\"}");
        Activity a = host(TodayFragment::new);
        shows(a, "每天喝几杯水");
        shows(a, "冬季进补指南");
        shows(a, "去学习");
        com.melvetor.medical.TestClicks.tap(a.findViewById(R.id.ll_news_operation));
        sent("/media/healthNews/h1/read");
    }
}
