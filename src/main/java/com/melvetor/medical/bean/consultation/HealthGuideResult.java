/*
 * Models one health guidance record for a patient: the patient's identity and basic facts, three
 * free-text advice sections, and two optional monitoring plans, one for blood pressure and one for
 * blood sugar. Nested static classes give the plans their shape. The pressure plan holds one bound
 * set for systolic and one for diastolic values, and the sugar plan holds a list of bound sets.
 * Each bound set carries a current max and min, a default max and min, a type code and a
 * normal-value text. Every class is a plain holder: setters overwrite, getters return what is
 * stored, and nested objects and lists are shared by reference.
 */
package com.melvetor.medical.bean.consultation;

import java.util.List;

public class HealthGuideResult {


    /**
     * The same guidance id field also appears in both nested record beans. Nothing here keeps
     * these copies equal, so code that fills the object must set them consistently.
     */
    private String healthGuidanceId;
    private String ofpatientId;
    /**
     * A second patient identifier kept apart from ofpatientId; the two are set independently and
     * are not checked against each other.
     */
    private String ofpatientUserId;
    /**
     * Age and gender are ints, so each reads 0 when not set.
     */
    private int ofpatientAge;
    private int ofpatientGender;
    private String ofpatientName;
    /**
     * The three advice sections are free text and may each be null.
     */
    private String sportsAdvice;
    private String lifeAdvice;
    private String psychologicalAdvice;
    /**
     * Null when no pressure plan was set, so check it before reading the nested systolic and
     * diastolic bounds.
     */
    private BloodPressureRecordBean bloodPressureRecord; //血压记录
    /**
     * Null when no sugar plan was set, independent of whether the pressure plan is present.
     */
    private BloodSugarRecordBean bloodSugarRecord;   //血糖记录


    public String getHealthGuidanceId() {
        return healthGuidanceId;
    }

    public void setHealthGuidanceId(String healthGuidanceId) {
        this.healthGuidanceId = healthGuidanceId;
    }

    public String getOfpatientId() {
        return ofpatientId;
    }

    public void setOfpatientId(String ofpatientId) {
        this.ofpatientId = ofpatientId;
    }

    public String getOfpatientUserId() {
        return ofpatientUserId;
    }

    public void setOfpatientUserId(String ofpatientUserId) {
        this.ofpatientUserId = ofpatientUserId;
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

    public String getSportsAdvice() {
        return sportsAdvice;
    }

    public void setSportsAdvice(String sportsAdvice) {
        this.sportsAdvice = sportsAdvice;
    }

    public String getLifeAdvice() {
        return lifeAdvice;
    }

    public void setLifeAdvice(String lifeAdvice) {
        this.lifeAdvice = lifeAdvice;
    }

    public String getPsychologicalAdvice() {
        return psychologicalAdvice;
    }

    public void setPsychologicalAdvice(String psychologicalAdvice) {
        this.psychologicalAdvice = psychologicalAdvice;
    }

    /**
     * Returns the nested bean itself, so changing its fields changes this record too.
     */
    public BloodPressureRecordBean getBloodPressureRecord() {
        return bloodPressureRecord;
    }

    public void setBloodPressureRecord(BloodPressureRecordBean bloodPressureRecord) {
        this.bloodPressureRecord = bloodPressureRecord;
    }

    public BloodSugarRecordBean getBloodSugarRecord() {
        return bloodSugarRecord;
    }

    public void setBloodSugarRecord(BloodSugarRecordBean bloodSugarRecord) {
        this.bloodSugarRecord = bloodSugarRecord;
    }

    /**
     * One blood pressure plan: its id, a name typed as Object, the guidance id it belongs to, two
     * frequency counts, a nullable join status, and one bound set each for diastolic and systolic
     * readings.
     */
    public static class BloodPressureRecordBean {

        private String bloodPressureId;
        /**
         * Typed as Object, unlike the String name inside the nested bound sets. Check the runtime
         * type before casting, or a wrong cast throws ClassCastException.
         */
        private Object name;
        private String healthGuidanceId;
        /**
         * Both frequency fields are plain ints that read 0 when unset, and no relation between
         * them is enforced.
         */
        private int frequencyTime;
        private int frequencyFewTimes;
        /**
         * Boxed, so it can be null. For example, with nothing set, int s = getJoinTaskStatus()
         * throws NullPointerException on unboxing.
         */
        private Integer joinTaskStatus;
        /**
         * Either bound set may be null on its own, so check each one before reading its fields.
         */
        private DiastolicPressureBean diastolicPressure;
        private SystolicPressureBean systolicPressure;

        public Integer getJoinTaskStatus() {
            return joinTaskStatus;
        }

        public void setJoinTaskStatus(Integer joinTaskStatus) {
            this.joinTaskStatus = joinTaskStatus;
        }

        public String getBloodPressureId() {
            return bloodPressureId;
        }

        public void setBloodPressureId(String bloodPressureId) {
            this.bloodPressureId = bloodPressureId;
        }

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public String getHealthGuidanceId() {
            return healthGuidanceId;
        }

        public void setHealthGuidanceId(String healthGuidanceId) {
            this.healthGuidanceId = healthGuidanceId;
        }

        public int getFrequencyTime() {
            return frequencyTime;
        }

        public void setFrequencyTime(int frequencyTime) {
            this.frequencyTime = frequencyTime;
        }

        public int getFrequencyFewTimes() {
            return frequencyFewTimes;
        }

        public void setFrequencyFewTimes(int frequencyFewTimes) {
            this.frequencyFewTimes = frequencyFewTimes;
        }

        public SystolicPressureBean getSystolicPressure() {
            return systolicPressure;
        }

        public void setSystolicPressure(SystolicPressureBean systolicPressure) {
            this.systolicPressure = systolicPressure;
        }

        public DiastolicPressureBean getDiastolicPressure() {
            return diastolicPressure;
        }

        public void setDiastolicPressure(DiastolicPressureBean diastolicPressure) {
            this.diastolicPressure = diastolicPressure;
        }

        /**
         * Bound set for systolic readings. Every bound is an int, so only whole numbers fit,
         * unlike the double bounds used for blood sugar.
         */
        public static class SystolicPressureBean {

            private String name;
            /**
             * The current and default bounds are separate pairs. Nothing ties them together, so a
             * min above its max, or a current pair outside the default pair, is stored exactly as
             * given.
             */
            private int systolicPressureMax;
            private int systolicPressureMin;
            /**
             * An int code with no checking, read as 0 when unset.
             */
            private int systolicPressureType;
            private int systolicPressureDefaultMax;
            private int systolicPressureDefaultMin;
            /**
             * The normal value is kept as text and is not derived from, or checked against, the
             * numeric bounds.
             */
            private String systolicPressureNormalValue;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getSystolicPressureMax() {
                return systolicPressureMax;
            }

            public void setSystolicPressureMax(int systolicPressureMax) {
                this.systolicPressureMax = systolicPressureMax;
            }

            public int getSystolicPressureMin() {
                return systolicPressureMin;
            }

            public void setSystolicPressureMin(int systolicPressureMin) {
                this.systolicPressureMin = systolicPressureMin;
            }

            public int getSystolicPressureType() {
                return systolicPressureType;
            }

            public void setSystolicPressureType(int systolicPressureType) {
                this.systolicPressureType = systolicPressureType;
            }

            public int getSystolicPressureDefaultMax() {
                return systolicPressureDefaultMax;
            }

            public void setSystolicPressureDefaultMax(int systolicPressureDefaultMax) {
                this.systolicPressureDefaultMax = systolicPressureDefaultMax;
            }

            public int getSystolicPressureDefaultMin() {
                return systolicPressureDefaultMin;
            }

            public void setSystolicPressureDefaultMin(int systolicPressureDefaultMin) {
                this.systolicPressureDefaultMin = systolicPressureDefaultMin;
            }

            public String getSystolicPressureNormalValue() {
                return systolicPressureNormalValue;
            }

            public void setSystolicPressureNormalValue(String systolicPressureNormalValue) {
                this.systolicPressureNormalValue = systolicPressureNormalValue;
            }
        }

        /**
         * Mirrors SystolicPressureBean with diastolic-prefixed names. The two classes share no
         * common type, so code that handles both must treat each one separately.
         */
        public static class DiastolicPressureBean {

            private String name;
            /**
             * The same rules apply as for the systolic bounds: int values only, and no check
             * between the current and default pairs.
             */
            private int diastolicPressureMax;
            private int diastolicPressureMin;
            private int diastolicPressureType;
            private int diastolicPressureDefaultMax;
            private int diastolicPressureDefaultMin;
            private String diastolicPressureNormalValue;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getDiastolicPressureMax() {
                return diastolicPressureMax;
            }

            public void setDiastolicPressureMax(int diastolicPressureMax) {
                this.diastolicPressureMax = diastolicPressureMax;
            }

            public int getDiastolicPressureMin() {
                return diastolicPressureMin;
            }

            public void setDiastolicPressureMin(int diastolicPressureMin) {
                this.diastolicPressureMin = diastolicPressureMin;
            }

            public int getDiastolicPressureType() {
                return diastolicPressureType;
            }

            public void setDiastolicPressureType(int diastolicPressureType) {
                this.diastolicPressureType = diastolicPressureType;
            }

            public int getDiastolicPressureDefaultMax() {
                return diastolicPressureDefaultMax;
            }

            public void setDiastolicPressureDefaultMax(int diastolicPressureDefaultMax) {
                this.diastolicPressureDefaultMax = diastolicPressureDefaultMax;
            }

            public int getDiastolicPressureDefaultMin() {
                return diastolicPressureDefaultMin;
            }

            public void setDiastolicPressureDefaultMin(int diastolicPressureDefaultMin) {
                this.diastolicPressureDefaultMin = diastolicPressureDefaultMin;
            }

            public String getDiastolicPressureNormalValue() {
                return diastolicPressureNormalValue;
            }

            public void setDiastolicPressureNormalValue(String diastolicPressureNormalValue) {
                this.diastolicPressureNormalValue = diastolicPressureNormalValue;
            }
        }
    }

    /**
     * One blood sugar plan. It has the same header fields as the pressure plan, but a list of
     * bound sets instead of two fixed ones.
     */
    public static class BloodSugarRecordBean {

        private String bloodSugarId;
        /**
         * Typed as Object like the pressure plan's name, so its runtime type must be checked
         * before casting.
         */
        private Object name;
        private String healthGuidanceId;
        private int frequencyTime;
        private int frequencyFewTimes;
        /**
         * Boxed and nullable, so unboxing it while it is null throws NullPointerException.
         */
        private Integer joinTaskStatus;
        /**
         * May be null or empty; each element is one independent bound set with its own type code.
         */
        private List<BloodSugarListBean> bloodSugarList;

        public Integer getJoinTaskStatus() {
            return joinTaskStatus;
        }

        public void setJoinTaskStatus(Integer joinTaskStatus) {
            this.joinTaskStatus = joinTaskStatus;
        }

        public String getBloodSugarId() {
            return bloodSugarId;
        }

        public void setBloodSugarId(String bloodSugarId) {
            this.bloodSugarId = bloodSugarId;
        }

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public String getHealthGuidanceId() {
            return healthGuidanceId;
        }

        public void setHealthGuidanceId(String healthGuidanceId) {
            this.healthGuidanceId = healthGuidanceId;
        }

        public int getFrequencyTime() {
            return frequencyTime;
        }

        public void setFrequencyTime(int frequencyTime) {
            this.frequencyTime = frequencyTime;
        }

        public int getFrequencyFewTimes() {
            return frequencyFewTimes;
        }

        public void setFrequencyFewTimes(int frequencyFewTimes) {
            this.frequencyFewTimes = frequencyFewTimes;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through it changes this
         * plan.
         */
        public List<BloodSugarListBean> getBloodSugarList() {
            return bloodSugarList;
        }

        public void setBloodSugarList(List<BloodSugarListBean> bloodSugarList) {
            this.bloodSugarList = bloodSugarList;
        }

        /**
         * One blood sugar bound set. Its bounds are doubles, so fractional values such as 6.1 are
         * kept exactly as set, whereas the pressure bounds take whole numbers only.
         */
        public static class BloodSugarListBean {

            /**
             * Fields here use a record prefix rather than a reading-specific one, because the same
             * class serves every entry in the list.
             */
            private String recordName;
            private double recordMax;
            private double recordMin;
            /**
             * The default bounds are stored beside the current ones with no check between them, so
             * a min above its max is kept as given.
             */
            private double recordDefaultMax;
            private double recordDefaultMin;
            /**
             * An int code that reads 0 when unset; entries in the list are not checked for
             * duplicate codes.
             */
            private int type;
            private String recordNormalValue;

            public String getRecordName() {
                return recordName;
            }

            public void setRecordName(String recordName) {
                this.recordName = recordName;
            }

            public double getRecordMax() {
                return recordMax;
            }

            public void setRecordMax(double recordMax) {
                this.recordMax = recordMax;
            }

            public double getRecordMin() {
                return recordMin;
            }

            public void setRecordMin(double recordMin) {
                this.recordMin = recordMin;
            }

            public double getRecordDefaultMax() {
                return recordDefaultMax;
            }

            public void setRecordDefaultMax(double recordDefaultMax) {
                this.recordDefaultMax = recordDefaultMax;
            }

            public double getRecordDefaultMin() {
                return recordDefaultMin;
            }

            public void setRecordDefaultMin(double recordDefaultMin) {
                this.recordDefaultMin = recordDefaultMin;
            }

            public String getRecordNormalValue() {
                return recordNormalValue;
            }

            public void setRecordNormalValue(String recordNormalValue) {
                this.recordNormalValue = recordNormalValue;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
