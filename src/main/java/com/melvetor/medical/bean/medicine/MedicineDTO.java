/*
 * Carries one medicine record as independent properties. Values such as quantity, course length
 * and dose are held as strings, while the two status values and the overdue date are boxed
 * numbers. No accessor reads another field, so setters can be called in any order and nothing is
 * derived or checked. Every field is null until set.
 */
package com.melvetor.medical.bean.medicine;

public class MedicineDTO {

    private String medicineId;
    private String name;
    private String categoryId;
    private String dose;
    /**
     * Stored as text here, while MedicineResult keeps the same-named value as an int, so any
     * conversion between the two types must parse or format it.
     */
    private String dayTaskMedicine;
    private String courseDay;
    private String medicineBoxId;
    /**
     * Quantity is a String here but a double in MedicineResult, so moving it across needs a parse,
     * which fails on non-numeric text.
     */
    private String quantity;
    private String unit;
    private String images;
    /**
     * These are boxed Integer fields, so null can stand for a status that was never set, which a
     * primitive int could not express. Unboxing a null here into an int throws
     * NullPointerException.
     */
    private Integer overdueRemindStatus;
    /**
     * A Long whose unit this class does not fix. It has the same type as MedicineResult's
     * overdueDate, so the value can be passed across without conversion.
     */
    private Long overdueDate;
    private String overdueRemindAdvanceDay;
    private Integer addRemindStatus;
    private String addRemindRemainder;
    private String addRemindTime;
    /**
     * Has no counterpart in MedicineResult, so it is only present when a caller fills it in on
     * this object.
     */
    private String categoryName;

    public String getMedicineId() {
        return medicineId;
    }

    public void setMedicineId(String medicineId) {
        this.medicineId = medicineId;
    }

    public String getMedicineBoxId() {
        return medicineBoxId;
    }

    public void setMedicineBoxId(String medicineBoxId) {
        this.medicineBoxId = medicineBoxId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getDose() {
        return dose;
    }

    public void setDose(String dose) {
        this.dose = dose;
    }

    public String getDayTaskMedicine() {
        return dayTaskMedicine;
    }

    public void setDayTaskMedicine(String dayTaskMedicine) {
        this.dayTaskMedicine = dayTaskMedicine;
    }

    public String getCourseDay() {
        return courseDay;
    }

    public void setCourseDay(String courseDay) {
        this.courseDay = courseDay;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public Integer getOverdueRemindStatus() {
        return overdueRemindStatus;
    }

    public void setOverdueRemindStatus(Integer overdueRemindStatus) {
        this.overdueRemindStatus = overdueRemindStatus;
    }

    public Long getOverdueDate() {
        return overdueDate;
    }

    public void setOverdueDate(Long overdueDate) {
        this.overdueDate = overdueDate;
    }

    public String getOverdueRemindAdvanceDay() {
        return overdueRemindAdvanceDay;
    }

    public void setOverdueRemindAdvanceDay(String overdueRemindAdvanceDay) {
        this.overdueRemindAdvanceDay = overdueRemindAdvanceDay;
    }

    public Integer getAddRemindStatus() {
        return addRemindStatus;
    }

    public void setAddRemindStatus(Integer addRemindStatus) {
        this.addRemindStatus = addRemindStatus;
    }

    public String getAddRemindRemainder() {
        return addRemindRemainder;
    }

    public void setAddRemindRemainder(String addRemindRemainder) {
        this.addRemindRemainder = addRemindRemainder;
    }

    public String getAddRemindTime() {
        return addRemindTime;
    }

    public void setAddRemindTime(String addRemindTime) {
        this.addRemindTime = addRemindTime;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
