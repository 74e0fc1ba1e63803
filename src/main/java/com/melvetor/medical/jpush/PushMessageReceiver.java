/*
 * Turns JPush callbacks into app behaviour. Custom messages with content type "1" become local
 * medicine-reminder notifications. When a notification is tapped, its JSON extras are decoded into
 * PushInfo and its type chooses one of three outcomes: an activity set on a shared intent, a
 * DRouter route, or an order-detail screen. When a notification arrives, queue, order and payment
 * types are posted as events on the default EventBus, and other types are ignored. Most other
 * callbacks only log or defer to the superclass, and a static counter supplies the ids of the
 * local notifications.
 */
package com.melvetor.medical.jpush;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageService;

import com.melvetor.medical.event.PaySuccessEvent;
import com.melvetor.medical.event.UpdateOrderEvent;
import com.melvetor.medical.event.UpdateQueueEvent;
import com.melvetor.medical.ui.confinement.ConfinementOrderDetailActivity;
import com.melvetor.medical.ui.exam.jmsscrby.ExamOrderDetailActivity;
import com.melvetor.medical.ui.familylocation.FamilyLocationMainActivity;
import com.melvetor.medical.ui.gene.GeneOrderDetailActivity;
import com.melvetor.medical.ui.health.manage.HealthManageCenterActivity;
import com.melvetor.medical.ui.hospital.payment.PaymentOrderDetailActivity;
import com.melvetor.medical.ui.hospital.queue.QueueDetailActivity;
import com.melvetor.medical.ui.hospital.register.RegisterOrderDetailActivity;
import com.melvetor.medical.ui.livebroadcast.LiveNoticeActivity;
import com.melvetor.medical.ui.livebroadcast.LiveWatchActivity;
import com.melvetor.medical.ui.mall.OrderDetailActivity;
import com.melvetor.medical.ui.resthome.ResthomeOrderDetailActivity;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.medication_reminder.reminder.ReminderMainActivity;
import com.melvetor.medical.view.message.SysMessageListActivity;
import com.melvetor.medical.view.watch.alarmdetail.AlarmDetailActivity;
import com.didi.drouter.api.DRouter;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

/**
 * 自定义接收器
 */
public class PushMessageReceiver extends JPushMessageService {

    private final String TAG = "PushMessageReceiver";
    /**
     * Static counter used as the local notification id. Each post takes the current value and then
     * advances it, so reminders get ids 0, 1, 2 and stack instead of replacing each other. Being
     * static, it is shared by all instances and restarts at 0 only with a new process.
     */
    private static int index = 0;

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        Log.e(TAG, "onMessage: " + customMessage.toString());

        // The content type alone selects the handling. A null or empty type returns here, and any
        // value other than "1" falls through the switch, so only the superclass call and the log
        // run.
        String contentType = customMessage.contentType;
        if (TextUtils.isEmpty(contentType)) {
            return;
        }
        switch (contentType) {
            case "1":
                sendMedicineReminderNotification(context, customMessage);
                break;
        }
    }

    /**
     * Builds a local notification on the "medicineReminder" channel from the custom message's
     * title and text, then posts it. Auto-cancel removes it once it is tapped.
     */
    private void sendMedicineReminderNotification(Context context, CustomMessage customMessage) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The PendingIntent uses request code 0 and the same plain intent every time, so every
        // reminder opens ReminderMainActivity without any message-specific extras.
        Notification notification = new NotificationCompat.Builder(context, "medicineReminder")
                .setContentTitle(customMessage.title)
                .setContentText(customMessage.message)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.icon)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, new Intent(context, ReminderMainActivity.class), 0))
                .build();

        // Posts with the current counter value, then increments it, so the first reminder uses id
        // 0.
        manager.notify(index++, notification);
    }

    /**
     * 通知点击回调
     *
     * @param context             上下文
     * @param notificationMessage 收到的通知
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        // The extras JSON decides the destination. Most types only configure the intent i, while
        // the order, route and news types launch their screens themselves.
        Log.e(TAG, "[onNotifyMessageOpened] " + notificationMessage);
        //打开自定义的Activity
        String notificationExtras = notificationMessage.notificationExtras;
        // Gson returns null for null or empty extras, in which case the tap does nothing. Keys
        // missing from the JSON leave Java defaults, so ordersDdtype and livePushType read 0 and
        // the Long ids stay null.
        PushInfo pushInfo = new Gson().fromJson(notificationExtras, PushInfo.class);
        if (pushInfo != null) {
            String type = pushInfo.getType();
            Intent i = new Intent();
            // NEW_TASK is required because the context is a service, not an activity. CLEAR_TOP
            // reuses an existing instance of the target by finishing the activities stacked above
            // it.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // A null type becomes "" so the string switch does not throw, and such a tap falls
            // through to the system message list.
            switch (type == null ? "" : type) {
                case "alarm":
                    i.setClass(context, AlarmDetailActivity.class);
                    i.putExtra("alarmId", pushInfo.getAlarmId());
                    i.putExtra("from", "fromWarning");
                    break;
                case "medicineRemind":
                    i.setClass(context, ReminderMainActivity.class);
                    break;
                case "healthTaskRemind":
                    i.setClass(context, HealthManageCenterActivity.class);
                    break;
                case "queueUpdate":
                    i.setClass(context, QueueDetailActivity.class);
                    i.putExtra("hisQueueId", pushInfo.getHisQueueId());
                    break;
                case "dfPay":
                    // ordersDdtype picks the detail screen. For example, extras
                    // {"type":"dfPay","ordersDdtype":12,"orderNumber":"N1"} open
                    // GeneOrderDetailActivity with orderNumber N1. Any value not listed, including
                    // 0 when the key is absent, opens nothing, because i never gets a class.
                    switch (pushInfo.getOrdersDdtype()) {
                        case 1:
                            // Written fully qualified because the imported mall
                            // OrderDetailActivity, used for type 15, has the same simple name.
                            starOrderDetail(context, pushInfo.getOrderNumber(), com.melvetor.medical.ui.consultation.OrderDetailActivity.class);
                            break;
                        case 2:
                            starOrderDetail(context, pushInfo.getOrderNumber(), RegisterOrderDetailActivity.class);
                            break;
                        case 10:
                            starOrderDetail(context, pushInfo.getOrderNumber(), PaymentOrderDetailActivity.class);
                            break;
                        case 11:
                            starOrderDetail(context, pushInfo.getOrderNumber(), ConfinementOrderDetailActivity.class);
                            break;
                        case 12:
                            starOrderDetail(context, pushInfo.getOrderNumber(), GeneOrderDetailActivity.class);
                            break;
                        case 14:
                            starOrderDetail(context, pushInfo.getOrderNumber(), ResthomeOrderDetailActivity.class);
                            break;
                        case 15:
                            starOrderDetail(context, pushInfo.getOrderNumber(), OrderDetailActivity.class);
                            break;
                        case 16:
                            starOrderDetail(context, pushInfo.getOrderNumber(), ExamOrderDetailActivity.class);
                            break;
                    }
                    break;
                // These four types navigate by the route URL carried in the push. i is left
                // without a component, so the start at the end is skipped.
                case "pushCommon":
                case "breedingHousekeeper":
                case "vaccinesRemind":
                case "commemorationDay":
                    DRouter.build(pushInfo.getRouteUrl()).start();
                    break;
                case "pushNews":
                    // News taps open the web-view route with the news id as an extra, again
                    // bypassing i.
                    DRouter.build("aimi://aijiauser/app/webView")
                            .putExtra("healthNewsId", pushInfo.getHealthNewsId())
                            .start();
                    break;
                case "liveVideo":
                    // livePushType 1 opens the live player and 2 opens the notice page, both with
                    // liveId. Any other value, including 0 when the key is absent, opens nothing.
                    switch (pushInfo.getLivePushType()) {
                        case 1:
                            i.setClass(context, LiveWatchActivity.class);
                            i.putExtra("liveId", pushInfo.getLiveId());
                            break;
                        case 2:
                            i.setClass(context, LiveNoticeActivity.class);
                            i.putExtra("liveId", pushInfo.getLiveId());
                            break;
                    }
                    break;
                    case "familyLocation":
                        i.setClass(context, FamilyLocationMainActivity.class);
                        break; 
                // Any type not listed above, including a null or empty one, lands on the system
                // message list.
                default:
                    i.setClass(context, SysMessageListActivity.class);
                    break;
            }
            // 订单、路由和资讯已自行打开页面，直播类型不符时没有页面
            if (i.getComponent() != null) {
                context.startActivity(i);
            }
        }
    }

    /**
     * Starts an order detail screen directly from the service context. It uses the same flags as
     * the main intent and passes the order number plus the fixed extra isDfOrder = 1.
     */
    private void starOrderDetail(Context context, String orderNumber, Class<?> intentClass) {
        Intent intent = new Intent(context, intentClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("orderNumber", orderNumber);
        intent.putExtra("isDfOrder", 1);
        context.startActivity(intent);
    }

    /**
     * Holds the decoded notification extras. Gson fills the fields by reflection using their
     * names, so the JSON keys must match them exactly (for example "ordersDdtype" or
     * "hisQueueId"); the setters play no part in decoding.
     */
    static class PushInfo {
        private Long alarmId;
        private String type;
        private Long hisQueueId;
        private String healthNewsId;
        private String routeUrl;
        private int routeType;
        private int ordersDdtype;
        private String orderNumber;
        private int livePushType;
        private String liveId;

        public int getOrdersDdtype() {
            return ordersDdtype;
        }

        public void setOrdersDdtype(int ordersDdtype) {
            this.ordersDdtype = ordersDdtype;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public int getLivePushType() {
            return livePushType;
        }

        public void setLivePushType(int livePushType) {
            this.livePushType = livePushType;
        }

        public int getRouteType() {
            return routeType;
        }

        public void setRouteType(int routeType) {
            this.routeType = routeType;
        }

        public String getRouteUrl() {
            return routeUrl;
        }

        public void setRouteUrl(String routeUrl) {
            this.routeUrl = routeUrl;
        }

        public String getHealthNewsId() {
            return healthNewsId;
        }

        public void setHealthNewsId(String healthNewsId) {
            this.healthNewsId = healthNewsId;
        }

        public String getLiveId() {
            return liveId;
        }

        public void setLiveId(String liveRoomId) {
            this.liveId = liveRoomId;
        }

        public Long getHisQueueId() {
            return hisQueueId;
        }

        public void setHisQueueId(Long hisQueueId) {
            this.hisQueueId = hisQueueId;
        }

        public Long getAlarmId() {
            return alarmId;
        }

        public void setAlarmId(Long alarmId) {
            this.alarmId = alarmId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // Reads the action extra under the JPush key as spelled here. Only the three sample values
        // are told apart, and every branch just logs.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        if (nActionExtra.equals("my_extra1")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    /**
     * 收到通知回调
     *
     * @param context             上下文
     * @param notificationMessage 收到的通知
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageArrived] " + notificationMessage);
        String notificationExtras = notificationMessage.notificationExtras;
        // Unlike a tap, an arriving notification starts no screen; it only posts on the default
        // EventBus. queueUpdate carries the queue id, orderUpdate and payFinish carry nothing, and
        // other types or null extras do nothing.
        PushInfo pushInfo = new Gson().fromJson(notificationExtras, PushInfo.class);
        if (pushInfo != null) {
            String type = pushInfo.getType();
            // equals is called on the literal, so a null type simply matches no branch.
            if ("queueUpdate".equals(type)) {
                EventBus.getDefault().post(new UpdateQueueEvent(pushInfo.getHisQueueId()));
            } else if ("orderUpdate".equals(type)) {
                EventBus.getDefault().post(new UpdateOrderEvent());
            } else if ("payFinish".equals(type)) {
                EventBus.getDefault().post(new PaySuccessEvent());
            }
        }
    }

    /**
     * Dismissal, connection changes and command results are only logged.
     */
    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(TAG, "[onRegister] " + registrationId);
        // Broadcasts a fixed action with no extras; the registration id itself is only logged.
        Intent intent = new Intent("com.jiguang.demo.register");
        context.sendBroadcast(intent);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    /**
     * Tag, alias and mobile-number operation results are handed to the superclass unchanged.
     */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        // The superclass handles the check first; the switch state and its source are then logged.
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }
}
