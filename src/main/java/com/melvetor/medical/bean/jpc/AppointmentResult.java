package com.melvetor.medical.bean.jpc;

public class AppointmentResult {
}
