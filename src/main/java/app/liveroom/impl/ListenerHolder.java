package app.liveroom.impl;

import cn.rongcloud.liveroom.api.interfaces.RCLiveEventListener;
import cn.rongcloud.liveroom.api.interfaces.RCLiveLinkListener;
import cn.rongcloud.liveroom.api.interfaces.RCLivePKListener;
import cn.rongcloud.liveroom.api.interfaces.RCLiveSeatListener;

/**
 * The proxies behind the app's listeners, created on first use and emptied by the engine's reset.
 */
public class ListenerHolder {
    public static volatile ListenerProxy<RCLiveEventListener> eventProxy;
    public static volatile ListenerProxy<RCLivePKListener> pkProxy;
    public static volatile ListenerProxy<RCLiveLinkListener> linkProxy;
    public static volatile ListenerProxy<RCLiveSeatListener> seatProxy;
}
