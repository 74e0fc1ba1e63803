/*
 * Binds ReportDetailsActivity's title field to the title view and sends debounced back-button taps
 * to onViewClicked with the tapped view. The one-argument constructor searches the window's decor
 * view, so the activity's layout must already be set. unbind clears the field and the listener,
 * and throws if called again.
 */
package com.melvetor.medical.view.report;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class ReportDetailsActivity_ViewBinding implements Unbinder {
  private ReportDetailsActivity target;

  /**
   * Held so unbind can remove the back button's listener.
   */
  private View view2131296371;

  @UiThread
  public ReportDetailsActivity_ViewBinding(ReportDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportDetailsActivity_ViewBinding(final ReportDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no title view or it is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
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
    ReportDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    view2131296371.setOnClickListener(null);
    view2131296371 = null;
  }
}
