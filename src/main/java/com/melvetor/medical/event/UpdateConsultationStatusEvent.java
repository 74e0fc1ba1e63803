package com.melvetor.medical.event;

/**
 * 更新咨询状态
 */
public class UpdateConsultationStatusEvent {
}
