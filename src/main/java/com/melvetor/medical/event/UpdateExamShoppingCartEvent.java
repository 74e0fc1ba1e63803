package com.melvetor.medical.event;

/**
 *  更新体检购物车数量
 */
public class UpdateExamShoppingCartEvent {
}
