/*
 * Read-only questionnaire entry: several ids, a title, a description, an end time as a long and an
 * integer status code.
 */
package com.melvetor.medical.bean.socialworker;

public class QuestionnaireResult {

    private String questionnaireId;
    /**
     * Both new ids are independent strings beside questionnaireId; nothing here ties them together
     * or requires them to be set.
     */
    private String newQuestionnaireAnswerId;
    private String title;
    private String description;
    private long endTime;
    private int questionnaireStatus;
    private String newQuestionnaireId;

    public String getQuestionnaireId() {
        return questionnaireId;
    }

    public String getNewQuestionnaireAnswerId() {
        return newQuestionnaireAnswerId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getQuestionnaireStatus() {
        return questionnaireStatus;
    }

    public String getNewQuestionnaireId() {
        return newQuestionnaireId;
    }
}
