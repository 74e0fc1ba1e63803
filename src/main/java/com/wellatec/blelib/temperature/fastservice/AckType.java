/*
 * Chooses whether configureNotification writes the indication or the notification enable value.
 */
package com.wellatec.blelib.temperature.fastservice;

enum AckType {
    Notify,
    Indicate,
}
