/*
 * Sets up the app's third-party SDKs once per process: instant messaging, push, analytics and
 * sharing, crash reporting, and in-app APK updates. A lazily created singleton exposes init(),
 * which runs the five setup steps in a fixed order, each taking its context from APP. The
 * messaging step registers custom message types and their renderers, routes the conversation
 * screen, answers profile lookups for the logged-in user, records each outgoing message through
 * BaseApi, and turns incoming chatroom and private messages into EventBus events. It connects only
 * when a token is cached. The update step installs custom dialogs, then initializes the update
 * runtime and data source with a 12-hour cache.
 */
package com.melvetor.medical.config;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import cn.jpush.android.api.JPushInterface;

import com.melvetor.medical.base.APP;
import com.melvetor.medical.event.SendLiveChatSystemMessageEvent;
import com.melvetor.medical.event.SendLiveChatUserMessageEvent;
import com.melvetor.medical.event.SendLiveEndEvent;
import com.melvetor.medical.event.UpdateConsultationStatusEvent;
import com.melvetor.medical.network.api.BaseApi;
import com.melvetor.medical.ui.consultation.rongyun.ConsultationConversationActivity;
import com.melvetor.medical.ui.consultation.rongyun.HimMessage;
import com.melvetor.medical.ui.consultation.rongyun.HimMessageItemProvider;
import com.melvetor.medical.ui.consultation.rongyun.HintMessage;
import com.melvetor.medical.ui.consultation.rongyun.HintMessageItemProvider;
import com.melvetor.medical.ui.consultation.rongyun.RefundMessage;
import com.melvetor.medical.ui.consultation.rongyun.RefundMessageItemProvider;
import com.melvetor.medical.ui.consultation.rongyun.ResultMessage;
import com.melvetor.medical.ui.consultation.rongyun.ResultMessageItemProvider;
import com.melvetor.medical.ui.consultation.rongyun.SocialWorkerConversationActivity;
import com.melvetor.medical.ui.consultation.rongyun.VideoEndMsg;
import com.melvetor.medical.ui.consultation.rongyun.VideoMsg;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.onlineConsultation.MyExtensionConfig;
import com.blankj.utilcode.util.TimeUtils;
import com.lihang.R;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.taobao.update.IUpdateLog;
import com.taobao.update.adapter.UpdateAdapter;
import com.taobao.update.adapter.UserAction;
import com.taobao.update.apk.ApkDownloadListener;
import com.taobao.update.apk.ApkUpdater;
import com.taobao.update.apk.UpdateResultListener;
import com.taobao.update.common.Config;
import com.taobao.update.common.dialog.CustomUpdateInfo;
import com.taobao.update.common.dialog.UpdateNotifyListener;
import com.taobao.update.common.framework.UpdateRuntime;
import com.taobao.update.datasource.UpdateDataSource;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import io.rong.imkit.IMCenter;
import io.rong.imkit.MessageInterceptor;
import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.conversation.messgelist.provider.SightMessageItemProvider;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.UserDataProvider;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps no fields of its own: all work goes through static SDK entry points and the APP context,
 * so each call to init() repeats every registration, listener and channel setup.
 */
public class AppThirdPlatformConfig {

    /**
     * Private so the holder class below creates the only instance.
     */
    private AppThirdPlatformConfig() {
    }

    /**
     * The holder class is loaded on the first call here, and class initialization runs once, so
     * even concurrent first callers get the same object.
     */
    public static AppThirdPlatformConfig getInstance() {
        return SingletonClassInstance.instance;
    }

    /**
     * Initialization-on-demand holder; its static field is built only when getInstance() first
     * touches it.
     */
    private static class SingletonClassInstance {
        private static final AppThirdPlatformConfig instance = new AppThirdPlatformConfig();
    }

    /**
     * Steps run in this order on the calling thread, and nothing here catches exceptions, so an
     * exception thrown inside one SDK's setup skips every step after it.
     */
    public void init() {
        initRongIM();
        initJPush();
        initUM();
        initBugly();
        initAppUpdate();
    }

    /**
     * 初始化自动更新的配置
     */
    private void initAppUpdate() {
        // Config only carries values into the two init calls below; group is the update app key
        // with "@android" appended.
        Config config = new Config();
        config.group = "YOUR_EMAS_APP_KEY" + "@android";
        config.ttid = "";
        config.isOutApk = false;
        // The app name given to the update SDK is read from string resources through the imported
        // R class.
        config.appName = APP.app.getResources().getString(R.string.app_name);
        // Passes true, so the custom dialog branch runs; the branch that clears the listeners is
        // not reached from this call.
        setCustomDialog(APP.getInstance(), true);
        UpdateRuntime.init(APP.getInstance(), config.ttid, config.appName, config.group);
        // Uses the same group, ttid and isOutApk values as the runtime call. The cache setting
        // that follows is 12 × 3600 × 1000 = 43,200,000 ms, and the L suffix keeps that product in
        // long arithmetic.
        UpdateDataSource.getInstance().init(APP.getInstance(), config.group, config.ttid, config.isOutApk, "YOUR_EMAS_APP_KEY", "YOUR_EMAS_APP_SECRET",
                config.ttid, new UpdateAdapter());
        //缓存数据
        UpdateDataSource.getInstance().setEnableCache(true);
        //缓存时效设置12小时;
        UpdateDataSource.getInstance().setCacheValidTime(12L * 3600 * 1000);
    }

    /**
     * 自定义弹框
     */
    private void setCustomDialog(Context context, boolean useNotify) {
        // Every listener set below is configured on this updater, which is built with the
        // application context passed in.
        ApkUpdater apkUpdater = new ApkUpdater(context);
        // Each log level, with or without a throwable, has an empty body, so messages the updater
        // logs through this interface produce no output.
        apkUpdater.setUpdateLog(new IUpdateLog() {
            @Override
            public void d(String msg) {
            }
            @Override
            public void i(String msg) {
            }
            @Override
            public void w(String msg) {
            }
            @Override
            public void e(String msg) {
            }
            @Override
            public void v(String msg) {
            }
            @Override
            public void d(String msg, Throwable thr) {

            }

            @Override
            public void i(String msg, Throwable thr) {

            }

            @Override
            public void w(String msg, Throwable thr) {

            }

            @Override
            public void e(String msg, Throwable thr) {

            }

            @Override
            public void v(String msg, Throwable thr) {

            }
        });
        // Every callback is empty: progress percentages, the MD5 check result and download errors
        // are not shown to the user or logged by this code.
        apkUpdater.setApkDownloadListener(new ApkDownloadListener() {
            @Override
            public void onPreDownload() {

            }

            @Override
            public void onDownloadProgress(int percent) {

            }

            @Override
            public void onDownloadFinish(String moduleName, String path) {

            }

            @Override
            public void onStartFileMd5Valid(String moduleName, String path) {

            }

            @Override
            public void onFinishFileMd5Valid(boolean result) {

            }

            @Override
            public void onDownloadError(String moduleName, int errorCode, String msg) {

            }
        });

        // True installs the custom prompts and a result listener; false sets the three notify
        // listeners to null instead.
        if (useNotify) {

            // Normal update prompt. Its message joins the version, the update notes and the
            // package size on three lines, each taken from CustomUpdateInfo.
            apkUpdater.setUpdateNotifyListener(new UpdateNotifyListener() {
                @Override
                public void onNotify(Activity activity, CustomUpdateInfo updateInfo, final UserAction userAction) {
                    // Declared final so the button listeners can dismiss the same dialog they
                    // belong to.
                    final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(activity);
                    mMaterialDialog.setTitle("版本更新提醒")
                            .setTitleTextSize(22f)
                            .setMessage("更新版本：" + updateInfo.getVersion() + "\n更新内容：" + updateInfo.getInfo() + "\n安装包大小：" + updateInfo.getSize())
                            .setMessageTextSize(18f)
                            .setPositiveButtonTextSize(20f)
                            .setNegativeButtonTextSize(18f)
                            .setPositiveButton(userAction.getConfirmText(), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The choice is reported to the updater through UserAction before the
                            // dialog closes. Touching outside does not close it, so the choice is
                            // normally made through one of the two buttons.
                            userAction.onConfirm();
                            mMaterialDialog.dismiss();
                        }
                    })
                            .setNegativeButton(userAction.getCancelText(), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Cancel follows the same order as confirm: report through
                                    // UserAction first, then dismiss.
                                    userAction.onCancel();
                                    mMaterialDialog.dismiss();
                                }
                            })//点击事件
                            .setCanceledOnTouchOutside(false)//点击外部不关闭
                            .show();
                }
            });

            // Prompt for cancelling a forced upgrade. It uses a plain AlertDialog whose message is
            // only the update info text.
            apkUpdater.setCancelUpdateNotifyListener(new UpdateNotifyListener() {
                @Override
                public void onNotify(Activity activity, CustomUpdateInfo updateInfo, final UserAction userAction) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle("强制升级取消提示");
                    builder.setMessage(updateInfo.getInfo());
                    // Not cancelable, so neither the back key nor a touch outside can close it;
                    // the user has to press one of the two buttons.
                    builder.setCancelable(false);
                    builder.setPositiveButton(userAction.getConfirmText(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Reports the confirmation before dismissing, matching the order used
                            // by the other prompts.
                            userAction.onConfirm();
                            dialog.dismiss();
                        }
                    });

                    builder.setNegativeButton(userAction.getCancelText(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancel likewise reports through UserAction before closing the
                            // dialog.
                            userAction.onCancel();
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            });
            // Same styled dialog as the update prompt, but with a different title and only
            // updateInfo.getInfo() as the message.
            apkUpdater.setInstallUpdateNotifyListener(new UpdateNotifyListener() {
                @Override
                public void onNotify(Activity activity, CustomUpdateInfo updateInfo, final UserAction userAction) {
                    final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(activity);
                    mMaterialDialog.setTitle("安装新版本")
                            .setTitleTextSize(22f)
                            .setMessage(updateInfo.getInfo())
                            .setMessageTextSize(18f)
                            .setPositiveButtonTextSize(20f)
                            .setNegativeButtonTextSize(18f)
                            .setPositiveButton(userAction.getConfirmText(), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Confirm reports to the updater before the dialog is
                                    // dismissed.
                                    userAction.onConfirm();
                                    mMaterialDialog.dismiss();
                                }
                            })
                            .setNegativeButton(userAction.getCancelText(), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Cancel reports to the updater before the dialog is
                                    // dismissed.
                                    userAction.onCancel();
                                    mMaterialDialog.dismiss();
                                }
                            })//点击事件
                            .setCanceledOnTouchOutside(false)//点击外部不关闭
                            .show();
                }
            });

            // The action, result code and reason for a finished update are received here but not
            // used.
            apkUpdater.setUpdateResultListener(new UpdateResultListener() {
                @Override
                public void onFinish(int action, int result, String reason) {
                }
            });
        } else {
            // Nulls all three notify listeners. The result listener is not set on this path.
            apkUpdater.setUpdateNotifyListener(null);
            apkUpdater.setCancelUpdateNotifyListener(null);
            apkUpdater.setInstallUpdateNotifyListener(null);
        }
    }


    private void initBugly() {
        // Strategy built with the application context; its callback runs when Bugly handles a
        // crash.
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(APP.getInstance());
        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {

            @Override
            public Map<String, String> onCrashHandleStart(int crashType, String errorType,
                                                          String errorMessage, String errorStack) {
                // Returns null, so this callback adds no key-value pairs of its own to the report.
                return null;
            }

            @Override
            public byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType,
                                                           String errorMessage, String errorStack) {
                // Returns null, so no extra binary data is attached to the report.
                return null;
            }

        });
        // The debug flag follows APP.IS_TEST_ENVIR, so test builds report in debug mode and other
        // builds do not.
        CrashReport.initCrashReport(APP.getInstance(), "YOUR_BUGLY_APP_ID", APP.IS_TEST_ENVIR, strategy);
    }

    private void initUM() {
        // preInit runs before init with the same key and the "umeng" channel; init adds the phone
        // device type.
        UMConfigure.preInit(APP.getInstance(), "YOUR_UMENG_APP_KEY", "umeng");
        UMConfigure.init(APP.getInstance(), "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");

        // Share platform credentials are set after the SDK init. The WeChat file provider
        // authority must match a FileProvider authority the app declares, or file shares cannot be
        // granted.
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setWXFileProvider("com.melvetor.medical.view.fileprovider");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        Tencent.setIsPermissionGranted(true);
        // SDK logging is turned on only in the test environment.
        UMConfigure.setLogEnabled(APP.IS_TEST_ENVIR);
        // AUTO mode has the analytics SDK collect page views itself, without manual page start and
        // end calls.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    private void initJPush() {
        JPushInterface.init(APP.getInstance());     		// 初始化 JPush
        // JPush debug output follows the same test-environment flag used for Bugly and Umeng.
        JPushInterface.setDebugMode(APP.IS_TEST_ENVIR);
        NotificationManager notificationManager = (NotificationManager) APP.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26 (Android O), so older devices skip this.
        // Creating a channel whose id already exists does not make a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // High importance lets notifications on this channel appear as heads-up alerts, unless
            // the user changes the channel settings.
            NotificationChannel notificationChannel = new NotificationChannel("medicineReminder", "用药提醒通知设置", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    private void initRongIM() {
        // Token is read before any setup, and it is used only at the end to decide whether to
        // connect.
        String imToken = CacheManager.getImToken();
        // Init comes before the type, template, route and listener registrations that follow.
        RongIM.init(APP.getInstance(), "YOUR_RONG_APP_KEY");
        // All custom content classes are registered in one call, together with the kit's
        // SightMessage.
        List<Class<? extends MessageContent>> messageContents = new ArrayList<>();

        messageContents.add(HimMessage.class);
        messageContents.add(HintMessage.class);
        messageContents.add(RefundMessage.class);
        messageContents.add(ResultMessage.class);
        messageContents.add(VideoMsg.class);
        messageContents.add(VideoEndMsg.class);
        messageContents.add(SightMessage.class);
        RongIMClient.registerMessageType(messageContents);
        // Item providers are registered for five of the seven types. VideoMsg and VideoEndMsg are
        // handled by the receive listener below instead.
        RongIM.registerMessageTemplate(new HimMessageItemProvider());
        RongIM.registerMessageTemplate(new HintMessageItemProvider());
        RongIM.registerMessageTemplate(new RefundMessageItemProvider());
        RongIM.registerMessageTemplate(new ResultMessageItemProvider());
        RongIM.registerMessageTemplate(new SightMessageItemProvider());
        // The kit keeps one conversation screen, the last one registered: the consultation chat,
        // which the doctor's page opens for a doctor the user has a service with.
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, SocialWorkerConversationActivity.class);
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, ConsultationConversationActivity.class);
        // Replaces the extension config on the shared RongExtensionManager with MyExtensionConfig.
        RongExtensionManager.getInstance().setExtensionConfig(new MyExtensionConfig());
        // Profiles are answered only for the logged-in user. With a cached id "u1", a lookup for
        // "u1" returns the cached name and head URL, while a lookup for "u2" or any lookup before
        // login returns null. The true argument asks the kit to cache the profiles it is given.
        RongUserInfoManager.getInstance().setUserInfoProvider(new UserDataProvider.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String userId) {
                // Values are read from CacheManager on every lookup, so a change of login is
                // picked up by the next lookup.
                String currentUserId = CacheManager.getUserId();
                String userName = CacheManager.getUserName();
                String userHeadUrl = CacheManager.getUserHeadUrl();
                if (!TextUtils.isEmpty(currentUserId) && currentUserId.equals(userId)) {
                    return new UserInfo(currentUserId, userName, Uri.parse(userHeadUrl));
                }
                return null;
            }
        }, true);
        // Every hook returns false, so the kit processes each message normally and only the send
        // hook adds work.
        RongIM.getInstance().setMessageInterceptor(new MessageInterceptor() {
            /**
             * 发送消息时的拦截
             */
            @Override
            public boolean interceptOnSendMessage(Message message) {
                String targetId = message.getTargetId();
                MessageContent messageContent = message.getContent();
                // The record is saved at send time with the current clock, before the kit reports
                // whether delivery succeeded.
                BaseApi.saveChatsRecord(messageContent, targetId, TimeUtils.getNowMills());
                return false;
            }

            /**
             * 收到消息时的拦截
             */
            @Override
            public boolean interceptReceivedMessage(Message message, int left, boolean hasPackage, boolean offline) {
                return false;
            }

            /**
             * 消息发送完成时的拦截
             */
            @Override
            public boolean interceptOnSentMessage(Message message) {
                return false;
            }
        });

        // Converts incoming messages into EventBus events by conversation type; other conversation
        // types post nothing.
        IMCenter.getInstance().addOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int i, boolean b, boolean b1) {
                MessageContent content = message.getContent();
                // In a chatroom, text goes out as a user chat event, VideoMsg as a system message
                // event and VideoEndMsg as an end-of-live event. Any other content in a chatroom
                // posts nothing.
                if (message.getConversationType() == Conversation.ConversationType.CHATROOM) {
                    if (content instanceof TextMessage) {
                        TextMessage textMessage = (TextMessage) content;
                        EventBus.getDefault().post(new SendLiveChatUserMessageEvent(textMessage));
                    } else if (content instanceof VideoMsg) {
                        VideoMsg videoMsg = (VideoMsg) content;
                        EventBus.getDefault().post(new SendLiveChatSystemMessageEvent(videoMsg));
                    } else if (content instanceof VideoEndMsg) {//视频结束
                        EventBus.getDefault().post(new SendLiveEndEvent());
                    }
                }

                // In a private chat, only these three types post a status refresh, and that event
                // carries no data. ResultMessage and other content post nothing.
                if (message.getConversationType() == Conversation.ConversationType.PRIVATE) {
                    if (content instanceof HimMessage ||
                            content instanceof HintMessage ||
                            content instanceof RefundMessage) {
                        EventBus.getDefault().post(new UpdateConsultationStatusEvent());
                    }
                }

                return false;
            }
        });
        // An empty or null token skips connecting entirely, so no connection is attempted until a
        // token has been cached.
        if (!TextUtils.isEmpty(imToken)) {
            // Outcomes are only logged: success logs the returned id, and failure logs the error
            // code value with no retry here.
            RongIM.connect(imToken, new RongIMClient.ConnectCallback() {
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
    }
}
