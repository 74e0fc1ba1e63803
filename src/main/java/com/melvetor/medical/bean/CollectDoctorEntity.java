/*
 * Adds to Base's status fields a list of favourite doctors; each doctor carries short-named
 * profile strings and a list of service entries.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 收藏的医生
 */
public class CollectDoctorEntity extends Base implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String doctorId;
        private String name;
        /**
         * 科室
         */
        private String ks;
        /**
         * 介绍
         */
        private String js;
        /**
         * 头像
         */
        private String tx;
        /**
         * 医生开通的服务
         */
        private List<ListBean> list;

        public String getDoctorId() {
            return doctorId;
        }

        public String getName() {
            return name;
        }

        public String getKs() {
            return ks;
        }

        public String getJs() {
            return js;
        }

        public String getTx() {
            return tx;
        }

        /**
         * Holds one ListBean per service entry, so finding whether a given type is open means
         * scanning this list.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Example: an entry with fwszbType 3 and fwszbIsclose 1 is an opened video service.
         */
        public static class ListBean implements Serializable {

            /**
             * 服务类型 1图文 2语音 3视频 5私人医生
             */
            private int fwszbType;
            /**
             * 1已开通
             */
            private int fwszbIsclose;

            public int getFwszbType() {
                return fwszbType;
            }

            public int getFwszbIsclose() {
                return fwszbIsclose;
            }
        }
    }
}
