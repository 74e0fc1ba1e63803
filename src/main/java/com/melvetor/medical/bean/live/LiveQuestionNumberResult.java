/*
 * Holds three independent int question counts, each 0 until set. Nothing checks that the counts
 * agree with one another.
 */
package com.melvetor.medical.bean.live;

public class LiveQuestionNumberResult {

    /**
     * Plain int, so a count larger than Integer.MAX_VALUE cannot be stored.
     */
    private int number;
    private int myQuestionNumber;
    private int notAnswerQuestionNumber;

    public int getNotAnswerQuestionNumber() {
        return notAnswerQuestionNumber;
    }

    public void setNotAnswerQuestionNumber(int notAnswerQuestionNumber) {
        this.notAnswerQuestionNumber = notAnswerQuestionNumber;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getMyQuestionNumber() {
        return myQuestionNumber;
    }

    public void setMyQuestionNumber(int myQuestionNumber) {
        this.myQuestionNumber = myQuestionNumber;
    }
}
