/*
 * A city that can be chosen for weather, with an id, a name and a full name path, Serializable and
 * read-only.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;

/**
 * 天气城市
 */
public class WeatherCityResult implements Serializable {

    private String id;
    private String name;
    private String namePath;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNamePath() {
        return namePath;
    }
}
