/*
 * Posted once the command descriptor is written, it turns on notifications for the data
 * characteristic; that write triggers onFirmwareStart.
 */
package com.wellatec.blelib.temperature.fastservice;

class NotifyEnabler implements Runnable {
    final FastService service;

    NotifyEnabler(FastService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.configureNotification(service.gatt, service.dataCharacteristic, AckType.Notify);
    }
}
