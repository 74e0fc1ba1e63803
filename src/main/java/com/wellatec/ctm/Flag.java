/*
 * Source-only annotation whose int constants are bit flags: FLAG_THREE is 2|1 = 3 and FLAG_FIVE is
 * 4|1 = 5.
 */
package com.wellatec.ctm;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Flag {
    int FLAG_ONE = 1;
    int FLAG_TWO = 1<<1;
    int FLAG_THREE = 1<<1|FLAG_ONE;
    int FLAG_FOUR = 1<<2;
    int FLAG_FIVE = FLAG_FOUR | FLAG_ONE;
}
