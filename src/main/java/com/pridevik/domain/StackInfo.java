/*
 * Copies one StackTraceElement into final fields and renders it as JSON or as a single log line.
 */
package com.pridevik.domain;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 调用栈中的一帧
 */
public class StackInfo implements IInfo {

    private final String className;
    private final String methodName;
    private final String fileName;
    private final int lineNumber;

    public StackInfo(StackTraceElement element) {
        className = element.getClassName();
        methodName = element.getMethodName();
        // The file name can be null and the line number negative when the runtime has no such data
        // for the frame.
        fileName = element.getFileName();
        lineNumber = element.getLineNumber();
    }

    @Override
    public JSONObject toJson() {
        JSONObject result = new JSONObject();
        try {
            result.put("className", className);
            result.put("methodName", methodName);
            result.put("fileName", fileName);
            result.put("lineNumber", lineNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public String toLog() {
        // Each frame ends in a newline, so joining several gives a multi-line trace, e.g.
        // "a.B.run(B.java:12)".
        return className + "." + methodName + "(" + fileName + ":" + lineNumber + ")\n";
    }
}
