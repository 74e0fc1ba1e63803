package com.melvetor.medical.bean.medicine;

/**
 * Carries one medicine as typed values: primitives, a nullable Long date, and several fields typed
 * as Object. Primitives start at 0 and references at null. Each accessor only reads or writes its
 * own field, so nothing is derived and setters may be called in any order. It is the element type
 * of MedicineRemindDTO's medicine list.
 */
public class MedicineResult {

    private String medicineId;
    private String name;
    private String categoryId;
    private String dose;
    private int dayTaskMedicine;
    private int courseDay;
    private String medicineBoxId;
    /**
     * A double, so fractional amounts such as 0.5 are kept. MedicineDTO stores the same-named
     * value as a String, so moving it between them needs parsing or formatting.
     */
    private double quantity;
    /**
     * This and the other Object-typed fields accept any value. A reader must check the runtime
     * type before casting, since a cast to the wrong type throws ClassCastException.
     */
    private Object unit;
    private String images;
    /**
     * A primitive int here but an Integer in MedicineDTO. Auto-unboxing a null status from the DTO
     * into this setter throws NullPointerException.
     */
    private int overdueRemindStatus;
    private Long overdueDate;
    private Object overdueRemindAdvanceDay;
    /**
     * Has no counterpart in MedicineDTO, which has categoryName instead, so neither class maps
     * onto the other field for field.
     */
    private Object expirationTime;
    private int addRemindStatus;
    private Object addRemindRemainder;
    private Object addRemindTime;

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

    public int getDayTaskMedicine() {
        return dayTaskMedicine;
    }

    public void setDayTaskMedicine(int dayTaskMedicine) {
        this.dayTaskMedicine = dayTaskMedicine;
    }

    public int getCourseDay() {
        return courseDay;
    }

    public void setCourseDay(int courseDay) {
        this.courseDay = courseDay;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public Object getUnit() {
        return unit;
    }

    public void setUnit(Object unit) {
        this.unit = unit;
    }

    public int getOverdueRemindStatus() {
        return overdueRemindStatus;
    }

    public void setOverdueRemindStatus(int overdueRemindStatus) {
        this.overdueRemindStatus = overdueRemindStatus;
    }

    public Long getOverdueDate() {
        return overdueDate;
    }

    public void setOverdueDate(Long overdueDate) {
        this.overdueDate = overdueDate;
    }

    public Object getOverdueRemindAdvanceDay() {
        return overdueRemindAdvanceDay;
    }

    public void setOverdueRemindAdvanceDay(Object overdueRemindAdvanceDay) {
        this.overdueRemindAdvanceDay = overdueRemindAdvanceDay;
    }

    public Object getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(Object expirationTime) {
        this.expirationTime = expirationTime;
    }

    public int getAddRemindStatus() {
        return addRemindStatus;
    }

    public void setAddRemindStatus(int addRemindStatus) {
        this.addRemindStatus = addRemindStatus;
    }

    public Object getAddRemindRemainder() {
        return addRemindRemainder;
    }

    public void setAddRemindRemainder(Object addRemindRemainder) {
        this.addRemindRemainder = addRemindRemainder;
    }

    public Object getAddRemindTime() {
        return addRemindTime;
    }

    public void setAddRemindTime(Object addRemindTime) {
        this.addRemindTime = addRemindTime;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }
}
