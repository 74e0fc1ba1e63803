package com.melvetor.medical.bean;

/**
 * 首页医院信息
 */
public class HomePageHospitalInfoResult {
}
