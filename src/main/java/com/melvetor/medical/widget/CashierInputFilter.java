/*
 * Input filter for money amounts. It builds the text that the edit would produce and checks it
 * against the rules: it rejects the whole edit by returning "" if any rule is broken, or accepts
 * it unchanged by returning null.
 */
package com.melvetor.medical.widget;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * 金额输入过滤：只能输入数字和一个小数点，小数点后最多两位，不能以多个 0 开头
 */
public class CashierInputFilter implements InputFilter {

    private static final String POINTER = ".";
    private static final String ZERO = "0";
    private static final int POINTER_LENGTH = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.subSequence(start, end).toString();
        String destText = dest.toString();
        // An empty source is a deletion, and deletions always pass, even when they leave text such
        // as "05" or ".5"; for example, deleting the point from "0.5" gives "05".
        if (TextUtils.isEmpty(sourceText)) {
            return null;
        }
        // Any character other than a digit or a point rejects the whole insert; for example,
        // pasting "12a" inserts nothing.
        if (!sourceText.matches("[0-9.]+")) {
            return "";
        }
        // Example: with dest "12.3" and the cursor at the end, typing "45" gives "12.345", which
        // the two-decimal check then rejects.
        String result = destText.substring(0, dstart) + sourceText + destText.substring(dend);
        // 只能有一个小数点，且不能以小数点开头
        if (result.startsWith(POINTER) || result.indexOf(POINTER) != result.lastIndexOf(POINTER)) {
            return "";
        }
        // 小数点后最多两位
        int pointerIndex = result.indexOf(POINTER);
        // result.length() - pointerIndex - 1 counts the digits after the point; for example,
        // "0.25" gives 4 - 1 - 1 = 2, which passes.
        if (pointerIndex >= 0 && result.length() - pointerIndex - 1 > POINTER_LENGTH) {
            return "";
        }
        // 不能是 00、01 这样以 0 开头的整数
        if (result.startsWith(ZERO) && result.length() > 1 && !result.startsWith(ZERO + POINTER)) {
            return "";
        }
        return null;
    }
}
