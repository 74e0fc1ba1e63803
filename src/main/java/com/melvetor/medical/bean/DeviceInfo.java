/*
 * Holds a list of Info records in the public result field. Each Info exposes public String fields
 * for user name, ids, mobile, sex and token, with no accessors.
 */
package com.melvetor.medical.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceInfo extends Base {
    public List<Info> result;


    public static class Info  {
        /**
         * Gson maps the JSON key "username" onto userName. The other fields use their own names as
         * keys, and by default a key spelled differently leaves its field null.
         */
        @SerializedName("username")
        public String userName;
        public String customId;
        public String mobile;
        public String sex;
        public String userId;
        public String token;

        @Override
        public String toString() {
            return "Info{" +
                    "customId='" + customId + '\'' +
                    ", userName='" + userName + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", sex='" + sex + '\'' +
                    ", userId='" + userId + '\'' +
                    ", token='" + token + '\'' +
                    '}';
        }
    }
}
