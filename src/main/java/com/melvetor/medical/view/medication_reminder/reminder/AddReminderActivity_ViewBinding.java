/*
 * Binds the medication-reminder screen's views into the activity by id and sends clicks on eleven
 * views to one onViewClicked method. Six views are both fields and click targets: each is found
 * once and cast to its field type, and the same view gets the listener. The other five are
 * click-only. Missing or mistyped ids fail at binding time, and unbind may run only once.
 */
package com.melvetor.medical.view.medication_reminder.reminder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;

public class AddReminderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which uses it as its already-cleared guard.
   */
  private AddReminderActivity target;
  /**
   * One field per click view, kept only so unbind can detach its listener.
   */
  private View view_back;
  private View view_right;
  private View view_al_drugLibrary;
  private View view_rl_dosage;
  private View view_al_1;
  private View view_al_2;
  private View view_al_3;
  private View view_al_4;
  private View view_rl_repeat;
  private View view_rl_advance;
  private View view_rl_patient;

  public AddReminderActivity_ViewBinding(final AddReminderActivity target, View source) {
    this.target = target;
    View view;
    target.statusBarView = Utils.findRequiredViewAsType(source, R.id.statusBarView, "field 'statusBarView'", View.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Calling findRequiredView and then castView, instead of findRequiredViewAsType, keeps the
    // untyped view for the listener while the typed field goes to the activity.
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    // castView fails if the view is not a TextView, naming the field in the error.
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    view_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMedicineName = Utils.findRequiredViewAsType(source, R.id.et_medicineName, "field 'etMedicineName'", EditText.class);
    target.tvDosage = Utils.findRequiredViewAsType(source, R.id.tv_dosage, "field 'tvDosage'", TextView.class);
    target.cbSwitch = Utils.findRequiredViewAsType(source, R.id.cb_switch, "field 'cbSwitch'", CheckBox.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    // Each al_N container follows its tv_N text; all four share onViewClicked, which must tell
    // them apart by id.
    view = Utils.findRequiredView(source, R.id.al_1, "field 'al1' and method 'onViewClicked'");
    // The field type is AnsenLinearLayout, so the layout must use that class or a subclass for
    // al_1.
    target.al1 = Utils.castView(view, R.id.al_1, "field 'al1'", AnsenLinearLayout.class);
    view_al_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.al_2, "field 'al2' and method 'onViewClicked'");
    target.al2 = Utils.castView(view, R.id.al_2, "field 'al2'", AnsenLinearLayout.class);
    view_al_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.al_3, "field 'al3' and method 'onViewClicked'");
    target.al3 = Utils.castView(view, R.id.al_3, "field 'al3'", AnsenLinearLayout.class);
    view_al_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.al_4, "field 'al4' and method 'onViewClicked'");
    target.al4 = Utils.castView(view, R.id.al_4, "field 'al4'", AnsenLinearLayout.class);
    view_al_4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_startDate, "field 'tvStartDate'", TextView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patientName, "field 'tvPatientName'", TextView.class);
    target.llSimple = Utils.findRequiredViewAsType(source, R.id.ll_simple, "field 'llSimple'", LinearLayout.class);
    target.tvAdvance = Utils.findRequiredViewAsType(source, R.id.tv_advance, "field 'tvAdvance'", TextView.class);
    // llAdvance receives the rl_advance view and must be typed RelativeLayout to match this cast.
    view = Utils.findRequiredView(source, R.id.rl_advance, "field 'llAdvance' and method 'onViewClicked'");
    target.llAdvance = Utils.castView(view, R.id.rl_advance, "field 'llAdvance'", RelativeLayout.class);
    view_rl_advance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining click targets have no activity field and are reached only through these
    // listeners.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view_back = view;
    // Debouncing shares one enabled flag across these listeners, so a tap on one view briefly
    // blocks taps on all the others.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_drugLibrary, "method 'onViewClicked'");
    view_al_drugLibrary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dosage, "method 'onViewClicked'");
    view_rl_dosage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_repeat, "method 'onViewClicked'");
    view_rl_repeat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_patient, "method 'onViewClicked'");
    view_rl_patient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so this.target can be cleared before the activity's fields.
    AddReminderActivity target = this.target;
    // A second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Every field set in the constructor is nulled here, including the six that also have click
    // listeners.
    target.statusBarView = null;
    target.title = null;
    target.right = null;
    target.etMedicineName = null;
    target.tvDosage = null;
    target.cbSwitch = null;
    target.tv1 = null;
    target.al1 = null;
    target.tv2 = null;
    target.al2 = null;
    target.tv3 = null;
    target.al3 = null;
    target.tv4 = null;
    target.al4 = null;
    target.tvRule = null;
    target.tvStartDate = null;
    target.tvPatientName = null;
    target.llSimple = null;
    target.tvAdvance = null;
    target.llAdvance = null;
    // Each listener is removed before its view reference is dropped; the anonymous listeners hold
    // the activity, so leaving them set would keep it reachable from the views.
    view_back.setOnClickListener(null);
    view_back = null;
    view_right.setOnClickListener(null);
    view_right = null;
    view_al_drugLibrary.setOnClickListener(null);
    view_al_drugLibrary = null;
    view_rl_dosage.setOnClickListener(null);
    view_rl_dosage = null;
    view_al_1.setOnClickListener(null);
    view_al_1 = null;
    view_al_2.setOnClickListener(null);
    view_al_2 = null;
    view_al_3.setOnClickListener(null);
    view_al_3 = null;
    view_al_4.setOnClickListener(null);
    view_al_4 = null;
    view_rl_repeat.setOnClickListener(null);
    view_rl_repeat = null;
    view_rl_advance.setOnClickListener(null);
    view_rl_advance = null;
    // Adding a click view needs a field, a listener in the constructor and a matching pair of
    // lines here.
    view_rl_patient.setOnClickListener(null);
    view_rl_patient = null;
  }
}
