package com.melvetor.medical.view;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.TestClicks;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.ui.consultation.Screen;

import java.util.ArrayList;
import java.util.List;

/** The older screens' lists sit in generated layouts that give them no height: lays each list out at screen size to read and click its rows. */
public final class OldLists {

    private OldLists() {
    }

    /** Waits until the screen or one of its lists shows the text. */
    public static void shows(Activity a, String text) {
        try {
            TestSupport.idleUntil(() -> row(a, text) != null || Screen.text(a).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" on screen:\n" + Screen.text(a) + lists(a.getWindow().getDecorView(), new ArrayList<>()).stream().map(TestClicks::laidOut).reduce("", String::concat));
        }
    }

    /** The list row showing the text, laid out (null when none). */
    public static View row(Activity a, String text) {
        for (RecyclerView list : lists(a.getWindow().getDecorView(), new ArrayList<>())) {
            TestClicks.laidOut(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildAt(i).getHeight() > 0 && TestClicks.laidOut(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
        }
        return null;
    }

    /** Clicks the view with the id in the row showing the text (the row itself when id is 0), past the rows' one-second debounce that an earlier test may have left. */
    public static void click(Activity a, String text, int id) throws Exception {
        java.lang.reflect.Field last = com.melvetor.medical.utils.ViewOneClickUthils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        shows(a, text);
        TestSupport.idleUntil(() -> row(a, text) != null); // the text may show first outside the list (a title)
        View row = row(a, text);
        TestClicks.tap((id == 0 ? row : row.findViewById(id)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user taps the screen's address row, adds an address on the address list (浙江省宁波市海曙区 1号, for the name and phone) and picks it there;
     *  the screen gets the list's answer. */
    public static void pickNewAddress(Activity screen, int row, String name, String phone) throws Exception {
        TestClicks.tap(screen.findViewById(row));
        android.content.Intent asked = com.melvetor.medical.CareSupport.next(screen);
        Activity list = com.melvetor.medical.CareSupport.open(com.melvetor.medical.view.addresslist.AddressListActivity.class, asked);
        TestClicks.tap(list.findViewById(com.melvetor.medical.view.R.id.tv_add));
        Activity add = com.melvetor.medical.CareSupport.open(com.melvetor.medical.view.addressupdate.AddressUpdateActivity.class, com.melvetor.medical.CareSupport.next(list));
        String[] values = {name, phone, "浙江省", "宁波市", "海曙区", "1号"};
        int[] ids = {com.melvetor.medical.view.R.id.et_name, com.melvetor.medical.view.R.id.et_phone, com.melvetor.medical.view.R.id.et_province,
                com.melvetor.medical.view.R.id.et_city, com.melvetor.medical.view.R.id.et_area, com.melvetor.medical.view.R.id.et_address};
        for (int i = 0; i < ids.length; i++) TestClicks.type(add.findViewById(ids[i]), values[i]);
        TestClicks.tap(add.findViewById(com.melvetor.medical.view.R.id.tv_save));
        TestSupport.idleUntil(add::isFinishing);
        click(list, "海曙区1号", 0);
        TestSupport.idleUntil(list::isFinishing);
        shadowOf(screen).receiveResult(asked, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    private static List<RecyclerView> lists(View v, List<RecyclerView> out) {
        if (v instanceof RecyclerView) {
            out.add((RecyclerView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                lists(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }
}
