/*
 * RongIM message listener that, on each incoming message, raises the stored "CORNER_LABEL" counter
 * and sets the badge through BadgeUtils. It shares that counter with JPushReceiver. It returns
 * false in every case, leaving ringtone and notification handling to the default path.
 */
package com.melvetor.medical.jpush;

import android.content.Context;
import android.util.Log;

import com.melvetor.medical.base.APP;
import com.melvetor.medical.utils.BadgeUtils;
import com.melvetor.medical.utils.SpUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public class MyReceiveMessageListener implements RongIMClient.OnReceiveMessageListener {

    /**
     * Context given at construction; it is used for preference storage and for the badge on each
     * message.
     */
    private Context context;

    public MyReceiveMessageListener(Context context) {
        this.context = context;
    }

    /**
     * 收到消息的处理。
     *
     * @param message 收到的消息实体。
     * @param left    剩余未拉取消息数目。
     * @return 收到消息是否处理完成，true 表示自己处理铃声和后台通知，false 走融云默认处理方式。
     */
    @Override
    public boolean onReceived(Message message, int left) {
        Log.i("ReceiveMessage", "收到消息");
        //设置角标
        setCornerLabel(context);
        return false;
    }

    /**
     * 设置角标
     */
    private void setCornerLabel(Context context) {
        if (APP.ActivityStatus) {
            return;
        }
        // Same rule as in JPushReceiver: zero or below restarts at 1, otherwise it rises by one,
        // so 7 becomes 8.
        int cornerLabel = (int) SpUtils.get(context, "CORNER_LABEL", 0);
        if (cornerLabel <= 0) {
            SpUtils.put(context, "CORNER_LABEL", 1);
        } else {
            SpUtils.put(context, "CORNER_LABEL", ++cornerLabel);
        }

        try {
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
}
