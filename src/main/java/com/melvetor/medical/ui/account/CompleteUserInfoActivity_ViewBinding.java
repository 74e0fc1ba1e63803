/*
 * Connects a CompleteUserInfoActivity to its views. The constructor assigns the name field, both
 * sex radio buttons, the radio group, the date text and the confirm text into the activity. It
 * sends clicks on the date text, the confirm text and the back button to onViewClicked, where the
 * view ID selects the action. unbind clears those fields and listeners, and it throws if it is
 * called a second time.
 */
package com.melvetor.medical.ui.account;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class CompleteUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null first, so a repeated unbind fails on the check
   * and does not touch the views twice.
   */
  private CompleteUserInfoActivity target;

  private View selectDateView;

  private View confirmView;

  private View backView;

  /**
   * Searches from the window's decor view, so this must run after the activity's layout is set.
   */
  public CompleteUserInfoActivity_ViewBinding(CompleteUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompleteUserInfoActivity_ViewBinding(final CompleteUserInfoActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.etPatientName = Utils.findRequiredViewAsType(source, R.id.et_patient_name, "field 'etPatientName'", EditText.class);
    target.rbNan = Utils.findRequiredViewAsType(source, R.id.rb_nan, "field 'rbNan'", RadioButton.class);
    target.rbNv = Utils.findRequiredViewAsType(source, R.id.rb_nv, "field 'rbNv'", RadioButton.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    View view;
    // The date text is both a field and a click target, so it is found once and then cast to
    // TextView. A view of another type fails with an error that names the field.
    view = Utils.findRequiredView(source, R.id.tv_select_date, "field 'tvSelectDate' and method 'onViewClicked'");
    target.tvSelectDate = Utils.castView(view, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    selectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, io.rong.callkit.R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    // Like the date text, the confirm view is looked up once and serves both the field and the
    // listener below.
    target.tvConfirm = Utils.castView(view, io.rong.callkit.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    CompleteUserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.etPatientName = null;
    target.rbNan = null;
    target.rbNv = null;
    target.rgSex = null;
    target.tvSelectDate = null;
    target.tvConfirm = null;

    // Listeners are removed before the references are dropped, so a click that arrives after
    // unbind no longer reaches the released activity.
    selectDateView.setOnClickListener(null);
    selectDateView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
