package com.melvetor.medical.bean;

/**
 * 健康管家选中的医生
 */
public class HealthHouseKeeperDoctorBean {
}
