/*
 * Chooses notification or indication when the upgrade service enables a characteristic.
 */
package com.wellatec.blelib.temperature.fastservice;

/**
 * Notify:更新 Indicate:反馈
 */
enum FirmwareAckType {
    Notify,
    Indicate
}
