/*
 * Holds one health-record response as plain mutable state: an envelope with a nested DataBean
 * record plus row, page and total values typed as Object, each reached only through its own getter
 * and setter pair. Nothing here validates, converts or links fields, so whatever a caller or a
 * deserializer passes to a setter is exactly what the matching getter returns. Both the envelope
 * and DataBean implement Serializable, so the fields declared here, nested record included, can go
 * through Java serialization. toString renders the envelope with the nested record's own toString
 * text embedded inside it.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;

/**
 * Extends Base, whose members are not declared here; the four fields below are this class's own
 * additions, and all of them start out null until a setter runs.
 */
public class LookHealthMessageEntity extends Base implements Serializable {

    /**
     * The nested record; until setData is called it stays null, getData returns null and toString
     * prints data=null.
     */
    private DataBean data;
    /**
     * row, page and total are typed Object, so they accept any value, for example an Integer or a
     * String. Because the class is Serializable, whatever is stored here must itself be
     * serializable when an instance is written, or serialization throws NotSerializableException.
     */
    private Object row;
    private Object page;
    private Object total;

    /**
     * Builds one line by string concatenation, which calls each field's toString and prints null
     * for unset fields. For example, with only data set to a fresh DataBean the result begins
     * LookHealthMessageEntity{data=DataBean{timeStamp=null, healthId='null' and ends with ,
     * row=null, page=null, total=null}.
     */
    @Override
    public String toString() {
        return "LookHealthMessageEntity{" +
                "data=" + data +
                ", row=" + row +
                ", page=" + page +
                ", total=" + total +
                '}';
    }

    /**
     * Returns the same DataBean reference held in the field, so changes made through it show up in
     * this entity as well.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given, without copying and without a null check; passing null clears
     * the record.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getRow() {
        return row;
    }

    /**
     * Accepts any object or null; no type is enforced, so code reading getRow must check or cast
     * the value itself.
     */
    public void setRow(Object row) {
        this.row = row;
    }

    public Object getPage() {
        return page;
    }

    /**
     * Like setRow, any object or null is stored unchanged.
     */
    public void setPage(Object page) {
        this.page = page;
    }

    public Object getTotal() {
        return total;
    }

    /**
     * Like setRow, any object or null is stored unchanged, so the total is not recomputed from the
     * record in data.
     */
    public void setTotal(Object total) {
        this.total = total;
    }

    /**
     * One flat record of health fields with no behaviour beyond accessors and toString.
     * Implementing Serializable is what lets a non-null data field go through serialization of the
     * outer class. Being a static nested class, it can be created without an outer instance.
     */
    public static class DataBean implements Serializable {

        /**
         * Typed Object, unlike the long creation and update fields below, so any value type can be
         * stored; toString prints it without quotes.
         */
        private Object timeStamp;
        /**
         * String fields start as null, and toString wraps them in single quotes, so an unset one
         * prints as 'null' and looks the same as the text null.
         */
        private String healthId;
        private String healthAllergy;
        private String healthAllergyOther;
        private String healthExposed;
        /**
         * A primitive int, so it defaults to 0 and can never be null; an unset value and an
         * explicit 0 look the same through getHealthHeredity.
         */
        private int healthHeredity;
        private String healthDiseaseNames;
        /**
         * The Time fields from here to healthOtherTime are held as Strings, so no date parsing,
         * format check or ordering between them happens in this class.
         */
        private String healthHypertenTime;
        private String healthDiabetesTime;
        private String healthHeartTime;
        private String healthPulmonaryTime;
        private String healthApoplexyTime;
        private String healthMentalTime;
        private String healthTuberculosisTime;
        private String healthHepatitisTime;
        private String healthContagionTime;
        private String healthCancerTime;
        private String healthOccupationalTime;
        private String healthOtherTime;
        /**
         * Stored separately from healthCancerTime and healthOccupationalTime; setting one leaves
         * the others unchanged.
         */
        private String healthCancerName;
        private String healthOccupationalName;
        private String healthContagion;
        private String healthDiseaseOther;
        /**
         * The father, mother, siblings and children groups each have a Disease, an Other and a
         * Cancer String, plus a matching DiseaseName field further down. None of these is derived
         * from another here, so updating one leaves the rest as they were.
         */
        private String healthFatherDisease;
        private String healthFatherOther;
        private String healthFatherCancer;
        private String healthMotherDisease;
        private String healthMotherOther;
        private String healthMotherCancer;
        private String healthSiblingsDisease;
        private String healthSiblingsOther;
        private String healthSiblingsCancer;
        private String healthChildrenDisease;
        private String healthChildrenOther;
        private String healthChildrenCancer;
        private String healthDisability;
        private String healthDisabilityOther;
        /**
         * healthExhaust, healthFuel, healthWater, healthToilet and healthPoultry are ints, each
         * followed by a String Other field and matched by a String Name field near the end. The
         * class keeps no link between them, so if the int and its Name are to agree, the caller
         * has to set both.
         */
        private int healthExhaust;
        private String healthExhaustOther;
        private int healthFuel;
        private String healthFuelOther;
        private int healthWater;
        private String healthWaterOther;
        private int healthToilet;
        private String healthToiletOther;
        private int healthPoultry;
        private String healthPoultryOther;
        /**
         * Free text with no length or content check.
         */
        private String healthNote;
        private String healthDwellerId;
        /**
         * Both longs default to 0 and print as bare numbers in toString. They are stored as given,
         * with no unit conversion and no check that the update value is not earlier than the
         * create value.
         */
        private long healthCreatedate;
        private long healthUpdatetime;
        /**
         * The Name fields from here to the end are plain Strings, set and read independently of
         * the code fields they sit beside.
         */
        private String healthAllergyName;
        private String healthExposedName;
        /**
         * Kept next to healthDiseaseNames as a separate field; the two are set and read
         * independently.
         */
        private String healthDiseaseXxnames;
        private String healthFatherDiseaseName;
        private String healthMotherDiseaseName;
        private String healthSiblingsDiseaseName;
        private String healthChildrenDiseaseName;
        private String healthDisabilityName;
        private String healthExhaustName;
        private String healthFuelName;
        private String healthWaterName;
        private String healthToiletName;
        private String healthPoultryName;

        /**
         * Lists every field in declaration order, quoting Strings but not ints, longs or
         * timeStamp. For example, healthId A1 with healthHeredity 2 and all else unset gives
         * DataBean{timeStamp=null, healthId='A1', healthAllergy='null', ... healthHeredity=2, ...,
         * healthCreatedate=0, ..., healthPoultryName='null'}. A field added to the class must also
         * be added here to appear in the output.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "timeStamp=" + timeStamp +
                    ", healthId='" + healthId + '\'' +
                    ", healthAllergy='" + healthAllergy + '\'' +
                    ", healthAllergyOther='" + healthAllergyOther + '\'' +
                    ", healthExposed='" + healthExposed + '\'' +
                    ", healthHeredity=" + healthHeredity +
                    ", healthDiseaseNames='" + healthDiseaseNames + '\'' +
                    ", healthHypertenTime='" + healthHypertenTime + '\'' +
                    ", healthDiabetesTime='" + healthDiabetesTime + '\'' +
                    ", healthHeartTime='" + healthHeartTime + '\'' +
                    ", healthPulmonaryTime='" + healthPulmonaryTime + '\'' +
                    ", healthApoplexyTime='" + healthApoplexyTime + '\'' +
                    ", healthMentalTime='" + healthMentalTime + '\'' +
                    ", healthTuberculosisTime='" + healthTuberculosisTime + '\'' +
                    ", healthHepatitisTime='" + healthHepatitisTime + '\'' +
                    ", healthContagionTime='" + healthContagionTime + '\'' +
                    ", healthCancerTime='" + healthCancerTime + '\'' +
                    ", healthOccupationalTime='" + healthOccupationalTime + '\'' +
                    ", healthOtherTime='" + healthOtherTime + '\'' +
                    ", healthCancerName='" + healthCancerName + '\'' +
                    ", healthOccupationalName='" + healthOccupationalName + '\'' +
                    ", healthContagion='" + healthContagion + '\'' +
                    ", healthDiseaseOther='" + healthDiseaseOther + '\'' +
                    ", healthFatherDisease='" + healthFatherDisease + '\'' +
                    ", healthFatherOther='" + healthFatherOther + '\'' +
                    ", healthFatherCancer='" + healthFatherCancer + '\'' +
                    ", healthMotherDisease='" + healthMotherDisease + '\'' +
                    ", healthMotherOther='" + healthMotherOther + '\'' +
                    ", healthMotherCancer='" + healthMotherCancer + '\'' +
                    ", healthSiblingsDisease='" + healthSiblingsDisease + '\'' +
                    ", healthSiblingsOther='" + healthSiblingsOther + '\'' +
                    ", healthSiblingsCancer='" + healthSiblingsCancer + '\'' +
                    ", healthChildrenDisease='" + healthChildrenDisease + '\'' +
                    ", healthChildrenOther='" + healthChildrenOther + '\'' +
                    ", healthChildrenCancer='" + healthChildrenCancer + '\'' +
                    ", healthDisability='" + healthDisability + '\'' +
                    ", healthDisabilityOther='" + healthDisabilityOther + '\'' +
                    ", healthExhaust=" + healthExhaust +
                    ", healthExhaustOther='" + healthExhaustOther + '\'' +
                    ", healthFuel=" + healthFuel +
                    ", healthFuelOther='" + healthFuelOther + '\'' +
                    ", healthWater=" + healthWater +
                    ", healthWaterOther='" + healthWaterOther + '\'' +
                    ", healthToilet=" + healthToilet +
                    ", healthToiletOther='" + healthToiletOther + '\'' +
                    ", healthPoultry=" + healthPoultry +
                    ", healthPoultryOther='" + healthPoultryOther + '\'' +
                    ", healthNote='" + healthNote + '\'' +
                    ", healthDwellerId='" + healthDwellerId + '\'' +
                    ", healthCreatedate=" + healthCreatedate +
                    ", healthUpdatetime=" + healthUpdatetime +
                    ", healthAllergyName='" + healthAllergyName + '\'' +
                    ", healthExposedName='" + healthExposedName + '\'' +
                    ", healthDiseaseXxnames='" + healthDiseaseXxnames + '\'' +
                    ", healthFatherDiseaseName='" + healthFatherDiseaseName + '\'' +
                    ", healthMotherDiseaseName='" + healthMotherDiseaseName + '\'' +
                    ", healthSiblingsDiseaseName='" + healthSiblingsDiseaseName + '\'' +
                    ", healthChildrenDiseaseName='" + healthChildrenDiseaseName + '\'' +
                    ", healthDisabilityName='" + healthDisabilityName + '\'' +
                    ", healthExhaustName='" + healthExhaustName + '\'' +
                    ", healthFuelName='" + healthFuelName + '\'' +
                    ", healthWaterName='" + healthWaterName + '\'' +
                    ", healthToiletName='" + healthToiletName + '\'' +
                    ", healthPoultryName='" + healthPoultryName + '\'' +
                    '}';
        }

        /**
         * Returns whatever object was stored, so callers must know its runtime type before
         * casting.
         */
        public Object getTimeStamp() {
            return timeStamp;
        }

        /**
         * Any object or null is accepted. Since DataBean is Serializable, a non-serializable value
         * here makes serialization of the record fail.
         */
        public void setTimeStamp(Object timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getHealthId() {
            return healthId;
        }

        public void setHealthId(String healthId) {
            this.healthId = healthId;
        }

        public String getHealthAllergy() {
            return healthAllergy;
        }

        public void setHealthAllergy(String healthAllergy) {
            this.healthAllergy = healthAllergy;
        }

        public String getHealthAllergyOther() {
            return healthAllergyOther;
        }

        public void setHealthAllergyOther(String healthAllergyOther) {
            this.healthAllergyOther = healthAllergyOther;
        }

        public String getHealthExposed() {
            return healthExposed;
        }

        public void setHealthExposed(String healthExposed) {
            this.healthExposed = healthExposed;
        }

        public int getHealthHeredity() {
            return healthHeredity;
        }

        /**
         * Any int is kept as given, including negatives; no range is enforced.
         */
        public void setHealthHeredity(int healthHeredity) {
            this.healthHeredity = healthHeredity;
        }

        public String getHealthDiseaseNames() {
            return healthDiseaseNames;
        }

        public void setHealthDiseaseNames(String healthDiseaseNames) {
            this.healthDiseaseNames = healthDiseaseNames;
        }

        public String getHealthHypertenTime() {
            return healthHypertenTime;
        }

        /**
         * The text is stored unchanged; an empty string and null are both accepted and kept
         * distinct.
         */
        public void setHealthHypertenTime(String healthHypertenTime) {
            this.healthHypertenTime = healthHypertenTime;
        }

        public String getHealthDiabetesTime() {
            return healthDiabetesTime;
        }

        public void setHealthDiabetesTime(String healthDiabetesTime) {
            this.healthDiabetesTime = healthDiabetesTime;
        }

        public String getHealthHeartTime() {
            return healthHeartTime;
        }

        public void setHealthHeartTime(String healthHeartTime) {
            this.healthHeartTime = healthHeartTime;
        }

        public String getHealthPulmonaryTime() {
            return healthPulmonaryTime;
        }

        public void setHealthPulmonaryTime(String healthPulmonaryTime) {
            this.healthPulmonaryTime = healthPulmonaryTime;
        }

        public String getHealthApoplexyTime() {
            return healthApoplexyTime;
        }

        public void setHealthApoplexyTime(String healthApoplexyTime) {
            this.healthApoplexyTime = healthApoplexyTime;
        }

        public String getHealthMentalTime() {
            return healthMentalTime;
        }

        public void setHealthMentalTime(String healthMentalTime) {
            this.healthMentalTime = healthMentalTime;
        }

        public String getHealthTuberculosisTime() {
            return healthTuberculosisTime;
        }

        public void setHealthTuberculosisTime(String healthTuberculosisTime) {
            this.healthTuberculosisTime = healthTuberculosisTime;
        }

        public String getHealthHepatitisTime() {
            return healthHepatitisTime;
        }

        public void setHealthHepatitisTime(String healthHepatitisTime) {
            this.healthHepatitisTime = healthHepatitisTime;
        }

        public String getHealthContagionTime() {
            return healthContagionTime;
        }

        public void setHealthContagionTime(String healthContagionTime) {
            this.healthContagionTime = healthContagionTime;
        }

        public String getHealthCancerTime() {
            return healthCancerTime;
        }

        public void setHealthCancerTime(String healthCancerTime) {
            this.healthCancerTime = healthCancerTime;
        }

        public String getHealthOccupationalTime() {
            return healthOccupationalTime;
        }

        public void setHealthOccupationalTime(String healthOccupationalTime) {
            this.healthOccupationalTime = healthOccupationalTime;
        }

        public String getHealthOtherTime() {
            return healthOtherTime;
        }

        public void setHealthOtherTime(String healthOtherTime) {
            this.healthOtherTime = healthOtherTime;
        }

        public String getHealthCancerName() {
            return healthCancerName;
        }

        public void setHealthCancerName(String healthCancerName) {
            this.healthCancerName = healthCancerName;
        }

        public String getHealthOccupationalName() {
            return healthOccupationalName;
        }

        public void setHealthOccupationalName(String healthOccupationalName) {
            this.healthOccupationalName = healthOccupationalName;
        }

        public String getHealthContagion() {
            return healthContagion;
        }

        public void setHealthContagion(String healthContagion) {
            this.healthContagion = healthContagion;
        }

        public String getHealthDiseaseOther() {
            return healthDiseaseOther;
        }

        public void setHealthDiseaseOther(String healthDiseaseOther) {
            this.healthDiseaseOther = healthDiseaseOther;
        }

        public String getHealthFatherDisease() {
            return healthFatherDisease;
        }

        /**
         * Setting this does not update healthFatherDiseaseName, which has its own setter.
         */
        public void setHealthFatherDisease(String healthFatherDisease) {
            this.healthFatherDisease = healthFatherDisease;
        }

        public String getHealthFatherOther() {
            return healthFatherOther;
        }

        public void setHealthFatherOther(String healthFatherOther) {
            this.healthFatherOther = healthFatherOther;
        }

        public String getHealthFatherCancer() {
            return healthFatherCancer;
        }

        public void setHealthFatherCancer(String healthFatherCancer) {
            this.healthFatherCancer = healthFatherCancer;
        }

        public String getHealthMotherDisease() {
            return healthMotherDisease;
        }

        public void setHealthMotherDisease(String healthMotherDisease) {
            this.healthMotherDisease = healthMotherDisease;
        }

        public String getHealthMotherOther() {
            return healthMotherOther;
        }

        public void setHealthMotherOther(String healthMotherOther) {
            this.healthMotherOther = healthMotherOther;
        }

        public String getHealthMotherCancer() {
            return healthMotherCancer;
        }

        public void setHealthMotherCancer(String healthMotherCancer) {
            this.healthMotherCancer = healthMotherCancer;
        }

        public String getHealthSiblingsDisease() {
            return healthSiblingsDisease;
        }

        public void setHealthSiblingsDisease(String healthSiblingsDisease) {
            this.healthSiblingsDisease = healthSiblingsDisease;
        }

        public String getHealthSiblingsOther() {
            return healthSiblingsOther;
        }

        public void setHealthSiblingsOther(String healthSiblingsOther) {
            this.healthSiblingsOther = healthSiblingsOther;
        }

        public String getHealthSiblingsCancer() {
            return healthSiblingsCancer;
        }

        public void setHealthSiblingsCancer(String healthSiblingsCancer) {
            this.healthSiblingsCancer = healthSiblingsCancer;
        }

        public String getHealthChildrenDisease() {
            return healthChildrenDisease;
        }

        public void setHealthChildrenDisease(String healthChildrenDisease) {
            this.healthChildrenDisease = healthChildrenDisease;
        }

        public String getHealthChildrenOther() {
            return healthChildrenOther;
        }

        public void setHealthChildrenOther(String healthChildrenOther) {
            this.healthChildrenOther = healthChildrenOther;
        }

        public String getHealthChildrenCancer() {
            return healthChildrenCancer;
        }

        public void setHealthChildrenCancer(String healthChildrenCancer) {
            this.healthChildrenCancer = healthChildrenCancer;
        }

        public String getHealthDisability() {
            return healthDisability;
        }

        public void setHealthDisability(String healthDisability) {
            this.healthDisability = healthDisability;
        }

        public String getHealthDisabilityOther() {
            return healthDisabilityOther;
        }

        public void setHealthDisabilityOther(String healthDisabilityOther) {
            this.healthDisabilityOther = healthDisabilityOther;
        }

        public int getHealthExhaust() {
            return healthExhaust;
        }

        /**
         * Stores the int alone; healthExhaustName and healthExhaustOther keep their previous
         * values.
         */
        public void setHealthExhaust(int healthExhaust) {
            this.healthExhaust = healthExhaust;
        }

        public String getHealthExhaustOther() {
            return healthExhaustOther;
        }

        /**
         * Stored independently of healthExhaust, so it can be non-null whatever the int holds.
         */
        public void setHealthExhaustOther(String healthExhaustOther) {
            this.healthExhaustOther = healthExhaustOther;
        }

        public int getHealthFuel() {
            return healthFuel;
        }

        public void setHealthFuel(int healthFuel) {
            this.healthFuel = healthFuel;
        }

        public String getHealthFuelOther() {
            return healthFuelOther;
        }

        public void setHealthFuelOther(String healthFuelOther) {
            this.healthFuelOther = healthFuelOther;
        }

        public int getHealthWater() {
            return healthWater;
        }

        public void setHealthWater(int healthWater) {
            this.healthWater = healthWater;
        }

        public String getHealthWaterOther() {
            return healthWaterOther;
        }

        public void setHealthWaterOther(String healthWaterOther) {
            this.healthWaterOther = healthWaterOther;
        }

        public int getHealthToilet() {
            return healthToilet;
        }

        public void setHealthToilet(int healthToilet) {
            this.healthToilet = healthToilet;
        }

        public String getHealthToiletOther() {
            return healthToiletOther;
        }

        public void setHealthToiletOther(String healthToiletOther) {
            this.healthToiletOther = healthToiletOther;
        }

        public int getHealthPoultry() {
            return healthPoultry;
        }

        public void setHealthPoultry(int healthPoultry) {
            this.healthPoultry = healthPoultry;
        }

        public String getHealthPoultryOther() {
            return healthPoultryOther;
        }

        public void setHealthPoultryOther(String healthPoultryOther) {
            this.healthPoultryOther = healthPoultryOther;
        }

        public String getHealthNote() {
            return healthNote;
        }

        public void setHealthNote(String healthNote) {
            this.healthNote = healthNote;
        }

        public String getHealthDwellerId() {
            return healthDwellerId;
        }

        public void setHealthDwellerId(String healthDwellerId) {
            this.healthDwellerId = healthDwellerId;
        }

        public long getHealthCreatedate() {
            return healthCreatedate;
        }

        /**
         * Any long is kept as given, including 0 and negative values.
         */
        public void setHealthCreatedate(long healthCreatedate) {
            this.healthCreatedate = healthCreatedate;
        }

        public long getHealthUpdatetime() {
            return healthUpdatetime;
        }

        /**
         * Not set automatically when other setters run; it changes only through this call.
         */
        public void setHealthUpdatetime(long healthUpdatetime) {
            this.healthUpdatetime = healthUpdatetime;
        }

        public String getHealthAllergyName() {
            return healthAllergyName;
        }

        public void setHealthAllergyName(String healthAllergyName) {
            this.healthAllergyName = healthAllergyName;
        }

        public String getHealthExposedName() {
            return healthExposedName;
        }

        public void setHealthExposedName(String healthExposedName) {
            this.healthExposedName = healthExposedName;
        }

        public String getHealthDiseaseXxnames() {
            return healthDiseaseXxnames;
        }

        /**
         * Independent of setHealthDiseaseNames; each call touches only its own field.
         */
        public void setHealthDiseaseXxnames(String healthDiseaseXxnames) {
            this.healthDiseaseXxnames = healthDiseaseXxnames;
        }

        public String getHealthFatherDiseaseName() {
            return healthFatherDiseaseName;
        }

        public void setHealthFatherDiseaseName(String healthFatherDiseaseName) {
            this.healthFatherDiseaseName = healthFatherDiseaseName;
        }

        public String getHealthMotherDiseaseName() {
            return healthMotherDiseaseName;
        }

        public void setHealthMotherDiseaseName(String healthMotherDiseaseName) {
            this.healthMotherDiseaseName = healthMotherDiseaseName;
        }

        public String getHealthSiblingsDiseaseName() {
            return healthSiblingsDiseaseName;
        }

        public void setHealthSiblingsDiseaseName(String healthSiblingsDiseaseName) {
            this.healthSiblingsDiseaseName = healthSiblingsDiseaseName;
        }

        public String getHealthChildrenDiseaseName() {
            return healthChildrenDiseaseName;
        }

        public void setHealthChildrenDiseaseName(String healthChildrenDiseaseName) {
            this.healthChildrenDiseaseName = healthChildrenDiseaseName;
        }

        public String getHealthDisabilityName() {
            return healthDisabilityName;
        }

        public void setHealthDisabilityName(String healthDisabilityName) {
            this.healthDisabilityName = healthDisabilityName;
        }

        public String getHealthExhaustName() {
            return healthExhaustName;
        }

        public void setHealthExhaustName(String healthExhaustName) {
            this.healthExhaustName = healthExhaustName;
        }

        public String getHealthFuelName() {
            return healthFuelName;
        }

        public void setHealthFuelName(String healthFuelName) {
            this.healthFuelName = healthFuelName;
        }

        public String getHealthWaterName() {
            return healthWaterName;
        }

        public void setHealthWaterName(String healthWaterName) {
            this.healthWaterName = healthWaterName;
        }

        public String getHealthToiletName() {
            return healthToiletName;
        }

        public void setHealthToiletName(String healthToiletName) {
            this.healthToiletName = healthToiletName;
        }

        public String getHealthPoultryName() {
            return healthPoultryName;
        }

        /**
         * As with the other Name setters, the value does not have to match healthPoultry.
         */
        public void setHealthPoultryName(String healthPoultryName) {
            this.healthPoultryName = healthPoultryName;
        }
    }
}
