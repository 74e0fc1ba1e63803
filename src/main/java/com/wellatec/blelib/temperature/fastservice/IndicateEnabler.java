/*
 * Posted by enableCommandChannel, it turns on indications for the command characteristic; that
 * descriptor write starts the data-channel step.
 */
package com.wellatec.blelib.temperature.fastservice;

class IndicateEnabler implements Runnable {
    final FastService service;

    IndicateEnabler(FastService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.configureNotification(service.gatt, service.commandCharacteristic, AckType.Indicate);
    }
}
