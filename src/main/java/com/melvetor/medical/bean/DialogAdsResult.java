package com.melvetor.medical.bean;

/**
 * 弹窗/悬浮按钮广告
 */
public class DialogAdsResult {
}
