/*
 * Gives each of the four consultation types an int code from 1 to 4 and a display name, read
 * through getType and getTypeName.
 */
package com.melvetor.medical.enumeration;

/**
 * 问诊类型, 编码与订单的 consultType 一致
 */
public enum ConsultationTypeEnum {
    IMAGE_TEXT(1, "图文问诊"),
    AUDIO(2, "语音问诊"),
    VIDEO(3, "视频问诊"),
    SPECIALIST(4, "专家问诊");

    ConsultationTypeEnum(int type, String typeName) {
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
