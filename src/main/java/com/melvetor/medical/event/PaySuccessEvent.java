package com.melvetor.medical.event;

/**
 * 支付成功event
 */
public class PaySuccessEvent {
}
