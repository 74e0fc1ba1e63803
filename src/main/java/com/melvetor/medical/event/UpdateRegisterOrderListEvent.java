package com.melvetor.medical.event;

/**
 * 更新预约挂号订单列表
 */
public class UpdateRegisterOrderListEvent {
}
