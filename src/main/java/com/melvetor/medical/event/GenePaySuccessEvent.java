package com.melvetor.medical.event;

/**
 * 增加基因检测订单 支付成功event
 */
public class GenePaySuccessEvent {
}
