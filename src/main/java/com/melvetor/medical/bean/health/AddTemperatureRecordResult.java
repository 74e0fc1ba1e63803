/*
 * Holds the result returned after a body-temperature record is added: the temperature, its state
 * code, the measurement time, a measure type and two text fields. Each value sits behind a plain
 * getter and setter and is Serializable with standard Java serialization.
 */
package com.melvetor.medical.bean.health;

import java.io.Serializable;

public class AddTemperatureRecordResult implements Serializable {

    /**
     * "temperature": 29.1,
     * "title": “标题",
     * "measureTime": 120524445253,
     * temperatureState": 0,
     * "content": "解读
     */
    private double temperature;
    private String title;
    private long measureTime;
    private int temperatureState;
    private String content;
    /**
     * Not listed in the sample above. It reads 0 until setMeasureType is called.
     */
    private int measureType;

    public double getTemperature() {
        return temperature;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getMeasureTime() {
        return measureTime;
    }

    public void setMeasureTime(long measureTime) {
        this.measureTime = measureTime;
    }

    public int getTemperatureState() {
        return temperatureState;
    }

    public void setTemperatureState(int temperatureState) {
        this.temperatureState = temperatureState;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getMeasureType() {
        return measureType;
    }

    public void setMeasureType(int measureType) {
        this.measureType = measureType;
    }
}
