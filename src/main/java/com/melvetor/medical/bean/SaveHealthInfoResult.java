/*
 * Holds one record of health-history answers as a flat, mutable bean of String fields, each with
 * its own getter and setter, with token and timeStamp strings stored alongside. Each accessor
 * reads or writes only its own field, so members share no state and need no call order; any field
 * never set stays null. Values are kept exactly as passed in, with no parsing, trimming or
 * validation, so time-like and coded fields hold whatever text the caller gives. Related answers
 * are split into parallel groups of fields, such as a value with its Name and Other companions,
 * which the class never keeps consistent with each other.
 */
package com.melvetor.medical.bean;

/**
 * There is no explicit constructor, so only the implicit no-arg one exists and an instance is
 * filled one setter call at a time. No equals, hashCode or toString is defined, so two instances
 * holding the same values compare unequal and print in the default Object form.
 */
public class SaveHealthInfoResult {

    /**
     * token and timeStamp are plain Strings kept next to the health data; nothing here checks,
     * refreshes or formats them, so they hold exactly what the last setter call stored.
     */
    private String token;
    private String timeStamp;
    /**
     * dwellerId and healthDwellerId further down are two independent fields: setting one leaves
     * the other as it was, so a caller that needs both filled has to set both.
     */
    private String dwellerId;
    /**
     * healthMentalTime and the other Time fields are Strings, so no date format or ordering is
     * enforced; any text, including an empty string, is stored as is.
     */
    private String healthMentalTime;
    /**
     * Mother group of Disease, DiseaseName, Other and Cancer fields; the father, siblings and
     * children groups repeat the same four fields, and no method links a selected value to its
     * name or free-text companion.
     */
    private String healthMotherDisease;
    private String healthMotherDiseaseName;
    private String healthMotherOther;
    private String healthMotherCancer;
    /**
     * The father fields are declared in a different order from the mother fields (Other before
     * DiseaseName); each is still reached only through its own getter and setter.
     */
    private String healthFatherDisease;
    private String healthFatherOther;
    private String healthFatherDiseaseName;
    private String healthFatherCancer;
    private String healthSiblingsDisease;
    private String healthSiblingsOther;
    private String healthSiblingsDiseaseName;
    private String healthSiblingsCancer;
    /**
     * The disease Time fields here are separate Strings with no link between them, so setting one
     * leaves every other Time field unchanged.
     */
    private String healthPulmonaryTime;
    private String healthHepatitisTime;
    private String healthTuberculosisTime;
    private String healthHypertenTime;
    private String healthDiabetesTime;
    private String healthApoplexyTime;
    private String healthHeartTime;
    /**
     * healthContagion and healthContagionTime are stored apart; passing null to one setter clears
     * only that field.
     */
    private String healthContagion;
    private String healthContagionTime;
    private String healthOtherTime;
    private String healthNote;
    private String healthHeredity;
    /**
     * healthDiseaseXxnames and healthDiseaseNames are two distinct fields, and neither is filled
     * from the other.
     */
    private String healthDiseaseXxnames;
    private String healthDiseaseNames;
    private String healthDiseaseOther;
    /**
     * Children group of the same four Disease, Other, DiseaseName and Cancer fields as the parent
     * and sibling groups, again with no cross-checks.
     */
    private String healthChildrenDisease;
    private String healthChildrenOther;
    private String healthChildrenDiseaseName;
    private String healthChildrenCancer;
    /**
     * healthOccupationalTime and healthOccupationalName are kept as separate Strings, so a name
     * can be present without a time and the other way round.
     */
    private String healthOccupationalTime;
    private String healthOccupationalName;
    /**
     * healthExposed and healthExposedName form a pair the class does not keep in step; a caller
     * that changes one may need to change the other.
     */
    private String healthExposed;
    private String healthExposedName;
    /**
     * Water, toilet and fuel each use a base value plus Name and Other fields; the class never
     * derives Name from the base value, so the three agree only if the caller sets them that way.
     */
    private String healthWater;
    private String healthWaterName;
    private String healthWaterOther;
    private String healthToilet;
    private String healthToiletName;
    private String healthToiletOther;
    private String healthFuel;
    private String healthFuelName;
    private String healthFuelOther;
    /**
     * healthCreatedate and healthUpdatetime are Strings here, unlike the long created and updated
     * fields in SelectExaminationBean.DataBean; nothing in this class stamps them, so they stay
     * null until set.
     */
    private String healthCreatedate;
    private String healthUpdatetime;
    /**
     * Disability uses the same base, Other and Name triple as water, toilet and fuel, declared in
     * a different order.
     */
    private String healthDisability;
    private String healthDisabilityOther;
    private String healthDisabilityName;
    private String healthDwellerId;
    /**
     * Exhaust and poultry fields are declared interleaved, but each still forms its own base,
     * Other and Name triple with no shared state.
     */
    private String healthExhaust;
    private String healthPoultry;
    private String healthExhaustOther;
    private String healthPoultryOther;
    /**
     * healthCancerTime and healthCancerName are independent of the per-relative Cancer fields
     * above; setting one does not touch the others.
     */
    private String healthCancerTime;
    private String healthExhaustName;
    private String healthPoultryName;
    private String healthCancerName;
    /**
     * Allergy follows the same triple of Other, Name and base value as the fields above.
     */
    private String healthAllergyOther;
    private String healthAllergyName;
    private String healthAllergy;

    /**
     * Getters return the stored reference directly, or null if the matching setter was never
     * called; since String is immutable, handing out the reference cannot change this object.
     */
    public String getHealthAllergyOther() {
        return healthAllergyOther;
    }

    /**
     * Setters take any value, including null or empty text, and overwrite without checks; a later
     * call simply replaces the earlier value.
     */
    public void setHealthAllergyOther(String healthAllergyOther) {
        this.healthAllergyOther = healthAllergyOther;
    }

    public String getHealthDiseaseNames() {
        return healthDiseaseNames;
    }

    public void setHealthDiseaseNames(String healthDiseaseNames) {
        this.healthDiseaseNames = healthDiseaseNames;
    }

    public String getHealthChildrenDisease() {
        return healthChildrenDisease;
    }

    public void setHealthChildrenDisease(String healthChildrenDisease) {
        this.healthChildrenDisease = healthChildrenDisease;
    }

    public String getHealthExposedName() {
        return healthExposedName;
    }

    public void setHealthExposedName(String healthExposedName) {
        this.healthExposedName = healthExposedName;
    }

    public String getHealthChildrenCancer() {
        return healthChildrenCancer;
    }

    public void setHealthChildrenCancer(String healthChildrenCancer) {
        this.healthChildrenCancer = healthChildrenCancer;
    }

    public String getHealthFatherCancer() {
        return healthFatherCancer;
    }

    public void setHealthFatherCancer(String healthFatherCancer) {
        this.healthFatherCancer = healthFatherCancer;
    }

    public String getHealthAllergy() {
        return healthAllergy;
    }

    public void setHealthAllergy(String healthAllergy) {
        this.healthAllergy = healthAllergy;
    }

    public String getHealthOccupationalTime() {
        return healthOccupationalTime;
    }

    public void setHealthOccupationalTime(String healthOccupationalTime) {
        this.healthOccupationalTime = healthOccupationalTime;
    }

    /**
     * Returns the token exactly as last stored; this class never creates or checks a token itself.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getHealthDisability() {
        return healthDisability;
    }

    public void setHealthDisability(String healthDisability) {
        this.healthDisability = healthDisability;
    }

    public String getHealthExposed() {
        return healthExposed;
    }

    public void setHealthExposed(String healthExposed) {
        this.healthExposed = healthExposed;
    }

    public String getHealthOtherTime() {
        return healthOtherTime;
    }

    public void setHealthOtherTime(String healthOtherTime) {
        this.healthOtherTime = healthOtherTime;
    }

    public String getHealthWaterName() {
        return healthWaterName;
    }

    public void setHealthWaterName(String healthWaterName) {
        this.healthWaterName = healthWaterName;
    }

    /**
     * Reads only dwellerId, never healthDwellerId, even when only the latter was set.
     */
    public String getDwellerId() {
        return dwellerId;
    }

    public void setDwellerId(String dwellerId) {
        this.dwellerId = dwellerId;
    }

    /**
     * Reads only healthDwellerId; it does not fall back to dwellerId when this field is null.
     */
    public String getHealthDwellerId() {
        return healthDwellerId;
    }

    public void setHealthDwellerId(String healthDwellerId) {
        this.healthDwellerId = healthDwellerId;
    }

    public String getHealthFatherDisease() {
        return healthFatherDisease;
    }

    public void setHealthFatherDisease(String healthFatherDisease) {
        this.healthFatherDisease = healthFatherDisease;
    }

    public String getHealthHeredity() {
        return healthHeredity;
    }

    public void setHealthHeredity(String healthHeredity) {
        this.healthHeredity = healthHeredity;
    }

    public String getHealthHepatitisTime() {
        return healthHepatitisTime;
    }

    public void setHealthHepatitisTime(String healthHepatitisTime) {
        this.healthHepatitisTime = healthHepatitisTime;
    }

    public String getHealthPoultryOther() {
        return healthPoultryOther;
    }

    public void setHealthPoultryOther(String healthPoultryOther) {
        this.healthPoultryOther = healthPoultryOther;
    }

    public String getHealthDiseaseOther() {
        return healthDiseaseOther;
    }

    public void setHealthDiseaseOther(String healthDiseaseOther) {
        this.healthDiseaseOther = healthDiseaseOther;
    }

    public String getHealthToiletOther() {
        return healthToiletOther;
    }

    public void setHealthToiletOther(String healthToiletOther) {
        this.healthToiletOther = healthToiletOther;
    }

    public String getHealthFatherOther() {
        return healthFatherOther;
    }

    public void setHealthFatherOther(String healthFatherOther) {
        this.healthFatherOther = healthFatherOther;
    }

    public String getHealthWaterOther() {
        return healthWaterOther;
    }

    public void setHealthWaterOther(String healthWaterOther) {
        this.healthWaterOther = healthWaterOther;
    }

    public String getHealthToiletName() {
        return healthToiletName;
    }

    public void setHealthToiletName(String healthToiletName) {
        this.healthToiletName = healthToiletName;
    }

    public String getHealthDisabilityName() {
        return healthDisabilityName;
    }

    public void setHealthDisabilityName(String healthDisabilityName) {
        this.healthDisabilityName = healthDisabilityName;
    }

    public String getHealthFuelName() {
        return healthFuelName;
    }

    public void setHealthFuelName(String healthFuelName) {
        this.healthFuelName = healthFuelName;
    }

    public String getHealthPoultryName() {
        return healthPoultryName;
    }

    public void setHealthPoultryName(String healthPoultryName) {
        this.healthPoultryName = healthPoultryName;
    }

    public String getHealthMotherDiseaseName() {
        return healthMotherDiseaseName;
    }

    public void setHealthMotherDiseaseName(String healthMotherDiseaseName) {
        this.healthMotherDiseaseName = healthMotherDiseaseName;
    }

    public String getHealthSiblingsDisease() {
        return healthSiblingsDisease;
    }

    public void setHealthSiblingsDisease(String healthSiblingsDisease) {
        this.healthSiblingsDisease = healthSiblingsDisease;
    }

    public String getHealthFatherDiseaseName() {
        return healthFatherDiseaseName;
    }

    public void setHealthFatherDiseaseName(String healthFatherDiseaseName) {
        this.healthFatherDiseaseName = healthFatherDiseaseName;
    }

    /**
     * Returns the update time as stored text; nothing here compares it with healthCreatedate or
     * requires it to be the later of the two.
     */
    public String getHealthUpdatetime() {
        return healthUpdatetime;
    }

    public void setHealthUpdatetime(String healthUpdatetime) {
        this.healthUpdatetime = healthUpdatetime;
    }

    public String getHealthExhaustOther() {
        return healthExhaustOther;
    }

    public void setHealthExhaustOther(String healthExhaustOther) {
        this.healthExhaustOther = healthExhaustOther;
    }

    public String getHealthMentalTime() {
        return healthMentalTime;
    }

    public void setHealthMentalTime(String healthMentalTime) {
        this.healthMentalTime = healthMentalTime;
    }

    public String getHealthDiabetesTime() {
        return healthDiabetesTime;
    }

    public void setHealthDiabetesTime(String healthDiabetesTime) {
        this.healthDiabetesTime = healthDiabetesTime;
    }

    public String getHealthOccupationalName() {
        return healthOccupationalName;
    }

    public void setHealthOccupationalName(String healthOccupationalName) {
        this.healthOccupationalName = healthOccupationalName;
    }

    public String getHealthHypertenTime() {
        return healthHypertenTime;
    }

    public void setHealthHypertenTime(String healthHypertenTime) {
        this.healthHypertenTime = healthHypertenTime;
    }

    public String getHealthPoultry() {
        return healthPoultry;
    }

    public void setHealthPoultry(String healthPoultry) {
        this.healthPoultry = healthPoultry;
    }

    public String getHealthCancerName() {
        return healthCancerName;
    }

    public void setHealthCancerName(String healthCancerName) {
        this.healthCancerName = healthCancerName;
    }

    public String getHealthSiblingsOther() {
        return healthSiblingsOther;
    }

    public void setHealthSiblingsOther(String healthSiblingsOther) {
        this.healthSiblingsOther = healthSiblingsOther;
    }

    public String getHealthExhaustName() {
        return healthExhaustName;
    }

    public void setHealthExhaustName(String healthExhaustName) {
        this.healthExhaustName = healthExhaustName;
    }

    public String getHealthChildrenOther() {
        return healthChildrenOther;
    }

    public void setHealthChildrenOther(String healthChildrenOther) {
        this.healthChildrenOther = healthChildrenOther;
    }

    public String getHealthSiblingsCancer() {
        return healthSiblingsCancer;
    }

    public void setHealthSiblingsCancer(String healthSiblingsCancer) {
        this.healthSiblingsCancer = healthSiblingsCancer;
    }

    public String getHealthMotherCancer() {
        return healthMotherCancer;
    }

    public void setHealthMotherCancer(String healthMotherCancer) {
        this.healthMotherCancer = healthMotherCancer;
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

    public String getHealthDiseaseXxnames() {
        return healthDiseaseXxnames;
    }

    public void setHealthDiseaseXxnames(String healthDiseaseXxnames) {
        this.healthDiseaseXxnames = healthDiseaseXxnames;
    }

    public String getHealthAllergyName() {
        return healthAllergyName;
    }

    public void setHealthAllergyName(String healthAllergyName) {
        this.healthAllergyName = healthAllergyName;
    }

    public String getHealthWater() {
        return healthWater;
    }

    public void setHealthWater(String healthWater) {
        this.healthWater = healthWater;
    }

    public String getHealthContagion() {
        return healthContagion;
    }

    public void setHealthContagion(String healthContagion) {
        this.healthContagion = healthContagion;
    }

    /**
     * Returns the creation date as stored text with no parsing, so a malformed value comes back
     * unchanged.
     */
    public String getHealthCreatedate() {
        return healthCreatedate;
    }

    public void setHealthCreatedate(String healthCreatedate) {
        this.healthCreatedate = healthCreatedate;
    }

    public String getHealthFuel() {
        return healthFuel;
    }

    public void setHealthFuel(String healthFuel) {
        this.healthFuel = healthFuel;
    }

    public String getHealthTuberculosisTime() {
        return healthTuberculosisTime;
    }

    public void setHealthTuberculosisTime(String healthTuberculosisTime) {
        this.healthTuberculosisTime = healthTuberculosisTime;
    }

    public String getHealthToilet() {
        return healthToilet;
    }

    public void setHealthToilet(String healthToilet) {
        this.healthToilet = healthToilet;
    }

    public String getHealthContagionTime() {
        return healthContagionTime;
    }

    public void setHealthContagionTime(String healthContagionTime) {
        this.healthContagionTime = healthContagionTime;
    }

    public String getHealthApoplexyTime() {
        return healthApoplexyTime;
    }

    public void setHealthApoplexyTime(String healthApoplexyTime) {
        this.healthApoplexyTime = healthApoplexyTime;
    }

    public String getHealthMotherOther() {
        return healthMotherOther;
    }

    public void setHealthMotherOther(String healthMotherOther) {
        this.healthMotherOther = healthMotherOther;
    }

    public String getHealthHeartTime() {
        return healthHeartTime;
    }

    public void setHealthHeartTime(String healthHeartTime) {
        this.healthHeartTime = healthHeartTime;
    }

    public String getHealthCancerTime() {
        return healthCancerTime;
    }

    public void setHealthCancerTime(String healthCancerTime) {
        this.healthCancerTime = healthCancerTime;
    }

    /**
     * timeStamp is a String here, while SelectExaminationBean.DataBean keeps its timeStamp as an
     * Object.
     */
    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getHealthMotherDisease() {
        return healthMotherDisease;
    }

    public void setHealthMotherDisease(String healthMotherDisease) {
        this.healthMotherDisease = healthMotherDisease;
    }

    public String getHealthFuelOther() {
        return healthFuelOther;
    }

    public void setHealthFuelOther(String healthFuelOther) {
        this.healthFuelOther = healthFuelOther;
    }

    public String getHealthExhaust() {
        return healthExhaust;
    }

    public void setHealthExhaust(String healthExhaust) {
        this.healthExhaust = healthExhaust;
    }

    public String getHealthPulmonaryTime() {
        return healthPulmonaryTime;
    }

    public void setHealthPulmonaryTime(String healthPulmonaryTime) {
        this.healthPulmonaryTime = healthPulmonaryTime;
    }

    public String getHealthNote() {
        return healthNote;
    }

    public void setHealthNote(String healthNote) {
        this.healthNote = healthNote;
    }

    public String getHealthDisabilityOther() {
        return healthDisabilityOther;
    }

    public void setHealthDisabilityOther(String healthDisabilityOther) {
        // Last accessor pair; like the others it touches only its own field.
        this.healthDisabilityOther = healthDisabilityOther;
    }
}
