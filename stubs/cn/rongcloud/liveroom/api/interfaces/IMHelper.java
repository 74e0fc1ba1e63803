// Stand-in for the RongCloud live-room SDK's API and managers (not served); its engine is the project's app.liveroom.impl. Live views show nothing.
package cn.rongcloud.liveroom.api.interfaces;

import io.rong.imlib.model.Message;

public interface IMHelper {
    interface SendMessageCallback {
        void onSuccess(Message message);

        void onError(Message message, int code, String reason);
    }
}
