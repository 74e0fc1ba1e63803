package com.melvetor.medical;

/** ButterKnife's debounced clicks stay off when a test ends before the main looper re-enabled them (Robolectric drops the queued re-enable): turn them back on. */
public final class TestClicks {

    private TestClicks() {
    }

    public static void enable() throws Exception {
        java.lang.reflect.Field f = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        f.setAccessible(true);
        f.setBoolean(null, true);
    }
}
