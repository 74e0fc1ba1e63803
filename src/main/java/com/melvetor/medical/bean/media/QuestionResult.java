/*
 * Holds one two-option question, optionA and optionB, with its id, status, answer, explanation, a
 * rightOrWrong code and an integral value as text.
 */
package com.melvetor.medical.bean.media;

public class QuestionResult {

    private String title;
    /**
     * questionStatus is a boxed Integer and may be null, unlike the primitive rightOrWrong, which
     * defaults to 0; compare it with equals or guard before unboxing.
     */
    private Integer questionStatus;
    private String optionA;
    private String optionB;
    private String questionId;
    private String answer;
    private String expound;
    private int rightOrWrong;
    private String integral;

    public String getTitle() {
        return title;
    }

    public Integer getQuestionStatus() {
        return questionStatus;
    }

    public String getOptionA() {
        return optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getAnswer() {
        return answer;
    }

    public String getExpound() {
        return expound;
    }

    public int getRightOrWrong() {
        return rightOrWrong;
    }

    public String getIntegral() {
        return integral;
    }
}
