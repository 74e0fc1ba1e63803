/*
 * Compares hospital rows by their sort-letter strings. Only null counts as missing and goes last;
 * any non-null string sorts by String.compareTo, which compares char codes, so upper and lower
 * case letters order apart.
 */
package com.melvetor.medical.view.hosselect.view;

import java.util.Comparator;

/**
 * 按拼音首字母排序，没有首字母（非 A-Z 开头）的排在最后
 */
public class PinyinComparator implements Comparator<CitySortModel> {

    @Override
    public int compare(CitySortModel o1, CitySortModel o2) {
        String l1 = o1.getSortLetters();
        String l2 = o2.getSortLetters();
        if (l1 == null && l2 == null) {
            return 0;
        }
        if (l1 == null) {
            return 1;
        }
        if (l2 == null) {
            return -1;
        }
        return l1.compareTo(l2);
    }
}
