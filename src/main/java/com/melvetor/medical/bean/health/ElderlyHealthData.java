/*
 * Holds a named health reading with a normal flag and two int image values, all fixed at
 * construction; the reading text is filled in later through setHealthData. Every field stays
 * mutable through its setter.
 */
package com.melvetor.medical.bean.health;

public class ElderlyHealthData {

    private String healthData;
    private boolean normal;
    private String name;
    private int normalImage;
    private int unusualImage;

    /**
     * healthData is not taken here, so it stays null until setHealthData is called.
     */
    public ElderlyHealthData(boolean normal, String name,int normalImage, int unusualImage) {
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

    /**
     * Both image values are stored as given; this class never picks one of them based on normal.
     */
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
