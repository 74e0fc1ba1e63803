package com.melvetor.medical.bean;

/**
 * 健康资讯详情
 */
public class NewResult {
}
