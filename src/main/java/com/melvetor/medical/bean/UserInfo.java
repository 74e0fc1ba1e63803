/*
 * Models user data: result holds a UserInfoBean with ids, two token strings, profile fields,
 * birthday parts as separate day, month and year strings, and an optional AddressBean. Gson's
 * @SerializedName maps the keys username and headimgUrl onto userName and headImgUrl, while every
 * other field is matched by its own name.
 */
package com.melvetor.medical.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 描述：用户信息
 */

public class UserInfo extends Base {

    public UserInfoBean result;

    public static class UserInfoBean {
        public String userId;
        public String token; // 后台接口的token
        public String rcToken;//融云token
        /**
         * 用户名
         */
        @SerializedName("username")
        public String userName;
        /**
         * 自定义id
         */
        public String customId;
        /**
         * 手机号
         */
        public String mobile;
        /**
         * 性别
         */
        public String sex;
        /**
         * 个性签名
         */
        public String personSign;
        /**
         * 爱好
         */
        public String hobby;
        /**
         * 头像url  (需要拼接)
         */
        @SerializedName("headimgUrl")
        public String headImgUrl;
        /**
         * 地址
         */
        public AddressBean address;
        public String day;
        public String month;
        public String year;

        public String friendsState;

        /**
         * 备注名称
         */
        public String remarkName;

        public static class AddressBean {
            public String area;
            public String areaId;
            public String city;
            public String cityId;
            public String id;
            public String addressDetail;
            public String province;
            public String provinceId;

            @Override
            public String toString() {
                // Prints only id and addressDetail, with no separator after each label; the area,
                // city and province fields are left out.
                return "id" + id + "addressDetail" + addressDetail;
            }
        }

        /**
         * Prints "null" for the address when it is absent.
         */
        @Override
        public String toString() {
            // Labels and values run together without separators, for example userName：x is
            // followed directly by customId：null; day, month, year, friendsState and remarkName
            // are not printed.
            return "userName：" + userName + "customId：" + customId + "mobile：" + mobile + "sex：" + sex + "personSign：" +
                    personSign + "hobby：" + hobby + "headImgUrl：" + headImgUrl + "userId：" + userId + "token：" + token +
                    "rcToken：" + rcToken + "address" + address;
        }
    }

}
