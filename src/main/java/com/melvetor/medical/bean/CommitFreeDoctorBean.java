/*
 * Adds to Base's status fields a list typed with PaidDoctorListBean.DataBean, so its doctors share
 * that class's shape.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 可选的问诊医生
 */
public class CommitFreeDoctorBean extends Base implements Serializable {

    private List<PaidDoctorListBean.DataBean> data;

    public List<PaidDoctorListBean.DataBean> getData() {
        return data;
    }
}
