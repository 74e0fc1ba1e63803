/*
 * Adds to Base's status fields a list of entries, each a name and a time string.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;
import java.util.List;

public class EvaluateEntity extends Base implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Unlike most beans here, its fields have setters, so entries can be edited after creation.
     */
    public static class DataBean implements Serializable {

        private String name;
        private String time;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
