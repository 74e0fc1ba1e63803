/*
 * Defines a one-field custom chat message holding a text. It is encoded as JSON with a single
 * content key and rebuilt from that by the byte-array constructor. writeToParcel and the Parcel
 * constructor carry the same field between Android components.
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
 * Uses the same storage and unread-count flags as the other custom messages, under its own type
 * name.
 */
@MessageTag(value = "AM:HintMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class HintMessage extends MessageContent {

    private String content;//提示内容

    /**
     * Null bytes, JSON that fails to parse (the JSONException is swallowed), or a missing content
     * key all leave content null.
     */
    public HintMessage(byte[] data) {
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
            if (jsonObj.has("content")) {
                setContent(jsonObj.optString("content"));
            }
            Log.e("HintMessage----------: ", jsonStr);
        } catch (JSONException e) {
        }
    }

    /**
     * Writes content only when it is non-empty, so an empty hint encodes as {} and decodes back to
     * null. The method returns null only if UTF-8 were unavailable.
     */
    @Override
    public byte[] encode() {
        Log.e("HintMessage----------: ", "encode");
        JSONObject jsonObj = new JSONObject();
        try {
            if (!TextUtils.isEmpty(getContent())) {
                jsonObj.put("content", getContent());
            }
        } catch (JSONException e) {
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        return null;
    }

    protected HintMessage() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getContent());
    }

    public HintMessage(Parcel in) {
        setContent(ParcelUtils.readFromParcel(in));
    }

    public static final Parcelable.Creator<HintMessage> CREATOR = new Parcelable.Creator<HintMessage>() {
        @Override
        public HintMessage createFromParcel(Parcel source) {
            return new HintMessage(source);
        }

        @Override
        public HintMessage[] newArray(int size) {
            return new HintMessage[size];
        }
    };

}
