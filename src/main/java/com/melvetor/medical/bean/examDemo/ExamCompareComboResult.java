/*
 * Holds one combo for side-by-side comparison: its name, price, id and a list of projects. Each
 * project mixes read-only fields (name, content, id) with three fields that only setters change:
 * highlight, hide and its list of CompareBean entries. This class is not Serializable.
 */
package com.melvetor.medical.bean.examDemo;

import java.util.List;

public class ExamCompareComboResult {

    private List<ProjectListBean> projectList;
    private String comboName;
    private double realAmount;
    private String comboId;

    public List<ProjectListBean> getProjectList() {
        return projectList;
    }

    public String getComboName() {
        return comboName;
    }

    public double getRealAmount() {
        return realAmount;
    }

    public String getComboId() {
        return comboId;
    }

    public static class ProjectListBean {

        /**
         * setCompareBeanList stores the list reference it is given, so later changes the caller
         * makes to that list show through here.
         */
        private List<CompareBean> compareBeanList;
        private boolean highlight;
        private boolean hide;
        private String name;
        private String content;
        private String projectId;

        public List<CompareBean> getCompareBeanList() {
            return compareBeanList;
        }

        public void setCompareBeanList(List<CompareBean> compareBeanList) {
            this.compareBeanList = compareBeanList;
        }

        public boolean isHighlight() {
            return highlight;
        }

        public void setHighlight(boolean highlight) {
            this.highlight = highlight;
        }

        public boolean isHide() {
            return hide;
        }

        public void setHide(boolean hide) {
            this.hide = hide;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public String getProjectId() {
            return projectId;
        }

        public static class CompareBean {

            /**
             * A boxed Boolean. Both constructors leave it null, so isCheck returns null until
             * setCheck runs, and unboxing that null into a boolean throws NullPointerException.
             */
            private Boolean check;
            private String name;
            private String desc;

            /**
             * The no-argument constructor leaves all three fields null; the two-argument one sets
             * only name and desc.
             */
            public CompareBean() {
            }

            public CompareBean(String name, String desc) {
                this.name = name;
                this.desc = desc;
            }

            public Boolean isCheck() {
                return check;
            }

            public void setCheck(Boolean check) {
                this.check = check;
            }

            public String getName() {
                return name;
            }

            public String getDesc() {
                return desc;
            }
        }
    }
}
