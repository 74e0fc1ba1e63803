/*
 * Defines a custom chat message with four optional strings: title, content, baseType and baseId.
 * encode writes the non-empty ones as JSON, and the byte-array constructor reads back whichever
 * keys are present. writeToParcel and the Parcel constructor carry the same four fields, in a
 * fixed order, between Android components.
 */
package com.melvetor.medical.ui.consultation.rongyun;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stored and counted as unread, under its own type name, which senders must use for the message to
 * decode into this class.
 */
@MessageTag(value = "AM:ResultMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ResultMessage extends MessageContent {

    private String title;

    private String content;//提示内容

    private String baseType;

    private String baseId;

    /**
     * Present keys are read with optString, which turns a non-string JSON value into its text. For
     * example, {"baseType":"1","baseId":42} sets baseId to the string 42. Absent keys leave fields
     * null, and unparseable JSON leaves every field null because the exception is swallowed before
     * any setter runs.
     */
    public ResultMessage(byte[] data) {
        if (data == null) {
            return;
        }
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        if (jsonStr == null) {
            return;
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("title")) {
                setTitle(jsonObj.optString("title"));
            }
            if (jsonObj.has("content")) {
                setContent(jsonObj.optString("content"));
            }
            if (jsonObj.has("baseType")) {
                setBaseType(jsonObj.optString("baseType"));
            }
            if (jsonObj.has("baseId")) {
                setBaseId(jsonObj.optString("baseId"));
            }
            Log.e("RefundMessage: ", jsonStr);
        } catch (JSONException e) {
        }
    }

    /**
     * Only non-empty fields become keys, so a message with nothing set encodes as {}. An empty
     * baseId written here decodes back as null.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            if (!TextUtils.isEmpty(getTitle()))
                jsonObj.put("title", getTitle());
            if (!TextUtils.isEmpty(getContent()))
                jsonObj.put("content", getContent());
            if (!TextUtils.isEmpty(getBaseType()))
                jsonObj.put("baseType", getBaseType());
            if (!TextUtils.isEmpty(getBaseId()))
                jsonObj.put("baseId", getBaseId());
        } catch (JSONException e) {
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        return null;
    }

    protected ResultMessage() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBaseType() {
        return baseType;
    }

    public void setBaseType(String baseType) {
        this.baseType = baseType;
    }

    public String getBaseId() {
        return baseId;
    }

    public void setBaseId(String baseId) {
        this.baseId = baseId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order title, content, baseType, baseId is a contract with the Parcel constructor;
     * changing one side alone shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getTitle());
        ParcelUtils.writeToParcel(dest, getContent());
        ParcelUtils.writeToParcel(dest, getBaseType());
        ParcelUtils.writeToParcel(dest, getBaseId());
    }

    public ResultMessage(Parcel in) {
        setTitle(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
        setBaseType(ParcelUtils.readFromParcel(in));
        setBaseId(ParcelUtils.readFromParcel(in));
    }

    /**
     * Lets Android recreate the message through the Parcel constructor.
     */
    public static final Parcelable.Creator<ResultMessage> CREATOR = new Parcelable.Creator<ResultMessage>() {
        @Override
        public ResultMessage createFromParcel(Parcel source) {
            return new ResultMessage(source);
        }

        @Override
        public ResultMessage[] newArray(int size) {
            return new ResultMessage[size];
        }
    };

}
