package com.melvetor.medical.event;

/**
 * 加入家庭成功event
 */
public class JoinFamilyEvent {
}
