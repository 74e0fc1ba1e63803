/*
 * Adds to Base's status fields a list of physical-exam report summaries, one DataBean per report.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 体检报告列表
 */
public class CheckReportEntity extends Base implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Every field is a read-only String, reportTime included, so no date parsing happens here.
     */
    public static class DataBean implements Serializable {

        private String reportId;
        /**
         * 体检机构
         */
        private String reportOrganiza;
        private String reportTime;
        private String reportType;
        /**
         * A single String, so one report carries at most one picture value.
         */
        private String reportPicture;

        public String getReportId() {
            return reportId;
        }

        public String getReportOrganiza() {
            return reportOrganiza;
        }

        public String getReportTime() {
            return reportTime;
        }

        public String getReportType() {
            return reportType;
        }

        public String getReportPicture() {
            return reportPicture;
        }
    }
}
