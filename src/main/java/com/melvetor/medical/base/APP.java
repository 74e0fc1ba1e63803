package com.melvetor.medical.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.melvetor.medical.bean.LoginResult;
import com.melvetor.medical.config.AppThirdPlatformConfig;
import com.melvetor.medical.constant.ConstantPool;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.SpUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.didi.drouter.api.DRouter;
import com.didi.drouter.router.IRouterHandler;
import com.didi.drouter.router.Request;
import com.didi.drouter.router.Result;
import com.didi.drouter.store.RouterKey;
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

/**
 * 应用入口：初始化本地缓存、网络（OkGo/Retrofit 共用 okHttpClient）、图片、路由、蓝牙 SDK；
 * 第三方平台（融云、极光、友盟、Bugly、更新）在用户同意隐私协议后才初始化。
 */
public class APP extends Application {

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
                LoginResult loginResult = CacheManager.getLoginInfo();
                if (!TextUtils.isEmpty(loginResult.getToken())) {
                    builder.header("Authorization", loginResult.getTokenHead() + loginResult.getToken());
                }
                String backend = System.getProperty("medical.backend");
                if (backend != null) {
                    HttpUrl target = HttpUrl.get(backend);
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
        Configuration.Builder builder = new Configuration.Builder();
        String backend = System.getProperty("medical.backend");
        if (backend != null) {
            HttpUrl target = HttpUrl.get(backend);
            builder.zone(new FixedZone(new String[]{target.host() + ":" + target.port()}));
        }
        return builder.build();
    }

    private int startedActivities;

    public static APP getInstance() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;

        CacheUtil.init(this);

        OkGo.getInstance().init(this).setOkHttpClient(okHttpClient);

        // 不使用 native 代码（Java 解码与内存），本机测试环境同样可用
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .experiment().setNativeCodeDisabled(true)
                .build(), null, false);

        ARouter.init(this);
        // 生成的路由表按类名加载（与 ARouter 在设备上扫描 dex 一样），表中页面未全部编入时不牵连启动
        try {
            ARouter.getInstance().addRouteGroup((IRouteGroup) Class.forName(
                    "com.alibaba.android.arouter.routes.ARouter$$Group$$app").getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            Log.w("APP", "ARouter group not in the build", e);
        }

        DRouter.init(this);
        registerNativeUri();

        ConnectManager.initialize(this);

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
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
            AppThirdPlatformConfig.getInstance().init();
        }
    }

    /**
     * 登录后用缓存的 imToken 连接融云
     */
    public static void connectRongIM() {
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
     * 注册 ConstantPool.NativeUri 中有目标页面的路由（aimi://aijiauser/...）
     */
    private void registerNativeUri() {
        registerNativeUri(ConstantPool.NativeUri.PATH_WEBVIEW, "com.melvetor.medical.ui.WebViewActivity");
        registerNativeUri(ConstantPool.NativeUri.PATH_SELECT_DATE, "com.melvetor.medical.ui.exam.jmsscrby.SelectDateActivity");
        registerNativeUri(ConstantPool.NativeUri.PATH_SOS, "com.melvetor.medical.ui.sos.SOSActivity");
        registerNativeUri(ConstantPool.NativeUri.PATH_HEALTH_STEP, "com.melvetor.medical.view.steps.StepsActivity");
        registerNativeUri(ConstantPool.NativeUri.PATH_CONSULTATION, "com.melvetor.medical.ui.consultation.doctorlist.ConsultationMainActivity");
        registerNativeUri(ConstantPool.NativeUri.PATH_SPECIALIST, "com.melvetor.medical.ui.consultation.specialist.SpecialistDoctorListActivity");
        registerNativeUri(ConstantPool.NativeUri.PATH_REMINDER, "com.melvetor.medical.view.medication_reminder.reminder.ReminderMainActivity");
        registerNativeUri(ConstantPool.NativeUri.PATH_EMPTY, "com.melvetor.medical.ui.empty.EmptyActivity");
        registerNativeUri(ConstantPool.NativeUri.PATH_REGISTER, "com.melvetor.medical.ui.hospital.register.RegisterHospitalListActivity");
        registerNativeUri(ConstantPool.NativeUri.PATH_CONFINEMENT, "com.melvetor.medical.ui.confinement.ConfinementListActivity");
        registerNativeUri(ConstantPool.NativeUri.PATH_GENETEST, "com.melvetor.medical.ui.gene.GeneTestListActivity");
        registerNativeUri(ConstantPool.NativeUri.PATH_PSYCHOLOGIST, "com.melvetor.medical.ui.consultation.psychologist.PsychologistDoctorListActivity");
        registerNativeUri(ConstantPool.NativeUri.PATH_PRODUCT_LIST, "com.melvetor.medical.ui.mall.ProductListActivity");
        registerNativeUri(ConstantPool.NativeUri.PATH_PRODUCT_DETAIL, "com.melvetor.medical.ui.mall.ProductDetailActivity");
        registerNativeUri(ConstantPool.NativeUri.PATH_GOODS_LIST, "com.melvetor.medical.view.buy.GoodsListActivity");
        registerNativeUri(ConstantPool.NativeUri.PATH_EXAM_MAIN, "com.melvetor.medical.ui.exam.ExamMainActivity");
        registerNativeUri(ConstantPool.NativeUri.PATH_EXAM_COMBO_LIST, "com.melvetor.medical.ui.exam.jmsscrby.ExamComboListActivity");
        registerNativeUri(ConstantPool.NativeUri.PATH_EXAM_QUERY, "com.melvetor.medical.ui.exam.jmsscrby.ExamQueryActivity");
        registerNativeUri(ConstantPool.NativeUri.PATH_EXAM_TEAM, "com.melvetor.medical.ui.exam.jmsscrby.ExamTeamAppointmentActivity");
        registerNativeUri(ConstantPool.NativeUri.PATH_HEALTH_RECORD, "com.melvetor.medical.ui.health.record.NewHealthRecordMainActivity");
        registerNativeUri(ConstantPool.NativeUri.PATH_MALL_ORDER_LIST, "com.melvetor.medical.ui.mall.OrderListActivity");
        registerNativeUri(ConstantPool.NativeUri.PATH_VACCINES_MANAGER, "com.melvetor.medical.ui.health.breedinghousekeeper.vaccines.VaccinesManagerActivity");
        registerNativeUri(ConstantPool.NativeUri.PATH_VACCINES_DETAIL, "com.melvetor.medical.ui.health.breedinghousekeeper.vaccines.VaccinesDetailActivity");
        registerNativeUri(ConstantPool.NativeUri.PATH_VIDEO_PLAY, "com.melvetor.medical.ui.VideoPlayActivity");
        registerNativeUri(ConstantPool.NativeUri.PATH_DOCTOR_VIDEO_PLAY, "com.melvetor.medical.ui.consultation.doctor.video.DoctorVideoPlayActivity");
        registerNativeUri(ConstantPool.NativeUri.PATH_SELECT_PATIENT_CARD, "com.melvetor.medical.ui.hospital.SelectPatientCardActivity");
        registerNativeUri(ConstantPool.NativeUri.PATH_RESTHOME_PAYMENT, "com.melvetor.medical.ui.resthome.ResthomePaymentListActivity");
        registerNativeUri(ConstantPool.NativeUri.PATH_BABY_HOUSE_KEEPER, "com.melvetor.medical.ui.health.breedinghousekeeper.BabyHousekeeperActivity");
        registerNativeUri(ConstantPool.NativeUri.PATH_BREEDING_HOUSE_KEEPER, "com.melvetor.medical.ui.health.breedinghousekeeper.BreedingHousekeeperActivity");
        registerNativeUri(ConstantPool.NativeUri.PATH_DOCTOR_GROUP_CONVERSATION, "com.melvetor.medical.ui.consultation.rongyun.DoctorGroupConversationActivity");
        registerNativeUri(ConstantPool.NativeUri.PATH_SECURITY_MANAGEMENT, "com.melvetor.medical.ui.security.SecurityManagementActivity");
        registerNativeUri(ConstantPool.NativeUri.PATH_COMMEMORATION_DAY_DETAIL, "com.melvetor.medical.ui.family.commemoration.CommemorationDayListActivity");
        registerNativeUri(ConstantPool.NativeUri.PATH_SELECT_ADDRESS_LOCATION, "com.melvetor.medical.ui.mall.SelectAddressLocationActivity");
        registerNativeUri(ConstantPool.NativeUri.PATH_JPC_MENU_LIST, "com.melvetor.medical.ui.jpc.JpcMenuListActivity");
    }

    /**
     * 路由到页面（按类名启动）：请求里的参数作为 Intent extras 传给目标页面
     */
    private static void registerNativeUri(String path, final String targetClassName) {
        // 页面里既有完整地址（aimi://aijiauser/app/...），也有只写路径的 DRouter.build("/app/...")，两种都注册
        for (String key : new String[]{ConstantPool.NativeUri.SCHEME_HOST + path, path})
        DRouter.register(RouterKey.build(key), new IRouterHandler() {
            @Override
            public void handle(@NonNull Request request, @NonNull Result result) {
                Context context = request.getContext();
                Intent intent = new Intent();
                intent.setClassName(context, targetClassName);
                intent.putExtras(request.getExtra());
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
        });
    }
}
