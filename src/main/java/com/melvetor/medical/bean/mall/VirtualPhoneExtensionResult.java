/*
 * Holds a phone, a virtual number with its extension, an expiration value, a content string and an
 * address id, all with plain getters and setters.
 */
package com.melvetor.medical.bean.mall;

public class VirtualPhoneExtensionResult {



    private String phone;
    private String virtualPhoneNumber;
    private String virtualPhoneExtension;
    /**
     * Primitive long, so an unset expiration reads 0; its unit and time base are not defined in
     * this class.
     */
    private long virtualPhoneExpiration;
    private String content;
    /**
     * Kept as a separate String with no lookup, so nothing here checks that it matches an address.
     */
    private String userAddressId;

    public String getUserAddressId() {
        return userAddressId;
    }

    public void setUserAddressId(String userAddressId) {
        this.userAddressId = userAddressId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getVirtualPhoneNumber() {
        return virtualPhoneNumber;
    }

    public void setVirtualPhoneNumber(String virtualPhoneNumber) {
        this.virtualPhoneNumber = virtualPhoneNumber;
    }

    public String getVirtualPhoneExtension() {
        return virtualPhoneExtension;
    }

    public void setVirtualPhoneExtension(String virtualPhoneExtension) {
        this.virtualPhoneExtension = virtualPhoneExtension;
    }

    public long getVirtualPhoneExpiration() {
        return virtualPhoneExpiration;
    }

    public void setVirtualPhoneExpiration(long virtualPhoneExpiration) {
        this.virtualPhoneExpiration = virtualPhoneExpiration;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
