/*
 * Holds a follow-up plan as a tree of mutable fields. The top object carries plan-level values,
 * one nested patient object and a list of task objects. Each task in turn carries optional care,
 * re-examination and questionnaire sub-objects plus its own list of article entries. Nothing is
 * computed: each getter returns its field and each setter overwrites it without any check.
 * Identifiers such as followupPlanId, followupTaskId and doctorId are repeated at several levels,
 * each copy is set on its own, and nothing in this class keeps them in agreement.
 */
package com.melvetor.medical.bean.patientregister;

import java.util.List;

public class FollowUpPlanPatientDetailResult {
    private String baselineType;
    /**
     * Boxed Long, so a missing baseline date reads as null rather than 0; code that unboxes it to
     * long must check for null first, or it gets a NullPointerException.
     */
    private Long baselineDate;
    private String followupPlanId;
    private String followupName;
    private String doctorId;
    private String patientPromptInfo ;
    /**
     * A single nested object, not a list; it stays null until setUserFollowupPlanOfpatient is
     * called.
     */
    private UserFollowupPlanOfpatientBean userFollowupPlanOfpatient;
    /**
     * Primitive int, so an unset status and an explicit 0 both read as 0 and cannot be told apart.
     */
    private int successStatus;
    /**
     * Null until set; each element holds its own followupPlanId, which is stored separately from
     * the outer one and never compared with it.
     */
    private List<FollowupTaskListBean> followupTaskList;

    public String getBaselineType() {
        return baselineType;
    }

    public void setBaselineType(String baselineType) {
        this.baselineType = baselineType;
    }

    public Long getBaselineDate() {
        return baselineDate;
    }

    public void setBaselineDate(Long baselineDate) {
        this.baselineDate = baselineDate;
    }

    public String getFollowupPlanId() {
        return followupPlanId;
    }

    public void setFollowupPlanId(String followupPlanId) {
        this.followupPlanId = followupPlanId;
    }

    public String getFollowupName() {
        return followupName;
    }

    public void setFollowupName(String followupName) {
        this.followupName = followupName;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getPatientPromptInfo() {
        return patientPromptInfo;
    }

    public void setPatientPromptInfo(String patientPromptInfo) {
        this.patientPromptInfo = patientPromptInfo;
    }

    public UserFollowupPlanOfpatientBean getUserFollowupPlanOfpatient() {
        return userFollowupPlanOfpatient;
    }

    public void setUserFollowupPlanOfpatient(UserFollowupPlanOfpatientBean userFollowupPlanOfpatient) {
        this.userFollowupPlanOfpatient = userFollowupPlanOfpatient;
    }

    public int getSuccessStatus() {
        return successStatus;
    }

    public void setSuccessStatus(int successStatus) {
        this.successStatus = successStatus;
    }

    public List<FollowupTaskListBean> getFollowupTaskList() {
        return followupTaskList;
    }

    /**
     * No copy and no null check: the list object passed in is kept as is, so later changes the
     * caller makes to it show up through getFollowupTaskList, and passing null clears the tasks.
     */
    public void setFollowupTaskList(List<FollowupTaskListBean> followupTaskList) {
        this.followupTaskList = followupTaskList;
    }

    /**
     * Static nested class, so it can be created without an outer instance; its followupPlanId and
     * doctorId repeat the outer fields but are set independently of them.
     */
    public static class UserFollowupPlanOfpatientBean {
        private String followupPlanId;
        private String createOfpatientUserId;
        private String doctorId;
        /**
         * The ofpatient identifiers are plain strings with no format check, and each is null until
         * its setter runs.
         */
        private String ofpatientUserId;
        private String ofpatientId;
        /**
         * Age and gender are primitive ints that read 0 until set, so 0 cannot mark a missing
         * value; the meaning of the gender codes is not defined in this class.
         */
        private int ofpatientAge;
        private int ofpatientGender;
        private String ofpatientName;
        /**
         * A separate identifier from followupPlanId above; the two are not derived from each other
         * here.
         */
        private String followupPlanOfpatientId;

        public String getFollowupPlanOfpatientId() {
            return followupPlanOfpatientId;
        }

        public void setFollowupPlanOfpatientId(String followupPlanOfpatientId) {
            this.followupPlanOfpatientId = followupPlanOfpatientId;
        }

        public String getFollowupPlanId() {
            return followupPlanId;
        }

        public void setFollowupPlanId(String followupPlanId) {
            this.followupPlanId = followupPlanId;
        }

        public String getCreateOfpatientUserId() {
            return createOfpatientUserId;
        }

        public void setCreateOfpatientUserId(String createOfpatientUserId) {
            this.createOfpatientUserId = createOfpatientUserId;
        }

        public String getOfpatientUserId() {
            return ofpatientUserId;
        }

        public void setOfpatientUserId(String ofpatientUserId) {
            this.ofpatientUserId = ofpatientUserId;
        }

        public String getOfpatientId() {
            return ofpatientId;
        }

        public void setOfpatientId(String ofpatientId) {
            this.ofpatientId = ofpatientId;
        }

        public int getOfpatientAge() {
            return ofpatientAge;
        }

        public void setOfpatientAge(int ofpatientAge) {
            this.ofpatientAge = ofpatientAge;
        }

        public int getOfpatientGender() {
            return ofpatientGender;
        }

        public void setOfpatientGender(int ofpatientGender) {
            this.ofpatientGender = ofpatientGender;
        }

        public String getOfpatientName() {
            return ofpatientName;
        }

        public void setOfpatientName(String ofpatientName) {
            this.ofpatientName = ofpatientName;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }
    }

    /**
     * Static nested class for one entry of followupTaskList; besides its scalar scheduling fields
     * it owns three optional sub-objects and an article list, each null until its setter is
     * called.
     */
    public static class FollowupTaskListBean {
        /**
         * Boxed Long, so a task with no executionTime returns null rather than 0.
         */
        private Long executionTime;
        private String followupTaskId;
        private String followupPlanId;
        /**
         * executionDuration and executionUnit are separate ints; this class neither combines them
         * nor interprets the unit value.
         */
        private int executionDuration;
        private int executionUnit;
        /**
         * An int code that reads 0 when unset; its values are not defined here.
         */
        private int restrictiveCondition;
        /**
         * careReminder, reexamineReminder and healthQuestionnaire are independent, and any of them
         * may be null; for example, getCareReminder().getCareReminderText() throws
         * NullPointerException when careReminder was never set.
         */
        private CareReminderBean careReminder;
        private ReexamineReminderBean reexamineReminder;
        private HealthQuestionnaireBean healthQuestionnaire;
        /**
         * Primitive int, so an unset frequency reads as 0.
         */
        private int taskFrequency;
        private String doctorId;
        /**
         * Each article entry repeats followupTaskId and doctorId, and nothing here checks them
         * against this task's own fields.
         */
        private List<FollowupTaskArticleListBean> followupTaskArticleList;

        public Long getExecutionTime() {
            return executionTime;
        }

        public void setExecutionTime(Long executionTime) {
            this.executionTime = executionTime;
        }

        public String getFollowupTaskId() {
            return followupTaskId;
        }

        public void setFollowupTaskId(String followupTaskId) {
            this.followupTaskId = followupTaskId;
        }

        public String getFollowupPlanId() {
            return followupPlanId;
        }

        public void setFollowupPlanId(String followupPlanId) {
            this.followupPlanId = followupPlanId;
        }

        public int getExecutionDuration() {
            return executionDuration;
        }

        public void setExecutionDuration(int executionDuration) {
            this.executionDuration = executionDuration;
        }

        public int getExecutionUnit() {
            return executionUnit;
        }

        public void setExecutionUnit(int executionUnit) {
            this.executionUnit = executionUnit;
        }

        public int getRestrictiveCondition() {
            return restrictiveCondition;
        }

        public void setRestrictiveCondition(int restrictiveCondition) {
            this.restrictiveCondition = restrictiveCondition;
        }

        public CareReminderBean getCareReminder() {
            return careReminder;
        }

        public void setCareReminder(CareReminderBean careReminder) {
            this.careReminder = careReminder;
        }

        public ReexamineReminderBean getReexamineReminder() {
            return reexamineReminder;
        }

        public void setReexamineReminder(ReexamineReminderBean reexamineReminder) {
            this.reexamineReminder = reexamineReminder;
        }

        public HealthQuestionnaireBean getHealthQuestionnaire() {
            return healthQuestionnaire;
        }

        public void setHealthQuestionnaire(HealthQuestionnaireBean healthQuestionnaire) {
            this.healthQuestionnaire = healthQuestionnaire;
        }

        public int getTaskFrequency() {
            return taskFrequency;
        }

        public void setTaskFrequency(int taskFrequency) {
            this.taskFrequency = taskFrequency;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public List<FollowupTaskArticleListBean> getFollowupTaskArticleList() {
            return followupTaskArticleList;
        }

        /**
         * Keeps the caller's list reference unchanged, the same as the outer task list setter.
         */
        public void setFollowupTaskArticleList(List<FollowupTaskArticleListBean> followupTaskArticleList) {
            this.followupTaskArticleList = followupTaskArticleList;
        }

        /**
         * Groups a reminder text, a voice value and a status; the status is Integer and may be
         * null, unlike the int fields of the enclosing task.
         */
        public static class CareReminderBean {
            private String careReminderText;
            /**
             * Typed Object, so any value can be stored and is returned unchanged; a reader that
             * casts it to the wrong type fails with ClassCastException.
             */
            private Object careReminderVoice;
            private Integer careReminderStatus;

            public String getCareReminderText() {
                return careReminderText;
            }

            public void setCareReminderText(String careReminderText) {
                this.careReminderText = careReminderText;
            }

            public Object getCareReminderVoice() {
                return careReminderVoice;
            }

            public void setCareReminderVoice(Object careReminderVoice) {
                this.careReminderVoice = careReminderVoice;
            }

            public Integer getCareReminderStatus() {
                return careReminderStatus;
            }

            public void setCareReminderStatus(Integer careReminderStatus) {
                this.careReminderStatus = careReminderStatus;
            }
        }

        /**
         * Same shape as the care reminder minus the voice field; reexamineReminderStatus is
         * Integer and may be null.
         */
        public static class ReexamineReminderBean {
            private String reexamineReminderText;
            private Integer reexamineReminderStatus;

            public String getReexamineReminderText() {
                return reexamineReminderText;
            }

            public void setReexamineReminderText(String reexamineReminderText) {
                this.reexamineReminderText = reexamineReminderText;
            }

            public Integer getReexamineReminderStatus() {
                return reexamineReminderStatus;
            }

            public void setReexamineReminderStatus(Integer reexamineReminderStatus) {
                this.reexamineReminderStatus = reexamineReminderStatus;
            }
        }

        /**
         * The URL and title are plain strings that are neither validated nor parsed here; the
         * status is an Integer that may be null.
         */
        public static class HealthQuestionnaireBean {
            private String healthQuestionnaireUrl;
            private String healthQuestionnaireTitle;
            private Integer healthQuestionnaireStatus;

            public String getHealthQuestionnaireUrl() {
                return healthQuestionnaireUrl;
            }

            public void setHealthQuestionnaireUrl(String healthQuestionnaireUrl) {
                this.healthQuestionnaireUrl = healthQuestionnaireUrl;
            }

            public String getHealthQuestionnaireTitle() {
                return healthQuestionnaireTitle;
            }

            public void setHealthQuestionnaireTitle(String healthQuestionnaireTitle) {
                this.healthQuestionnaireTitle = healthQuestionnaireTitle;
            }

            public Integer getHealthQuestionnaireStatus() {
                return healthQuestionnaireStatus;
            }

            public void setHealthQuestionnaireStatus(Integer healthQuestionnaireStatus) {
                this.healthQuestionnaireStatus = healthQuestionnaireStatus;
            }
        }

        /**
         * One article entry inside a task; it is linked to its task only by the followupTaskId
         * string, not by a reference to the FollowupTaskListBean object.
         */
        public static class FollowupTaskArticleListBean {
            private String followupTaskArticleId;
            private String followupTaskId;
            private String articleId;
            private String doctorId;
            /**
             * Integer, so an unset read status is null, and unboxing it to int would throw
             * NullPointerException.
             */
            private Integer articleReadStatus;
            private String articleTitle;
            private String articleUrl;

            public String getArticleUrl() {
                return articleUrl;
            }

            public void setArticleUrl(String articleUrl) {
                this.articleUrl = articleUrl;
            }

            public Integer getArticleReadStatus() {
                return articleReadStatus;
            }

            public void setArticleReadStatus(Integer articleReadStatus) {
                this.articleReadStatus = articleReadStatus;
            }

            public String getFollowupTaskArticleId() {
                return followupTaskArticleId;
            }

            public void setFollowupTaskArticleId(String followupTaskArticleId) {
                this.followupTaskArticleId = followupTaskArticleId;
            }

            public String getFollowupTaskId() {
                return followupTaskId;
            }

            public void setFollowupTaskId(String followupTaskId) {
                this.followupTaskId = followupTaskId;
            }

            public String getArticleId() {
                return articleId;
            }

            public void setArticleId(String articleId) {
                this.articleId = articleId;
            }

            public String getDoctorId() {
                return doctorId;
            }

            public void setDoctorId(String doctorId) {
                this.doctorId = doctorId;
            }

            public String getArticleTitle() {
                return articleTitle;
            }

            public void setArticleTitle(String articleTitle) {
                this.articleTitle = articleTitle;
            }
        }
    }
}
