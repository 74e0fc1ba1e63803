/*
 * Groups two sets of monthly progress figures, each in its own static nested holder: day-based
 * values (completeDay, dayOfMonth) and task-based values (taskTotal, finishedCount). The outer
 * object only references the two holders, and either one can be null until set.
 */
package com.melvetor.medical.bean.health;

public class MonthTaskProgressResult {

    private RecordMonthDayVOBean recordMonthDayVO;
    private RecordTaskMonthVOBean recordTaskMonthVO;

    public RecordMonthDayVOBean getRecordMonthDayVO() {
        return recordMonthDayVO;
    }

    public void setRecordMonthDayVO(RecordMonthDayVOBean recordMonthDayVO) {
        this.recordMonthDayVO = recordMonthDayVO;
    }

    public RecordTaskMonthVOBean getRecordTaskMonthVO() {
        return recordTaskMonthVO;
    }

    public void setRecordTaskMonthVO(RecordTaskMonthVOBean recordTaskMonthVO) {
        this.recordTaskMonthVO = recordTaskMonthVO;
    }

    /**
     * Static nested, so it can be created without an outer instance.
     */
    public static class RecordMonthDayVOBean {

        private int completeDay;
        private int dayOfMonth;

        public int getCompleteDay() {
            return completeDay;
        }

        public void setCompleteDay(int completeDay) {
            this.completeDay = completeDay;
        }

        public int getDayOfMonth() {
            return dayOfMonth;
        }

        public void setDayOfMonth(int dayOfMonth) {
            this.dayOfMonth = dayOfMonth;
        }
    }

    public static class RecordTaskMonthVOBean {

        /**
         * A completion ratio built from these, such as finishedCount / taskTotal, needs a check
         * for a taskTotal of 0; with ints, 3 / 4 also truncates to 0, so casting to double first
         * gives 0.75.
         */
        private int taskTotal;
        private int finishedCount;

        public int getTaskTotal() {
            return taskTotal;
        }

        public void setTaskTotal(int taskTotal) {
            this.taskTotal = taskTotal;
        }

        public int getFinishedCount() {
            return finishedCount;
        }

        public void setFinishedCount(int finishedCount) {
            this.finishedCount = finishedCount;
        }
    }
}
