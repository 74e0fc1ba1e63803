/*
 * Holds one evaluation of a doctor: who wrote it (user id, display name, avatar), which doctor and
 * consultation it belongs to, its content, a numeric grade and when it was made. There are only
 * plain getters and setters, with no checks.
 */
package com.melvetor.medical.bean.consultation;

public class DoctorEvaluationResult {

    private String commentId;
    private String doctorId;
    private String consultId;
    /**
     * An array of strings rather than one text, so a single evaluation can carry several pieces.
     * It is stored and returned by reference and may be null.
     */
    private String[] content;
    /**
     * A double here, so fractional grades such as 4.5 are kept, whereas DoctorDetailResult holds
     * its consultGrade as a String.
     */
    private double consultGrade;
    private String createUserId;
    private String commentName;
    private String dwellerAvatar;
    /**
     * A long that reads 0 until set; no unit or range is checked.
     */
    private long commentTime;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getConsultId() {
        return consultId;
    }

    public void setConsultId(String consultId) {
        this.consultId = consultId;
    }

    public String[] getContent() {
        return content;
    }

    public void setContent(String[] content) {
        this.content = content;
    }

    public double getConsultGrade() {
        return consultGrade;
    }

    public void setConsultGrade(double consultGrade) {
        this.consultGrade = consultGrade;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getCommentName() {
        return commentName;
    }

    public void setCommentName(String commentName) {
        this.commentName = commentName;
    }

    public String getDwellerAvatar() {
        return dwellerAvatar;
    }

    public void setDwellerAvatar(String dwellerAvatar) {
        this.dwellerAvatar = dwellerAvatar;
    }

    public long getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(long commentTime) {
        this.commentTime = commentTime;
    }
}
