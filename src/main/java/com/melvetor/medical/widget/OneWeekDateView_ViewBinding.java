/*
 * Connects OneWeekDateView to its inflated layout. The constructor looks up the two arrow images
 * and the range label by id and stores them in the view's fields. It also gives each arrow a
 * debounced click listener that forwards to onViewClicked. unbind reverses this by nulling the
 * fields and detaching both listeners, and it may run only once.
 */
package com.melvetor.medical.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class OneWeekDateView_ViewBinding implements Unbinder {
  private OneWeekDateView target;

  /**
   * Kept so unbind can detach the listener from the iv_before_7_day view; view7cfd does the same
   * for iv_after_7_day.
   */
  private View view7d46;

  private View view7cfd;

  public OneWeekDateView_ViewBinding(OneWeekDateView target) {
    // The one-argument form searches the target view itself for the ids.
    this(target, target);
  }

  public OneWeekDateView_ViewBinding(final OneWeekDateView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_before_7_day, "field 'ivBefore7Day' and method 'onViewClicked'");
    target.ivBefore7Day = Utils.castView(view, R.id.iv_before_7_day, "field 'ivBefore7Day'", ImageView.class);
    view7d46 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDateRange = Utils.findRequiredViewAsType(source, R.id.tv_dateRange, "field 'tvDateRange'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_after_7_day, "field 'ivAfter7Day' and method 'onViewClicked'");
    target.ivAfter7Day = Utils.castView(view, R.id.iv_after_7_day, "field 'ivAfter7Day'", ImageView.class);
    view7cfd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OneWeekDateView target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBefore7Day = null;
    target.tvDateRange = null;
    target.ivAfter7Day = null;

    view7d46.setOnClickListener(null);
    view7d46 = null;
    view7cfd.setOnClickListener(null);
    view7cfd = null;
  }
}
