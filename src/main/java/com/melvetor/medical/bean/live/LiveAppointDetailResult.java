/*
 * Read-only snapshot of a live session: ids, title, three labels, cover and avatar images, a long
 * start time, an introduction, a favorite count and a follow flag. It implements Serializable, and
 * every field is a String or a primitive, so the whole object can be written with Java
 * serialization without extra work. No code in the class assigns a field, so each getter returns
 * null, 0 or 0L unless the field is filled from outside.
 */
package com.melvetor.medical.bean.live;

import java.io.Serializable;

public class LiveAppointDetailResult implements Serializable {

    private String liveId;
    private String avatar;
    private String liveTitle;
    private String relationId;
    private String label1;
    private String label2;
    private String fullName;
    private int relationType;
    private String coverImg;
    private String label3;
    private long liveTime;
    private String introduction;
    private int favoriteNumber;
    /**
     * Kept as a String rather than a boolean, so callers compare its text instead of testing a
     * flag.
     */
    private String isFollow;

    public String getLiveId() {
        return liveId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public String getRelationId() {
        return relationId;
    }

    public String getLabel1() {
        return label1;
    }

    public String getLabel2() {
        return label2;
    }

    public String getFullName() {
        return fullName;
    }

    public int getRelationType() {
        return relationType;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getLabel3() {
        return label3;
    }

    public long getLiveTime() {
        return liveTime;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getFavoriteNumber() {
        return favoriteNumber;
    }

    public String getIsFollow() {
        return isFollow;
    }
}
