/*
 * Holds three integer counters with plain getters and setters. No validation is done, so any int,
 * including a negative one, is stored as given, and each field reads 0 until its setter is called.
 */
package com.melvetor.medical.bean.media;

public class QuestionAnswerStatisticResult {

    private int answerDayCount;
    private int continuationDay;
    private int accuracy;

    public int getAnswerDayCount() {
        return answerDayCount;
    }

    public void setAnswerDayCount(int answerDayCount) {
        this.answerDayCount = answerDayCount;
    }

    public int getContinuationDay() {
        return continuationDay;
    }

    public void setContinuationDay(int continuationDay) {
        this.continuationDay = continuationDay;
    }

    public int getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }
}
