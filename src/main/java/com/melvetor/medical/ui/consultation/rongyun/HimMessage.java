/*
 * Defines a custom Rong IM chat message that carries a consultation card: user text, illness
 * description, image URLs, order id, title, and the patient's id and disease history. encode turns
 * the set fields into JSON, and the byte-array constructor reads the same keys back when a message
 * arrives. A second pair, writeToParcel and the Parcel constructor, moves the message between
 * Android components, and those two must write and read the fields in the same order. Every field
 * is a nullable string or list, reached through plain getters and setters.
 */
package com.melvetor.medical.ui.consultation.rongyun;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The tag string is the type name that both sending and receiving sides must share. The flags make
 * the SDK store the message and count it as unread.
 */
@MessageTag(value = "AM:HimMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class HimMessage extends MessageContent {

    private String user;//用户信息

    private String desc;//病情描述

    private List<String> imgList;//病情图片

    private String orderId;

    private String title;

    private String ofpatientUserId;// 就诊人 ofpatientUserId
    private String ofpatientDiseasesHistory;// 就诊人 疾病史

    /**
     * Null data leaves every field null. The JSON is parsed into an untyped Map, so each value is
     * cast to the type its setter takes, and a key missing from the JSON gives null. For example,
     * bytes of {"title":"Ask"} set only title and leave the other six fields null.
     */
    public HimMessage(byte[] data) {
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
        Map map = GsonUtils.fromJson(jsonStr, Map.class);

        setUser((String) map.get("user"));
        setDesc((String) map.get("desc"));
        setImgList((List) map.get("imgList"));
        setOrderId((String) map.get("orderId"));
        setTitle((String) map.get("title"));
        setOfpatientUserId((String) map.get("ofpatientUserId"));
        setOfpatientDiseasesHistory((String) map.get("ofpatientDiseasesHistory"));
        Log.e("HimMessage: ", map.toString());
    }


    /**
     * Puts only the fields that are set into the map before serialising it. Null or empty strings
     * are left out, so an empty title written here comes back as null after decoding. The image
     * list is kept whenever it is non-null, even if it is empty.
     */
    @Override
    public byte[] encode() {
        Map<String, Object> mp = new HashMap<>();
        String user = getUser();
        if (!TextUtils.isEmpty(user))
            mp.put("user", user);
        String desc = getDesc();
        if (!TextUtils.isEmpty(desc))
            mp.put("desc", desc);
        if (getImgList() != null)
            mp.put("imgList", getImgList());
        String orderId = getOrderId();
        if (!TextUtils.isEmpty(orderId))
            mp.put("orderId", orderId);
        String title = getTitle();
        if (!TextUtils.isEmpty(title))
            mp.put("title", title);
        String ofpatientUserId = getOfpatientUserId();
        if (!TextUtils.isEmpty(ofpatientUserId))
            mp.put("ofpatientUserId", ofpatientUserId);
        String ofpatientDiseasesHistory = getOfpatientDiseasesHistory();
        if (!TextUtils.isEmpty(ofpatientDiseasesHistory))
            mp.put("ofpatientDiseasesHistory", ofpatientDiseasesHistory);

        return GsonUtils.toJson(mp).getBytes();
    }

    /**
     * Leaves all fields null, for code in this package or a subclass that builds a message and
     * fills it through the setters.
     */
    protected HimMessage() {
    }


    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOfpatientUserId() {
        return ofpatientUserId;
    }

    public void setOfpatientUserId(String ofpatientUserId) {
        this.ofpatientUserId = ofpatientUserId;
    }

    public String getOfpatientDiseasesHistory() {
        return ofpatientDiseasesHistory;
    }

    public void setOfpatientDiseasesHistory(String ofpatientDiseasesHistory) {
        this.ofpatientDiseasesHistory = ofpatientDiseasesHistory;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is user, desc, image list, orderId, title, patient id, then disease history,
     * and the Parcel constructor reads in that same order. Adding a field to one side but not the
     * other would shift every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getUser());
        ParcelUtils.writeToParcel(dest, getDesc());
        ParcelUtils.writeListToParcel(dest, getImgList());
        ParcelUtils.writeToParcel(dest, getOrderId());
        ParcelUtils.writeToParcel(dest, getTitle());
        ParcelUtils.writeToParcel(dest, getOfpatientUserId());
        ParcelUtils.writeToParcel(dest, getOfpatientDiseasesHistory());
    }

    protected HimMessage(Parcel in) {
        setUser(ParcelUtils.readFromParcel(in));
        setDesc(ParcelUtils.readFromParcel(in));
        setImgList(ParcelUtils.readListFromParcel(in, String.class));
        setOrderId(ParcelUtils.readFromParcel(in));
        setTitle(ParcelUtils.readFromParcel(in));
        setOfpatientUserId(ParcelUtils.readFromParcel(in));
        setOfpatientDiseasesHistory(ParcelUtils.readFromParcel(in));
    }

    /**
     * Lets Android rebuild a message from a Parcel through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<HimMessage> CREATOR = new Parcelable.Creator<HimMessage>() {
        @Override
        public HimMessage createFromParcel(Parcel source) {
            return new HimMessage(source);
        }

        @Override
        public HimMessage[] newArray(int size) {
            return new HimMessage[size];
        }
    };

}
