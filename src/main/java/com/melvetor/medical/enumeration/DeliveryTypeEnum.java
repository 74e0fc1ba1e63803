/*
 * Lists five delivery or service modes, each with a numeric code and a display name, and offers
 * static lookups between code, name and constant. Each constant also holds check and available
 * flags. Enum constants are single shared instances, so any setter here changes that state for
 * every caller.
 */
package com.melvetor.medical.enumeration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public enum DeliveryTypeEnum implements Serializable {

    EXPRESS (1, "快递配送"),
    CITY_DISTRIBUTION (2, "同城配送"),
    SELF_DELIVERY(3, "到店自提"),
    DOOR_TO_DOOR_SERVICE(4, "上门服务"),
    GO_MERCHANT_SERVICE(5, "到店服务")

    ;

    public boolean check = false;
    public boolean available = false;

    public int type;
    public String typeName;

    DeliveryTypeEnum(int type, String typeName) {
        this.type = type;
        this.typeName = typeName;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * Scans by code; an unknown code such as 6 yields an empty string, not null.
     */
    public static String getTypeName(int type) {
        for (DeliveryTypeEnum deliveryTypeEnum : values()) {
            if (type == deliveryTypeEnum.getType()) {
                return deliveryTypeEnum.getTypeName();
            }
        }
        return "";
    }
    /**
     * Returns null, not a default, for an unknown code.
     */
    public static DeliveryTypeEnum getDeliveryTypeEnum(int type) {
        for (DeliveryTypeEnum deliveryTypeEnum : values()) {
            if (type == deliveryTypeEnum.getType()) {
                return deliveryTypeEnum;
            }
        }
        return null;
    }

    /**
     * Calls equals on name, so name must not be null; no match returns 0, a code no constant uses.
     */
    public static int getDeliveryTypeByName(String name) {
        for (DeliveryTypeEnum deliveryTypeEnum : values()) {
            if (name.equals(deliveryTypeEnum.getTypeName())) {
                return deliveryTypeEnum.getType();
            }
        }
        return 0;
    }

    /**
     * Keeps the input order and size, with empty strings for unknown codes; a null element fails
     * on unboxing.
     */
    public static List<String> getTypeNameList(List<Integer> typeList) {
        List<String> typeNameList = new ArrayList<>();
        for (Integer type : typeList) {
            typeNameList.add(getTypeName(type));
        }
        return typeNameList;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
