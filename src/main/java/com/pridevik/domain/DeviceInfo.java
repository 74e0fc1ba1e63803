/*
 * Holds the phone model and Android release, read from Build once per instance, plus an app
 * version set by the caller, and renders them as JSON or as one log line.
 */
package com.pridevik.domain;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备信息：机型、系统版本和应用版本
 */
public class DeviceInfo implements IInfo {

    private final String model = Build.MODEL;
    private final String osVersion = Build.VERSION.RELEASE;
    private String version;

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public JSONObject toJson() {
        JSONObject result = new JSONObject();
        try {
            result.put("model", model);
            result.put("osVersion", osVersion);
            // version stays null until setVersion is called, and org.json drops a key whose value
            // is null, so the JSON then has no "version" entry.
            result.put("version", version);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public String toLog() {
        // An unset version shows here as the text "null".
        return "model: " + model + "  osVersion: " + osVersion + "  version: " + version;
    }
}
