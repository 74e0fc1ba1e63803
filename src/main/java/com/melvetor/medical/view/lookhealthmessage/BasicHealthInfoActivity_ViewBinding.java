/*
 * Binds BasicHealthInfoActivity's views by id under a root view. Six fields are assigned, and five
 * views, the back arrow plus the four rows, get click listeners that forward to onViewClicked. The
 * activity has no field for those five clickable views, so they are kept here privately for
 * unbind, which clears the six fields and then detaches each listener. Create the binding once the
 * layout is in the window; a second unbind throws.
 */
package com.melvetor.medical.view.lookhealthmessage;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class BasicHealthInfoActivity_ViewBinding implements Unbinder {
  private BasicHealthInfoActivity target;

  /**
   * Held only for unbind, since the activity keeps no field for these click targets.
   */
  private View viewBack;

  private View viewHealthInfo1;

  private View viewHealthInfo2;

  private View viewHealthInfo3;

  private View viewHealthInfo4;

  /**
   * Searches from the decor view, so the layout must already be in the window.
   */
  @UiThread
  public BasicHealthInfoActivity_ViewBinding(BasicHealthInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasicHealthInfoActivity_ViewBinding(final BasicHealthInfoActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvHealthInfo1 = Utils.findRequiredViewAsType(source, R.id.tv_healthInfo_1, "field 'tvHealthInfo1'", TextView.class);
    target.tvHealthInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_healthInfo_2, "field 'tvHealthInfo2'", TextView.class);
    target.tvHealthInfo3 = Utils.findRequiredViewAsType(source, R.id.tv_healthInfo_3, "field 'tvHealthInfo3'", TextView.class);
    target.tvHealthInfo4 = Utils.findRequiredViewAsType(source, R.id.tv_healthInfo_4, "field 'tvHealthInfo4'", TextView.class);
    // These lookups only need a listener, so no cast happens. The message names the method for the
    // missing-view error.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    // Every listener calls the same onViewClicked, which tells the rows apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_healthInfo_1, "method 'onViewClicked'");
    viewHealthInfo1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_healthInfo_2, "method 'onViewClicked'");
    viewHealthInfo2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_healthInfo_3, "method 'onViewClicked'");
    viewHealthInfo3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_healthInfo_4, "method 'onViewClicked'");
    viewHealthInfo4 = view;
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
    BasicHealthInfoActivity target = this.target;
    // Clearing target before the fields means a repeated call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.tvHealthInfo1 = null;
    target.tvHealthInfo2 = null;
    target.tvHealthInfo3 = null;
    target.tvHealthInfo4 = null;

    // Listeners are detached after the fields are nulled. This order works because these private
    // fields still hold the views.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewHealthInfo1.setOnClickListener(null);
    viewHealthInfo1 = null;
    viewHealthInfo2.setOnClickListener(null);
    viewHealthInfo2 = null;
    viewHealthInfo3.setOnClickListener(null);
    viewHealthInfo3 = null;
    viewHealthInfo4.setOnClickListener(null);
    viewHealthInfo4 = null;
  }
}
