/*
 * Binds a DialogFamilyCalendarData to its views: it fills the title TextView, both PickTimeViewAA
 * pickers and the two buttons, and sends clicks on tv_sure and tv_false to target.onViewClicked
 * through debouncing listeners. unbind nulls those fields and detaches both listeners, and it may
 * run only once.
 */
package com.melvetor.medical.view.family.picktime;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class DialogFamilyCalendarData_ViewBinding implements Unbinder {
  private DialogFamilyCalendarData target;

  private View tvSureView;

  private View tvFalseView;

  @UiThread
  public DialogFamilyCalendarData_ViewBinding(DialogFamilyCalendarData target) {
    // Searches the window's decor view, so the dialog's content must already be set, which the
    // dialog's onCreate does before calling ButterKnife.bind(this).
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogFamilyCalendarData_ViewBinding(final DialogFamilyCalendarData target, View source) {
    this.target = target;

    View view;
    target.tvTimeDate = Utils.findRequiredViewAsType(source, R.id.tv_time_date, "field 'tvTimeDate'", TextView.class);
    // A missing id, or a view that is not a PickTimeViewAA, throws IllegalStateException here with
    // the field named in the message.
    target.pickDate = Utils.findRequiredViewAsType(source, R.id.pickDate, "field 'pickDate'", PickTimeViewAA.class);
    target.pickTime = Utils.findRequiredViewAsType(source, R.id.pickTime, "field 'pickTime'", PickTimeViewAA.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    // Kept so unbind can still detach the listener after the target's tvSure field has been
    // nulled.
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same handler with the clicked view, and that handler branches on
        // its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_false, "field 'tvFalse' and method 'onViewClicked'");
    target.tvFalse = Utils.castView(view, R.id.tv_false, "field 'tvFalse'", TextView.class);
    tvFalseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogFamilyCalendarData target = this.target;
    // this.target doubles as the bound flag: after the first unbind it is null, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeDate = null;
    target.pickDate = null;
    target.pickTime = null;
    target.tvSure = null;
    target.tvFalse = null;

    // Detaching the listeners drops the anonymous classes that hold the final target reference.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvFalseView.setOnClickListener(null);
    tvFalseView = null;
  }
}
