/*
 * Binds the views of an exam order creation screen into fields of ExamCreateOrderActivity and
 * routes clicks to it. One of the constructors looks each view up by id under a root view, either
 * a given one or the window's decor view, and stores it on the activity. Four views get click
 * listeners, and all four call the same onViewClicked method, which tells them apart by the view
 * passed in. unbind reverses this once: it clears the fields and detaches the listeners, and a
 * second call throws.
 */
package com.melvetor.medical.ui.exam.jmsscrby;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class ExamCreateOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here marks the bindings as already cleared.
   */
  private ExamCreateOrderActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners.
   */
  private View appointmentDateView;

  private View backView;

  private View selectPatientView;

  private View payView;

  public ExamCreateOrderActivity_ViewBinding(ExamCreateOrderActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ExamCreateOrderActivity_ViewBinding(final ExamCreateOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the quoted text names the missing field in that
    // error.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.rgMarriageStatus = Utils.findRequiredViewAsType(source, R.id.rg_marriageStatus, "field 'rgMarriageStatus'", RadioGroup.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvAmountTotal = Utils.findRequiredViewAsType(source, R.id.tv_amount_total, "field 'tvAmountTotal'", TextView.class);
    // This view is both a field and a click target, so it is found once and then cast to TextView
    // for the field.
    view = Utils.findRequiredView(source, R.id.tv_appointmentDate, "field 'tvAppointmentDate' and method 'onViewClicked'");
    target.tvAppointmentDate = Utils.castView(view, R.id.tv_appointmentDate, "field 'tvAppointmentDate'", TextView.class);
    appointmentDateView = view;
    // DebouncingOnClickListener drops repeated taps that arrive before the first one is handled,
    // so a double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvComboName = Utils.findRequiredViewAsType(source, R.id.tv_combo_name, "field 'tvComboName'", TextView.class);
    target.tvComboPrice = Utils.findRequiredViewAsType(source, R.id.tv_combo_price, "field 'tvComboPrice'", TextView.class);
    target.tvComboSaleCount = Utils.findRequiredViewAsType(source, R.id.tv_combo_sale_count, "field 'tvComboSaleCount'", TextView.class);
    // The back view has no field on the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_patient, "method 'onViewClicked'");
    selectPatientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ExamCreateOrderActivity target = this.target;
    // A second unbind fails here instead of running with a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding itself no longer points at the activity.
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.etName = null;
    target.etIdcard = null;
    target.tvGender = null;
    target.tvBirthday = null;
    target.tvAge = null;
    target.rgMarriageStatus = null;
    target.etPhone = null;
    target.tvAmountTotal = null;
    target.tvAppointmentDate = null;
    target.tvComboName = null;
    target.tvComboPrice = null;
    target.tvComboSaleCount = null;

    // Removing the listeners drops the anonymous listeners, which capture the activity, so the
    // views stop holding it.
    appointmentDateView.setOnClickListener(null);
    appointmentDateView = null;
    backView.setOnClickListener(null);
    backView = null;
    selectPatientView.setOnClickListener(null);
    selectPatientView = null;
    payView.setOnClickListener(null);
    payView = null;
  }
}
