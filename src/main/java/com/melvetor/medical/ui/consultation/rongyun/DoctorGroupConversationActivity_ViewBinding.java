/*
 * Binds the doctor group chat screen's status bar, title, exit button and container fields, and
 * sends clicks on the exit button and back view to onViewClicked through debouncing listeners. The
 * ids come from four different R classes, matching the activity's annotations. unbind sets the
 * fields to null, detaches both listeners and throws if called twice.
 */
package com.melvetor.medical.ui.consultation.rongyun;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class DoctorGroupConversationActivity_ViewBinding implements Unbinder {
  private DoctorGroupConversationActivity target;

  /**
   * Kept so unbind can detach the exit and back click listeners.
   */
  private View rightView;
  private View backView;

  public DoctorGroupConversationActivity_ViewBinding(DoctorGroupConversationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DoctorGroupConversationActivity_ViewBinding(
      final DoctorGroupConversationActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'tvTitle'", TextView.class);
    // The exit button is both a field and a click source, so it is looked up once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, io.rong.imkit.R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, io.rong.imkit.R.id.right, "field 'right'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity also refers to this view by id when it places the conversation fragment.
    target.container = Utils.findRequiredViewAsType(source, io.rong.callkit.R.id.container, "field 'container'", FrameLayout.class);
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
    DoctorGroupConversationActivity target = this.target;
    // Clearing target first marks the binding as used, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.right = null;
    target.container = null;

    rightView.setOnClickListener(null);
    rightView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
