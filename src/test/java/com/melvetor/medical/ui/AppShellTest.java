package com.melvetor.medical.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.melvetor.medical.CareSupport;
import com.melvetor.medical.TestClicks;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.jpush.PushMessageReceiver;
import com.melvetor.medical.ui.empty.EmptyActivity;
import com.melvetor.medical.ui.hospital.SelectPatientCardActivity;
import com.melvetor.medical.ui.hospital.register.RegisterHospitalListActivity;
import com.melvetor.medical.ui.main.MainActivity;
import com.melvetor.medical.ui.main.family.ElderlyFamilyFragment;
import com.melvetor.medical.ui.main.main.ElderlyMainFragment;
import com.melvetor.medical.ui.mall.OrderDetailActivity;
import com.melvetor.medical.ui.widget.TieTieAppWidgetProvider;
import com.melvetor.medical.utils.H5PageUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.main.tab1.HealthNewsFragment;
import com.melvetor.medical.view.message.SysMessageListActivity;

import cn.jpush.android.api.NotificationMessage;

import org.junit.After;
import com.melvetor.medical.ui.consultation.Screen;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class AppShellTest {

    /**
     * Robolectric's application; its shadow records each activity started through it, in order.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Lets the requests still in flight finish, so their answers don't reach the next test. */
    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
    }

    /**
     * Takes the next started activity off the shadow's record, so each call consumes one. When
     * nothing was started, getNextStartedActivity returns null and getComponent throws.
     */
    private String nextStarted() {
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    /** A scheme link is routed to its screen. */
    @Test
    public void schemeLinkOpensRoute() {
        Robolectric.buildActivity(SchemeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("aimi://aijiauser/app/service/empty"))).setup();
        assertEquals(EmptyActivity.class.getName(), nextStarted());
    }

    /** The hospital module links open what the hospital page opens: payment, report and queue the patient-card picker of their kind, registration the hospital list. */
    @Test
    public void hospitalLinksOpenTheirScreens() {
        // Each pair holds the link's last path segment and the title its picker is expected to
        // show.
        String[][] links = {{"payment", "在线缴费"}, {"report", "报告查询"}, {"queue", "排队查询"}};
        for (String[] link : links) {
            Robolectric.buildActivity(SchemeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("aimi://aijiauser/app/hospital/" + link[0]))).setup();
            // The intent goes to a real picker, so the shown title proves which kind the link
            // asked for.
            Intent i = shadowOf(app).getNextStartedActivity();
            Screen.shows(Robolectric.buildActivity(SelectPatientCardActivity.class, i).setup().get(), link[1]);
        }
        Robolectric.buildActivity(SchemeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("aimi://aijiauser/app/hospital/register"))).setup();
        assertEquals(RegisterHospitalListActivity.class.getName(), nextStarted());
    }

    /** The family link brings the main screen back on its family tab. */
    @Test
    public void familyLinkOpensFamilyTab() {
        TestSupport.login("13800004201");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The route starts MainActivity again, and the test then watches the main screen it
        // already built.
        Robolectric.buildActivity(SchemeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("aimi://aijiauser/app/family"))).setup();
        assertEquals(MainActivity.class.getName(), nextStarted());
        ElderlyMainFragment tabs = main.findFragment(ElderlyMainFragment.class);
        // The tab switch lands through the main looper, so the looper runs until the family
        // fragment is no longer hidden, for at most thirty seconds.
        TestSupport.idleUntil(() -> !tabs.findChildFragment(ElderlyFamilyFragment.class).isHidden());
    }

    /** A health news item opens its detail in the in-app web view. */
    @Test
    public void newsOpensItsDetail() {
        // The category, the list row and the detail share the ids c1 and n1, which links the list
        // to its category and the tapped row to its detail.
        BackendStandIn.seed("/media/category", "{categoryId:'c1',categoryName:'养生'}");
        BackendStandIn.seed("/media/v2/healthNews", "{healthNewsId:'n1',title:'春季养生',categoryId:'c1'}");
        BackendStandIn.seed("/media/healthNews", "{healthNewsId:'n1',title:'春季养生',content:'<p>早睡早起</p>'}");
        android.app.Activity list = CareSupport.host(HealthNewsFragment::newInstance);
        Screen.shows(list, "春季养生");
        // Taps the first row as a user would; tap fails if the row isn't shown or is 0 px wide or
        // high.
        TestClicks.tap(((RecyclerView) list.findViewById(R.id.rv_news)).findViewHolderForAdapterPosition(0).itemView);
        Intent i = shadowOf(app).getNextStartedActivity();
        WebViewActivity a = Robolectric.buildActivity(WebViewActivity.class, i).setup().get();
        Screen.shows(a, "春季养生");
        // The detail's HTML is loaded as data with a base URL rather than as a URL; the shadow
        // keeps the last such load.
        assertEquals("<p>早睡早起</p>", shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data);
    }

    /** A tapped news push opens that news only. */
    @Test
    public void newsPushOpensNews() {
        BackendStandIn.seed("/media/healthNews", "{healthNewsId:'n2',title:'夏季防暑',content:'<p>多喝水</p>'}");
        NotificationMessage m = new NotificationMessage();
        m.notificationExtras = "{\"type\":\"pushNews\",\"healthNewsId\":\"n2\"}";
        new PushMessageReceiver().onNotifyMessageOpened(app, m);
        Intent i = shadowOf(app).getNextStartedActivity();
        // A second read comes back null, so the push started only the news screen.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        Screen.shows(Robolectric.buildActivity(WebViewActivity.class, i).setup().get(), "夏季防暑");
    }

    /** An H5 page opens in the in-app web view (route aimi://aijiauser/app/webView), which loads it. */
    @Test
    public void h5PageOpensInWebView() {
        // The map's entry is added to the URL as a query.
        H5PageUtils.start("https://h5.example/news", java.util.Collections.singletonMap("id", "1"));
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), i.getComponent().getClassName());
        WebViewActivity a = Robolectric.buildActivity(WebViewActivity.class, i).setup().get();
        assertEquals(i.getStringExtra("url"), shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl());
        // startsWith lets the URL carry more parameters after id=1.
        assertTrue(i.getStringExtra("url").startsWith("https://h5.example/news?id=1"));
    }

    /** A tapped push of an unknown type, or of none, opens the system messages. */
    @Test
    public void pushOpensSystemMessages() {
        NotificationMessage m = new NotificationMessage();
        m.notificationExtras = "{\"type\":\"system\"}";
        new PushMessageReceiver().onNotifyMessageOpened(app, m);
        assertEquals(SysMessageListActivity.class.getName(), nextStarted());
        // A payload with no type field also opens the system messages.
        m.notificationExtras = "{\"title\":\"系统通知\"}";
        new PushMessageReceiver().onNotifyMessageOpened(app, m);
        assertEquals(SysMessageListActivity.class.getName(), nextStarted());
    }

    /** A tapped alarm push opens that alarm's detail, with the alarmed member. */
    @Test
    public void alarmPushOpensAlarm() {
        TestSupport.login("13800004202");
        String id = BackendStandIn.seed("/ehr/alarmNotify", "{formattedAddress:'幸福路1号',alarmTime:1700000000000,handleStatus:1,dwellerFamily:{name:'张大爷',userId:'u1',tenantId:1}}").get(0).getAsString();
        // The location record carries the alarm's id, so the detail can find the member's points.
        BackendStandIn.seed("/ehr/location", "{id:'" + id + "',dwellerLocationPoints:[{dataType:2,lat:29.8,lng:121.5}]}");
        NotificationMessage m = new NotificationMessage();
        // The id goes into the payload bare, without quotes.
        m.notificationExtras = "{\"type\":\"alarm\",\"alarmId\":" + id + "}";
        new PushMessageReceiver().onNotifyMessageOpened(app, m);
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(com.melvetor.medical.view.watch.alarmdetail.AlarmDetailActivity.class.getName(), i.getComponent().getClassName());
        android.app.Activity detail = Robolectric.buildActivity(com.melvetor.medical.view.watch.alarmdetail.AlarmDetailActivity.class, i).setup().get();
        Screen.shows(detail, "张大爷");
        Screen.shows(detail, "幸福路1号");
    }

    /** Tapping the home-screen widget opens the main screen. */
    @Test
    public void widgetOpensMain() {
        ShadowAppWidgetManager widgets = shadowOf(android.appwidget.AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(TieTieAppWidgetProvider.class, R.layout.app_widget);
        // the launcher's screen shows the widget
        Robolectric.buildActivity(android.app.Activity.class).setup().get().setContentView(widgets.getViewFor(id));
        // Tap needs a shown view with a size, which hosting the widget in an activity provides.
        com.melvetor.medical.TestClicks.tap(widgets.getViewFor(id).findViewById(R.id.rl_rootView));
        assertEquals(MainActivity.class.getName(), nextStarted());
    }

    /** A scanned order code opens that order for paying on another's behalf. */
    @Test
    public void scannedOrderCodeOpensOrder() {
        HomePageQRCodeActivity a = Robolectric.buildActivity(HomePageQRCodeActivity.class).setup().get();
        // The text after the orderNumber prefix is expected to arrive as the orderNumber extra.
        a.onScanQRCodeSuccess("orderNumber:NO123");
        // The order screen is started from this activity, so its own shadow holds the intent.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("NO123", i.getStringExtra("orderNumber"));
    }
}
