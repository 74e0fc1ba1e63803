package com.melvetor.medical.view.family;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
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

    /** The family calendar lists a family member's schedule; the user adds one of their own (a title is required), which the server files under the user;
     *  the schedule list shows both and a schedule opens in detail. */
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
        TestSupport.idleUntil(add::isFinishing); // on the save's answer: the presenter sends it from a thread of its own
        JsonObject added = sent("/fh/rc/addRc");
        assertEquals(new SimpleDateFormat("yyyy-MM-").format(new Date()) + "19", added.get("scheduleRcdate").getAsString());
        assertEquals(hour + ":00", added.get("scheduleTime").getAsString());
        TestSupport.idleUntil(() -> BackendStandIn.records("/fh/rc").toString().contains("\"scheduleDwellerId\":\"" + me + "\""));
        // the calendar's schedule list holds both; the mother's opens in detail under her name
        click(calendar, R.id.back);
        Activity list = open(FamilyCalendarListActivity.class, next(calendar));
        shows(list, "家庭聚餐");
        Screen.click(list.findViewById(R.id.recycleView), "体检");
        Activity detail = open(FamilyCalendarDetailsActivity.class, next(list));
        shows(detail, "妈妈 - 体检");
        shows(detail, "空腹");
        shows(detail, "09:00");
    }

    /** A post published on the family timeline, with the photo kept of two after one was deleted in the viewer, is listed there under its author. */
    @Test
    public void timelinePostIsListed() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000472");
        Activity timeline = open(FamilyTimeAxisActivity.class, new Intent());
        sent("/fh/sgz/getTimeline");
        TestClicks.tap(timeline.findViewById(R.id.img_add_time));
        Intent asked = shadowOf(timeline).getNextStartedActivityForResult().intent;
        Activity add = open(AddTimeAxisActivity.class, asked);
        type(add, R.id.et_time_axis, "今天去公园");
        // two photos picked from the gallery; the first, opened in the viewer, is deleted there
        android.widget.GridView grid = add.findViewById(R.id.gridView);
        TestClicks.tapRow(grid, 0);
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        java.util.ArrayList<LocalMedia> picked = new java.util.ArrayList<>();
        for (String name : new String[]{"park", "lake"}) {
            java.io.File photo = java.io.File.createTempFile(name, ".jpg");
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 40, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", photo);
            LocalMedia media = new LocalMedia();
            media.setCompressed(true);
            media.setCompressPath(photo.getPath());
            picked.add(media);
        }
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        // the grid shows the two photos once they are loaded, on the screen's next frames
        TestSupport.idleUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            return grid.getChildAt(0).getHeight() > 0;
        });
        TestClicks.tapRow(grid, 0);
        Intent shown = shadowOf(add).getNextStartedActivityForResult().intent;
        // the viewer gets its own copy of the list, as the system passes an Intent between screens
        android.os.Parcel parcel = android.os.Parcel.obtain();
        shown.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Activity viewer = open(PlusImageActivity.class, Intent.CREATOR.createFromParcel(parcel));
        shows(viewer, "1/2");
        click(viewer, R.id.iv_delete);
        shows(viewer, "1/1");
        click(viewer, R.id.back);
        shadowOf(add).receiveResult(shown, 11, shadowOf(viewer).getResultIntent());
        TestClicks.tap(add.findViewById(R.id.btn_publish));
        TestSupport.idleUntil(add::isFinishing);
        String pictures = sent("/fh/sgz/addTimeline").get("timelineTp").getAsString();
        assertTrue(pictures, pictures.contains("lake") && !pictures.contains("park") && !pictures.contains(","));
        shadowOf(timeline).receiveResult(asked, 3, shadowOf(add).getResultIntent());
        OldLists.shows(timeline, "今天去公园");
        OldLists.shows(timeline, "13800000472");
    }
}
