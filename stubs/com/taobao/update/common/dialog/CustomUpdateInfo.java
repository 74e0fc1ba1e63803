// Stand-in for the EMAS app-update SDK (not served): the update server is never asked, so there is never an update and no prompt shows.
package com.taobao.update.common.dialog;

public class CustomUpdateInfo {
    private String version;
    private String info;
    private String size;

    public String getVersion() {
        return version;
    }

    public String getInfo() {
        return info;
    }

    public String getSize() {
        return size;
    }
}
