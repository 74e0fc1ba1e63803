/*
 * Groups the int DFU state codes 0x20 to 0x27 under one annotation type; SOURCE retention means
 * the annotation is not kept at runtime, only its constant values are.
 */
package com.wellatec.blelib.dfu.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * DFU状态
 */

@Retention(RetentionPolicy.SOURCE)
public @interface DfuStatus {
    int STATE_START = 0x20;//升降级开始，匹配合适的升/降级策略
    int STATE_READY = 0x21;//准备开始升/降级
    int STATE_TRANSFERRING = 0x22;//升/降级执行中,正在向硬件发送升/降级数据
    int STATE_VERIFYING = 0x23;//升/降级执行中,正在提取/校验镜像
    int STATE_NO_STRATEGY = 0x24;//升/降级错误,因为无可用策略
    int STATE_ERROR = 0x25;//升/降级错误
    int STATE_SUCCESS = 0x26;//升/降级成功
    int STATE_ABORTED = 0x27;//升/降级任务终止
}
