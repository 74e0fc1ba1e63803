/*
 * Maps relation codes 0 to 4 and 99 to display names, with static lookups from code to name or to
 * constant. The setters mutate the shared constants, so any change affects every later lookup.
 */
package com.melvetor.medical.enumeration;

public enum FamilyRelationEnum {
    PATIENT(0, "就诊人"),
    SELF(1, "家庭创建者"),
    PARENT(2, "父母"),
    WIFE(3, "爱人"),
    CHILD(4, "子女"),
    OTHER(99, "其他");

    FamilyRelationEnum(int relationType, String relationName) {
        this.relationType = relationType;
        this.relationName = relationName;
    }

    int relationType;
    String relationName;

    public int getRelationType() {
        return relationType;
    }

    public void setRelationType(int relationType) {
        this.relationType = relationType;
    }

    public String getRelationName() {
        return relationName;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }

    /**
     * An unmatched code such as 5 returns an empty string.
     */
    public static String getRelationName(int relationType) {
        for (FamilyRelationEnum familyRelationEnum : values()) {
            if (relationType == familyRelationEnum.getRelationType()) {
                return familyRelationEnum.getRelationName();
            }
        }
        return "";
    }

    /**
     * Returns null for codes other than 0 to 4 and 99, so callers must check the result before
     * using it.
     */
    public static FamilyRelationEnum getFamilyRelationEnum(int relationType) {
        for (FamilyRelationEnum familyRelationEnum : values()) {
            if (relationType == familyRelationEnum.getRelationType()) {
                return familyRelationEnum;
            }
        }
        return null;
    }
}
