package com.melvetor.medical.event;

/**
 * 更新订单状态
 */
public class UpdateOrderEvent {
}
