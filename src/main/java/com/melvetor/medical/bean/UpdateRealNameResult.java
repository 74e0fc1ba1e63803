package com.melvetor.medical.bean;

/**
 * 修改姓名结果
 */
public class UpdateRealNameResult {
}
