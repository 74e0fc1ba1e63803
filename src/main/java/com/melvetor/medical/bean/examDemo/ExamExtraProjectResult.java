/*
 * Lists extra projects under a name and content. Only the nested ProjectListBean is Parcelable, so
 * single projects can be sent through an Android Parcel while the outer class cannot. Its check
 * flag is the only field with a setter.
 */
package com.melvetor.medical.bean.examDemo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ExamExtraProjectResult {

    private String name;
    private String content;
    private List<ProjectListBean> projectList;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public List<ProjectListBean> getProjectList() {
        return projectList;
    }

    public static class ProjectListBean implements Parcelable {

        private double amount;
        private String projectId;
        private String name;
        private boolean check;

        public ProjectListBean() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them: double, string, string,
         * byte. Changing one side without the other shifts every later read.
         */
        protected ProjectListBean(Parcel in) {
            amount = in.readDouble();
            projectId = in.readString();
            name = in.readString();
            // Any non-zero byte reads as true. writeToParcel writes 1 for true, so true
            // round-trips because 1 != 0.
            check = in.readByte() != 0;
        }

        /**
         * Android looks up this public static final field named CREATOR to rebuild instances.
         * newArray returns an array of the given size filled with null.
         */
        public static final Creator<ProjectListBean> CREATOR = new Creator<ProjectListBean>() {
            @Override
            public ProjectListBean createFromParcel(Parcel in) {
                return new ProjectListBean(in);
            }

            @Override
            public ProjectListBean[] newArray(int size) {
                return new ProjectListBean[size];
            }
        };

        @Override
        public int describeContents() {
            // Returning 0 means the parcel holds no special objects such as file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(amount);
            dest.writeString(projectId);
            dest.writeString(name);
            dest.writeByte(check ? (byte) 1 : (byte) 0);
        }

        public double getAmount() {
            return amount;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getName() {
            return name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
