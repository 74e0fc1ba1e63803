package com.melvetor.medical.bean.medicine;

/**
 * Groups two nested beans, one under month and one under year, each holding three double
 * proportions and a string value. MonthBean and YearBean declare identical fields and accessors
 * but are separate types, so one cannot be passed where the other is expected. Both references
 * stay null until set, so reading a proportion first needs a null check on the bean.
 */
public class ReminderStatisticsResult {

    private MonthBean month;
    private YearBean year;

    public MonthBean getMonth() {
        return month;
    }

    public void setMonth(MonthBean month) {
        this.month = month;
    }

    public YearBean getYear() {
        return year;
    }

    public void setYear(YearBean year) {
        this.year = year;
    }

    public static class MonthBean {

        /**
         * Plain doubles that default to 0.0, with no check that they stay in a range or add up to
         * a whole.
         */
        private double onTimeTakeProp;
        private double notTakeProp;
        private double overTimeTakeProp;
        /**
         * Kept as a String rather than a number, so any arithmetic use needs parsing by the
         * caller.
         */
        private String moreThanUserVal;

        public double getOnTimeTakeProp() {
            return onTimeTakeProp;
        }

        public void setOnTimeTakeProp(double onTimeTakeProp) {
            this.onTimeTakeProp = onTimeTakeProp;
        }

        public double getNotTakeProp() {
            return notTakeProp;
        }

        public void setNotTakeProp(double notTakeProp) {
            this.notTakeProp = notTakeProp;
        }

        public double getOverTimeTakeProp() {
            return overTimeTakeProp;
        }

        public void setOverTimeTakeProp(double overTimeTakeProp) {
            this.overTimeTakeProp = overTimeTakeProp;
        }

        public String getMoreThanUserVal() {
            return moreThanUserVal;
        }

        public void setMoreThanUserVal(String moreThanUserVal) {
            this.moreThanUserVal = moreThanUserVal;
        }
    }

    /**
     * Repeats MonthBean field for field. A field added to one class does not appear in the other
     * unless it is declared there as well.
     */
    public static class YearBean {

        private double onTimeTakeProp;
        private double notTakeProp;
        private double overTimeTakeProp;
        private String moreThanUserVal;

        public double getOnTimeTakeProp() {
            return onTimeTakeProp;
        }

        public void setOnTimeTakeProp(double onTimeTakeProp) {
            this.onTimeTakeProp = onTimeTakeProp;
        }

        public double getNotTakeProp() {
            return notTakeProp;
        }

        public void setNotTakeProp(double notTakeProp) {
            this.notTakeProp = notTakeProp;
        }

        public double getOverTimeTakeProp() {
            return overTimeTakeProp;
        }

        public void setOverTimeTakeProp(double overTimeTakeProp) {
            this.overTimeTakeProp = overTimeTakeProp;
        }

        public String getMoreThanUserVal() {
            return moreThanUserVal;
        }

        public void setMoreThanUserVal(String moreThanUserVal) {
            this.moreThanUserVal = moreThanUserVal;
        }
    }
}
