/*
 * A response wrapper that extends Base. Its DataBean carries an online consultation type code, a
 * second type code, a condition page address and an online consultation id.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;

/**
 * 在线问诊的服务类型与次数
 */
public class ImageTextNumBean extends Base implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * 问诊类型
         */
        private int wzlx;
        /**
         * A separate code from wzlx; this class assigns no meaning to its values.
         */
        private int type;
        /**
         * 病情页面地址
         */
        private String bqym;
        /**
         * This is the only mutable field, so the id can be filled in after the object is parsed.
         */
        private String onlinezxId;

        public int getWzlx() {
            return wzlx;
        }

        public int getType() {
            return type;
        }

        public String getBqym() {
            return bqym;
        }

        public String getOnlinezxId() {
            return onlinezxId;
        }

        /**
         * Overwrites the id; it accepts null.
         */
        public void setOnlinezxId(String onlinezxId) {
            this.onlinezxId = onlinezxId;
        }
    }
}
