/*
 * Converts a string to pinyin one char at a time, appending the first reading pinyin4j returns for
 * each ideograph and the char itself for anything else.
 */
package com.melvetor.medical.view.hosselect.view;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音（pinyin4j）
 */
public class PinyinUtils {

    /**
     * 把字符串中的汉字转成小写、不带声调的拼音，其它字符原样保留，例如 "北京301医院" 为 "beijing301yiyuan"。
     * 多音字取第一个读音
     */
    public static String getPingYin(String inputString) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder output = new StringBuilder();
        for (char c : inputString.toCharArray()) {
            String[] pinyins = null;
            // Only chars in this basic CJK block are looked up; ideographs outside it, and chars
            // in it that have no reading, are copied unchanged.
            if (Character.toString(c).matches("[\\u4E00-\\u9FA5]")) {
                try {
                    pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    // A format error is only logged; pinyins stays null, so the char falls through
                    // to be copied as is.
                    e.printStackTrace();
                }
            }
            if (pinyins != null && pinyins.length > 0) {
                output.append(pinyins[0]);
            } else {
                output.append(c);
            }
        }
        return output.toString();
    }
}
