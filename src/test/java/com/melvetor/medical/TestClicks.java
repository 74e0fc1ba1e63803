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

    /** Clicks the view as a user taps it, once the window has laid it out: fails where a user couldn't see or tap it (not shown, or 0 px wide or high); then lets the app respond. */
    public static void tap(android.view.View v) {
        reach(v);
        v.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** Presses the view long as a user does, where tap could tap it; then lets the app respond. */
    public static void longPress(android.view.View v) {
        reach(v);
        v.performLongClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** Types the text into the field as a keyboard does: fails where it is no field a user could type into (not an EditText, not shown, 0 px wide or high, or not enabled). */
    public static void type(android.view.View v, String text) {
        reach(v);
        if (!(v instanceof android.widget.EditText) || !v.isEnabled()) throw new AssertionError("a user can't type into " + v);
        ((android.widget.EditText) v).setText(text);
    }

    /** Lets the window lay the view out and fails where a user couldn't see or touch it (not shown, or 0 px wide or high). */
    private static void reach(android.view.View v) {
        frame();
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) {
            throw new AssertionError("a user can't tap " + v + (v.isShown() ? " (" + v.getWidth() + "x" + v.getHeight() + " px)" : " (not shown)"));
        }
        // a scroll view holding it scrolls it into the window first
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
    }

    /** Taps the view that shows exactly the text (a dialog's word, a picker's 确定), as tap does. */
    public static void tapText(android.view.View root, String text) {
        android.view.View v = find(root, x -> x instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) x).getText()));
        if (v == null) throw new AssertionError("nothing shows " + text);
        tap(v);
    }


    /** Taps the view at the point (in its own pixels) with a finger's touch down and up: fails where a user couldn't see or tap it there. */
    public static void tapAt(android.view.View v, float x, float y) {
        touchable(v, x, y);
        long t = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t, action, x, y, 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
        // a list shows the tapped row pressed for a moment before it takes the click
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getPressedStateDuration()));
    }

    /** Taps the star of the rating bar (1 for the first) near its right edge, as a user taps it to give that many stars. */
    public static void tapStar(android.widget.RatingBar bar, int star) {
        frame();
        float starWidth = (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) / (float) bar.getNumStars();
        tapAt(bar, bar.getPaddingLeft() + starWidth * (star - 0.05f), bar.getHeight() / 2f);
    }

    /** Drags a finger across the view (a pager, a wheel) from one point to another, in its own pixels, in small moves; then lets the app respond. */
    public static void drag(android.view.View v, float fromX, float fromY, float toX, float toY) {
        touchable(v, fromX, fromY);
        touchable(v, toX, toY);
        long t = android.os.SystemClock.uptimeMillis();
        int steps = 10;
        for (int i = 0; i <= steps + 1; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i > steps ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            float f = Math.min(i, steps) / (float) steps;
            android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t + 20L * i, action, fromX + (toX - fromX) * f, fromY + (toY - fromY) * f, 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
        // a flung pager scrolls on to its page for a moment
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** Turns the wheel with drags, as a user does watching it, until the item at the index rests in its middle band. */
    public static void turnWheel(com.contrarywind.view.WheelView wheel, int index) {
        frame();
        float x = wheel.getWidth() / 2f, middle = wheel.getHeight() / 2f, reach = wheel.getHeight() * 0.8f;
        float perItem = 0;
        for (int tries = 0; tries < 50 && wheel.getCurrentItem() != index; tries++) {
            int before = wheel.getCurrentItem();
            // dragging up brings the later items in; the first drag shows how far an item goes
            float by = Math.max(-reach, Math.min(reach, (index - before) * (perItem == 0 ? reach : perItem)));
            drag(wheel, x, middle + by / 2, x, middle - by / 2);
            if (perItem == 0 && wheel.getCurrentItem() != before) perItem = Math.abs(by / (wheel.getCurrentItem() - before));
        }
        if (wheel.getCurrentItem() != index) throw new AssertionError("the wheel stops at " + wheel.getCurrentItem() + ", not " + index);
    }

    /** Taps the day in the month a date picker shows (its calendar grid), as a user taps the day's cell. */
    public static void tapDay(android.view.View root, int day) {
        android.graphics.Rect cell = new android.graphics.Rect();
        // the month in the window: the pager's other months lie beside it, out of sight
        android.view.View month = find(root, v -> v.getClass().getSimpleName().equals("SimpleMonthView") && v.getGlobalVisibleRect(cell));
        // the grid's cells are the month's virtual views for the accessibility services, one per day
        month.getAccessibilityNodeProvider().createAccessibilityNodeInfo(day).getBoundsInParent(cell);
        tapAt(month, cell.exactCenterX(), cell.exactCenterY());
    }

    /** Sets the time on a clock-face time picker as a user does without the clock: taps its keyboard button and types the hour and minute. */
    public static void typeTime(android.view.View root, String hour, String minute) {
        tap(find(root, v -> v.getId() == systemId("toggle_mode")));
        type(find(root, v -> v.getId() == systemId("input_hour")), hour);
        type(find(root, v -> v.getId() == systemId("input_minute")), minute);
    }

    private static int systemId(String name) {
        return android.content.res.Resources.getSystem().getIdentifier(name, "id", "android");
    }

    private static void touchable(android.view.View v, float x, float y) {
        if (!v.isShown() || x < 0 || y < 0 || x >= v.getWidth() || y >= v.getHeight()) {
            throw new AssertionError("a user can't tap " + v + " at " + x + "," + y + (v.isShown() ? " (" + v.getWidth() + "x" + v.getHeight() + " px)" : " (not shown)"));
        }
    }

    /** Taps the row of the list (ListView, GridView) at the adapter position with a finger, as tapAt does; the list scrolls to it first. */
    public static void tapRow(android.widget.AbsListView list, int position) {
        frame();
        if (position < list.getFirstVisiblePosition() || position > list.getLastVisiblePosition()) {
            list.setSelection(position);
            frame();
        }
        android.view.View row = list.getChildAt(position - list.getFirstVisiblePosition());
        tapAt(list, row.getLeft() + row.getWidth() / 2f, row.getTop() + row.getHeight() / 2f);
    }

    /** The text the view shows as its window lays it out (views shown and not 0 px), lists scrolled through from their top to reach what is below. */
    public static String laidOut(android.view.View root) {
        StringBuilder out = new StringBuilder();
        find(root, v -> {
            if (v instanceof android.widget.TextView) out.append(((android.widget.TextView) v).getText()).append('\n');
            return false;
        });
        return out.toString();
    }

    /** The first view shown that matches, as a user looks for it: lists are scrolled from their top until it shows, and stay there. */
    public static android.view.View find(android.view.View root, java.util.function.Predicate<android.view.View> match) {
        frame();
        return visit(root, match);
    }

    private static android.view.View visit(android.view.View v, java.util.function.Predicate<android.view.View> match) {
        if (v.getVisibility() != android.view.View.VISIBLE || v.getWidth() == 0 || v.getHeight() == 0) return null;
        if (match.test(v)) return v;
        if (!(v instanceof android.view.ViewGroup)) return null;
        android.view.ViewGroup group = (android.view.ViewGroup) v;
        boolean list = v instanceof androidx.recyclerview.widget.RecyclerView || v instanceof android.widget.AbsListView;
        int across = v.canScrollHorizontally(-1) || v.canScrollHorizontally(1) ? 1 : 0;
        for (int back = 0; list && back < 100 && (v.canScrollVertically(-1) || v.canScrollHorizontally(-1)); back++) scroll(v, -1, across);
        for (int page = 0; page < 100; page++) {
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = visit(group.getChildAt(i), match);
                if (found != null) return found;
            }
            if (!list || !(v.canScrollVertically(1) || v.canScrollHorizontally(1))) break;
            scroll(v, 1, across);
        }
        // a list read through goes back to its top, where the screen showed it
        for (int back = 0; list && back < 100 && (v.canScrollVertically(-1) || v.canScrollHorizontally(-1)); back++) scroll(v, -1, across);
        return null;
    }

    /** Scrolls a list by most of a screen of it, forwards (1) or back (-1), across or down. */
    private static void scroll(android.view.View list, int direction, int across) {
        int by = direction * Math.max(1, (across == 1 ? list.getWidth() : list.getHeight()) * 3 / 4);
        if (list instanceof android.widget.AbsListView) ((android.widget.AbsListView) list).scrollListBy(by);
        else list.scrollBy(across * by, (1 - across) * by);
        frame();
    }

    /** Lets the window lay out what changed since its last frame. */
    private static void frame() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
