/*
 * Read-only evaluation with a float grade and a list of content strings.
 */
package com.melvetor.medical.bean.consultation;

import java.util.List;

public class EvaluationDetailResult {

    private float consultGrade;
    private List<String> content;

    public float getConsultGrade() {
        return consultGrade;
    }

    public List<String> getContent() {
        return content;
    }
}
