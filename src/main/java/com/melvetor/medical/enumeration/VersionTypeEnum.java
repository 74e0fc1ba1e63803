package com.melvetor.medical.enumeration;

/**
 * 界面版本: 标准版与适老版. type 作为 modelVersion 传给 H5 页面
 */
public enum VersionTypeEnum {
    STANDARD_VERSION(1),
    ELDERLY_VERSION(2);

    VersionTypeEnum(int type) {
        this.type = type;
    }

    int type;

    public int getType() {
        return type;
    }
}
