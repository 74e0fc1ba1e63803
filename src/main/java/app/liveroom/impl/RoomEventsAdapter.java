package app.liveroom.impl;

import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener;

/**
 * RTC room events with nothing done by default; the engine overrides the ones it handles.
 */
public class RoomEventsAdapter extends IRCRTCRoomEventsListener {
}
