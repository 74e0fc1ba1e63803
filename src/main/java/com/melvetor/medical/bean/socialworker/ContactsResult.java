/*
 * Read-only contact entry: phone, avatar, real name and a rule string, each read through its own
 * getter.
 */
package com.melvetor.medical.bean.socialworker;

public class ContactsResult {

    private String phone;
    private String avatar;
    private String realname;
    private String rule;

    public String getPhone() {
        return phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRealname() {
        return realname;
    }

    public String getRule() {
        return rule;
    }
}
