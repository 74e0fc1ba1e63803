/*
 * Defines a custom chat message with four optional strings: title, content, a refund id and an
 * isLook value. encode writes the non-empty ones as JSON keys, and the byte-array constructor
 * reads back whichever keys are present. writeToParcel and the Parcel constructor carry all four
 * fields in a fixed order between Android components.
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
 * Stored and counted as unread like the other custom messages, under its own type name.
 */
@MessageTag(value = "AM:RefundMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class RefundMessage extends MessageContent {

    private String title;

    private String content;//提示内容

    private String refundId;//退款订单信息

    /**
     * Kept as a string both in JSON and in the Parcel; no code in this file interprets its value.
     */
    private String isLook;

    /**
     * Each key is read only if it is present, so absent keys leave their fields null. A key that
     * is present but empty is stored as empty: {"title":"Paid","refundId":""} sets title to Paid
     * and refundId to an empty string. If the JSON cannot be parsed, the exception is swallowed
     * before any setter runs, so every field stays null.
     */
    public RefundMessage(byte[] data) {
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
            if (jsonObj.has("refundId")) {
                setRefundId(jsonObj.optString("refundId"));
            }
            if (jsonObj.has("isLook")) {
                setIsLook(jsonObj.optString("isLook"));
            }
            Log.e("RefundMessage: ", jsonStr);
        } catch (JSONException e) {
        }
    }

    /**
     * Skips null and empty fields. The empty refundId from the example above is therefore dropped
     * here and would decode as null on the next read.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            if (!TextUtils.isEmpty(getTitle()))
                jsonObj.put("title", getTitle());
            if (!TextUtils.isEmpty(getContent()))
                jsonObj.put("content", getContent());
            if (!TextUtils.isEmpty(getRefundId()))
                jsonObj.put("refundId", getRefundId());
            if (!TextUtils.isEmpty(getIsLook()))
                jsonObj.put("isLook", getIsLook());
        } catch (JSONException e) {
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        return null;
    }

    protected RefundMessage() {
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

    public String getRefundId() {
        return refundId;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public String getIsLook() {
        return isLook;
    }

    public void setIsLook(String isLook) {
        this.isLook = isLook;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order title, content, refundId, isLook must match the reads in the Parcel constructor
     * exactly, or the values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getTitle());
        ParcelUtils.writeToParcel(dest, getContent());
        ParcelUtils.writeToParcel(dest, getRefundId());
        ParcelUtils.writeToParcel(dest, getIsLook());
    }

    /**
     * Reads the four strings back in the same order writeToParcel wrote them.
     */
    public RefundMessage(Parcel in) {
        setTitle(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
        setRefundId(ParcelUtils.readFromParcel(in));
        setIsLook(ParcelUtils.readFromParcel(in));
    }

    public static final Parcelable.Creator<RefundMessage> CREATOR = new Parcelable.Creator<RefundMessage>() {
        @Override
        public RefundMessage createFromParcel(Parcel source) {
            return new RefundMessage(source);
        }

        @Override
        public RefundMessage[] newArray(int size) {
            return new RefundMessage[size];
        }
    };

}
