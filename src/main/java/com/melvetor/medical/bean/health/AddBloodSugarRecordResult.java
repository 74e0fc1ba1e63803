/*
 * Serializable result of adding one blood sugar reading. It holds the value as a float, a state
 * code, a type code, the measure time, and a title and content text, each read through a getter.
 */
package com.melvetor.medical.bean.health;

import java.io.Serializable;

public class AddBloodSugarRecordResult implements Serializable {

    private float value;
    private int bloodSugarState;
    private int type;
    private long measureTime;
    private String title;
    private String content;

    public float getValue() {
        return value;
    }

    public int getBloodSugarState() {
        return bloodSugarState;
    }

    public int getType() {
        return type;
    }

    public long getMeasureTime() {
        return measureTime;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
