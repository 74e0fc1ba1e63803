package com.melvetor.medical.enumeration;

/**
 * 可绑定设备的类别, 编码 1:血压仪 2:血糖仪 3:血氧仪 4:心电仪
 */
public enum DeviceTypeEnum {
    BLOODOPRESSURE(1),
    BLOODSUGAR(2),
    BLOODOXYGEN(3),
    ECG(4);

    DeviceTypeEnum(int type) {
        this.type = type;
    }

    int type;

    public int getType() {
        return type;
    }
}
