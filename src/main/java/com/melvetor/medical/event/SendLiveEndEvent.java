package com.melvetor.medical.event;

/**
 * 主播停止视频通话
 */
public class SendLiveEndEvent {
}
