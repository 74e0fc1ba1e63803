package com.melvetor.medical;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.bean.LoginResult;
import com.melvetor.medical.network.api.BaseApi;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** What the tests share: the backend stand-in on loopback and a user logged in through the app's own calls. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the backend stand-in where it isn't running, points the app at it and empties its stores; clears what an earlier test left in the app's statics. */
    public static String backend() throws IOException {
        try {
            TestClicks.enable();
            // the loading dialog and the toast of an earlier test's screens
            for (java.lang.reflect.Field shown : new java.lang.reflect.Field[]{com.melvetor.medical.utils.LoadingUtil.class.getDeclaredField("dialog"),
                    com.melvetor.medical.widget.ToastUtils.class.getDeclaredField("toast")}) {
                shown.setAccessible(true);
                shown.set(null, null);
            }
            // the battery listeners an earlier test registered, with that test's application
            java.lang.reflect.Field battery = com.melvetor.medical.utils.BatteryUtils.class.getDeclaredField("LISTENERS");
            battery.setAccessible(true);
            ((java.util.Set<?>) battery.get(null)).clear();
            // the screens of an earlier test, still subscribed to the events this one's screens post
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            // utilcode's SPUtils keeps the preferences an earlier test's application read and wrote (a new install has none)
            java.lang.reflect.Field prefs = com.blankj.utilcode.util.SPUtils.class.getDeclaredField("SP_UTILS_MAP");
            prefs.setAccessible(true);
            ((java.util.Map<?, ?>) prefs.get(null)).clear();
            // utilcode keeps the Application it first found (its manifest provider, which hands it the process's, isn't installed here)
            com.blankj.utilcode.util.Utils.init(org.robolectric.RuntimeEnvironment.getApplication());
            // calls that an earlier test left in flight would reach the stores after the reset
            okhttp3.Dispatcher calls = com.melvetor.medical.base.APP.okHttpClient.dispatcher();
            long end = System.currentTimeMillis() + 5_000;
            while (calls.runningCallsCount() + calls.queuedCallsCount() > 0 && System.currentTimeMillis() < end) {
                Thread.sleep(10);
            }
            // and their answers, posted after the last test's loopers were emptied, would run in this one
            org.robolectric.shadows.ShadowPausedLooper.resetLoopers();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        String url = BackendStandIn.start(0);
        BackendStandIn.reset();
        return url;
    }

    private static boolean holds(BooleanSupplier done) {
        try {
            return done.getAsBoolean();
        } catch (java.util.ConcurrentModificationException e) {
            return false;
        }
    }

    /** Runs the main looper until the condition holds, at most thirty seconds; state that another thread is changing while it is read (a scan starting) is read again. */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30_000;
        while (!holds(done)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The user's steps with the phone offline: the app (pointed at a port where nothing answers) and the map's address search fail as with no
     *  network; returns once they have failed, the app pointed at the backend stand-in again. */
    public static void offline(Runnable steps) {
        okhttp3.Dispatcher search;
        try {
            java.lang.reflect.Field places = com.amap.api.services.core.SeededPlaces.class.getDeclaredField("CLIENT");
            places.setAccessible(true);
            search = ((okhttp3.OkHttpClient) places.get(null)).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        System.setProperty(BackendStandIn.PROPERTY, "http://127.0.0.1:1");
        try {
            steps.run();
            idleUntil(() -> CareSupport.quiet() && search.runningCallsCount() + search.queuedCallsCount() == 0);
        } finally {
            System.setProperty(BackendStandIn.PROPERTY, BackendStandIn.baseUrl());
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Asks for an SMS code and logs in with it through UserApi, as the login screen does, then caches the login. */
    public static LoginResult login(String phone) {
        AtomicReference<Object> sent = new AtomicReference<>();
        BaseApi.sendPhoneVerifyCode(phone, new JsonCallback<BaseResult<String>>("test") {
            @Override
            public void onSuccess(BaseResult<String> response) {
                sent.set(response);
            }
        });
        idleUntil(() -> sent.get() != null);
        AtomicReference<LoginResult> login = new AtomicReference<>();
        UserApi.loginByCode(phone, BackendStandIn.smsCode(phone), new JsonCallback<BaseResult<LoginResult>>("test") {
            @Override
            public void onSuccess(BaseResult<LoginResult> response) {
                login.set(response.data);
            }
        });
        idleUntil(() -> login.get() != null);
        CacheManager.setLoginInfo(login.get());
        return login.get();
    }

    /** The callback for an app call a test makes as the app's screen makes it (the test waits for the request with CareSupport.sent). */
    public static JsonCallback<BaseResult<String>> answered() {
        return new JsonCallback<BaseResult<String>>("test") {
            @Override
            public void onSuccess(BaseResult<String> response) {
            }
        };
    }

    /** Another user (phone) joins the logged-in user's family with its password, through the app's calls, and the first user logs in again; returns the new member's id. */
    public static String joinMyFamily(String phone) {
        String me = CacheManager.getUserPhone();
        AtomicReference<String> password = new AtomicReference<>();
        com.melvetor.medical.network.api.FamilyApi.getFamilyPassword(new JsonCallback<BaseResult<com.melvetor.medical.bean.family.FamilyInfoResult>>("test") {
            @Override
            public void onSuccess(BaseResult<com.melvetor.medical.bean.family.FamilyInfoResult> response) {
                password.set(response.data.getPassword());
            }
        });
        idleUntil(() -> password.get() != null);
        login(phone);
        AtomicReference<String> member = new AtomicReference<>();
        com.melvetor.medical.network.api.FamilyApi.joinFamily(password.get(), new JsonCallback<BaseResult<com.melvetor.medical.bean.family.JoinFamilyResult>>("test") {
            @Override
            public void onSuccess(BaseResult<com.melvetor.medical.bean.family.JoinFamilyResult> response) {
                member.set(response.data.getMemberId());
            }
        });
        idleUntil(() -> member.get() != null);
        login(me);
        return member.get();
    }
}
