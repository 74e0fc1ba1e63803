/*
 * Holds a chat status reply: a success flag, a Result with target id and name, and a message whose
 * Gson key stays "message".
 */
package com.melvetor.medical.bean;

import com.google.gson.annotations.SerializedName;

public class ChatState {
    public boolean success;
    public Result result;
    @SerializedName("message")
    public String message;

    public static class Result {
        public String targetId;
        public String targetName;
    }
}
