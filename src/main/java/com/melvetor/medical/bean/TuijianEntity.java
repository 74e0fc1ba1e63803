/*
 * A list of search words from a Base-derived response; each DataBean holds one newsName string.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 推荐搜索词
 */
public class TuijianEntity extends Base implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * The only setter; it replaces the whole list reference rather than its contents.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String newsName;

        public String getNewsName() {
            return newsName;
        }
    }
}
