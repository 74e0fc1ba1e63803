/*
 * Serializable test summary holding a score, a scoreSum total and a suggest text, all read through
 * getters only.
 */
package com.melvetor.medical.bean.health;

import java.io.Serializable;

public class HealthTestSummaryResult implements Serializable {

    private int score;
    private int scoreSum;
    private String suggest;

    public int getScore() {
        return score;
    }

    public int getScoreSum() {
        return scoreSum;
    }

    public String getSuggest() {
        return suggest;
    }
}
