package app.liveroom.impl;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs view work on the main thread.
 */
public class UiThreadHelper {
    public static final Handler executor = new Handler(Looper.getMainLooper());
}
