/*
 * Attaches ExamFilterConditionsDialog1's view fields and click handler to the views in its window
 * and detaches them later. The two-argument constructor finds seven required views by id and puts
 * debouncing click listeners on the reset and ensure views, both calling onViewClicked. unbind may
 * succeed only once: it nulls the dialog's fields and removes both listeners, and a second call
 * throws.
 */
package com.melvetor.medical.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ExamFilterConditionsDialog1_ViewBinding implements Unbinder {
  private ExamFilterConditionsDialog1 target;

  /**
   * Kept so unbind can remove the listener from the reset view; the next field does the same for
   * the ensure view.
   */
  private View view7f090dcf;

  private View view7f090b82;

  @UiThread
  public ExamFilterConditionsDialog1_ViewBinding(ExamFilterConditionsDialog1 target) {
    // Searches the window's decor view, which holds the dialog content only after setContentView,
    // so binding has to follow it as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamFilterConditionsDialog1_ViewBinding(final ExamFilterConditionsDialog1 target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the id is missing or the
    // view has another type.
    target.flOrg = Utils.findRequiredViewAsType(source, R.id.fl_org, "field 'flOrg'", TagFlowLayout.class);
    target.flAgeRange = Utils.findRequiredViewAsType(source, R.id.fl_age_range, "field 'flAgeRange'", TagFlowLayout.class);
    target.llAgeRange = Utils.findRequiredViewAsType(source, R.id.ll_age_range, "field 'llAgeRange'", LinearLayout.class);
    target.flGender = Utils.findRequiredViewAsType(source, R.id.fl_gender, "field 'flGender'", TagFlowLayout.class);
    target.llGender = Utils.findRequiredViewAsType(source, R.id.ll_gender, "field 'llGender'", LinearLayout.class);
    target.flTimeSlot = Utils.findRequiredViewAsType(source, R.id.fl_time_slot, "field 'flTimeSlot'", TagFlowLayout.class);
    target.flComboCategory = Utils.findRequiredViewAsType(source, R.id.fl_combo_category, "field 'flComboCategory'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    view7f090dcf = view;
    // The debouncing listener filters rapid repeated taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ensure, "method 'onViewClicked'");
    view7f090b82 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamFilterConditionsDialog1 target = this.target;
    // Clearing target first makes any later unbind call fail fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flOrg = null;
    target.flAgeRange = null;
    target.llAgeRange = null;
    target.flGender = null;
    target.llGender = null;
    target.flTimeSlot = null;
    target.flComboCategory = null;

    view7f090dcf.setOnClickListener(null);
    view7f090dcf = null;
    view7f090b82.setOnClickListener(null);
    view7f090b82 = null;
  }
}
