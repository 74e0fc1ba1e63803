/*
 * Binds the views of the illness-description screen to fields on its activity and routes clicks
 * from nine views to the activity's single onViewClicked(View) handler, then undoes both on
 * unbind. The constructor finds each view by resource id inside a source view, casts it to the
 * field's type and stores it on the target. Each clickable view is also kept in a private field of
 * this class, so unbind can detach its listener. unbind clears the target fields, then the
 * listeners, and may run only once.
 */
package com.melvetor.medical.ui.consultation;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class EditIllnessDescActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null; that null is how a second unbind is detected.
   */
  private EditIllnessDescActivity target;

  /**
   * These nine view fields exist only so unbind can remove click listeners; seven of the views
   * (back through bt_pay) have no field on the activity and are reachable only from here.
   */
  private View rightView;

  private View rlTimeView;

  private View backView;

  private View rlSelectPatientView;

  private View tvTipView;

  private View ivImportView;

  private View tvConsultAgreementView;

  private View tvUserAgreementView;

  private View btPayView;

  /**
   * Searches the activity window's decor view, so the activity's layout must already be set or
   * every required lookup fails.
   */
  public EditIllnessDescActivity_ViewBinding(EditIllnessDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it and forwards clicks to it.
   */
  public EditIllnessDescActivity_ViewBinding(final EditIllnessDescActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception carrying the quoted description when the id is absent
    // from source, so a missing view fails here rather than later as a null field.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The right view is both a field and a click source: it is found once as a plain View, cast
    // for the field, and the same object gets the listener.
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    rightView = view;
    // The listener drops rapid repeat clicks and passes the clicked view, so onViewClicked can
    // switch on its id to tell the nine sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvPatientOtherInfo = Utils.findRequiredViewAsType(source, R.id.tv_patient_other_info, "field 'tvPatientOtherInfo'", TextView.class);
    target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    target.cbSwitchRecord = Utils.findRequiredViewAsType(source, R.id.cb_switch_record, "field 'cbSwitchRecord'", CheckBox.class);
    target.cbSwitchAgreement = Utils.findRequiredViewAsType(source, R.id.cb_switch_agreement, "field 'cbSwitchAgreement'", CheckBox.class);
    target.rlPatientInfo = Utils.findRequiredViewAsType(source, R.id.rl_patient_info, "field 'rlPatientInfo'", RelativeLayout.class);
    target.tvSelectPatient = Utils.findRequiredViewAsType(source, R.id.tv_select_patient, "field 'tvSelectPatient'", TextView.class);
    target.tvDesTip = Utils.findRequiredViewAsType(source, R.id.tv_des_tip, "field 'tvDesTip'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_time, "field 'rlTime' and method 'onViewClicked'");
    target.rlTime = Utils.castView(view, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    rlTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
    target.tvLastedWordCount = Utils.findRequiredViewAsType(source, R.id.tv_lasted_word_count, "field 'tvLastedWordCount'", TextView.class);
    // Back is bound for its click only; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_patient, "method 'onViewClicked'");
    rlSelectPatientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tip, "method 'onViewClicked'");
    tvTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_import, "method 'onViewClicked'");
    ivImportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_consult_agreement, "method 'onViewClicked'");
    tvConsultAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onViewClicked'");
    tvUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Pay is bound for its click only; a debounced double tap results in one onViewClicked call.
    view = Utils.findRequiredView(source, R.id.bt_pay, "method 'onViewClicked'");
    btPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before any clearing, so a repeated unbind hits the
    // exception instead of clearing twice.
    EditIllnessDescActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.right = null;
    target.tvPatientName = null;
    target.tvPatientOtherInfo = null;
    target.etDes = null;
    target.rvPic = null;
    target.cbSwitchRecord = null;
    target.cbSwitchAgreement = null;
    target.rlPatientInfo = null;
    target.tvSelectPatient = null;
    target.tvDesTip = null;
    target.tvTime = null;
    target.rlTime = null;
    target.tvAmount = null;
    target.tvPayAmount = null;
    target.tvLastedWordCount = null;

    // Detaching the listeners removes the views' references to the anonymous classes that still
    // hold the activity.
    rightView.setOnClickListener(null);
    rightView = null;
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;
    backView.setOnClickListener(null);
    backView = null;
    rlSelectPatientView.setOnClickListener(null);
    rlSelectPatientView = null;
    tvTipView.setOnClickListener(null);
    tvTipView = null;
    ivImportView.setOnClickListener(null);
    ivImportView = null;
    tvConsultAgreementView.setOnClickListener(null);
    tvConsultAgreementView = null;
    tvUserAgreementView.setOnClickListener(null);
    tvUserAgreementView = null;
    btPayView.setOnClickListener(null);
    btPayView = null;
  }
}
