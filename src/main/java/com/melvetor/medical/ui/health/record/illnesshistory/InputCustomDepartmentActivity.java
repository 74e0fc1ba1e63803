/*
 * Reuses the manual-entry page for a department, changing only the title and what gets stored.
 */
package com.melvetor.medical.ui.health.record.illnesshistory;

import com.melvetor.medical.bean.health.record.IllnessHistoryInfo;

/**
 * 功能：手动填写科室名称
 */
public class InputCustomDepartmentActivity extends InputCustomHospitalActivity {

    @Override
    protected String getTitleText() {
        return "填写科室";
    }

    @Override
    protected void save(IllnessHistoryInfo info, String name) {
        // A typed department has no id, and any doctor is cleared along with it.
        info.setDepartmentId(null);
        info.setDepartmentName(name);
        info.setDoctorCode(null);
        info.setDoctorName(null);
    }
}
