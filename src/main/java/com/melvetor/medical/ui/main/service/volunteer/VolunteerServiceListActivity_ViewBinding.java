/*
 * Looks up VolunteerServiceListActivity's four annotated views under a root view and attaches the
 * debounced back-button handler, then reverses both in unbind. Required lookups throw an exception
 * naming the field when the layout lacks the id, so the layout must contain statusBarView, title,
 * right, rv_service and back.
 */
package com.melvetor.medical.ui.main.service.volunteer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class VolunteerServiceListActivity_ViewBinding implements Unbinder {
  private VolunteerServiceListActivity target;

  /**
   * Held so unbind can remove the listener it sets on the back view.
   */
  private View view2131296577;

  public VolunteerServiceListActivity_ViewBinding(VolunteerServiceListActivity target) {
    // For an activity the root is the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VolunteerServiceListActivity_ViewBinding(final VolunteerServiceListActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // right gets no click binding here; its listener is set in the activity's initView.
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.rvService = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rvService'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VolunteerServiceListActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.right = null;
    target.rvService = null;

    // Removing the listener drops the activity reference that the anonymous listener captured
    // through target.
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
  }
}
