// Stand-in for the EMAS app-update SDK (not served): the update server is never asked, so there is never an update and no prompt shows.
package com.taobao.update.datasource;

import android.content.Context;

import com.taobao.update.adapter.UpdateAdapter;

public class UpdateDataSource {
    private static final UpdateDataSource INSTANCE = new UpdateDataSource();

    public static UpdateDataSource getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String group, String ttid, boolean isOutApk, String appKey, String appSecret, String channel, UpdateAdapter adapter) {
    }

    public void setEnableCache(boolean enable) {
    }

    public void setCacheValidTime(long millis) {
    }

    /**
     * Finds no update.
     */
    public void startUpdate(boolean background) {
    }
}
