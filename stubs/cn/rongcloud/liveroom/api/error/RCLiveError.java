// Stand-in for the RongCloud live-room SDK's API and managers (not served); its engine is the project's app.liveroom.impl. Live views show nothing.
package cn.rongcloud.liveroom.api.error;

import cn.rongcloud.rtc.base.RTCErrorCode;
import io.rong.imlib.IRongCoreEnum;

public class RCLiveError {
    private final RCError error;
    private final String message;

    public RCLiveError(RCError error) {
        this(error, error.name());
    }

    public RCLiveError(RCError error, String message) {
        this.error = error;
        this.message = message;
    }

    public RCLiveError(RCError error, IRongCoreEnum.CoreErrorCode coreErrorCode) {
        this(error, String.valueOf(coreErrorCode));
    }

    public RCLiveError(RCError error, RTCErrorCode rtcErrorCode) {
        this(error, String.valueOf(rtcErrorCode));
    }

    public int getCode() {
        return error.getCode();
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return error + ": " + message;
    }
}
