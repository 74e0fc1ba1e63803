package com.melvetor.medical.event;

/**
 * 更新基因检测订单列表
 */
public class UpdateGeneOrderListEvent {
}
