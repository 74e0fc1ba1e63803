package com.melvetor.medical.view.family;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melvetor.medical.TestClicks;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.view.OldLists;
import com.melvetor.medical.view.R;

import org.junit.After;
import com.melvetor.medical.ui.consultation.Screen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class FamilyCalendarTest {

    /** Lets the requests still in flight finish, so their answers don't reach the next test. */
    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    /** 4.7: the family calendar lists a family member's schedule; the user adds one of their own (a title is required), which the server files under the user. */
    @Test
    public void scheduleIsAddedAndListed() throws Exception {
        TestSupport.backend();
        String mom = TestSupport.login("13800000473").getUser().getUserId(), me = TestSupport.login("13800000471").getUser().getUserId();
        Gson gson = new Gson(); // the user asks her to be family, calling her 妈妈, as the family search's page asks; she agrees and adds her check-up
        new com.melvetor.medical.view.family.AddToFamilyPresenter().AddToFamily(gson.toJson(new RMParams(RuntimeEnvironment.getApplication()).AddToFamily("1", "13800000473", mom, "妈妈")));
        sent("/fh/hy/saveFriend");
        TestSupport.login("13800000473");
        Activity applications = open(com.melvetor.medical.view.main.tab2.friend_apply.GoodFriendApplyActivity.class, new Intent());
        shows(applications, "13800000471");
        TestClicks.laidOut(applications.getWindow().getDecorView());
        TestClicks.tap(applications.findViewById(R.id.tv_apply_yes));
        assertEquals(me, sent("/fh/hy/passFriend").get("goodfriendFid").getAsString());
        new com.melvetor.medical.view.family.NewSchedulePresenter().AddScheduleData(gson.toJson(new RMParams(RuntimeEnvironment.getApplication())
                .AddSchedule("1", "体检", "空腹", new SimpleDateFormat("yyyy-MM-dd").format(new Date()), "09:00", 0, "", 1, 1)));
        sent("/fh/rc/addRc");
        TestSupport.login("13800000471");
        Activity calendar = open(FamilyCalendarActivity.class, new Intent());
        shows(calendar, "妈妈 - 体检");
        click(calendar, R.id.img_add_things);
        Activity add = open(NewScheduleActivity.class, next(calendar));
        click(add, R.id.right);
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        Thread.sleep(1100); // past the screen's double-click guard (one second of wall time)
        type(add, R.id.et_schedule_title, "家庭聚餐");
        type(add, R.id.et_schedule_content, "周末回家吃饭");
        click(add, R.id.ll_date);
        TestClicks.tapDay(Screen.dialog("日期选择"), 19);
        TestClicks.tapText(Screen.dialog("日期选择"), "确定");
        // the next full hour: the clock starts at the present time and reports only a change
        String hour = String.format("%02d", (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1) % 24);
        click(add, R.id.ll_time);
        TestClicks.typeTime(Screen.dialog("时间选择"), hour, "00");
        TestClicks.tapText(Screen.dialog("时间选择"), "确定");
        shows(add, hour + ":00");
        click(add, R.id.right);
        JsonObject added = sent("/fh/rc/addRc");
        assertEquals(new SimpleDateFormat("yyyy-MM-").format(new Date()) + "19", added.get("scheduleRcdate").getAsString());
        assertEquals(hour + ":00", added.get("scheduleTime").getAsString());
        TestSupport.idleUntil(add::isFinishing);
        TestSupport.idleUntil(() -> BackendStandIn.records("/fh/rc").toString().contains("\"scheduleDwellerId\":\"" + me + "\""));
    }

    /** 4.7: a post published on the family timeline is listed there under its author. */
    @Test
    public void timelinePostIsListed() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000472");
        Activity timeline = open(FamilyTimeAxisActivity.class, new Intent());
        sent("/fh/sgz/getTimeline");
        TestClicks.tap(timeline.findViewById(R.id.img_add_time));
        Intent asked = next(timeline);
        Activity add = open(AddTimeAxisActivity.class, asked);
        type(add, R.id.et_time_axis, "今天去公园");
        TestClicks.tap(add.findViewById(R.id.btn_publish));
        TestSupport.idleUntil(add::isFinishing);
        shadowOf(timeline).receiveResult(asked, 3, shadowOf(add).getResultIntent());
        OldLists.shows(timeline, "今天去公园");
        OldLists.shows(timeline, "13800000472");
    }
}
