package com.melvetor.medical.event;

/**
 * 就诊人信息录入成功event
 */
public class PatientRegisterSuccessEvent {
}
