package com.melvetor.medical.enumeration;

/**
 * 家人位置共享方式, 编码与成员的 shareLocationStatus 一致
 */
public enum ShareLocationTypeEnum {
    NONE(0, "不共享"),
    OPEN_APP(1, "打开App时共享");

    ShareLocationTypeEnum(int type, String typeName) {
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

    /**
     * An unknown code gives OPEN_APP, the same choice the setting dialog starts with.
     */
    public static ShareLocationTypeEnum getOne(int type) {
        for (ShareLocationTypeEnum shareLocationTypeEnum : ShareLocationTypeEnum.values()) {
            if (shareLocationTypeEnum.getType() == type) {
                return shareLocationTypeEnum;
            }
        }
        return OPEN_APP;
    }
}
