/*
 * Binds the patient-info screen's views into ExamInputPatientInfoActivity fields and routes clicks
 * on the select-patient row and the back button to its onViewClicked. The constructor finds each
 * required view under the root, casting it where a field needs a specific type. It keeps the two
 * clickable views in its own fields so unbind can remove their listeners later. unbind clears the
 * activity's fields, detaches both listeners and throws if called a second time.
 */
package com.melvetor.medical.ui.exam;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.ansen.shape.AnsenLinearLayout;

public class ExamInputPatientInfoActivity_ViewBinding implements Unbinder {
  private ExamInputPatientInfoActivity target;

  /**
   * Kept so unbind can remove the click listener this binding installed on it.
   */
  private View llSelectPatientView;

  private View backView;

  public ExamInputPatientInfoActivity_ViewBinding(ExamInputPatientInfoActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ExamInputPatientInfoActivity_ViewBinding(final ExamInputPatientInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // statusBarView is a plain View, so no cast is needed and only its presence is checked.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
    target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
    target.rgGender = Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'rgGender'", RadioGroup.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // This view serves both a field and a click handler, so it is looked up once and then cast,
    // and the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.ll_select_patient, "field 'llSelectPatient' and method 'onViewClicked'");
    target.llSelectPatient = Utils.castView(view, R.id.ll_select_patient, "field 'llSelectPatient'", LinearLayout.class);
    llSelectPatientView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap opens the patient
    // picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTimeSlot = Utils.findRequiredViewAsType(source, R.id.tv_time_slot, "field 'tvTimeSlot'", TextView.class);
    target.tvComboName = Utils.findRequiredViewAsType(source, R.id.tv_combo_name, "field 'tvComboName'", TextView.class);
    target.tvComboAmount = Utils.findRequiredViewAsType(source, R.id.tv_combo_amount, "field 'tvComboAmount'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.alComboTotal = Utils.findRequiredViewAsType(source, R.id.al_combo_total, "field 'alComboTotal'", AnsenLinearLayout.class);
    target.tvAmountTotal = Utils.findRequiredViewAsType(source, R.id.tv_amount_total, "field 'tvAmountTotal'", TextView.class);
    target.listExtraProject = Utils.findRequiredViewAsType(source, R.id.list_extra_project, "field 'listExtraProject'", NestFullListView.class);
    // back has no field on the activity; it is bound only for its click, and this binding holds
    // the reference solely for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExamInputPatientInfoActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.etName = null;
    target.rbMale = null;
    target.rbFemale = null;
    target.rgGender = null;
    target.etIdcard = null;
    target.etPhone = null;
    target.llSelectPatient = null;
    target.tvOrgName = null;
    target.tvDate = null;
    target.tvTimeSlot = null;
    target.tvComboName = null;
    target.tvComboAmount = null;
    target.tvPay = null;
    target.alComboTotal = null;
    target.tvAmountTotal = null;
    target.listExtraProject = null;

    // Each listener captured the target, so removing them breaks the link from the views back to
    // the activity.
    llSelectPatientView.setOnClickListener(null);
    llSelectPatientView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
