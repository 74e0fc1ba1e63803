/*
 * Attaches ExamFilterConditionsDialog's gender flow layout, gender container and click handler to
 * the views in its window. Both the reset and ensure views get debouncing listeners that call
 * onViewClicked with the tapped view. unbind may succeed only once: it clears the two fields and
 * both listeners, and a second call throws IllegalStateException.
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

public class ExamFilterConditionsDialog_ViewBinding implements Unbinder {
  private ExamFilterConditionsDialog target;

  private View view7f090dcf;

  private View view7f090b82;

  @UiThread
  public ExamFilterConditionsDialog_ViewBinding(ExamFilterConditionsDialog target) {
    // Binds against the decor view, so it must run after the dialog content is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamFilterConditionsDialog_ViewBinding(final ExamFilterConditionsDialog target,
      View source) {
    this.target = target;

    View view;
    target.flGender = Utils.findRequiredViewAsType(source, R.id.fl_gender, "field 'flGender'", TagFlowLayout.class);
    target.llGender = Utils.findRequiredViewAsType(source, R.id.ll_gender, "field 'llGender'", LinearLayout.class);
    // Each clickable view is kept in a field so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    view7f090dcf = view;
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
    ExamFilterConditionsDialog target = this.target;
    // The target is nulled before the fields are cleared, so a repeated call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flGender = null;
    target.llGender = null;

    view7f090dcf.setOnClickListener(null);
    view7f090dcf = null;
    view7f090b82.setOnClickListener(null);
    view7f090b82 = null;
  }
}
