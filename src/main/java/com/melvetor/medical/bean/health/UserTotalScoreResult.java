/*
 * Holds a single int integral total, read through one getter.
 */
package com.melvetor.medical.bean.health;

public class UserTotalScoreResult {

    private int integral;

    public int getIntegral() {
        return integral;
    }
}
