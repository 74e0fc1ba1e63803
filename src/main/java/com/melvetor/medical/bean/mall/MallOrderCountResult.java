/*
 * Holds three int order counts (waiting for payment, in progress and waiting for comment) with no
 * link between them.
 */
package com.melvetor.medical.bean.mall;

public class MallOrderCountResult {



    /**
     * Primitive ints default to 0, so a count that was never set reads the same as a real count of
     * zero.
     */
    private int waitPayOrderCount;
    private int progressOrderCount;
    private int waitCommentOrderCount;


    public int getWaitPayOrderCount() {
        return waitPayOrderCount;
    }

    public void setWaitPayOrderCount(int waitPayOrderCount) {
        this.waitPayOrderCount = waitPayOrderCount;
    }

    public int getProgressOrderCount() {
        return progressOrderCount;
    }

    public void setProgressOrderCount(int progressOrderCount) {
        this.progressOrderCount = progressOrderCount;
    }

    public int getWaitCommentOrderCount() {
        return waitCommentOrderCount;
    }

    public void setWaitCommentOrderCount(int waitCommentOrderCount) {
        this.waitCommentOrderCount = waitCommentOrderCount;
    }
}
