/*
 * Error reply with public fields; Gson fills err_result from the JSON key result.
 */
package com.melvetor.medical.bean;

import com.google.gson.annotations.SerializedName;

public class HttpErrorResult {
    public boolean success;
    public String message;
    @SerializedName("result")
    public String err_result;
}
