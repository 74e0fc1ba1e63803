/*
 * Captures one log entry: its message and creation time, and, depending on the detail level, stack
 * frames and device info, plus a map the caller sets later. toJson and toLog render the same data
 * as a JSONObject or an indented text block, each skipping stacks and device when they are absent.
 */
package com.pridevik.domain;

import com.pridevik.enums.DetailLevel;
import com.pridevik.log.Logger;
import com.pridevik.log.RCUtils;

import java.util.Date;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogInfo implements IInfo {
    private String msg;
    private String time;
    private DeviceInfo device;
    public StackInfo[] stacks;

    private Map<String, Object> extend;

    public LogInfo(String msg) {
        this.msg = msg;
        // Time is fixed at construction with Logger's shared formatter, so it records creation
        // rather than output time.
        time = Logger.getCustomerFormat().format(new Date());
    }

    public LogInfo(String msg, DetailLevel detailLevel) {
        this(msg);
        // Levels compare by level(): above msg adds frames from RCUtils.getTracts, starting at
        // Logger's stackStart; above strack also adds a DeviceInfo with Logger's version. A level
        // equal to msg gets neither.
        if (detailLevel.level() > DetailLevel.msg.level()) {
            stacks = RCUtils.getTracts(Logger.get().stackStart);
        }
        if (detailLevel.level() > DetailLevel.strack.level()) {
            device = new DeviceInfo();
            device.setVersion(Logger.get().getVersion());
        }
    }

    public DeviceInfo getDevice() {
        return device;
    }

    public Map<String, Object> getExtend() {
        return extend;
    }

    public String getMsg() {
        return msg;
    }

    public StackInfo[] getStacks() {
        return stacks;
    }

    public String getTime() {
        return time;
    }

    public void setExtend(Map<String, Object> extend) {
        this.extend = extend;
    }

    @Override
    public JSONObject toJson() {
        JSONObject result = new JSONObject();
        try {

            result.put("time", time);
            result.put("msg", msg);

            // If extend is null, org.json's put removes the key instead of storing null.
            result.put("extend", extend);
            if (stacks != null) {
                JSONArray stackArray = new JSONArray();
                for (int i = 0, size = stacks.length; i < size; i++) {
                    stackArray.put(i, stacks[i].toJson());
                }
                result.put("stacks", stackArray);
            }
            if (device != null) {
                result.put("device", device.toJson());
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public String toLog() {
        StringBuilder builder = new StringBuilder();

        builder.append(" \nMsg: ")
                .append(msg)
                .append("   ")
                .append(time)
                .append("\n")
        ;
        if (device != null) {
            builder.append("device: \n")
                    .append("   ")
                    .append(device.toLog())
                    .append("\n")
            ;
        }
        if (stacks != null && stacks.length > 0) {
            builder.append("StackTrace: \n");
            for (StackInfo stack : stacks) {
                // No newline is added between frames here, so line breaks come only from each
                // stack's own toLog output.
                builder.append("   ").append(stack.toLog());
            }
        }

        return builder.toString();
    }

}
