/*
 * Custom IM message type under the tag AM:VideoMsg, flagged as counted and persisted. It carries a
 * text content, an Integer messageType, an extra string and optional sender UserInfo. encode
 * builds a UTF-8 JSON object with the keys user, content, messageType and extra, skipping absent
 * or empty values, and the byte[] constructor reads back whichever keys are present. The Parcel
 * path copies the same four values in the fixed order messageType, extra, content, user.
 */
package com.melvetor.medical.ui.consultation.rongyun;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "AM:VideoMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class VideoMsg extends MessageContent {


    private String content;
    private Integer messageType;
    private String extra;

    /**
     * Null data, undecodable bytes or invalid JSON return silently with the fields untouched. If
     * user is present but not a JSON object, getJSONObject throws, and content, messageType and
     * extra all stay null.
     */
    public VideoMsg(byte[] data) {
        if (data == null) return;
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        if (jsonStr == null) return;
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
            if (jsonObj.has("content")) {
                setContent(jsonObj.optString("content"));
            }
            if (jsonObj.has("messageType")) {
                // optInt falls back to 0 when the value cannot be read as a number, so "abc"
                // becomes messageType 0, while "5" is coerced to 5.
                setMessageType(jsonObj.optInt("messageType"));
            }
            if (jsonObj.has("extra")) {
                setExtra(jsonObj.optString("extra"));
            }
            Log.e("VideoMsg: ",jsonStr);
        } catch (JSONException e) {
        }
    }

    public static final Parcelable.Creator<VideoMsg> CREATOR = new Creator<VideoMsg>() {
        @Override
        public VideoMsg createFromParcel(Parcel source) {
            return new VideoMsg(source);
        }

        @Override
        public VideoMsg[] newArray(int size) {
            return new VideoMsg[size];
        }
    };


    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
            if (!TextUtils.isEmpty(getContent())) {
                jsonObj.put("content", getContent());
            }
            // messageType is written even when 0, since only null is skipped; content and extra
            // are dropped when empty.
            if (getMessageType() != null) {
                jsonObj.put("messageType", getMessageType());
            }
            if (!TextUtils.isEmpty(getExtra())) {
                jsonObj.put("extra", getExtra());
            }
        } catch (JSONException e) {

        }


        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException ignored) {
        }
        return null;
    }

    /**
     * Public, so callers can build an outgoing message and fill it through the setters.
     */
    public VideoMsg() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Overrides the base class's extra accessors, so this class's own field holds the value that
     * encode writes under the extra key.
     */
    @Override
    public String getExtra() {
        return extra;
    }

    @Override
    public void setExtra(String extra) {
        this.extra = extra;
    }

    public Integer getMessageType() {
        return messageType;
    }

    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }

    /**
     * Writes messageType, extra, content, user; the Parcel constructor must read in exactly this
     * order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getMessageType());
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, getContent());
        ParcelUtils.writeToParcel(dest, getUserInfo());


    }

    @Override
    public int describeContents() {
        return 0;
    }

    public VideoMsg(Parcel in) {
        setMessageType(ParcelUtils.readIntFromParcel(in));
        setExtra(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));

    }

}
