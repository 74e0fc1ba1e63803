/*
 * Holds one MedicineResult in a public field, which the constructor sets without checks.
 */
package com.melvetor.medical.event;

import com.melvetor.medical.bean.medicine.MedicineResult;

/**
 * 选择用药提醒药物
 */
public class SelectMedicineEvent {
    public SelectMedicineEvent(MedicineResult medicineResult) {
        this.medicineResult = medicineResult;
    }

    public MedicineResult medicineResult;
}
