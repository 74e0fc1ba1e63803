/*
 * Connects CalendarActivity's annotated fields to the views in its layout and routes clicks on the
 * back, left, right and sign-in views to onViewClicked. The constructor looks up each required
 * view, stores it on the activity and keeps its own reference to each clickable view. unbind
 * reverses this by nulling the activity's fields and removing the click listeners; it can run only
 * once.
 */
package com.melvetor.medical.view.calend;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonButton;

public class CalendarActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind finds null and throws IllegalStateException.
   */
  private CalendarActivity target;

  /**
   * Holds the back view so that unbind can remove its listener even though the activity has no
   * field for it.
   */
  private View view2131296371;

  private View view2131296910;

  private View view2131296951;

  private View view2131298624;

  @UiThread
  public CalendarActivity_ViewBinding(CalendarActivity target) {
    // Searches from the window's decor view, so binding has to come after setContentView, as in
    // CalendarActivity.onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarActivity_ViewBinding(final CalendarActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.monthDateView = Utils.findRequiredViewAsType(source, R.id.monthDateView, "field 'monthDateView'", MonthDateView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    view2131296910 = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before onViewClicked applies
    // its own AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    view2131296951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'tv_date'", TextView.class);
    target.tv_week = Utils.findRequiredViewAsType(source, R.id.week_text, "field 'tv_week'", TextView.class);
    target.tv_days = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tv_days'", TextView.class);
    target.tv_qd_status = Utils.findRequiredViewAsType(source, R.id.tv_qd_status, "field 'tv_qd_status'", TextView.class);
    target.tv_nl = Utils.findRequiredViewAsType(source, R.id.tv_nl, "field 'tv_nl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_qd, "field 'tv_qd' and method 'onViewClicked'");
    target.tv_qd = Utils.castView(view, R.id.tv_qd, "field 'tv_qd'", CommonButton.class);
    view2131298624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view is bound only for its click, so it gets a listener and a reference kept here,
    // but no field on the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296371 = view;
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
    CalendarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views, so any use of them after
    // unbind meets null.
    target.title = null;
    target.statusBarView = null;
    target.monthDateView = null;
    target.iv_left = null;
    target.iv_right = null;
    target.tv_date = null;
    target.tv_week = null;
    target.tv_days = null;
    target.tv_qd_status = null;
    target.tv_nl = null;
    target.tv_qd = null;

    // Each listener is removed so the views no longer hold the anonymous listener classes, which
    // reference the activity.
    view2131296910.setOnClickListener(null);
    view2131296910 = null;
    view2131296951.setOnClickListener(null);
    view2131296951 = null;
    view2131298624.setOnClickListener(null);
    view2131298624 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
  }
}
