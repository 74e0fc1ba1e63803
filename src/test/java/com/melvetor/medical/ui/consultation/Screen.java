package com.melvetor.medical.ui.consultation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;

import org.robolectric.shadows.ShadowDialog;

/** Test helper for the consultation and live screens: lays a window out, gathers the text it shows and clicks by text. */
public final class Screen {

    private Screen() {
    }

    public static String text(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }

    /** The text the window shows as it is laid out, its lists scrolled through (TestClicks.laidOut). */
    public static String text(View root) {
        return com.melvetor.medical.TestClicks.laidOut(root);
    }

    /** Waits until the screen shows the text; a failure tells what the screen shows and what was asked of the server. */
    public static void shows(Activity activity, String text) {
        try {
            TestSupport.idleUntil(() -> text(activity).contains(text));
        } catch (AssertionError e) {
            StringBuilder asked = new StringBuilder();
            BackendStandIn.requests().forEach(r -> asked.append(r.getAsJsonObject().get("path").getAsString()).append(' '));
            throw new AssertionError("no \"" + text + "\" on screen:\n" + text(activity) + "\nrequests: " + asked);
        }
    }

    /** Lets the requests a screen still has in flight finish, so their answers don't reach the next test: no new request reached the server and no call is on its way (a slow one had not yet reached it). */
    public static void settle() throws InterruptedException {
        int stable = 0;
        int last = -1;
        while (stable < 5) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(40);
            int n = BackendStandIn.requests().size();
            stable = n == last && com.melvetor.medical.CareSupport.quiet() ? stable + 1 : 0;
            last = n;
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The window of the latest dialog, once it shows and holds the text. */
    public static View dialog(String text) {
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The view with the id in the latest dialog, once that dialog shows and has it. */
    public static <T extends View> T inDialog(int id) {
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** Taps the view showing the text, or the nearest parent that takes clicks (a list row), scrolling a list to it,
     *  once the screen's answer shows it. */
    public static void click(View root, String text) {
        try {
            TestSupport.idleUntil(() -> clickable(root, text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("nothing to click showing " + text + " in:\n" + text(root));
        }
        com.melvetor.medical.TestClicks.tap(clickable(root, text));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View clickable(View root, String text) {
        View v = com.melvetor.medical.TestClicks.find(root, t -> t instanceof TextView && ((TextView) t).getText().toString().contains(text));
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
    }

    /** The first view of the type in the window (views without an id, such as the chat input). */
    public static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = first(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
