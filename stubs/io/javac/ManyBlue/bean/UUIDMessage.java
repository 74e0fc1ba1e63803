// Stand-in for the ManyBlue BLE library (not served): scans go through the phone's Bluetooth adapter; a device found and a notified value posted on EventManager's bus reach the listener.
package io.javac.ManyBlue.bean;

public class UUIDMessage {
    private String charac_uuid_service;
    private String charac_uuid_write;
    private String charac_uuid_read;
    private String descriptor_uuid_notify;

    public void setCharac_uuid_service(String uuid) {
        this.charac_uuid_service = uuid;
    }

    public void setCharac_uuid_write(String uuid) {
        this.charac_uuid_write = uuid;
    }

    public void setCharac_uuid_read(String uuid) {
        this.charac_uuid_read = uuid;
    }

    public void setDescriptor_uuid_notify(String uuid) {
        this.descriptor_uuid_notify = uuid;
    }
}
