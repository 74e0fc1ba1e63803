/*
 * Groups five lists of filter options. Each option is a Bean with a display name, an integer type
 * code, a check flag and an optional category name. The class implements no interface, so unlike
 * the parcelable result classes it cannot be passed in a Bundle as a Parcelable.
 */
package com.melvetor.medical.bean.examDemo;

import java.util.List;

/**
 * 体检主页筛选
 */
public class ExamFilterResult {

    //适合性别
    private List<Bean> suitGender;
    //商家类型
    private List<Bean> merchantType;
    //用户范围
    private List<Bean> userPopulation;
    //可减免时间
    private List<Bean> reducibleTime;
    //套餐类型
    private List<Bean> comboType;

    public List<Bean> getSuitGender() {
        return suitGender;
    }

    public void setSuitGender(List<Bean> suitGender) {
        this.suitGender = suitGender;
    }

    public List<Bean> getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(List<Bean> merchantType) {
        this.merchantType = merchantType;
    }

    public List<Bean> getUserPopulation() {
        return userPopulation;
    }

    public void setUserPopulation(List<Bean> userPopulation) {
        this.userPopulation = userPopulation;
    }

    public List<Bean> getReducibleTime() {
        return reducibleTime;
    }

    public void setReducibleTime(List<Bean> reducibleTime) {
        this.reducibleTime = reducibleTime;
    }

    public List<Bean> getComboType() {
        return comboType;
    }

    public void setComboType(List<Bean> comboType) {
        this.comboType = comboType;
    }

    /**
     * One selectable option; the lists hold Bean instances directly, so setting check on one
     * changes it wherever that list is shared.
     */
    public static class Bean {
        //类型名称
        private String name;
        //类型标识
        private int type;

        /**
         * Mutable selection state kept per option, independent of name and type.
         */
        private boolean check;

        private String categoryName;

        /**
         * Only constructor, so every Bean starts with a name and type; check starts false and
         * categoryName null until their setters are called.
         */
        public Bean(String name, int type) {
            this.name = name;
            this.type = type;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
