/*
 * Vaccine inoculation detail that doubles as a multi-type list row. It holds name, amount, times,
 * inoculation date and time, status, an inoculation id, and three lists of IntroduceListBean
 * sections. Each section has a title, a value and its own list of ListBean rows, giving three
 * levels of nesting. Only itemType can be set here, so a list can give each entry its row kind
 * while everything else stays as loaded.
 */
package com.melvetor.medical.bean.health;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class VaccinesDetailResult implements MultiItemEntity {

    private String vaccinesName;
    private String amount;
    private String times;
    /**
     * Boxed Long, so it can be null, unlike status; inoculationTime is a separate String field.
     */
    private Long inoculationDate;
    private String inoculationTime;
    private int status;
    private String babyVaccinesInoculationId;
    private int itemType;
    private List<IntroduceListBean> introduceList;
    private List<IntroduceListBean> inoculationNoteList;
    private List<IntroduceListBean> principlesComplementList;

    public String getVaccinesName() {
        return vaccinesName;
    }

    public String getAmount() {
        return amount;
    }

    public String getTimes() {
        return times;
    }

    public Long getInoculationDate() {
        return inoculationDate;
    }

    public String getInoculationTime() {
        return inoculationTime;
    }

    public int getStatus() {
        return status;
    }

    public String getBabyVaccinesInoculationId() {
        return babyVaccinesInoculationId;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public List<IntroduceListBean> getIntroduceList() {
        return introduceList;
    }

    public List<IntroduceListBean> getInoculationNoteList() {
        return inoculationNoteList;
    }

    public List<IntroduceListBean> getPrinciplesComplementList() {
        return principlesComplementList;
    }

    /**
     * A titled section holding a value string, a list of rows, or both; nothing here requires one
     * over the other.
     */
    public static class IntroduceListBean {

        private String title;
        private List<ListBean> list;
        private String value;

        public String getTitle() {
            return title;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getValue() {
            return value;
        }

        /**
         * One row with times, inoculation time, last inoculation time and interval time, all kept
         * as strings.
         */
        public static class ListBean {

            private String times;
            private String inoculationTime;
            private String lastInoculationTime;
            private String intervalTime;

            public String getTimes() {
                return times;
            }

            public String getInoculationTime() {
                return inoculationTime;
            }

            public String getLastInoculationTime() {
                return lastInoculationTime;
            }

            public String getIntervalTime() {
                return intervalTime;
            }
        }
    }
}
