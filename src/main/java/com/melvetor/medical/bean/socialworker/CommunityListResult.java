/*
 * Read-only community entry with ids, names, picture, address, manager phone, distance and an
 * integer audit status; there are no setters.
 */
package com.melvetor.medical.bean.socialworker;

public class CommunityListResult {

    private String communityId;
    private String name;
    private String picture;
    private String address;
    private String manageUserPhone;
    /**
     * Distance is kept as text, so sorting or comparing by it needs parsing first.
     */
    private String distance;
    private String communityName;
    private int auditStatus;
    /**
     * dwellerCommunityId is a separate id from communityId, and nothing here relates the two.
     */
    private String dwellerCommunityId;

    public String getCommunityId() {
        return communityId;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getAddress() {
        return address;
    }

    public String getManageUserPhone() {
        return manageUserPhone;
    }

    public String getDistance() {
        return distance;
    }

    public String getCommunityName() {
        return communityName;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getDwellerCommunityId() {
        return dwellerCommunityId;
    }
}
