/*
 * Describes one gene-testing institution in a list: its id, name, detailed address and distance.
 * The values sit in private fields behind plain getter and setter pairs.
 */
package com.melvetor.medical.bean.gene;

/**
 * 获取基因医院列表返回对象
 */
public class GeneHospitalResult {
    /**
     * Named hospitalId, whereas the other gene beans name their institution id geneHospitalId. The
     * getter follows the field name, so the bean property here is hospitalId.
     */
    private String hospitalId;//基因检测机构id
    private String geneHospitalName;//基因检测机构名称
    private String geneHospitalDetailAddress;//基因检测机构详细地址
    /**
     * Held as text, not as a number, so sorting or comparing institutions by distance needs the
     * value parsed first.
     */
    private String distance;//当前距离

    public String getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getGeneHospitalName() {
        return geneHospitalName;
    }

    public void setGeneHospitalName(String geneHospitalName) {
        this.geneHospitalName = geneHospitalName;
    }

    public String getGeneHospitalDetailAddress() {
        return geneHospitalDetailAddress;
    }

    public void setGeneHospitalDetailAddress(String geneHospitalDetailAddress) {
        this.geneHospitalDetailAddress = geneHospitalDetailAddress;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
