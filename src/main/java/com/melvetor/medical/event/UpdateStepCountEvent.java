package com.melvetor.medical.event;

/**
 * 更新计步
 */
public class UpdateStepCountEvent {
}
