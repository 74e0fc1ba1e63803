package com.melvetor.medical.bean;

/**
 * 当token失效时   新增bean
 */
public class TokenExpire {
}
