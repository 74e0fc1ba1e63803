/*
 * Describes one medicine reminder: when to take it, the medicine's image and name, a dose with its
 * unit, a completion code, and the reminder, history and medicine ids. The dose is text, not a
 * number, with the unit kept separately.
 */
package com.melvetor.medical.bean.medicine;

public class MedicineReminderListResult {

    /**
     * Primitive long, so an unset time reads as 0.
     */
    private long takeMedicineTime;
    private String medicineImage;
    private String medicineName;
    private String dose;
    private String doseUnit;
    private int completeStatus;
    private String remindId;
    private String historyId;
    private String medicineId;

    public long getTakeMedicineTime() {
        return takeMedicineTime;
    }

    public String getMedicineImage() {
        return medicineImage;
    }

    public String getMedicineName() {
        return medicineName;
    }

    public String getDose() {
        return dose;
    }

    public String getDoseUnit() {
        return doseUnit;
    }

    public int getCompleteStatus() {
        return completeStatus;
    }

    public String getRemindId() {
        return remindId;
    }

    public String getHistoryId() {
        return historyId;
    }

    public String getMedicineId() {
        return medicineId;
    }
}
