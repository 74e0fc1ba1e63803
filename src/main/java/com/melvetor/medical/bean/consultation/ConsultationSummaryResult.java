/*
 * Read-only consultation summary: patient name, gender and age, illness description, diagnostic
 * results and proposal.
 */
package com.melvetor.medical.bean.consultation;

public class ConsultationSummaryResult {

    private String ofpatientName;
    /**
     * Gender and age are primitive ints, so a missing value reads as 0 and cannot be told from a
     * real 0.
     */
    private int ofpatientGender;
    private int ofpatientAge;
    private String illnessDesc;
    private String diagnosticResults;
    private String proposal;

    public String getOfpatientName() {
        return ofpatientName;
    }

    public int getOfpatientGender() {
        return ofpatientGender;
    }

    public int getOfpatientAge() {
        return ofpatientAge;
    }

    public String getIllnessDesc() {
        return illnessDesc;
    }

    public String getDiagnosticResults() {
        return diagnosticResults;
    }

    public String getProposal() {
        return proposal;
    }
}
