package com.melvetor.medical.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.jpush.PushMessageReceiver;
import com.melvetor.medical.ui.empty.EmptyActivity;
import com.melvetor.medical.ui.main.MainActivity;
import com.melvetor.medical.ui.mall.OrderDetailActivity;
import com.melvetor.medical.ui.widget.TieTieAppWidgetProvider;
import com.melvetor.medical.utils.H5PageUtils;
import com.melvetor.medical.view.R;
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

    private String nextStarted() {
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    /** 1.7: a scheme link is routed to its screen. */
    @Test
    public void schemeLinkOpensRoute() {
        Robolectric.buildActivity(SchemeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("aimi://aijiauser/app/service/empty"))).setup();
        assertEquals(EmptyActivity.class.getName(), nextStarted());
    }

    /** 1.9: an H5 page opens in the in-app web view (route aimi://aijiauser/app/webView), which loads it. */
    @Test
    public void h5PageOpensInWebView() {
        H5PageUtils.start("https://h5.example/news", java.util.Collections.singletonMap("id", "1"));
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), i.getComponent().getClassName());
        WebViewActivity a = Robolectric.buildActivity(WebViewActivity.class, i).setup().get();
        assertEquals(i.getStringExtra("url"), shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(i.getStringExtra("url").startsWith("https://h5.example/news?id=1"));
    }

    /** 1.10: a tapped push of an unknown type opens the system messages. */
    @Test
    public void pushOpensSystemMessages() {
        NotificationMessage m = new NotificationMessage();
        m.notificationExtras = "{\"type\":\"system\"}";
        new PushMessageReceiver().onNotifyMessageOpened(app, m);
        assertEquals(SysMessageListActivity.class.getName(), nextStarted());
    }

    /** 1.11: tapping the home-screen widget opens the main screen. */
    @Test
    public void widgetOpensMain() {
        ShadowAppWidgetManager widgets = shadowOf(android.appwidget.AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(TieTieAppWidgetProvider.class, R.layout.app_widget);
        // the launcher's screen shows the widget
        Robolectric.buildActivity(android.app.Activity.class).setup().get().setContentView(widgets.getViewFor(id));
        com.melvetor.medical.TestClicks.tap(widgets.getViewFor(id).findViewById(R.id.rl_rootView));
        assertEquals(MainActivity.class.getName(), nextStarted());
    }

    /** 1.12: a scanned order code opens that order for paying on another's behalf. */
    @Test
    public void scannedOrderCodeOpensOrder() {
        HomePageQRCodeActivity a = Robolectric.buildActivity(HomePageQRCodeActivity.class).setup().get();
        a.onScanQRCodeSuccess("orderNumber:NO123");
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("NO123", i.getStringExtra("orderNumber"));
    }
}
