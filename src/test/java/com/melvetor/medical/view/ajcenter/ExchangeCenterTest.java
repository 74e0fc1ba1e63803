package com.melvetor.medical.view.ajcenter;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.exchangedetails.ExchangeDetailsActivity;
import com.melvetor.medical.view.exchangesuc.ExchangeSucActivity;
import com.melvetor.medical.view.goexchange.GoExchangeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExchangeCenterTest {

    /** Lets the requests still in flight finish, so their answers don't reach the next test. */
    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    /** The user picks a goods item in the exchange centre, chooses an address (required) and exchanges it for points; the result screen says it is exchanged. */
    @Test
    public void goodsAreExchanged() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000491");
        BackendStandIn.seed("/fh/conversion", "{\"conversionId\":\"g1\",\"conversionName\":\"保温杯\",\"conversionIntegral\":300,\"conversionRepertory\":5}");
        BackendStandIn.seed("/fh/nls", "{\"nlz\":500}");
        Activity center = open(ExchangeCenterActivity1.class, new Intent());
        shows(center, "保温杯");
        clickItem(center, R.id.recycleView, 0);
        Activity details = open(ExchangeDetailsActivity.class, next(center));
        TestSupport.idleUntil(() -> { com.melvetor.medical.TestClicks.tap(details.findViewById(R.id.tv_dh)); return shadowOf(details).peekNextStartedActivity() != null; });
        Activity go = open(GoExchangeActivity.class, next(details));
        click(go, R.id.bt_zhifu);
        assertEquals("请选择收货地址！", ShadowToast.getTextOfLatestToast());
        Thread.sleep(1100); // past the screen's double-click guard (one second of wall time)
        com.melvetor.medical.view.OldLists.pickNewAddress(go, R.id.iv_select, "王五", "13800000491");
        click(go, R.id.bt_zhifu);
        assertEquals("浙江省宁波市海曙区1号", sent("/fh/exchangeOrders/saveExchangeOrders").get("address").getAsString());
        com.melvetor.medical.TestClicks.tap(button(Screen.dialog("300积分"), "确定"));
        String order = sent("/fh/exchangeOrders/updateExchangeOrders").get("orderId").getAsString();
        TestSupport.idleUntil(() -> shadowOf(go).peekNextStartedActivity() != null);
        Intent done = next(go);
        assertEquals(ExchangeSucActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(order, done.getStringExtra("number"));
        Activity result = open(ExchangeSucActivity.class, done);
        shows(result, "兑换结果");
        shows(result, "兑换成功");
    }

    /** The sign-in calendar signs the user in for today, which it then counts and shows as done. */
    @Test
    public void signIn() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000491");
        Activity calendar = open(com.melvetor.medical.view.calend.CalendarActivity.class, new Intent());
        shows(calendar, "今日未签到");
        click(calendar, R.id.tv_qd);
        shows(calendar, "今日已签到");
        Screen.settle();
    }

    /** The dialog's button with exactly this text (its message also holds the word). */
    private static View button(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = button(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
