package com.melvetor.medical.bean;

/**
 * 可关注天气的家人
 */
public class WeatherContactsResult {
}
