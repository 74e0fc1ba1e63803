/*
 * Sets up process-wide services when the application is created: local cache, the shared HTTP
 * client, image loading, both routers with extra page routes, the BLE connection manager and a
 * started-activity counter. Every call through the shared client passes one interceptor that adds
 * the login token header and, when the medical.backend system property is set, swaps scheme, host
 * and port; the upload configuration reads the same property. Third-party platforms start here
 * only once the privacy flag has been cleared. Page routes are registered two ways: entries
 * written into a router table map, and handlers registered with DRouter after its init.
 */
package com.melvetor.medical.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.melvetor.medical.bean.LoginResult;
import com.melvetor.medical.config.AppThirdPlatformConfig;
import com.melvetor.medical.constant.ConstantPool;
import com.melvetor.medical.event.SwitchTabEvent;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.SpUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.didi.drouter.api.DRouter;
import com.didi.drouter.router.IRouterHandler;
import com.didi.drouter.router.Request;
import com.didi.drouter.router.Result;
import com.didi.drouter.store.RouterKey;
import com.didi.drouter.store.RouterMeta;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.lzy.okgo.OkGo;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.velnofen.cachemanage.CacheUtil;
import com.wellatec.blelib.core.conn.ConnectManager;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 应用入口：初始化本地缓存、网络（OkGo/Retrofit 共用 okHttpClient）、图片、路由、蓝牙 SDK；
 * 第三方平台（融云、极光、友盟、Bugly、更新）在用户同意隐私协议后才初始化。
 */
public class APP extends Application {

    /**
     * Assigned to this instance in onCreate and returned by getInstance; it stays null until
     * onCreate runs.
     */
    public static APP app;

    /**
     * 测试环境开关：决定商户ID、各 SDK 的调试模式
     */
    public static boolean IS_TEST_ENVIR = false;

    /**
     * 有页面在前台时为 true（推送角标在此时不计数）
     */
    public static boolean ActivityStatus = false;

    /**
     * OkGo 与两个 RetrofitHelper 共用的 OkHttpClient。每个请求带上登录令牌；
     * 设置了系统属性 medical.backend（如 http://127.0.0.1:8080）时，请求改发到该地址。
     */
    public static OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
                okhttp3.Request request = chain.request();
                okhttp3.Request.Builder builder = request.newBuilder();
                // Login info is read from the cache on each request rather than once, so a token
                // saved after login applies to the next call; with an empty token no Authorization
                // header is sent.
                LoginResult loginResult = CacheManager.getLoginInfo();
                if (!TextUtils.isEmpty(loginResult.getToken())) {
                    // The header value is the token head followed directly by the token with no
                    // separator added, e.g. a head of "Bearer " and token abc give "Bearer abc".
                    builder.header("Authorization", loginResult.getTokenHead() + loginResult.getToken());
                }
                // The property is read on every request, so setting it at runtime redirects later
                // calls; HttpUrl.get throws IllegalArgumentException for a value that is not a
                // valid http or https URL, which fails the call.
                String backend = System.getProperty("medical.backend");
                if (backend != null) {
                    HttpUrl target = HttpUrl.get(backend);
                    // Only scheme, host and port are replaced; the path, query and fragment of the
                    // original URL are kept. HttpUrl.port() yields the scheme default, 80 for http
                    // or 443 for https, when the property names no port.
                    builder.url(request.url().newBuilder()
                            .scheme(target.scheme())
                            .host(target.host())
                            .port(target.port())
                            .build());
                }
                return chain.proceed(builder.build());
            })
            .build();

    /**
     * 七牛上传（UploadManager）的配置；设置了系统属性 medical.backend 时，上传改发到该地址。
     */
    public static Configuration uploadConfiguration() {
        // Without the property the builder's default zone settings are returned unchanged.
        Configuration.Builder builder = new Configuration.Builder();
        String backend = System.getProperty("medical.backend");
        if (backend != null) {
            HttpUrl target = HttpUrl.get(backend);
            // A single host:port string becomes a fixed zone, e.g. host h with port 8080 gives
            // "h:8080"; a property with no port gets the scheme default port as above.
            builder.zone(new FixedZone(new String[]{target.host() + ":" + target.port()}));
        }
        return builder.build();
    }

    /**
     * Count of activities between onStart and onStop; ActivityStatus is derived from it.
     */
    private int startedActivities;

    public static APP getInstance() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any other step, so code called from the initialisation below gets this
        // instance from getInstance.
        app = this;

        CacheUtil.init(this);

        // OkGo is given the shared client, so its requests get the same token header and backend
        // redirect.
        OkGo.getInstance().init(this).setOkHttpClient(okHttpClient);

        // 不使用 native 代码（Java 解码与内存），本机测试环境同样可用
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .experiment().setNativeCodeDisabled(true)
                .build(), null, false);

        ARouter.init(this);
        // 生成的路由表按类名加载（与 ARouter 在设备上扫描 dex 一样），表中页面未全部编入时不牵连启动
        try {
            // The group class is loaded by name, created through its no-argument constructor and
            // its routes merged in; ARouter.init above has already run, as getInstance needs.
            ARouter.getInstance().addRouteGroup((IRouteGroup) Class.forName(
                    "com.alibaba.android.arouter.routes.ARouter$$Group$$app").getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            // Any reflective failure (class absent, constructor missing or inaccessible) is only
            // logged, so startup continues without those routes.
            Log.w("APP", "ARouter group not in the build", e);
        }

        DRouter.init(this);
        // The handler registrations in registerNativeUri() come after DRouter.init.
        registerNativeUri();

        ConnectManager.initialize(this);

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // The incoming activity's onStart runs before the outgoing one's onStop, so a page
                // switch goes 1 to 2 to 1 and ActivityStatus stays true.
                startedActivities++;
                ActivityStatus = true;
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                startedActivities--;
                // Drops to false only when the last started activity stops (1 to 0), as when the
                // whole app goes to the background.
                ActivityStatus = startedActivities > 0;
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });

        // 隐私协议已同意过（启动页同意时置为 false），才初始化第三方平台；首次启动由启动页在同意后初始化
        if (!(boolean) SpUtils.get(this, ConstantPool.IS_SHOW_PRIVACY_AGREEMENT_DIALOG, true)) {
            // SpUtils.get defaults to true, so when the flag was never saved the check fails and
            // the platforms are not initialised here.
            AppThirdPlatformConfig.getInstance().init();
        }
    }

    /**
     * 登录后用缓存的 imToken 连接融云
     */
    public static void connectRongIM() {
        // Uses the imToken cached at login; the callback only logs success or the error code and
        // ignores the database-open status, so callers receive no result.
        RongIM.connect(CacheManager.getImToken(), new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String s) {
                Log.e("RongIM", "onSuccess: " + s);
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {
                Log.e("RongIM", "onError: " + connectionErrorCode.getValue());
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

            }
        });
    }

    /**
     * 注册 ConstantPool.NativeUri 中有目标页面的路由（aimi://aijiauser/...）：DRouter 路由表里的页面路由，DRouter.init 加载路由表
     * （com.didi.drouter.loader.host.RouterLoader）时调用。页面按 Activity 路由注册，带 ActivityCallback 启动的页面（选日期、地图选地址）把结果交回调用方
     */
    public static void registerNativeUri(Map<String, Object> routes) {
        // Each call writes two entries, the full scheme-host URI and the bare path, into the given
        // map; a later call producing the same key overwrites the earlier entry.
        registerNativeUri(routes, ConstantPool.NativeUri.PATH_WEBVIEW, "com.melvetor.medical.ui.WebViewActivity");
        registerNativeUri(routes, ConstantPool.NativeUri.PATH_SELECT_DATE, "com.melvetor.medical.ui.exam.jmsscrby.SelectDateActivity");
        registerNativeUri(routes, ConstantPool.NativeUri.PATH_SOS, "com.melvetor.medical.ui.sos.SOSActivity");
        registerNativeUri(routes, ConstantPool.NativeUri.PATH_HEALTH_STEP, "com.melvetor.medical.view.steps.StepsActivity");
        registerNativeUri(routes, ConstantPool.NativeUri.PATH_CONSULTATION, "com.melvetor.medical.ui.consultation.doctorlist.ConsultationMainActivity");
        registerNativeUri(routes, ConstantPool.NativeUri.PATH_SPECIALIST, "com.melvetor.medical.ui.consultation.specialist.SpecialistDoctorListActivity");
        registerNativeUri(routes, ConstantPool.NativeUri.PATH_REMINDER, "com.melvetor.medical.view.medication_reminder.reminder.ReminderMainActivity");
        registerNativeUri(routes, ConstantPool.NativeUri.PATH_EMPTY, "com.melvetor.medical.ui.empty.EmptyActivity");
        registerNativeUri(routes, ConstantPool.NativeUri.PATH_REGISTER, "com.melvetor.medical.ui.hospital.register.RegisterHospitalListActivity");
        registerNativeUri(routes, ConstantPool.NativeUri.PATH_CONFINEMENT, "com.melvetor.medical.ui.confinement.ConfinementListActivity");
        registerNativeUri(routes, ConstantPool.NativeUri.PATH_GENETEST, "com.melvetor.medical.ui.gene.GeneTestListActivity");
        registerNativeUri(routes, ConstantPool.NativeUri.PATH_PSYCHOLOGIST, "com.melvetor.medical.ui.consultation.psychologist.PsychologistDoctorListActivity");
        registerNativeUri(routes, ConstantPool.NativeUri.PATH_PRODUCT_LIST, "com.melvetor.medical.ui.mall.ProductListActivity");
        registerNativeUri(routes, ConstantPool.NativeUri.PATH_PRODUCT_DETAIL, "com.melvetor.medical.ui.mall.ProductDetailActivity");
        registerNativeUri(routes, ConstantPool.NativeUri.PATH_GOODS_LIST, "com.melvetor.medical.view.buy.GoodsListActivity");
        registerNativeUri(routes, ConstantPool.NativeUri.PATH_EXAM_MAIN, "com.melvetor.medical.ui.exam.ExamMainActivity");
        registerNativeUri(routes, ConstantPool.NativeUri.PATH_EXAM_COMBO_LIST, "com.melvetor.medical.ui.exam.jmsscrby.ExamComboListActivity");
        registerNativeUri(routes, ConstantPool.NativeUri.PATH_EXAM_QUERY, "com.melvetor.medical.ui.exam.jmsscrby.ExamQueryActivity");
        registerNativeUri(routes, ConstantPool.NativeUri.PATH_EXAM_TEAM, "com.melvetor.medical.ui.exam.jmsscrby.ExamTeamAppointmentActivity");
        registerNativeUri(routes, ConstantPool.NativeUri.PATH_HEALTH_RECORD, "com.melvetor.medical.ui.health.record.NewHealthRecordMainActivity");
        registerNativeUri(routes, ConstantPool.NativeUri.PATH_MALL_ORDER_LIST, "com.melvetor.medical.ui.mall.OrderListActivity");
        registerNativeUri(routes, ConstantPool.NativeUri.PATH_VACCINES_MANAGER, "com.melvetor.medical.ui.health.breedinghousekeeper.vaccines.VaccinesManagerActivity");
        registerNativeUri(routes, ConstantPool.NativeUri.PATH_VACCINES_DETAIL, "com.melvetor.medical.ui.health.breedinghousekeeper.vaccines.VaccinesDetailActivity");
        registerNativeUri(routes, ConstantPool.NativeUri.PATH_VIDEO_PLAY, "com.melvetor.medical.ui.VideoPlayActivity");
        registerNativeUri(routes, ConstantPool.NativeUri.PATH_DOCTOR_VIDEO_PLAY, "com.melvetor.medical.ui.consultation.doctor.video.DoctorVideoPlayActivity");
        registerNativeUri(routes, ConstantPool.NativeUri.PATH_SELECT_PATIENT_CARD, "com.melvetor.medical.ui.hospital.SelectPatientCardActivity");
        registerNativeUri(routes, ConstantPool.NativeUri.PATH_RESTHOME_PAYMENT, "com.melvetor.medical.ui.resthome.ResthomePaymentListActivity");
        registerNativeUri(routes, ConstantPool.NativeUri.PATH_BABY_HOUSE_KEEPER, "com.melvetor.medical.ui.health.breedinghousekeeper.BabyHousekeeperActivity");
        registerNativeUri(routes, ConstantPool.NativeUri.PATH_BREEDING_HOUSE_KEEPER, "com.melvetor.medical.ui.health.breedinghousekeeper.BreedingHousekeeperActivity");
        registerNativeUri(routes, ConstantPool.NativeUri.PATH_DOCTOR_GROUP_CONVERSATION, "com.melvetor.medical.ui.consultation.rongyun.DoctorGroupConversationActivity");
        registerNativeUri(routes, ConstantPool.NativeUri.PATH_SECURITY_MANAGEMENT, "com.melvetor.medical.ui.security.SecurityManagementActivity");
        registerNativeUri(routes, ConstantPool.NativeUri.PATH_COMMEMORATION_DAY_DETAIL, "com.melvetor.medical.ui.family.commemoration.CommemorationDayListActivity");
        registerNativeUri(routes, ConstantPool.NativeUri.PATH_SELECT_ADDRESS_LOCATION, "com.melvetor.medical.ui.mall.SelectAddressLocationActivity");
        registerNativeUri(routes, ConstantPool.NativeUri.PATH_JPC_MENU_LIST, "com.melvetor.medical.ui.jpc.JpcMenuListActivity");
        registerNativeUri(routes, ConstantPool.NativeUri.PATH_HEALTH_QUESTION, "com.melvetor.medical.ui.health.question.QuestionDetailActivity");
        registerNativeUri(routes, ConstantPool.NativeUri.PATH_MALL_FAVORITE_LIST, "com.melvetor.medical.view.main.tab5.mall.MallFavoriteActivity");
        // 医院模块：医院详情页按 routeUrl 自己打开（RegisterHospitalDetailActivity）；从其他入口进来时，挂号先选医院，缴费、报告、排队进就诊卡选择页（type 同详情页）
        registerNativeUri(routes, "/" + ConstantPool.NativeUri.PATH_HOSPITAL_REGISTER, "com.melvetor.medical.ui.hospital.register.RegisterHospitalListActivity");
    }

    /**
     * 带固定参数或另做事情的路由（医院模块的 type、家庭 tab）
     */
    private void registerNativeUri() {
        // These three routes share one target page and differ only in the fixed type extra: 1 for
        // payment, 2 for report, 4 for queue.
        registerNativeUri("/" + ConstantPool.NativeUri.PATH_HOSPITAL_PAYMENT, "com.melvetor.medical.ui.hospital.SelectPatientCardActivity", type(1));
        registerNativeUri("/" + ConstantPool.NativeUri.PATH_HOSPITAL_REPORT, "com.melvetor.medical.ui.hospital.SelectPatientCardActivity", type(2));
        registerNativeUri("/" + ConstantPool.NativeUri.PATH_HOSPITAL_QUEUE, "com.melvetor.medical.ui.hospital.SelectPatientCardActivity", type(4));
        // 家庭：首页的家庭 tab（同扫码加入家庭后：回到首页，切到家庭 tab）
        DRouter.register(RouterKey.build(ConstantPool.NativeUri.SCHEME_HOST + ConstantPool.NativeUri.PATH_FAMILY), (request, result) -> {
            // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward, removing
            // activities above it and delivering the intent to onNewIntent instead of recreating
            // it; NEW_TASK is added because the request context may not be an Activity. The tab
            // switch to index 2 is then posted on the default EventBus.
            request.getContext().startActivity(new Intent().setClassName(request.getContext(), "com.melvetor.medical.ui.main.MainActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            EventBus.getDefault().post(new SwitchTabEvent(2));
        });
    }

    private static Bundle type(int type) {
        // Fixed extras for the hospital routes: a Bundle holding only the int under key "type".
        Bundle extras = new Bundle();
        extras.putInt("type", type);
        return extras;
    }

    /**
     * 页面里既有完整地址（aimi://aijiauser/app/...），也有只写路径的 DRouter.build("/app/...")，两种都注册
     */
    private static String[] keys(String path) {
        // The full key is the scheme-host prefix joined to the path as given, e.g. path /app/x
        // yields the prefix plus /app/x, and /app/x itself.
        return new String[]{ConstantPool.NativeUri.SCHEME_HOST + path, path};
    }

    private static void registerNativeUri(Map<String, Object> routes, String path, String targetClassName) {
        for (String key : keys(path)) {
            // For the bare-path key the parsed Uri has no scheme or host, so its meta is built
            // with null scheme and host and only the path.
            Uri uri = Uri.parse(key);
            // Entries are keyed by DRouter's standard router key for the Uri and registered as
            // Activity routes pointing at the target class name.
            routes.put(com.didi.drouter.utils.TextUtils.getStandardRouterKey(uri), RouterMeta.build(RouterMeta.ACTIVITY)
                    .assembleRouter(uri.getScheme(), uri.getHost(), uri.getPath(), targetClassName, null, null, null, 0, 0, false));
        }
    }

    /**
     * 路由到页面（按类名启动）：固定参数 extras 和请求里的参数作为 Intent extras 传给目标页面
     */
    private static void registerNativeUri(String path, final String targetClassName, final Bundle extras) {
        // The brace-less for covers only the DRouter.register statement, so one handler is
        // registered under each of the two keys, both starting the same page.
        for (String key : keys(path))
        DRouter.register(RouterKey.build(key), new IRouterHandler() {
            @Override
            public void handle(@NonNull Request request, @NonNull Result result) {
                Context context = request.getContext();
                Intent intent = new Intent();
                intent.setClassName(context, targetClassName);
                // Fixed extras go in first and request extras after, so a request value under the
                // same key, e.g. type 3, replaces the fixed type 1.
                intent.putExtras(extras);
                intent.putExtras(request.getExtra());
                // Starting an activity from a non-Activity context such as the application
                // requires FLAG_ACTIVITY_NEW_TASK; from an Activity the page opens in that
                // activity's task.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
        });
    }
}
