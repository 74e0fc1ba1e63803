package com.melvetor.medical.view.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.TestClicks;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.messagedetails.MessageDetailsActivity;
import com.melvetor.medical.view.weather.AddCityActivity;
import com.melvetor.medical.view.weather.SearchCityActivity;
import com.melvetor.medical.view.weather.WeatherCityActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {

    /** Lets the requests still in flight finish, so their answers don't reach the next test. */
    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestClicks.enable();
        TestSupport.login("13800000041");
    }

    /** My messages list the system messages; an unread one is marked read and its details open. */
    @Test
    public void readSystemMessage() {
        BackendStandIn.seed("/ums/massage", "{\"messageId\":\"m1\",\"messageName\":\"体检提醒\",\"messageContent\":\"明天上午体检\",\"messageSendTime\":1700000000000,\"messageReadStatus\":0}");
        Activity a = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        TestSupport.idleUntil(() -> Screen.text(a).contains("体检提醒"));
        TestClicks.tap(((ViewGroup) a.findViewById(R.id.recycleView)).getChildAt(0));
        TestSupport.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(MessageDetailsActivity.class.getName(), i.getComponent().getClassName());
        Activity d = Robolectric.buildActivity(MessageDetailsActivity.class, i).setup().get();
        assertEquals(true, Screen.text(d).contains("明天上午体检"));
        assertEquals(1, BackendStandIn.records("/ums/massage").get(0).getAsJsonObject().get("messageReadStatus").getAsInt());
    }

    /** Old notification settings: the family calendar and the reminder switches are each saved and read back when the screen opens again. */
    @Test
    public void noticeSwitchIsKept() throws Exception {
        Activity a = Robolectric.buildActivity(com.melvetor.medical.view.notice.NoticeActivity.class).setup().visible().get();
        TestSupport.idleUntil(() -> BackendStandIn.requests().toString().contains("/fh/zsxx/getXitzList"));
        Screen.settle();
        TestClicks.tap(a.findViewById(R.id.cb_rl));
        TestSupport.idleUntil(() -> "设置成功！".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        TestClicks.tap(a.findViewById(R.id.cb_xx));
        TestSupport.idleUntil(() -> BackendStandIn.requests().toString().split("\"/fh/zsxx/getXitz\"", -1).length == 3);
        Activity again = Robolectric.buildActivity(com.melvetor.medical.view.notice.NoticeActivity.class).setup().get();
        TestSupport.idleUntil(() -> ((android.widget.CheckBox) again.findViewById(R.id.cb_rl)).isChecked() && ((android.widget.CheckBox) again.findViewById(R.id.cb_xx)).isChecked());
    }

    /** Old weather: two hot cities are added to my weather cities, which list them by name; the second, dragged by its handle above the first,
     *  comes first when the list opens again. */
    @Test
    public void addHotCity() {
        BackendStandIn.seed("/ehr/hotArea", "[{\"id\":\"330200\",\"name\":\"宁波\"},{\"id\":\"330100\",\"name\":\"杭州\"}]");
        for (int i = 0; i < 2; i++) {
            Activity a = Robolectric.buildActivity(AddCityActivity.class).setup().get();
            RecyclerView rv = a.findViewById(R.id.recyclerView);
            TestSupport.idleUntil(() -> TestClicks.laidOut(rv).contains("杭州"));
            TestClicks.tap(rv.getChildAt(i));
            TestSupport.idleUntil(a::isFinishing);
        }
        RecyclerView cities = Robolectric.buildActivity(WeatherCityActivity.class).setup().get().findViewById(R.id.recyclerView);
        TestSupport.idleUntil(() -> TestClicks.laidOut(cities).matches("(?s).*宁波.*杭州.*")); // my cities, by the area's name, as added
        android.view.View handle = cities.getChildAt(1).findViewById(R.id.iv_sort);
        android.graphics.Rect at = new android.graphics.Rect();
        handle.getDrawingRect(at);
        cities.offsetDescendantRectToMyCoords(handle, at);
        TestClicks.drag(cities, at.exactCenterX(), at.exactCenterY(), at.exactCenterX(), 0); // 杭州's 排序 held and moved above 宁波
        com.google.gson.JsonArray mine = BackendStandIn.records("/ehr/dwellerCity");
        assertEquals("[" + mine.get(1).getAsJsonObject().get("id").getAsString() + "," + mine.get(0).getAsJsonObject().get("id").getAsString() + "]",
                com.melvetor.medical.CareSupport.sent("/ehr/dwellerCity/updateDwellerCityWeight").get("idList").toString());
        RecyclerView again = Robolectric.buildActivity(WeatherCityActivity.class).setup().get().findViewById(R.id.recyclerView);
        TestSupport.idleUntil(() -> TestClicks.laidOut(again).matches("(?s).*杭州.*宁波.*"));
    }

    /** Old weather: a city found by searching its name on the add-city screen is added to my weather cities, which list it. */
    @Test
    public void searchedCityIsAdded() {
        BackendStandIn.seed("/base/areas", "[{\"id\":\"330203\",\"name\":\"海曙区\",\"namePath\":\"浙江省-宁波市-海曙区\"},{\"id\":\"330100\",\"name\":\"杭州\",\"namePath\":\"浙江省-杭州市\"}]");
        Activity add = Robolectric.buildActivity(AddCityActivity.class).setup().get();
        TestClicks.tap(add.findViewById(R.id.al_search));
        Intent i = shadowOf(add).getNextStartedActivity();
        assertEquals(SearchCityActivity.class.getName(), i.getComponent().getClassName());
        Activity search = Robolectric.buildActivity(SearchCityActivity.class, i).setup().get();
        TestClicks.type(search.findViewById(R.id.et_search_city), "海曙");
        RecyclerView found = search.findViewById(R.id.recyclerView);
        TestSupport.idleUntil(() -> TestClicks.laidOut(found).contains("浙江省-宁波市-海曙区"));
        assertEquals(false, TestClicks.laidOut(found).contains("杭州"));
        Screen.click(found, "海曙区");
        assertEquals("330203", com.melvetor.medical.CareSupport.sent("/ehr/dwellerCity/addDwellerCity").get("areasId").getAsString());
        TestSupport.idleUntil(search::isFinishing);
        RecyclerView cities = Robolectric.buildActivity(WeatherCityActivity.class).setup().get().findViewById(R.id.recyclerView);
        TestSupport.idleUntil(() -> TestClicks.laidOut(cities).contains("海曙区"));
    }

    /** Old family-health tab: the phone's step counter gives today's steps on the tab; the main screen uploads them, and 步数 lists the user
     *  with that count. */
    @Test
    public void stepsAreListed() {
        android.hardware.SensorManager sensors = (android.hardware.SensorManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.content.Context.SENSOR_SERVICE);
        android.hardware.Sensor counter = org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensors).addSensor(counter);
        Activity tab = com.melvetor.medical.CareSupport.host(com.melvetor.medical.view.main.tab3.FamilyHealthFragment::new);
        for (float count : new float[]{1000, 4200}) { // the phone's counter since it started: today's steps are what it counted after the first reading
            shadowOf(sensors).sendSensorEventToListeners(org.robolectric.shadows.SensorEventBuilder.newBuilder(counter, new float[]{count}).setTimestamp(1).build());
        }
        TestSupport.idleUntil(() -> TestClicks.laidOut(tab.getWindow().getDecorView()).contains("3200步"));
        Robolectric.buildActivity(com.melvetor.medical.ui.main.MainActivity.class).setup();
        com.melvetor.medical.CareSupport.sent("/family/familyTask/step/3200");
        TestClicks.tap(tab.findViewById(R.id.ll_bushu));
        Intent i = shadowOf(tab).getNextStartedActivity();
        Activity steps = Robolectric.buildActivity(com.melvetor.medical.view.steps.StepsActivity.class, i).setup().get();
        TestSupport.idleUntil(() -> TestClicks.laidOut(steps.getWindow().getDecorView()).contains("13800000041\n3200"));
    }
}
