/*
 * Enum pairing each blood-sugar measurement time point with its display text and numeric type
 * code; codes 1 to 8 run in order, and RANDOM alone uses 99.
 */
package com.melvetor.medical.bean.health;

/**
 * 血糖测量时间点
 * 类型：1. 凌晨；2. 空腹；3. 早餐后2小时；4. 午餐前；5. 午餐后2小时；6. 晚餐前；7. 晚餐后2小时；8. 睡前；99. 随机
 */
public enum MeasureBloodSugarPoint {
    BEFOREDAWN("凌晨", 1),
    EMPTYSTOMACH("空腹", 2),
    /**
     * The embedded newline splits this label over two lines wherever it is shown.
     */
    AFTERBREAKFAST("早餐后\n2小时", 3),
    BEFORELUNCH("午餐前", 4),
    AFTERLUNCH("午餐后\n2小时", 5),
    BEFOREDINNER("晚餐前", 6),
    AFTERINNER("晚餐后\n2小时", 7),
    BEFORESLEEP("睡前", 8),
    RANDOM("随机", 99);

    private final String text;
    private final int type;
    private MeasureBloodSugarPoint(String text, int type) {
        this.text = text;
        this.type = type;
    }
    public String getTypeName() {return text;}
    public int getType() {return type;}
}
