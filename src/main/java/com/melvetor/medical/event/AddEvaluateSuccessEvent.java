package com.melvetor.medical.event;

/**
 * 添加评价成功event
 */
public class AddEvaluateSuccessEvent {
}
