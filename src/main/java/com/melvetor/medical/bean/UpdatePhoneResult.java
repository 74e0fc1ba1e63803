package com.melvetor.medical.bean;

/**
 * 修改手机号结果
 */
public class UpdatePhoneResult {
}
