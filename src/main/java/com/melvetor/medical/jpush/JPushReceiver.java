/*
 * Broadcast receiver that handles push-service intents by action string. It logs registration,
 * custom message, rich-push and connection events, raises the stored badge counter when a
 * notification arrives, and opens a page when a notification is tapped. For a tapped notification,
 * the EXTRA JSON is parsed into PushInfo, and its type picks the page: alarm detail, friend
 * applications, medication reminders, or the message list for any other type. The "CORNER_LABEL"
 * counter is the same stored value that MyReceiveMessageListener raises. Any exception is logged
 * and swallowed, so a malformed broadcast never escapes onReceive.
 */
package com.melvetor.medical.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.melvetor.medical.base.APP;
import com.melvetor.medical.utils.BadgeUtils;
import com.melvetor.medical.utils.SpUtils;
import com.melvetor.medical.view.main.tab2.friend_apply.GoodFriendApplyActivity;
import com.melvetor.medical.view.medication_reminder.reminder.ReminderMainActivity;
import com.melvetor.medical.view.message.MessageListActivity;
import com.melvetor.medical.view.watch.alarmdetail.AlarmDetailActivity;
import com.google.gson.Gson;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class JPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            bundle.getString("cn.jpush.android.ALERT");
            // printBundle walks every extra, so this log line lists all keys with type-appropriate
            // values, expanding the EXTRA JSON one field per line.
            Log.i("123456", "=======onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.i("123456", "=======接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.i("123456", "======接收到推送下来的全部消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Log.i("123456", "=======接收到推送下来的通知");
                Log.i("123456", "=======接收到推送下来的通知的ID: " + bundle.getInt("cn.jpush.android.NOTIFICATION_ID"));

                //设置角标
                setCornerLabel(context);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {

                Log.i("123456", "=======用户点击打开了通知");
                //打开自定义的Activity
                Log.i("123456", "============跳转传递的内容===========" + bundle.toString());

                Log.i("123456", "=============事件信息==================" + bundle.getString("cn.jpush.android.EXTRA"));
                String extra = bundle.getString("cn.jpush.android.EXTRA");
                // Gson returns null for a null string, so a notification without EXTRA leaves
                // pushInfo null and opens no page.
                PushInfo pushInfo = new Gson().fromJson(extra, PushInfo.class);
                if (pushInfo != null) {
                    // A missing type becomes an empty string, which matches none of the named
                    // types and so falls through to the message list.
                    String type = pushInfo.getType() == null ? "" : pushInfo.getType();
                    if (type.equals("alarm")) {
                        Intent intent1 = new Intent(context, AlarmDetailActivity.class);
                        intent1.putExtra("alarmId", pushInfo.getAlarmId());
                        intent1.putExtra("from", "fromWarning");
                        // NEW_TASK is needed because the start comes from a receiver context, not
                        // an activity. CLEAR_TOP closes the activities above an existing instance
                        // of the target in the task.
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent1);
                    } else if (type.equals("push_type_receive_friend_apply")) {
                        Intent intent1 = new Intent(context, GoodFriendApplyActivity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent1);
                    } else if (type.equals("medicineRemind")) {
                        Intent intent1 = new Intent(context, ReminderMainActivity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent1);
                    } else {
                        Intent intent1 = new Intent(context, MessageListActivity.class);
                        // The whole push bundle is forwarded, so the message list receives every
                        // push extra along with tag "0".
                        intent1.putExtras(bundle);
                        intent1.putExtra("tag", "0");
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent1);
                    }
                }
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.i("123456", "=======用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.w("123456", "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Log.i("123456", "=======Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            // Catches any failure, such as a missing extras bundle or bad JSON, so none of it
            // escapes onReceive.
            Log.e("123456", "=======onReceive failed - " + intent.getAction(), e);
        }

    }

    /**
     * 设置角标
     */
    private void setCornerLabel(Context context) {
        // When APP.ActivityStatus is true, the stored counter is left unchanged and the badge is
        // not updated.
        if (APP.ActivityStatus) {
            return;
        }
        // The stored value comes back as Object and is cast to int. A count of zero or below
        // restarts at 1; otherwise it rises by one, so a stored 3 becomes 4.
        int cornerLabel = (int) SpUtils.get(context, "CORNER_LABEL", 0);
        if (cornerLabel <= 0) {
            SpUtils.put(context, "CORNER_LABEL", 1);
        } else {
            SpUtils.put(context, "CORNER_LABEL", ++cornerLabel);
        }

        try {
            // The badge is set from the value just written, read back from storage rather than
            // from the local variable.
            if (BadgeUtils.setCount((int) SpUtils.get(context, "CORNER_LABEL", 0), context)) {
                Log.i("setCornerLabel", "角标设置成功");
            } else {
                Log.i("setCornerLabel", "角标设置失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("setCornerLabel", "角标设置失败");
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Each key is read with the getter for its expected type: int for the notification id,
        // boolean for the connection change, and String for all others.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i("123456", "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        // Writes one line per JSON field: EXTRA {"type":"alarm","alarmId":5}
                        // yields "key:cn.jpush.android.EXTRA, value: [type - alarm]" and a second
                        // line for alarmId.
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Unparseable EXTRA JSON is logged and adds no lines, while the loop goes on
                    // with the remaining keys.
                    Log.e("123456", "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    /**
     * Target of the Gson parse of EXTRA. Fields are matched by JSON name, and a field absent from
     * the JSON stays null, including the boxed alarmId.
     */
    class PushInfo {
        private String type;
        private Long alarmId;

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
}
