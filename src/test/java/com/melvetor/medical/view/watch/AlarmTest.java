package com.melvetor.medical.view.watch;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;


import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.melvetor.medical.TestClicks;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.bean.WatchResult;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.watch.alarmdetail.AlarmDetailActivity;
import com.melvetor.medical.view.watch.fence.HandleActivity;
import com.melvetor.medical.view.watch.fence.ReplayMapPathActivity;
import com.melvetor.medical.view.watch.fence.createfence.FenceListActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AlarmTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000065");
    }

    @After
    public void settle() {
        // Waits until no loading dialog remains, so a request still running does not finish during
        // the next test.
        TestSupport.idleUntil(() -> LoadingUtil.getDialog() == null);
    }

    @AfterClass
    public static void tearDown() {
        // Runs once after the last test of the class, not after each test.
        BackendStandIn.stop();
    }

    /** The watch's alarm opens my alarm list, then the alarm; its notify step is marked done once a status is chosen. */
    @Test
    public void alarmStepIsHandled() {
        // The returned id is used as the alarm's deviceId, so the seeded alarm belongs to the
        // watch just bound.
        String watch = WatchSecurityTest.bindWatch();
        // seed returns a JSON array whose first element is taken as the new record's id; the alarm
        // starts at handleStatus 1.
        String id = BackendStandIn.seed("/ehr/alarmNotify", "{formattedAddress:'幸福路1号',alarmTime:1700000000000,reportTime:1700000000000,alarmType:1,deviceId:" + watch + ",handleStatus:1,handlerType:2,canHanle:true,"
                + "name:'李四',dwellerFamily:{name:'张大爷',userId:'u1',tenantId:1}}").get(0).getAsString();
        // The location record is keyed by that alarm id and holds one point of dataType 2.
        BackendStandIn.seed("/ehr/location", "{id:'" + id + "',dwellerLocationPoints:[{dataType:2,lat:29.8,lng:121.5}]}");
        // A WatchResult built from JSON carrying only the id is passed as the data extra the
        // function screen opens with.
        Activity function = open(WatchDeviceFunctionActivity.class, new Intent().putExtra("data", new Gson().fromJson("{id:" + watch + "}", WatchResult.class)));
        shows(function, "幸福路1号");
        Screen.text(function);
        TestClicks.tap(function.findViewById(R.id.ll_warning));
        Activity list = open(MyAlarmListActivity.class, next(function));
        shows(list, "地址：幸福路1号");
        clickItem(list, R.id.recyclerView, 0);
        Activity detail = open(AlarmDetailActivity.class, next(list));
        // Switches the detail's sliding pane to its 通知详情 page, where the notify step and its
        // controls are shown.
        Screen.click(detail.findViewById(R.id.slidingPaneLayout), "通知详情");
        shows(detail, "联系家人");
        com.melvetor.medical.TestClicks.tap(detail.findViewById(R.id.ll_noOperation));
        clickDialog(R.id.tv_common_dialog_ensure);
        // Confirming before any status is chosen is refused with this toast, and nothing is sent.
        assertEquals("请选择状态", ShadowToast.getTextOfLatestToast());
        TestClicks.tap(ShadowDialog.getLatestDialog().findViewById(R.id.rb_done));
        clickDialog(R.id.tv_common_dialog_ensure);
        // After picking rb_done, the status route receives handleStatus 3.
        assertEquals(3, sent("/ehr/alarmNotify/changeAlarmNotifyDetailHandStatus").get("handleStatus").getAsInt());
    }

    /** An alarm with no positions recorded opens in detail with its alarm marker. */
    @Test
    public void alarmWithoutPositionsShowsItsMarker() {
        // No location points are seeded here; the only position the alarm carries is alarmLat and
        // alarmLng.
        BackendStandIn.seed("/ehr/alarmNotify", "{formattedAddress:'幸福路1号',alarmTime:1700000000000,alarmType:1,handleStatus:1,alarmLat:29.8,alarmLng:121.5,"
                + "dwellerFamily:{name:'张大爷',userId:'u1',tenantId:1}}");
        Activity list = open(AlarmListActivity.class, new Intent());
        shows(list, "地址：幸福路1号");
        clickItem(list, R.id.recyclerView, 0);
        AlarmDetailActivity detail = open(AlarmDetailActivity.class, next(list));
        shows(detail, "张大爷");
        // The detail's aMap field is read directly; the test waits until exactly one marker is on
        // screen.
        TestSupport.idleUntil(() -> detail.aMap.getMapScreenMarkers().size() == 1);
    }

    /** The old security hub opens the fence list; the fence path left in the cache is replayed. */
    @Test
    public void hubOpensFencesAndReplaysPath() {
        Activity hub = open(HandleActivity.class, new Intent());
        Screen.click(hub.getWindow().getDecorView(), "电子围栏");
        assertEquals(FenceListActivity.class.getName(), next(hub).getComponent().getClassName());
        // The three points are put in the cache before the replay screen opens, since that
        // screen's map is expected to draw them.
        CacheManager.setFenceAllLatLngList(java.util.Arrays.asList(new LatLng(29.8, 121.5), new LatLng(29.8, 121.6), new LatLng(29.9, 121.7)));
        ReplayMapPathActivity replay = open(ReplayMapPathActivity.class, new Intent());
        // The third point of the first polyline has longitude 121.7, the same as the third cached
        // point, so the path keeps the cached order.
        assertEquals(121.7, replay.aMap.getPolylines().get(0).getPoints().get(2).longitude, 1e-9);
    }
}
