/*
 * Holds a baby's vaccination schedule split into three groups, each a list of VaccinesListBean:
 * vaccinesList, overtimeVaccinesList and notAddedVaccines. Each group also has its own int count
 * and Long date, and there is a remindDay string. The outer class stores these values exactly as
 * set. It never computes a count from a list or a date from the list's entries, so code reading
 * the counts relies on whoever filled them in. Every list and nested bean is held by reference,
 * and no setter or getter copies it.
 */
package com.melvetor.medical.bean.health;

import java.util.List;

public class BabyVaccinesListResult {

    /**
     * overtimeInoculationDate : 0 逾期接种时间
     * vaccinesCount : 6
     * vaccinesList : [{"inoculationDate":1584688788,"preventionDisease":"阻止20种疾病","times":"1","vaccinesName":"13价肺炎","babyVaccinesInoculationId":"","inoculationTime":"2020-03","babyVaccinesId":"11","status":1,"amount":"2次","type":1}]
     * notAddedInoculationDate : 0
     * notAddedVaccines : []
     * inoculationDate : 1585974667
     * overtimeVaccinesCount : 0
     * notAddedVaccinesCount : 4
     * overtimeVaccinesList : []
     */

    private Long overtimeInoculationDate;
    /**
     * Counts are primitive ints stored separately from the lists. The sample pairs vaccinesCount 6
     * with a one-item vaccinesList, and notAddedVaccinesCount 4 with an empty notAddedVaccines, so
     * a count need not equal its list's size.
     */
    private int vaccinesCount;
    private Long notAddedInoculationDate;
    private Long inoculationDate;
    private int overtimeVaccinesCount;
    private int notAddedVaccinesCount;
    /**
     * All three lists share the element type VaccinesListBean, so code written for one group's
     * entries works on the others. Each list is null until its setter runs.
     */
    private List<VaccinesListBean> overtimeVaccinesList;
    private List<VaccinesListBean> vaccinesList;
    private List<VaccinesListBean> notAddedVaccines;
    /**
     * Held as text rather than a number, and nothing here parses it.
     */
    private String remindDay;

    public String getRemindDay() {
        return remindDay;
    }

    public void setRemindDay(String remindDay) {
        this.remindDay = remindDay;
    }

    public Long getOvertimeInoculationDate() {
        return overtimeInoculationDate;
    }

    public void setOvertimeInoculationDate(Long overtimeInoculationDate) {
        this.overtimeInoculationDate = overtimeInoculationDate;
    }

    public int getOvertimeVaccinesCount() {
        return overtimeVaccinesCount;
    }

    public void setOvertimeVaccinesCount(int overtimeVaccinesCount) {
        this.overtimeVaccinesCount = overtimeVaccinesCount;
    }

    public Long getInoculationDate() {
        return inoculationDate;
    }

    public void setInoculationDate(Long inoculationDate) {
        this.inoculationDate = inoculationDate;
    }

    public int getVaccinesCount() {
        return vaccinesCount;
    }

    public void setVaccinesCount(int vaccinesCount) {
        this.vaccinesCount = vaccinesCount;
    }

    public int getNotAddedVaccinesCount() {
        return notAddedVaccinesCount;
    }

    public void setNotAddedVaccinesCount(int notAddedVaccinesCount) {
        this.notAddedVaccinesCount = notAddedVaccinesCount;
    }

    public Long getNotAddedInoculationDate() {
        return notAddedInoculationDate;
    }

    public void setNotAddedInoculationDate(Long notAddedInoculationDate) {
        this.notAddedInoculationDate = notAddedInoculationDate;
    }

    public List<VaccinesListBean> getOvertimeVaccinesList() {
        return overtimeVaccinesList;
    }

    public void setOvertimeVaccinesList(List<VaccinesListBean> overtimeVaccinesList) {
        this.overtimeVaccinesList = overtimeVaccinesList;
    }

    public List<VaccinesListBean> getVaccinesList() {
        return vaccinesList;
    }

    public void setVaccinesList(List<VaccinesListBean> vaccinesList) {
        this.vaccinesList = vaccinesList;
    }

    public List<VaccinesListBean> getNotAddedVaccines() {
        return notAddedVaccines;
    }

    public void setNotAddedVaccines(List<VaccinesListBean> notAddedVaccines) {
        this.notAddedVaccines = notAddedVaccines;
    }

    /**
     * One vaccine entry: a date, name, prevention text, dose fields and two int codes, status and
     * type. Each value is kept as given, with no checks.
     */
    public static class VaccinesListBean {
        /**
         * inoculationDate : 1584688788
         * preventionDisease : 阻止20种疾病
         * times : 1
         * vaccinesName : 13价肺炎
         * babyVaccinesInoculationId :
         * inoculationTime : 2020-03
         * babyVaccinesId : 11
         * status : 1
         * amount : 2次
         * type : 1
         */

        private Long inoculationDate;
        private String preventionDisease;
        /**
         * times and amount are strings even where they look numeric, as with the sample's times
         * "1". Any numeric use needs parsing by the caller, and a non-numeric value would fail
         * there.
         */
        private String times;
        private String vaccinesName;
        private String babyVaccinesInoculationId;
        private String inoculationTime;
        private String babyVaccinesId;
        /**
         * status and type are int codes that default to 0. This class gives no meaning to their
         * values.
         */
        private int status;
        private String amount;
        private int type;

        public String getInoculationTime() {
            return inoculationTime;
        }

        public void setInoculationTime(String inoculationTime) {
            this.inoculationTime = inoculationTime;
        }

        public Long getInoculationDate() {
            return inoculationDate;
        }

        public void setInoculationDate(Long inoculationDate) {
            this.inoculationDate = inoculationDate;
        }

        public String getBabyVaccinesInoculationId() {
            return babyVaccinesInoculationId;
        }

        public void setBabyVaccinesInoculationId(String babyVaccinesInoculationId) {
            this.babyVaccinesInoculationId = babyVaccinesInoculationId;
        }

        public String getBabyVaccinesId() {
            return babyVaccinesId;
        }

        public void setBabyVaccinesId(String babyVaccinesId) {
            this.babyVaccinesId = babyVaccinesId;
        }

        public String getVaccinesName() {
            return vaccinesName;
        }

        public void setVaccinesName(String vaccinesName) {
            this.vaccinesName = vaccinesName;
        }

        public String getPreventionDisease() {
            return preventionDisease;
        }

        public void setPreventionDisease(String preventionDisease) {
            this.preventionDisease = preventionDisease;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTimes() {
            return times;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
