/*
 * Read-only doctor identity for chat: id, name and avatar, none assigned within the class.
 */
package com.melvetor.medical.bean.consultation;

public class ChatDoctorResult {

    private String doctorId;
    private String doctorName;
    private String doctorAvatar;

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getDoctorAvatar() {
        return doctorAvatar;
    }
}
