package com.melvetor.medical.bean;

/**
 * 门诊缴费详情
 */
public class PaymentDetailResult {
}
