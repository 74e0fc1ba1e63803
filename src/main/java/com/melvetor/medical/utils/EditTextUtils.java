/*
 * Builds InputFilters that reject an insertion outright when it contains an emoji-range character.
 * One variant also rejects any character other than ASCII letters, digits, basic CJK ideographs
 * and whitespace. Returning "" drops the whole inserted text and returning null accepts it
 * unchanged, so a pasted string with a single bad character is refused entirely.
 */
package com.melvetor.medical.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 输入框过滤：禁止输入 Emoji 表情和特殊符号
 */
public class EditTextUtils {

    /**
     * Emoji 表情（代理对、杂项符号与装饰符号、变体选择符等）
     */
    private static final Pattern EMOJI = Pattern.compile(
            "[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\ud83e\\udc00-\\ud83e\\udfff]|[\\u2600-\\u27ff]|[\\ufe0f\\u200d\\u20e3]",
            Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

    /**
     * 特殊符号：只允许汉字、字母、数字和空格
     */
    private static final Pattern SPECIAL_CHARACTERS = Pattern.compile("[^a-zA-Z0-9\\u4e00-\\u9fa5\\s]");

    /**
     * 禁止输入 Emoji
     */
    public static InputFilter getDisableEmojiInputFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (EMOJI.matcher(source).find()) {
                    return "";
                }
                return null;
            }
        };
    }

    /**
     * 禁止输入 Emoji 和其他特殊符号
     */
    public static InputFilter disable_Emoji_SpecialCharacters_InputFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Both patterns are checked, and a match in either one refuses the insertion.
                if (EMOJI.matcher(source).find() || SPECIAL_CHARACTERS.matcher(source).find()) {
                    return "";
                }
                return null;
            }
        };
    }

    /**
     * 禁止输入 Emoji，并限制最多输入 maxLength 个字符
     */
    public static InputFilter disable_Emoji_InputFilter(int maxLength) {
        // Extending LengthFilter keeps its cap. Emoji-free text goes on to super.filter, which
        // trims it to fit: with maxLength 10 and 8 characters already present, inserting "abcd"
        // keeps "ab".
        return new InputFilter.LengthFilter(maxLength) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (EMOJI.matcher(source).find()) {
                    return "";
                }
                return super.filter(source, start, end, dest, dstart, dend);
            }
        };
    }
}
