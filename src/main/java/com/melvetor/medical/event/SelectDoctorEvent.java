/*
 * Event carrying a doctor bean list; the constructor stores the caller's list reference, not a
 * copy.
 */
package com.melvetor.medical.event;

import com.melvetor.medical.bean.HealthHouseKeeperDoctorBean;

import java.util.List;

public class SelectDoctorEvent {

    public List<HealthHouseKeeperDoctorBean> list;

    public SelectDoctorEvent(List<HealthHouseKeeperDoctorBean> list) {
        this.list = list;
    }
}
