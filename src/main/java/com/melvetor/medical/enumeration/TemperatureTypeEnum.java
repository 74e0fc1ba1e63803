/*
 * Two measurement sites with codes 1 and 2 and display names, read through getType and
 * getTypeName.
 */
package com.melvetor.medical.enumeration;

/**
 * 体温测量部位, 编码与体温记录的 measureType 一致. 第一项是录入页的默认值
 */
public enum TemperatureTypeEnum {
    ORAL(1, "口腔"),
    ARMPIT(2, "腋下");

    TemperatureTypeEnum(int type, String typeName) {
        this.type = type;
        this.typeName = typeName;
    }

    int type;
    String typeName;

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }
}
