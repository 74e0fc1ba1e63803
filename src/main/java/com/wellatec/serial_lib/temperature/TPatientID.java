/*
 * Carries a patient ID and its hash, both as raw byte arrays, for the patient-ID set request;
 * toString prints each as hex.
 */
package com.wellatec.serial_lib.temperature;

import com.wellatec.serial_lib.util.HexUtils;

/**
 * 设置crua的patientID
 */
public class TPatientID {
    public byte[] patientID = null;
    public byte[] patientIDHash;

    @Override
    public String toString() {
        return "TPatientID{" +
                "patientID=" + HexUtils.toHex(patientID) +
                ", patientIDHash=" + HexUtils.toHex(patientIDHash) +
                '}';
    }
}
