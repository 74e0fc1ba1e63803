/*
 * Custom IM message type under the tag AM:VideoEndMsg, flagged as counted and persisted, carrying
 * one text content field plus optional sender UserInfo. encode writes a UTF-8 JSON object with
 * optional user and content keys, and the byte[] constructor reads the same keys back. Decoding
 * failures leave fields unset instead of throwing. The Parcel path writes and reads content then
 * user, and both sides must keep that order.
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

@MessageTag(value = "AM:VideoEndMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class VideoEndMsg extends MessageContent {


    private String content;


    /**
     * Null data, a decoding failure or malformed JSON all return early with content and user left
     * null, so callers get an empty message rather than an exception.
     */
    public VideoEndMsg(byte[] data) {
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
            Log.e("VideoMsg: ",jsonStr);
        } catch (JSONException e) {
        }
    }

    public static final Parcelable.Creator<VideoEndMsg> CREATOR = new Creator<VideoEndMsg>() {
        @Override
        public VideoEndMsg createFromParcel(Parcel source) {
            return new VideoEndMsg(source);
        }

        @Override
        public VideoEndMsg[] newArray(int size) {
            return new VideoEndMsg[size];
        }
    };


    /**
     * Only present values are written: user when getJSONUserInfo() is non-null, content when
     * non-empty. So an empty content string encodes with no content key and decodes back as null.
     */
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

        } catch (JSONException e) {

        }


        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException ignored) {
        }
        // UTF-8 is always available in Java, so this null return is effectively unreachable.
        return null;
    }

    /**
     * Protected, so code outside the package and subclasses obtains instances only from bytes or a
     * Parcel.
     */
    protected VideoEndMsg() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


    /**
     * Order is content then user; the Parcel constructor reads in the same order, and changing one
     * side alone would put values into the wrong fields.
     */
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getContent());
        ParcelUtils.writeToParcel(dest, getUserInfo());


    }

    @Override
    public int describeContents() {
        return 0;
    }

    public VideoEndMsg(Parcel in) {
        setContent(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));

    }

}
