/*
 * Holds a name, a normal flag and two int image values fixed by the constructor, with the reading
 * text added afterwards, the same shape as ElderlyHealthData. The two classes share no common
 * type, so code written for one cannot take the other.
 */
package com.melvetor.medical.bean.health;

public class HealthData {

    private String healthData;
    private boolean normal;
    private String name;
    private int normalImage;
    private int unusualImage;

    /**
     * Leaves healthData null; read it only after setHealthData, or be ready for null.
     */
    public HealthData(boolean normal, String name,int normalImage, int unusualImage) {
        this.normal = normal;
        this.name = name;
        this.normalImage = normalImage;
        this.unusualImage = unusualImage;
    }

    public String getHealthData() {
        return healthData;
    }

    public void setHealthData(String healthData) {
        this.healthData = healthData;
    }

    public int getUnusualImage() {
        return unusualImage;
    }

    public void setUnusualImage(int unusualImage) {
        this.unusualImage = unusualImage;
    }

    public boolean isNormal() {
        return normal;
    }

    public void setNormal(boolean normal) {
        this.normal = normal;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNormalImage() {
        return normalImage;
    }

    public void setNormalImage(int normalImage) {
        this.normalImage = normalImage;
    }

}
