package com.melvetor.medical.event;

/**
 * 刷新动态详情
 */
public class RefreshMomentEvent {
}
