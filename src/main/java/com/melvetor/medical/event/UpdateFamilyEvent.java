package com.melvetor.medical.event;

/**
 * 更新家庭
 */
public class UpdateFamilyEvent {
}
