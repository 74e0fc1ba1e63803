package com.melvetor.medical.event;

/**
 * 更新月子订单列表
 */
public class UpdateConfinementOrderListEvent {
}
