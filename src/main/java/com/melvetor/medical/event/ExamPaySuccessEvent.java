package com.melvetor.medical.event;

/**
 * 增加检验单支付成功event
 */
public class ExamPaySuccessEvent {
}
