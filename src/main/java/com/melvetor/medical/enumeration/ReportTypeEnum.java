/*
 * Two report kinds that carry only a display name; there is no numeric code, so the constant
 * itself identifies the type.
 */
package com.melvetor.medical.enumeration;

/**
 * 报告查询的报告类型
 */
public enum ReportTypeEnum {
    INSPECTION_REPORT("检验报告"),
    CHECK_REPORT("检查报告");

    ReportTypeEnum(String typeName) {
        this.typeName = typeName;
    }

    String typeName;

    public String getTypeName() {
        return typeName;
    }
}
