// Stand-in for the JPush SDK (not served): no push server; aliases are accepted at once, and a broadcast with the JPush intent actions reaches the message service callbacks.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
