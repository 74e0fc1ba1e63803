/*
 * Read-only holder of an appointment's time and consult content, both kept as unparsed strings.
 */
package com.melvetor.medical.bean.jpc;

public class AppointmentResult {

    private String appointmentTime;
    private String consultContent;

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public String getConsultContent() {
        return consultContent;
    }
}
