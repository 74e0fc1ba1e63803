/*
 * Pairs nine constants with a display text and an int code, 1 to 8 and 99. getTypeName returns the
 * text as stored, line breaks included, and unknown codes give an empty string.
 */
package com.melvetor.medical.enumeration;

public enum MeasureBloodSugarPointEnum {

    BEFOREDAWN("凌晨", 1),
    EMPTYSTOMACH("空腹", 2),
    AFTERBREAKFAST("早餐后\n2小时", 3),
    BEFORELUNCH("午餐前", 4),
    AFTERLUNCH("午餐后\n2小时", 5),
    BEFOREDINNER("晚餐前", 6),
    AFTERINNER("晚餐后\n2小时", 7),
    BEFORESLEEP("睡前", 8),
    RANDOM("随机", 99);

    private final String text;
    private final int type;

    MeasureBloodSugarPointEnum(String text, int type) {
        this.text = text;
        this.type = type;
    }

    public String getTypeName() {
        return text;
    }

    public int getType() {
        return type;
    }

    public static String getNameByType(Integer type) {
        if (type == null) {
            return "";
        }
        for (MeasureBloodSugarPointEnum measureBloodSugarPointEnum : values()) {
            // After the null check, type unboxes without error; code 3 returns its two-line text
            // with the break removed.
            if (measureBloodSugarPointEnum.getType() == type) {
                return measureBloodSugarPointEnum.getTypeName().replace("\n", "");
            }
        }
        return "";
    }

}
