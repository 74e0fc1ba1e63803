/*
 * Reuses the manual-entry page for a doctor, changing only the title and what gets stored.
 */
package com.melvetor.medical.ui.health.record.illnesshistory;

import com.melvetor.medical.bean.health.record.IllnessHistoryInfo;

/**
 * 功能：手动填写医生姓名
 */
public class InputCustomDoctorActivity extends InputCustomHospitalActivity {

    @Override
    protected String getTitleText() {
        return "填写医生";
    }

    @Override
    protected void save(IllnessHistoryInfo info, String name) {
        // Hospital and department are kept.
        info.setDoctorCode(null);
        info.setDoctorName(name);
    }
}
