/*
 * Pairs one user's id, name and avatar and a pending-question count with a list of question
 * entries, each held in the nested LiveQuestionListBean. The outer getters and setters pass the
 * list reference through unchanged. Each entry carries the question and, separately, its answer
 * details.
 */
package com.melvetor.medical.bean.live;

import java.util.List;

public class LiveQuestionResult {

    /**
     * A stored int. Nothing ties it to the number of entries in liveQuestionList, so callers must
     * not assume the two match.
     */
    private int waitQuestionNumber;
    private String userId;
    private String userName;
    private String avatar;
    /**
     * Null until set. Callers must handle null as well as an empty list before iterating.
     */
    private List<LiveQuestionListBean> liveQuestionList;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getWaitQuestionNumber() {
        return waitQuestionNumber;
    }

    public void setWaitQuestionNumber(int waitQuestionNumber) {
        this.waitQuestionNumber = waitQuestionNumber;
    }

    public List<LiveQuestionListBean> getLiveQuestionList() {
        return liveQuestionList;
    }

    public void setLiveQuestionList(List<LiveQuestionListBean> liveQuestionList) {
        this.liveQuestionList = liveQuestionList;
    }

    /**
     * Static nested class, so entries can be created without an outer LiveQuestionResult instance.
     */
    public static class LiveQuestionListBean {

        /**
         * createTime and answerBeginTime are longs that default to 0, so an unset time is
         * indistinguishable from a stored 0.
         */
        private long createTime;
        private String questionId;
        private String questionContent;
        /**
         * answerStatus and answerMode are ints with no range check, and any int value is accepted.
         */
        private int answerStatus;
        /**
         * The answer photo, video address and text are independent Strings. Nothing requires them
         * to be set together or in line with answerStatus.
         */
        private String answerVideoPhoto;
        private String answerVideoUrl;
        private long answerBeginTime;
        private String answerContent;
        private int answerMode;

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public String getQuestionContent() {
            return questionContent;
        }

        public void setQuestionContent(String questionContent) {
            this.questionContent = questionContent;
        }

        public int getAnswerStatus() {
            return answerStatus;
        }

        public void setAnswerStatus(int answerStatus) {
            this.answerStatus = answerStatus;
        }

        public String getAnswerVideoPhoto() {
            return answerVideoPhoto;
        }

        public void setAnswerVideoPhoto(String answerVideoPhoto) {
            this.answerVideoPhoto = answerVideoPhoto;
        }

        public String getAnswerVideoUrl() {
            return answerVideoUrl;
        }

        public void setAnswerVideoUrl(String answerVideoUrl) {
            this.answerVideoUrl = answerVideoUrl;
        }

        public long getAnswerBeginTime() {
            return answerBeginTime;
        }

        public void setAnswerBeginTime(long answerBeginTime) {
            this.answerBeginTime = answerBeginTime;
        }

        public String getAnswerContent() {
            return answerContent;
        }

        public void setAnswerContent(String answerContent) {
            this.answerContent = answerContent;
        }

        public int getAnswerMode() {
            return answerMode;
        }

        public void setAnswerMode(int answerMode) {
            this.answerMode = answerMode;
        }
    }
}
