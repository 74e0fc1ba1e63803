/*
 * Pairs a category id and a name with a boolean check flag. The only constructor takes all three
 * values, so there is no no-argument form. Every field can still be replaced later through its
 * setter, with no null or duplicate checks.
 */
package com.melvetor.medical.bean.medicine;

//我的药箱顶部分类数据
public class MedicineCategory {

    private String medicineCategoryId;
    private String categoryName;
    private boolean check;

    public MedicineCategory(String medicineCategoryId, String categoryName, boolean check) {
        this.medicineCategoryId = medicineCategoryId;
        this.categoryName = categoryName;
        this.check = check;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getMedicineCategoryId() {
        return medicineCategoryId;
    }

    public void setMedicineCategoryId(String medicineCategoryId) {
        this.medicineCategoryId = medicineCategoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
