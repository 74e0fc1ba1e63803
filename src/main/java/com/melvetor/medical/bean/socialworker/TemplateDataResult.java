/*
 * Holds five independent text fields for visit and help records as a mutable JavaBean, each with a
 * getter and setter; all are Strings that read null until set and are never checked or combined.
 */
package com.melvetor.medical.bean.socialworker;

public class TemplateDataResult {

    /**
     * The fields are declared in a different order from their accessors, which does not affect the
     * bean property names.
     */
    private String visitPlan;
    private String visitSummary;
    private String helpContent;
    private String helpSummary;
    private String visitContent;


    public String getHelpSummary() {
        return helpSummary;
    }

    public void setHelpSummary(String helpSummary) {
        this.helpSummary = helpSummary;
    }

    public String getVisitContent() {
        return visitContent;
    }

    public void setVisitContent(String visitContent) {
        this.visitContent = visitContent;
    }

    public String getHelpContent() {
        return helpContent;
    }

    public void setHelpContent(String helpContent) {
        this.helpContent = helpContent;
    }

    public String getVisitPlan() {
        return visitPlan;
    }

    public void setVisitPlan(String visitPlan) {
        this.visitPlan = visitPlan;
    }

    public String getVisitSummary() {
        return visitSummary;
    }

    public void setVisitSummary(String visitSummary) {
        this.visitSummary = visitSummary;
    }
}
