/*
 * Read-only holder of one user's realname string.
 */
package com.melvetor.medical.bean.live;

public class UserListResult {

    private String realname;

    public String getRealname() {
        return realname;
    }
}
