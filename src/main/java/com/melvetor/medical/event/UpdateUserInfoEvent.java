package com.melvetor.medical.event;

/**
 * 更新个人信息
 */
public class UpdateUserInfoEvent {
}
