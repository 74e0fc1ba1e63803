/*
 * Records one answered question with its title, the answer given, an explanation, the answer time
 * and a rightOrWrong code; all fields are read-only.
 */
package com.melvetor.medical.bean.media;

public class QuestionAnswerRecordResult {

    private String title;
    private String answer;
    private String expound;
    private long answerTime;
    private int rightOrWrong;

    public String getTitle() {
        return title;
    }

    public String getAnswer() {
        return answer;
    }

    public String getExpound() {
        return expound;
    }

    public long getAnswerTime() {
        return answerTime;
    }

    public int getRightOrWrong() {
        return rightOrWrong;
    }
}
