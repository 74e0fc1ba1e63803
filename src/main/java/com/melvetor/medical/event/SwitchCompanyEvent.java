package com.melvetor.medical.event;

/**
 * 切换公司
 */

public class SwitchCompanyEvent {
}
