package com.melvetor.medical.event;

/**
 * Describe: 在线咨询支付成功
 */

public class OnlineConsultationPaySuccessEvent {
}
