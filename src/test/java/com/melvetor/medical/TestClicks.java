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

    /** Clicks the view as a user taps it: fails where a user couldn't see or tap it (not shown, or 0 px wide or high). */
    public static void tap(android.view.View v) {
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) {
            throw new AssertionError("a user can't tap " + v + (v.isShown() ? " (" + v.getWidth() + "x" + v.getHeight() + " px)" : " (not shown)"));
        }
        v.performClick();
    }

    /** Taps the view at the point (in its own pixels) with a finger's touch down and up: fails where a user couldn't see or tap it there. */
    public static void tapAt(android.view.View v, float x, float y) {
        if (!v.isShown() || x < 0 || y < 0 || x >= v.getWidth() || y >= v.getHeight()) {
            throw new AssertionError("a user can't tap " + v + " at " + x + "," + y + (v.isShown() ? " (" + v.getWidth() + "x" + v.getHeight() + " px)" : " (not shown)"));
        }
        long t = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t, action, x, y, 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
        // a list shows the tapped row pressed for a moment before it takes the click
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getPressedStateDuration()));
    }

    /** Lays the list out at screen size (generated layouts may leave it no height) and returns the text it shows. */
    public static String laidOut(android.view.View list) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        StringBuilder out = new StringBuilder();
        collect(list, out);
        return out.toString();
    }

    private static void collect(android.view.View v, StringBuilder out) {
        if (v instanceof android.widget.TextView) out.append(((android.widget.TextView) v).getText()).append('\n');
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
    }
}
