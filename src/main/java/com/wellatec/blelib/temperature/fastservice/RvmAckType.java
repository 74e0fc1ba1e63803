package com.wellatec.blelib.temperature.fastservice;

/**
 * Notify:更新 Indicate:反馈
 */
enum RvmAckType {
    /**
     * Chooses which client-configuration value RvmTestService writes: notification or indication.
     */
    Notify,
    Indicate
}
