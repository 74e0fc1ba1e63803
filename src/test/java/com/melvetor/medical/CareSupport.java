package com.melvetor.medical;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.ui.consultation.Screen;

import org.robolectric.Robolectric;

/** Steps the health-record, health-management, breeding and reminder tests share. */
public final class CareSupport {

    private CareSupport() {
    }

    public static <T extends Activity> T open(Class<T> c, Intent intent) {
        return Robolectric.buildActivity(c, intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), c)).setup().get();
    }

    /** Waits until the screen shows the text and no call is on its way (a reload still in flight would change the screen again). */
    public static void shows(Activity a, String text) {
        try {
            TestSupport.idleUntil(() -> calm() && Screen.text(a).contains(text) && settled());
        } catch (AssertionError e) {
            System.out.println("SCREEN " + Screen.text(a) + "\nREQUESTS " + BackendStandIn.requests());
            throw e;
        }
    }

    /** No loading dialog is up (the app's calls with a progress dialog have finished). */
    private static boolean settled() {
        return com.melvetor.medical.utils.LoadingUtil.getDialog() == null || !com.melvetor.medical.utils.LoadingUtil.getDialog().isShowing();
    }

    public static void click(Activity a, int id) {
        TestClicks.tap(a.findViewById(id));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Scrolls the list to the row at the position, as a user does, and taps the row. */
    public static void clickItem(Activity a, int listId, int position) {
        androidx.recyclerview.widget.RecyclerView list = a.findViewById(listId);
        TestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        TestSupport.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        TestClicks.tap(list.findViewHolderForAdapterPosition(position).itemView);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    public static void type(Activity a, int id, String text) {
        TestClicks.type(a.findViewById(id), text);
    }

    /** The user adds a patient (the default one when asked) on the add-patient screen; returns the id the server gave it. */
    public static String addPatient(String name, String idCard, String phone, boolean asDefault) {
        int before = BackendStandIn.records("/ums/ofpatient").size();
        Activity add = open(com.melvetor.medical.ui.patient.AddPatientWithInfoActivity.class, new Intent());
        type(add, com.melvetor.medical.view.R.id.et_patient_name, name);
        type(add, com.melvetor.medical.view.R.id.et_patient_IDCard, idCard);
        type(add, com.melvetor.medical.view.R.id.et_patient_phone, phone);
        if (asDefault) click(add, com.melvetor.medical.view.R.id.cb_default);
        click(add, com.melvetor.medical.view.R.id.tv_confirm);
        TestSupport.idleUntil(add::isFinishing);
        JsonElement all = BackendStandIn.records("/ums/ofpatient");
        return all.getAsJsonArray().get(before).getAsJsonObject().get("id").getAsString();
    }

    /** The user adds a patient, opens it from the patient list and verifies it (ID card, then the patient's phone with its SMS code);
     *  returns the patient's id. */
    public static String verifiedPatient(String name, String idCard, String phone, boolean asDefault) {
        String id = addPatient(name, idCard, phone, asDefault), old = BackendStandIn.smsCode(phone);
        Activity list = open(com.melvetor.medical.ui.patient.PatientListActivity.class, new Intent());
        try {
            com.melvetor.medical.view.OldLists.click(list, name, com.melvetor.medical.view.R.id.al_rootView);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        Activity detail = open(com.melvetor.medical.ui.patient.PatientDetailActivity.class, next(list));
        shows(detail, name);
        clickDialog(com.melvetor.medical.view.R.id.tv_common_dialog_ensure); // 去认证
        Activity card = open(com.melvetor.medical.ui.patient.AuthenticationIdCardActivity.class, next(detail));
        click(card, com.melvetor.medical.view.R.id.al_submit);
        Activity verify = open(com.melvetor.medical.ui.patient.AuthenticationPhoneActivity.class, next(card));
        click(verify, com.melvetor.medical.view.R.id.tv_send_code);
        TestSupport.idleUntil(() -> BackendStandIn.smsCode(phone) != null && !BackendStandIn.smsCode(phone).equals(old) && quiet()); // its answer's toast comes before the later ones
        type(verify, com.melvetor.medical.view.R.id.et_patient_code, BackendStandIn.smsCode(phone));
        click(verify, com.melvetor.medical.view.R.id.tv_confirm);
        TestSupport.idleUntil(verify::isFinishing);
        return id;
    }

    /** Clicks a view of the dialog shown last, once a dialog with that view shows (many show on the server's answer). */
    public static void clickDialog(int id) {
        TestClicks.tap(Screen.inDialog(id));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The intent of the screen the activity started next, once it has started one (many start it on the server's answer). */
    public static Intent next(Activity a) {
        Intent[] i = {null};
        TestSupport.idleUntil(() -> (i[0] = shadowOf(a).getNextStartedActivity()) != null);
        return i[0];
    }

    /** Waits for the request to the path and returns what it sent: the last write to it, or the last read where none was written (a list is read again after a write to its path). */
    public static JsonObject sent(String path) {
        JsonObject[] found = new JsonObject[1];
        TestSupport.idleUntil(() -> {
            boolean written = false;
            for (JsonElement e : BackendStandIn.requests()) {
                boolean write = !e.getAsJsonObject().get("method").getAsString().equals("GET");
                if (e.getAsJsonObject().get("path").getAsString().equals(path) && (write || !written)) {
                    found[0] = e.getAsJsonObject().getAsJsonObject("input");
                    written |= write;
                }
            }
            return found[0] != null && calm() && settled();
        });
        return found[0];
    }

    /** No call is on its way and the answers that came have run (one may have started a reload, which is then on its way). */
    private static boolean calm() {
        if (!quiet()) return false;
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return quiet();
    }

    /** No call of the app is on its way to the server or back (a write the last tap made may still be in flight behind an earlier one to its path). */
    public static boolean quiet() {
        okhttp3.Dispatcher calls = com.melvetor.medical.base.APP.okHttpClient.dispatcher();
        return calls.runningCallsCount() + calls.queuedCallsCount() == 0;
    }

    /** Another user (phone) logs in and joins the logged-in user's family as the app offers it: the password the family location screen shows, typed on
     *  the join screen, then the new member's first privacy setup kept as it is; the first user logs in again. Returns the new member's user id. */
    public static String joinMyFamilyByScreens(String phone) {
        String me = com.melvetor.medical.utils.CacheManager.getUserPhone();
        android.widget.TextView psw = open(com.melvetor.medical.ui.familylocation.FamilyLocationMainActivity.class, new Intent()).findViewById(com.melvetor.medical.view.R.id.tv_psw);
        TestSupport.idleUntil(() -> psw.getText().toString().matches("\\d+"));
        String joiner = TestSupport.login(phone).getUser().getUserId();
        Activity join = open(com.melvetor.medical.ui.familylocation.CreateFamilyLocationActivity.class, new Intent());
        type(join, com.melvetor.medical.view.R.id.et_psw, psw.getText().toString());
        click(join, com.melvetor.medical.view.R.id.tv_join);
        Activity setup = open(com.melvetor.medical.ui.familylocation.PhoneJoinFamilySettingActivity.class, next(join));
        click(setup, com.melvetor.medical.view.R.id.bt_join);
        next(setup);
        TestSupport.login(me);
        return joiner;
    }

    /** Holds one fragment, as the main screen holds a tab. */
    public static class FragmentHost extends me.yokeyword.fragmentation.SupportActivity {
        static java.util.function.Supplier<me.yokeyword.fragmentation.ISupportFragment> fragment;

        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            android.widget.FrameLayout container = new android.widget.FrameLayout(this);
            container.setId(com.melvetor.medical.view.R.id.layout);
            setContentView(container);
            loadRootFragment(com.melvetor.medical.view.R.id.layout, fragment.get());
        }
    }

    /** Opens the fragment in a host activity. */
    public static Activity host(java.util.function.Supplier<me.yokeyword.fragmentation.ISupportFragment> fragment) {
        FragmentHost.fragment = fragment;
        return Robolectric.buildActivity(FragmentHost.class).setup().get();
    }
}
