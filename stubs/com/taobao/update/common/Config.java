// Stand-in for the EMAS app-update SDK (not served): the update server is never asked, so there is never an update and no prompt shows.
package com.taobao.update.common;

public class Config {
    public String group;
    public String ttid;
    public boolean isOutApk;
    public String appName;
}
