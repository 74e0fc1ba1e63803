/*
 * Holds a snapshot of health readings, pairing each measured value with a Long time field and
 * keeping four separate status codes for blood sugar, blood oxygen, blood pressure and body
 * temperature. Every field uses a wrapper type, so any reading can be absent as null, and the
 * getters and setters pass values through with no checks or unit conversion.
 */
package com.melvetor.medical.bean;

public class HealthDataResult {

	/**
	 * The four status fields are distinct from the readings they sit beside; setting a reading
	 * does not update its status, so each must be set on its own.
	 */
	private Integer bloodSugarStatus;

	private Integer bloodOxygenStatus;

	private Integer bloodPressureStatus;

	private Integer bodyTemperatureStatus;

	/**
	 * Each Long time field sits right after the value it dates, and nothing here ties the two
	 * together, so a value can be present while its time is null or the reverse.
	 */
	private Integer stepNumber;
	private Long stepNumberTime;

	private Double bloodSugar;
	private Long bloodSugarTime;

	private Integer ecgState;
	private Long ecgTime;

	private Integer bloodOxygen;
	private Long bloodOxygenTime;

	/**
	 * Systolic and diastolic share the single bloodPressureTime field below, so both readings are
	 * dated by one value.
	 */
	private Integer systolicBloodPressure;
	private Integer diastolicBloodPressure;
	private Long bloodPressureTime;

	private Double bodyTemperature;
	private Long bodyTemperatureTime;

	public Integer getBloodSugarStatus() {
		return bloodSugarStatus;
	}

	public void setBloodSugarStatus(Integer bloodSugarStatus) {
		this.bloodSugarStatus = bloodSugarStatus;
	}

	public Integer getBloodOxygenStatus() {
		return bloodOxygenStatus;
	}

	public void setBloodOxygenStatus(Integer bloodOxygenStatus) {
		this.bloodOxygenStatus = bloodOxygenStatus;
	}

	public Integer getBloodPressureStatus() {
		return bloodPressureStatus;
	}

	public void setBloodPressureStatus(Integer bloodPressureStatus) {
		this.bloodPressureStatus = bloodPressureStatus;
	}

	public Integer getBodyTemperatureStatus() {
		return bodyTemperatureStatus;
	}

	public void setBodyTemperatureStatus(Integer bodyTemperatureStatus) {
		this.bodyTemperatureStatus = bodyTemperatureStatus;
	}

	public Integer getStepNumber() {
		return stepNumber;
	}

	public void setStepNumber(Integer stepNumber) {
		this.stepNumber = stepNumber;
	}

	public Long getStepNumberTime() {
		return stepNumberTime;
	}

	public void setStepNumberTime(Long stepNumberTime) {
		this.stepNumberTime = stepNumberTime;
	}

	public Double getBloodSugar() {
		return bloodSugar;
	}

	public void setBloodSugar(Double bloodSugar) {
		this.bloodSugar = bloodSugar;
	}

	public Long getBloodSugarTime() {
		return bloodSugarTime;
	}

	public void setBloodSugarTime(Long bloodSugarTime) {
		this.bloodSugarTime = bloodSugarTime;
	}

	public Integer getEcgState() {
		return ecgState;
	}

	public void setEcgState(Integer ecgState) {
		this.ecgState = ecgState;
	}

	public Long getEcgTime() {
		return ecgTime;
	}

	public void setEcgTime(Long ecgTime) {
		this.ecgTime = ecgTime;
	}

	public Integer getBloodOxygen() {
		return bloodOxygen;
	}

	public void setBloodOxygen(Integer bloodOxygen) {
		this.bloodOxygen = bloodOxygen;
	}

	public Long getBloodOxygenTime() {
		return bloodOxygenTime;
	}

	public void setBloodOxygenTime(Long bloodOxygenTime) {
		this.bloodOxygenTime = bloodOxygenTime;
	}

	public Integer getSystolicBloodPressure() {
		return systolicBloodPressure;
	}

	public void setSystolicBloodPressure(Integer systolicBloodPressure) {
		this.systolicBloodPressure = systolicBloodPressure;
	}

	public Integer getDiastolicBloodPressure() {
		return diastolicBloodPressure;
	}

	public void setDiastolicBloodPressure(Integer diastolicBloodPressure) {
		this.diastolicBloodPressure = diastolicBloodPressure;
	}

	public Long getBloodPressureTime() {
		return bloodPressureTime;
	}

	public void setBloodPressureTime(Long bloodPressureTime) {
		this.bloodPressureTime = bloodPressureTime;
	}

	/**
	 * Returns Double, so assigning the result to a primitive double when nothing was set throws
	 * NullPointerException during unboxing; the same holds for every getter here.
	 */
	public Double getBodyTemperature() {
		return bodyTemperature;
	}

	public void setBodyTemperature(Double bodyTemperature) {
		this.bodyTemperature = bodyTemperature;
	}

	public Long getBodyTemperatureTime() {
		return bodyTemperatureTime;
	}

	public void setBodyTemperatureTime(Long bodyTemperatureTime) {
		this.bodyTemperatureTime = bodyTemperatureTime;
	}

}
