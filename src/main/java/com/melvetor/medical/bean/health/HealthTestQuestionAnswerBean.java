/*
 * Pairs a text with an int direction code; the constructor fixes both, and there are no setters.
 */
package com.melvetor.medical.bean.health;

public class HealthTestQuestionAnswerBean {

    private int direction;
    private String text;

    public HealthTestQuestionAnswerBean(int direction, String text) {
        this.direction = direction;
        this.text = text;
    }

    public int getDirection() {
        return direction;
    }

    public String getText() {
        return text;
    }
}
