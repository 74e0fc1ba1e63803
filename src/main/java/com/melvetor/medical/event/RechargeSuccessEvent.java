package com.melvetor.medical.event;

/**
 * 充值成功event
 */
public class RechargeSuccessEvent {
}
