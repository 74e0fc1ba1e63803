/*
 * Generated ButterKnife binder for SelectBloodSugarValueDialog that fills its label, ruler and
 * value fields. It routes cancel and confirm clicks to the dialog's single onViewClicked, which
 * tells the two apart by view id. unbind nulls those fields and detaches both listeners, and it
 * may run only once per binder.
 */
package com.melvetor.medical.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

import yanzhikai.ruler.BooheeRuler;

public class SelectBloodSugarValueDialog_ViewBinding implements Unbinder {
  private SelectBloodSugarValueDialog target;

  /**
   * Holds the cancel button so unbind can remove its listener.
   */
  private View view7f090aa1;

  /**
   * Holds the confirm button for the same reason.
   */
  private View view7f090b82;

  public SelectBloodSugarValueDialog_ViewBinding(SelectBloodSugarValueDialog target) {
    // Searches under the window's decor view, so the dialog's window must already exist.
    this(target, target.getWindow().getDecorView());
  }

  public SelectBloodSugarValueDialog_ViewBinding(final SelectBloodSugarValueDialog target,
      View source) {
    this.target = target;

    View view;
    // A required lookup: if the layout lacks the view or its type does not match, binding fails at
    // once.
    target.tvMinMaxValue = Utils.findRequiredViewAsType(source, R.id.tv_min_max_value, "field 'tvMinMaxValue'", TextView.class);
    target.booheeRuler = Utils.findRequiredViewAsType(source, R.id.booheeRuler, "field 'booheeRuler'", BooheeRuler.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    // Cancel has no field and exists here only as a click source.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view7f090aa1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Confirm gets the same forwarding as cancel, so both reach the same method.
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
  public void unbind() {
    SelectBloodSugarValueDialog target = this.target;
    // A second unbind throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMinMaxValue = null;
    target.booheeRuler = null;
    target.tvValue = null;

    // Removing both listeners stops taps after unbind from reaching the dialog.
    view7f090aa1.setOnClickListener(null);
    view7f090aa1 = null;
    view7f090b82.setOnClickListener(null);
    view7f090b82 = null;
  }
}
