package com.melvetor.medical.event;

/**
 * 完成问卷测试
 */
public class FinishHealthTestEvent {
}
