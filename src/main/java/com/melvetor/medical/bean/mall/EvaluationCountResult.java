/*
 * Holds comment statistics as six Strings: total, praise, middle and negative counts, a slide-show
 * count and a favorable rate.
 */
package com.melvetor.medical.bean.mall;

public class EvaluationCountResult {



    /**
     * Counts are Strings, so arithmetic needs parsing. Integer.parseInt turns "12" into 12 but
     * throws NumberFormatException for null or non-digit text such as "abc".
     */
    private String commentCount;
    /**
     * The rate is stored as given and is not derived from the counts here.
     */
    private String favorableRate;
    private String middleCount;
    private String negativeCount;
    private String praiseCount;
    private String slideShowCount;


    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(String praiseCount) {
        this.praiseCount = praiseCount;
    }

    public String getMiddleCount() {
        return middleCount;
    }

    public void setMiddleCount(String middleCount) {
        this.middleCount = middleCount;
    }

    public String getNegativeCount() {
        return negativeCount;
    }

    public void setNegativeCount(String negativeCount) {
        this.negativeCount = negativeCount;
    }

    public String getSlideShowCount() {
        return slideShowCount;
    }

    public void setSlideShowCount(String slideShowCount) {
        this.slideShowCount = slideShowCount;
    }
    public String getFavorableRate() {
        return favorableRate;
    }

    public void setFavorableRate(String favorableRate) {
        this.favorableRate = favorableRate;
    }
}
