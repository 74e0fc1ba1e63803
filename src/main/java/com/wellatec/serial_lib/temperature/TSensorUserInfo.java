/*
 * Holds user information: the UUID and patient ID as raw bytes, the hash and scenario ID as ints,
 * all printed by toString.
 */
package com.wellatec.serial_lib.temperature;

import com.wellatec.serial_lib.util.HexUtils;

public class TSensorUserInfo {
    public byte[] userUUID = null;
    public byte[] patientID = null;
    /**
     * This hash is an int here, whereas TPatientID keeps its hash as a byte array.
     */
    public int patientIDHash;
    public int scenarioID;

    @Override
    public String toString() {
        return "TSensorUserInfo{" +
                "userUUID=" + HexUtils.toHex(userUUID) +
                ", patientID=" + HexUtils.toHex(patientID) +
                ", patientIDHash=" + patientIDHash +
                ", scenarioID=" + scenarioID +
                '}';
    }
}
