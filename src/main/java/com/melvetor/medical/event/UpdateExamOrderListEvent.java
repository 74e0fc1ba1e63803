package com.melvetor.medical.event;

/**
 * 更新检查单订单列表
 */
public class UpdateExamOrderListEvent {
}
