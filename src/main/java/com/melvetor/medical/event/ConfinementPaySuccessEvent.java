package com.melvetor.medical.event;

/**
 * 月子中心订单支付成功event
 */
public class ConfinementPaySuccessEvent {
}
