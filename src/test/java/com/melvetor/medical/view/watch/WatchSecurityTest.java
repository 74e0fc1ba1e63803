package com.melvetor.medical.view.watch;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.MapView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvetor.medical.TestClicks;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.bean.WatchResult;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.ui.security.SecurityManagementActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.view.OldLists;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.addfamily.AddFamilyActivity;
import com.melvetor.medical.view.familyinfo.SearchUserActivity;
import com.melvetor.medical.view.main.tab5.MySubmitAuthenticationActivity;
import com.melvetor.medical.view.subscribeRegister.SelectPatientActivity;
import com.melvetor.medical.view.watch.alarmdetail.AlarmDetailActivity;
import com.melvetor.medical.view.watch.alarmdetail.AlarmDetailContactsActivity;
import com.melvetor.medical.view.watch.alarmdetail.NotifyAdminActivity;
import com.melvetor.medical.view.watch.fence.alarm.AddAlarmActivity;
import com.melvetor.medical.view.watch.fence.family.SelectFenceObjectContactsActivity;
import com.melvetor.medical.view.watch.fence.location.SelectLocationDurationActivity;
import com.melvetor.medical.view.watch.alarmsetting.AddAlarmSettingActivity;
import com.melvetor.medical.view.watch.alarmsetting.AlarmSettingListActivity;
import com.melvetor.medical.view.watch.fence.createfence.CreateFenceActivity;
import com.melvetor.medical.view.watch.fence.createfence.FenceListActivity;
import com.melvetor.medical.view.watch.fence.createfence.ScanFenceActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WatchSecurityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000061");
    }

    @After
    public void settle() {
        TestSupport.idleUntil(() -> LoadingUtil.getDialog() == null);
    }

    @AfterClass
    public static void tearDown() {
        BackendStandIn.stop();
    }

    static void row(Activity a, int position) {
        TestClicks.tap(((RecyclerView) a.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(position).itemView);
    }

    /** The watch the user binds by typing its number (W1) and confirming it; returns its id. */
    static String bindWatch() {
        Activity input = open(InputWatchDeviceNumberActivity.class, new Intent());
        type(input, R.id.et_inputDeviceNumber, "W1");
        click(input, R.id.tv_bindDevice);
        clickDialog(R.id.tv_common_dialog_ensure);
        TestSupport.idleUntil(input::isFinishing);
        return BackendStandIn.records("/ehr/watch").get(0).getAsJsonObject().get("id").getAsString();
    }

    /** The bound watch's function screen, with the watch's readings seeded (heart rate of member u9, last location). */
    static Activity watch() {
        String id = bindWatch();
        BackendStandIn.seed("/ehr/heartRate", "{deviceId:" + id + ",deviceNo:'W1',dwellerId:'u9',heartRate:72,measureTime:'2026-01-01 09:00:00'}");
        BackendStandIn.seed("/ehr/location", "{deviceId:" + id + ",formattedAddress:'幸福路1号'}");
        Activity a = open(WatchDeviceFunctionActivity.class, new Intent().putExtra("data", new Gson().fromJson("{id:" + id + "}", WatchResult.class)));
        shows(a, "72");
        return a;
    }

    /** The bound watch's contacts' add screen, opened from its functions, ready to take the contact. */
    static Activity newContact() {
        Activity function = watch();
        click(function, R.id.ll_contact);
        Activity contacts = open(WatchContactsActivity.class, next(function));
        click(contacts, R.id.right);
        Activity edit = open(EditWatchContactActivity.class, next(contacts));
        TestSupport.idleUntil(() -> edit.findViewById(R.id.al_submit).hasOnClickListeners());
        return edit;
    }

    /** The security menu opens the alarm list; an alarm opens in detail and is marked handled; the alarmed member's card opens the
     *  related contacts (family, admins), and 通知管理员 notifies the admin chosen (one is required). */
    @Test
    public void alarmIsMarkedHandled() {
        String id = BackendStandIn.seed("/ehr/alarmNotify", "{\"formattedAddress\":\"幸福路1号\",\"alarmTime\":1700000000000,\"handleStatus\":1,"
                + "\"dwellerFamily\":{\"name\":\"张大爷\",\"relation\":\"父亲\",\"age\":80,\"sex\":1,\"userId\":\"u1\",\"tenantId\":1,"
                + "\"contactFamilys\":[{\"name\":\"张小明\",\"relation\":\"儿子\",\"age\":50,\"sex\":1}],\"contactAdmins\":[{\"realname\":\"王管理\",\"phone\":\"13700000001\"}]}}").get(0).getAsString();
        BackendStandIn.seed("/fh/sysUser", "{userId:'a1',realname:'王管理',phone:'13700000001'}");
        BackendStandIn.seed("/ehr/location", "{id:'" + id + "',dwellerLocationPoints:[{dataType:2,lat:29.8,lng:121.5}]}");
        Activity menu = open(SecurityManagementActivity.class, new Intent());
        click(menu, R.id.ll_function_5);
        Activity list = open(AlarmListActivity.class, next(menu));
        shows(list, "地址：幸福路1号");
        row(list, 0);
        Activity detail = open(AlarmDetailActivity.class, next(list));
        shows(detail, "张大爷");
        // the first load's location answer draws the marker before marking reloads the detail (a late one would add a second)
        TestSupport.idleUntil(() -> ((AlarmDetailActivity) detail).aMap.getMapScreenMarkers().size() == 1);
        click(detail, R.id.ll_mark);
        clickDialog(R.id.tv_common_dialog_ensure);
        assertEquals(2, sent("/ehr/alarmNotify/changeAlarmNotifyHandleStatus").get("handleStatus").getAsInt());
        shows(detail, "标记完成");
        TestSupport.idleUntil(() -> ((AlarmDetailActivity) detail).aMap.getMapScreenMarkers().size() == 1);
        Screen.click(detail.findViewById(R.id.slidingPaneLayout), "报警家人");
        shows(detail, "年龄：80岁");
        Screen.click(detail.findViewById(R.id.viewpager), "查看");
        Activity contacts = open(AlarmDetailContactsActivity.class, next(detail));
        shows(contacts, "张小明");
        Screen.click(contacts.findViewById(R.id.segmentTabLayout), "管理员");
        shows(contacts, "13700000001");
        click(detail, R.id.ll_notify_admin);
        Activity notify = open(NotifyAdminActivity.class, next(detail));
        shows(notify, "王管理");
        click(notify, R.id.ll_ensure);
        assertEquals("请选择管理员", ShadowToast.getTextOfLatestToast());
        TestClicks.tap(TestClicks.find(notify.getWindow().getDecorView(), v -> v.getId() == R.id.checkBox));
        click(notify, R.id.ll_ensure);
        JsonObject notified = sent("/ehr/alarmNotify/alarmNotifyAdmins");
        assertEquals("a1 " + id, notified.get("ids").getAsString() + " " + notified.get("notifyId").getAsString());
        TestSupport.idleUntil(notify::isFinishing);
        assertEquals("通知成功", ShadowToast.getTextOfLatestToast());
    }

    /** A watch is bound by typing its number, and is then listed; an empty number is refused. */
    @Test
    public void watchIsBoundByNumber() {
        Activity menu = open(SecurityManagementActivity.class, new Intent());
        click(menu, R.id.ll_function_1);
        Activity list = open(WatchDeviceListActivity.class, next(menu));
        click(list, R.id.tv_addDevice);
        Activity scan = open(QRCodeActivity.class, next(list));
        click(scan, R.id.iv_input);
        Activity input = open(InputWatchDeviceNumberActivity.class, next(scan));
        click(input, R.id.tv_bindDevice);
        assertEquals("请输入设备编号（ID号）", ShadowToast.getTextOfLatestToast());
        type(input, R.id.et_inputDeviceNumber, "W1024");
        click(input, R.id.tv_bindDevice);
        clickDialog(R.id.tv_common_dialog_ensure);
        assertEquals("W1024", sent("/ehr/watch/bind/dweller").get("deviceNo").getAsString());
        shows(open(WatchDeviceListActivity.class, new Intent()), "W1024");
    }

    /** A watch is bound by scanning its code: the scan result shows the number, binding it lists the watch. */
    @Test
    public void watchIsBoundByScan() {
        Activity list = open(WatchDeviceListActivity.class, new Intent());
        click(list, R.id.tv_addDevice);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        QRCodeActivity scan = open(QRCodeActivity.class, next(list));
        scan.onScanQRCodeSuccess("W2048"); // the camera reads the watch's code
        Activity result = open(ScanResultActivity.class, next(scan));
        shows(result, "W2048");
        click(result, R.id.tv_bindDevice);
        assertEquals("W2048", sent("/ehr/watch/bind/dweller").get("deviceNo").getAsString());
        TestSupport.idleUntil(result::isFinishing);
        shows(open(WatchDeviceListActivity.class, new Intent()), "W2048");
    }

    /** The watch's heart rate opens its readings: the latest value and time, and a chart of them all. */
    @Test
    public void heartRateIsCharted() {
        BackendStandIn.seed("/ehr/heartRate", "{deviceNo:'W1',heartRate:68,measureTime:'2026-01-01 08:00:00'}");
        Activity function = watch();
        click(function, R.id.ll_heartRate);
        Activity rate = open(WatchHeartRateActivity.class, next(function));
        shows(rate, "72\n2026-01-01 09:00:00");
        assertEquals(2, ((com.github.mikephil.charting.charts.LineChart) rate.findViewById(R.id.lineChart)).getData().getEntryCount());
    }

    /** A watch with a last location but no heart rate yet opens that location for the watch's user. */
    @Test
    public void locationWithoutHeartRateOpens() {
        String id = bindWatch();
        BackendStandIn.seed("/ehr/location", "{deviceId:" + id + ",formattedAddress:'幸福路1号'}");
        Activity a = open(WatchDeviceFunctionActivity.class, new Intent().putExtra("data", new Gson().fromJson("{id:" + id + ",userId:'u9'}", WatchResult.class)));
        shows(a, "幸福路1号");
        click(a, R.id.ll_location);
        Intent intent = next(a);
        assertEquals(LastLocationActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("u9", intent.getStringExtra("userId"));
    }

    /** From the watch's functions the watch is made to ring, sent a message typed (an empty one refused) and, once confirmed, unbound. */
    @Test
    public void watchRingsGetsMessageAndIsUnbound() {
        Activity function = watch();
        click(function, R.id.ll_find);
        assertEquals("W1", sent("/ehr/watch/find").get("watchDeviceNo").getAsString());
        TestSupport.idleUntil(() -> "正在查找，手表正在响铃中...".equals(ShadowToast.getTextOfLatestToast()));
        click(function, R.id.ll_message);
        androidx.appcompat.app.AlertDialog message = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        TestClicks.tap(message.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertEquals("请输入消息内容", ShadowToast.getTextOfLatestToast());
        click(function, R.id.ll_message);
        message = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        TestClicks.type(Screen.first(message.getWindow().getDecorView(), android.widget.EditText.class), "按时吃药");
        TestClicks.tap(message.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertEquals("按时吃药", sent("/ehr/watch/sendMessage").get("message").getAsString());
        TestSupport.idleUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        TestClicks.tapText(function.getWindow().getDecorView(), "解除绑定");
        clickDialog(R.id.tv_common_dialog_ensure);
        assertEquals("W1", sent("/ehr/watch/unbind/dweller").get("deviceNo").getAsString());
        TestSupport.idleUntil(function::isFinishing);
        assertEquals(0, BackendStandIn.records("/ehr/watch").size());
    }

    /** From the watch's functions a contact is added; a contact needs a name. */
    @Test
    public void watchContactIsAdded() {
        Activity edit = newContact();
        click(edit, R.id.al_submit);
        assertEquals("请输入联系人姓名！", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.et_name, "李四");
        type(edit, R.id.et_phone, "13900000000");
        click(edit, R.id.al_submit);
        assertEquals("李四", sent("/ehr/watch/addContacts").getAsJsonArray("contactsList").get(0).getAsJsonObject().get("name").getAsString());
    }

    /** A contact whose deletion failed offline is deleted again online: only it leaves the watch's contacts. */
    @Test
    public void watchContactIsDeletedAgain() throws Exception {
        Activity function = watch();
        String device = BackendStandIn.records("/ehr/watch").get(0).getAsJsonObject().get("id").getAsString();
        BackendStandIn.seed("/ehr/watch/contacts", "[{deviceId:'" + device + "',name:'李四',phone:'13900000000',isSos:0},{deviceId:'" + device + "',name:'王五',phone:'13900000001',isSos:0}]");
        click(function, R.id.ll_contact);
        Activity contacts = open(WatchContactsActivity.class, next(function));
        shows(contacts, "王五");
        row(contacts, 0);
        Activity edit = open(EditWatchContactActivity.class, next(contacts));
        TestSupport.idleUntil(() -> edit.findViewById(R.id.right).hasOnClickListeners());
        TestSupport.offline(() -> click(edit, R.id.right));
        click(edit, R.id.right);
        JsonArray left = sent("/ehr/watch/addContacts").getAsJsonArray("contactsList");
        assertEquals("1 王五", left.size() + " " + left.get(0).getAsJsonObject().get("name").getAsString());
    }

    /** A contact whose saving failed offline is saved again online once. */
    @Test
    public void watchContactIsSavedAgain() throws Exception {
        Activity edit = newContact();
        type(edit, R.id.et_name, "李四");
        type(edit, R.id.et_phone, "13900000000");
        TestSupport.offline(() -> click(edit, R.id.al_submit));
        click(edit, R.id.al_submit);
        assertEquals(1, sent("/ehr/watch/addContacts").getAsJsonArray("contactsList").size());
    }

    /** Choosing a member is required; a relative added from 成员位置 is listed with the relation and age, and picking them opens their last location,
     *  a phone and a watch marker. */
    @Test
    public void lastLocationIsShown() throws Exception {
        Activity menu = open(SecurityManagementActivity.class, new Intent());
        click(menu, R.id.ll_function_3);
        Activity select = open(SelectPatientActivity.class, next(menu));
        click(select, R.id.btn_sure);
        assertEquals("请选择家人", ShadowToast.getTextOfLatestToast());
        JsonObject relative = addRelative(select, R.id.ll_write, "13900000061");
        String id = relative.get("userId").getAsString();
        BackendStandIn.seed("/ehr/location", "[{dwellerId:'" + id + "',dataType:1,lat:29.8,lng:121.5},{dwellerId:'" + id + "',dataType:2,lat:29.9,lng:121.6}]");
        click(menu, R.id.ll_function_3); // back on the menu, the user opens the members again
        select = open(SelectPatientActivity.class, next(menu));
        OldLists.shows(select, "配偶");
        OldLists.shows(select, relative.get("age").getAsInt() + "岁");
        OldLists.click(select, "王芳", 0);
        click(select, R.id.btn_sure);
        Intent intent = next(select);
        assertEquals(id, intent.getStringExtra("userId"));
        LastLocationActivity map = open(LastLocationActivity.class, intent);
        TestSupport.idleUntil(() -> map.aMap.getMapScreenMarkers().size() == 2);
        // the watch's path of the last hour is drawn over the map
        long now = System.currentTimeMillis();
        BackendStandIn.seed("/ehr/location", "[{userId:'" + id + "',dataType:2,locationTime:" + (now - 1_800_000) + ",lat:29.81,lng:121.51},{userId:'" + id + "',dataType:2,locationTime:" + (now - 600_000) + ",lat:29.82,lng:121.52}]");
        click(map, R.id.iv_location_path);
        Activity duration = open(SelectLocationDurationActivity.class, next(map));
        click(duration, R.id.rb_watch);
        TestClicks.tapRow(duration.findViewById(R.id.lv_duration), 0);
        JsonObject asked = sent("/ehr/location/listDwellerLocationPath");
        assertEquals("2 " + id, asked.get("dataType").getAsString() + " " + asked.get("userId").getAsString());
        TestSupport.idleUntil(duration::isFinishing);
        TestSupport.idleUntil(() -> map.aMap.getPolylines().size() == 1);
        java.util.List<com.amap.api.maps.model.LatLng> path = map.aMap.getPolylines().get(0).getPoints();
        assertEquals(29.82, path.get(path.size() - 1).latitude, 1e-9);
        assertEquals(29.81, path.get(path.size() - 2).latitude, 1e-9);
    }

    /** A relative's 编辑 on the member choice opens her form; confirmed as it shows, she keeps her relation (配偶). */
    @Test
    public void editedRelativeKeepsRelation() throws Exception {
        addRelative(open(SelectPatientActivity.class, new Intent()), R.id.ll_write, "13900000061");
        Activity select = open(SelectPatientActivity.class, new Intent());
        OldLists.click(select, "王芳", R.id.edit);
        Activity edit = open(AddFamilyActivity.class, next(select));
        shows(edit, "配偶");
        click(edit, R.id.tv_ensure);
        assertEquals(1, sent("/yanglao/dwellerContact").get("relationType").getAsInt());
    }

    /** The relative (phone) registers and has her real name authenticated (王芳, an ID card that gives her gender and age); the user
     *  logs in again, taps the screen's add button, looks the relative up by phone and adds her as 配偶 with the code sent to her phone. Returns her account. */
    static JsonObject addRelative(Activity from, int add, String phone) {
        String me = CacheManager.getUserPhone();
        TestSupport.login(phone);
        Activity auth = open(MySubmitAuthenticationActivity.class, new Intent()); // as her account screen's 未认证 opens it
        type(auth, R.id.et_patient_name, "王芳");
        type(auth, R.id.et_patient_IDCard, "11010519491231002X");
        click(auth, R.id.al_submit);
        TestSupport.idleUntil(auth::isFinishing);
        TestSupport.login(me);
        click(from, add);
        Activity search = open(SearchUserActivity.class, next(from));
        type(search, R.id.et_phone, phone);
        click(search, R.id.tv_search);
        Activity relation = open(AddFamilyActivity.class, next(search));
        Screen.text(relation);
        TestClicks.tap(relation.findViewById(R.id.et_relation));
        TestClicks.tapText(Screen.dialog("配偶"), "配偶");
        String loginCode = BackendStandIn.smsCode(phone);
        TestClicks.tap(relation.findViewById(R.id.bt_sendVerifyCode));
        TestSupport.idleUntil(() -> !loginCode.equals(BackendStandIn.smsCode(phone)));
        type(relation, R.id.et_verifyCode, BackendStandIn.smsCode(phone));
        click(relation, R.id.tv_ensure);
        TestSupport.idleUntil(relation::isFinishing);
        return BackendStandIn.records("/ums/user").asList().stream().map(JsonElement::getAsJsonObject).filter(u -> u.get("phone").getAsString().equals(phone)).findFirst().get();
    }

    /** A fence is drawn with three taps on the map, and it is saved with the points tapped and shown. */
    @Test
    public void fenceIsDrawnWithThreeTaps() {
        Intent saved = drawFence();
        JsonArray nodes = JsonParser.parseString(sent("/ehr/alarmConfig/add").get("fencePoints").getAsString()).getAsJsonArray();
        assertEquals(3, nodes.size());
        assertEquals(116.397428, nodes.get(0).getAsJsonArray().get(0).getAsDouble(), 1e-9);
        assertEquals(39.90923, nodes.get(0).getAsJsonArray().get(1).getAsDouble(), 1e-9);
        shows(open(ScanFenceActivity.class, saved), "天安门");
    }

    /** The user draws a fence from the security menu: it needs at least three points; three taps on the map, each confirmed with its address, and a tap
     *  on the first point close it; it is named 天安门 and saved. Returns the fence's screen it opens. */
    private static Intent drawFence() {
        BackendStandIn.seed("/base/amap/around", "{id:'P1',name:'天安门',location:'116.397428,39.90923',pname:'北京市',cityname:'北京市',adname:'东城区',address:'东长安街'}");
        Activity menu = open(SecurityManagementActivity.class, new Intent());
        click(menu, R.id.ll_function_2);
        Activity list = open(FenceListActivity.class, next(menu));
        click(list, R.id.ll_create_fence);
        Activity create = open(CreateFenceActivity.class, next(list));
        // the first time, the drawing tip shows; closing it leaves the tip bar on the map
        Screen.dialog("关闭");
        TestClicks.tap(Screen.inDialog(R.id.ll_close));
        assertEquals(android.view.View.VISIBLE, create.findViewById(R.id.rl_tip).getVisibility());
        TestClicks.tap(create.findViewById(R.id.tv_nextStep));
        assertEquals("请至少添加三个坐标点", ShadowToast.getTextOfLatestToast());
        MapView map = create.findViewById(R.id.map);
        TextView address = create.findViewById(R.id.tv_address);
        for (int[] by : new int[][]{{0, 0}, {60, 0}, {0, 40}}) {
            TestClicks.tapAt(map, map.getWidth() / 2f + by[0], map.getHeight() / 2f + by[1]);
            // the map opens on Beijing: the first point, at its centre, is the seeded place's
            TestSupport.idleUntil(() -> address.isShown() && address.getText().toString().equals(by[0] + by[1] == 0 ? "北京市北京市东城区东长安街" : ""));
            TestClicks.tap(create.findViewById(R.id.ll_ensure));
            shadowOf(Looper.getMainLooper()).idle();
        }
        TestClicks.tapAt(map, map.getWidth() / 2f, map.getHeight() / 2f);
        assertEquals(1, map.getMap().getPolygons().size());
        type(create, R.id.et_fence_name, "天安门");
        TestClicks.tap(create.findViewById(R.id.tv_nextStep));
        return next(create);
    }

    /** A point tapped while offline gets no address; a point tapped next, online, shows its address and takes the first one's place on the map. */
    @Test
    public void fencePointIsTappedOffline() throws Exception {
        BackendStandIn.seed("/base/amap/around", "{id:'P1',name:'天安门',location:'116.397428,39.90923',pname:'北京市',cityname:'北京市',adname:'东城区',address:'东长安街'}");
        Activity list = open(FenceListActivity.class, new Intent());
        click(list, R.id.ll_create_fence);
        Activity create = open(CreateFenceActivity.class, next(list));
        TestClicks.tap(Screen.inDialog(R.id.ll_close));
        MapView map = create.findViewById(R.id.map);
        TextView address = create.findViewById(R.id.tv_address);
        TestSupport.offline(() -> TestClicks.tapAt(map, map.getWidth() / 2f + 60, map.getHeight() / 2f));
        TestClicks.tapAt(map, map.getWidth() / 2f, map.getHeight() / 2f);
        TestSupport.idleUntil(() -> address.getText().toString().equals("北京市北京市东城区东长安街"));
        assertEquals(1, map.getMap().getMapScreenMarkers().size());
    }

    /** The fence list, back on screen, loads the fences made meanwhile past its first page. */
    @Test
    public void fenceListLoadsNextPageAgain() {
        BackendStandIn.seed("/ehr/alarmConfig", "{configType:1,configName:'围栏0',createTime:1700000000000}");
        org.robolectric.android.controller.ActivityController<FenceListActivity> screen = org.robolectric.Robolectric.buildActivity(FenceListActivity.class).setup();
        RecyclerView rows = screen.get().findViewById(R.id.recyclerView);
        shows(screen.get(), "围栏0");
        TestSupport.idleUntil(() -> BackendStandIn.requests().toString().contains("\"pageNum\":2") && quiet()); // its end was reached: no second page
        for (int i = 1; i <= 10; i++) BackendStandIn.seed("/ehr/alarmConfig", "{configType:1,configName:'围栏" + i + "',createTime:1700000000000}");
        screen.pause().stop().restart().start().resume(); // the user comes back from another screen
        TestSupport.idleUntil(() -> rows.getAdapter().getItemCount() > 10);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        TestSupport.idleUntil(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 11);
    }

    /** A relative added from the fence's member choice is bound to the fence drawn with her member id and the admin picked as her contact; the fence,
     *  listed with its member, shows her relation and age, her contacts are edited from her row, and the fence is deleted after confirmation. */
    @Test
    public void fenceMemberIsBoundAndFenceDeleted() {
        BackendStandIn.seed("/ums/user", "{userId:'a1',realname:'王管理',phone:'13700000001'}");
        Activity fence = open(ScanFenceActivity.class, drawFence());
        shows(fence, "天安门");
        String id = BackendStandIn.records("/ehr/alarmConfig").get(0).getAsJsonObject().get("id").getAsString();
        click(fence, R.id.ll_add);
        Activity choice = open(com.melvetor.medical.view.watch.fence.family.SelectFenceObjectActivity.class, next(fence));
        JsonObject relative = addRelative(choice, R.id.right, "13900000061");
        shows(choice, "王芳");
        TestClicks.tap(TestClicks.find(choice.getWindow().getDecorView(), v -> v.getId() == R.id.ll_add_contact));
        Activity contacts = open(SelectFenceObjectContactsActivity.class, next(choice));
        Screen.click(contacts.findViewById(R.id.segmentTabLayout), "管理员");
        shows(contacts, "王管理");
        TestClicks.tap(adminBox(contacts));
        click(contacts, R.id.ll_ensure);
        TestSupport.idleUntil(contacts::isFinishing);
        TestClicks.tap(TestClicks.find(choice.getWindow().getDecorView(), v -> v.getId() == R.id.checkBox));
        click(choice, R.id.ll_ensure);
        TestSupport.idleUntil(() -> BackendStandIn.records("/ehr/alarmConfig/dweller").size() == 1);
        JsonObject bound = BackendStandIn.records("/ehr/alarmConfig/dweller").get(0).getAsJsonObject();
        assertEquals(id + " 王芳 " + relative.get("userId").getAsString(), bound.get("alarmConfigId").getAsString() + " " + bound.get("dwellerName").getAsString() + " " + bound.get("dwellerId").getAsString());
        assertEquals("[\"王管理\"]", bound.get("notifyAdminNames").toString());
        Activity list = open(FenceListActivity.class, new Intent());
        shows(list, "天安门");
        shows(list, "王芳"); // the fence's member
        row(list, 0);
        fence = open(ScanFenceActivity.class, next(list));
        shows(fence, "配偶");
        shows(fence, "年龄：" + relative.get("age").getAsInt() + "岁");
        // her contacts, edited from her row: the admin picked shows ticked and, unticked, is taken off
        TestClicks.tap(TestClicks.find(fence.getWindow().getDecorView(), v -> v.getId() == R.id.ll_edit));
        Activity edit = open(SelectFenceObjectContactsActivity.class, next(fence));
        Screen.click(edit.findViewById(R.id.segmentTabLayout), "管理员");
        shows(edit, "王管理");
        android.widget.CheckBox admin = adminBox(edit);
        assertTrue(admin.isChecked());
        TestClicks.tap(admin);
        click(edit, R.id.ll_ensure);
        assertEquals("[]", sent("/ehr/alarmConfig/editAlarmConfigDweller").get("notifyAdmins").toString());
        TestSupport.idleUntil(edit::isFinishing);
        click(fence, R.id.right);
        clickDialog(R.id.tv_common_dialog_ensure);
        assertEquals(id, sent("/ehr/alarmConfig/delete").get("id").getAsString());
    }

    /** The check box of the admin's row on the contacts screen's 管理员 page (the family rows have no phone). */
    private static android.widget.CheckBox adminBox(Activity contacts) {
        return (android.widget.CheckBox) TestClicks.find(contacts.findViewById(R.id.viewPager), v -> v.getId() == R.id.checkBox && ((android.view.View) v.getParent()).findViewById(R.id.tv_phone) != null);
    }

    /** The fence's 报警通知 tab adds an alarm (its type is required) to the fence drawn; it is listed there, opens again with what was chosen and is deleted. */
    @Test
    public void fenceAlarmIsAdded() {
        Intent saved = drawFence();
        Activity a = open(ScanFenceActivity.class, saved);
        shows(a, "天安门");
        String fence = BackendStandIn.records("/ehr/alarmConfig").get(0).getAsJsonObject().get("id").getAsString();
        Screen.click(a.findViewById(R.id.segmentTabLayout), "报警通知");
        click(a, R.id.ll_add);
        Activity add = open(AddAlarmActivity.class, next(a));
        click(add, R.id.ll_submit);
        assertEquals("请选择报警类型", ShadowToast.getTextOfLatestToast());
        TestClicks.tapText(add.getWindow().getDecorView(), "报警类型");
        TestClicks.turnWheel(Screen.inDialog(R.id.wheelview), 1);
        clickDialog(R.id.tv_sure);
        TestClicks.tapText(add.getWindow().getDecorView(), "报警时间");
        TestClicks.turnWheel(Screen.inDialog(R.id.wheelview), 2);
        clickDialog(R.id.tv_sure);
        for (int cb : new int[]{R.id.cb_message, R.id.cb_watch_location, R.id.cb_family}) click(add, cb);
        click(add, R.id.ll_submit);
        JsonObject config = sent("/ehr/alarmConfig/saveAlarmConfigDetail").getAsJsonObject("sysAlarmConfigDetail");
        assertEquals(fence + " 3 600000", config.get("alarmConfigId").getAsString() + " " + config.get("alarmType").getAsInt() + " " + config.get("timeType").getAsString());
        TestSupport.idleUntil(add::isFinishing);
        a = open(ScanFenceActivity.class, saved);
        Screen.click(a.findViewById(R.id.segmentTabLayout), "报警通知");
        shows(a, "出围栏报警");
        TestClicks.tap(TestClicks.find(a.getWindow().getDecorView(), v -> v.getId() == R.id.ll_edit));
        Activity edit = open(AddAlarmActivity.class, next(a));
        shows(edit, "10分钟");
        assertTrue(((android.widget.CheckBox) edit.findViewById(R.id.cb_family)).isChecked());
        click(edit, R.id.right);
        clickDialog(R.id.tv_common_dialog_ensure);
        sent("/ehr/alarmConfig/delAlarmConfigDetail");
        TestSupport.idleUntil(() -> BackendStandIn.records("/ehr/alarmConfig/detail").size() == 0);
    }

    /** Alarm settings create their config; an SOS notice is added to it, and a type must be chosen. */
    @Test
    public void alarmSettingIsAdded() {
        Activity menu = open(SecurityManagementActivity.class, new Intent());
        click(menu, R.id.ll_function_4);
        Activity settings = open(AlarmSettingListActivity.class, next(menu));
        assertEquals("2", sent("/ehr/alarmConfig/add").get("configType").getAsString());
        ViewPager pager = settings.findViewById(R.id.viewPager);
        TestSupport.idleUntil(() -> pager.getAdapter() != null);
        Screen.click(settings.findViewById(R.id.segmentTabLayout), "报警通知");
        click(settings, R.id.right);
        Activity add = open(AddAlarmSettingActivity.class, next(settings));
        click(add, R.id.ll_submit);
        assertEquals("请选择报警类型", ShadowToast.getTextOfLatestToast());
        click(add, R.id.ll_select_alarmType);
        clickDialog(R.id.tv_sure);
        for (int cb : new int[]{R.id.cb_message, R.id.cb_watch_location, R.id.cb_family}) click(add, cb);
        click(add, R.id.ll_submit);
        assertEquals(1, sent("/ehr/alarmConfig/saveAlarmConfigDetail").getAsJsonObject("sysAlarmConfigDetail").get("alarmType").getAsInt());
    }
}
