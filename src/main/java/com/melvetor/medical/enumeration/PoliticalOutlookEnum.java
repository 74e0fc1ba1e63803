/*
 * Gives seven options the codes 103 to 109 plus display names; there is no lookup by code here, so
 * mapping a code back means looping over values().
 */
package com.melvetor.medical.enumeration;

/**
 * 政治面貌, 编码与接口的 politicalStatus 一致
 */
public enum PoliticalOutlookEnum {
    CPC_MEMBER(103, "中共党员"),
    DEMOCRATIC_PARTY(104, "民主党派"),
    JIUSAN_SOCIETY(105, "九三学社"),
    PEASANTS_AND_WORKERS_PARTY(106, "农工民主党"),
    ZHI_GONG_PARTY(107, "致公党"),
    MASSES(108, "群众"),
    LEAGUE_MEMBER(109, "共青团员");

    PoliticalOutlookEnum(int type, String typeName) {
        this.type = type;
        this.typeName = typeName;
    }

    int type;
    String typeName;

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }
}
