package com.melvetor.medical.event;

/**
 * 刷新通知详情
 */
public class RefreshNotifyDetailEvent {
}
