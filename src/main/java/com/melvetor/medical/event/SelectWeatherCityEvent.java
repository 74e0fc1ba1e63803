/*
 * Wraps one WeatherCityResult in a public field that the constructor fills as given.
 */
package com.melvetor.medical.event;

import com.melvetor.medical.bean.WeatherCityResult;

public class SelectWeatherCityEvent {

    public WeatherCityResult weatherCityResult;

    public SelectWeatherCityEvent(WeatherCityResult weatherCityResult) {
        this.weatherCityResult = weatherCityResult;
    }
}
