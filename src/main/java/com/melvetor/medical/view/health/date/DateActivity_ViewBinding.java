/*
 * Binds DateActivity's views and click handlers to the given root, which defaults to the window's
 * decor view. Six fields are filled by id and type, and a failed lookup or a wrong type is
 * reported with the quoted field name. The right and back views both route clicks to onViewClicked
 * through debouncing listeners. Those two views are kept so unbind() can detach their listeners.
 * unbind() nulls every bound field and both kept views and may run only once.
 */
package com.melvetor.medical.view.health.date;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.haibin.calendarview.CalendarView;

public class DateActivity_ViewBinding implements Unbinder {
  private DateActivity target;

  /**
   * Kept only so unbind() can remove the click listener from the view it was attached to.
   */
  private View rightClickView;
  private View backClickView;

  @UiThread
  public DateActivity_ViewBinding(DateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DateActivity_ViewBinding(final DateActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ll_write = Utils.findRequiredViewAsType(source, R.id.ll_write, "field 'll_write'", LinearLayout.class);
    target.iv_write = Utils.findRequiredViewAsType(source, R.id.iv_write, "field 'iv_write'", ImageView.class);
    // The right view is looked up once and used both for the right field and for the click
    // listener, so the error message names both uses.
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    // castView checks that the view found is a TextView before it is assigned.
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    rightClickView = view;
    // DebouncingOnClickListener passes the clicked view through, so onViewClicked tells right and
    // back apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // back has no field, only a click binding, so it is looked up without a type check.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DateActivity target = this.target;
    // A second call fails here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ll_write = null;
    target.iv_write = null;
    target.right = null;
    target.mCalendarView = null;
    target.tv_time = null;

    // Listeners are removed as well as fields, so a late click cannot reach a finished activity.
    rightClickView.setOnClickListener(null);
    rightClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
