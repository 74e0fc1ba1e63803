/*
 * Wires a MsgStatisticsActivity to its layout. The constructor finds the title, ll_write, tv_right
 * and iv_write views under a source view and stores them in the activity's fields. It also puts
 * debounced click listeners on iv_write and back, and both forward to onViewClicked. unbind undoes
 * this by clearing the fields and detaching the listeners, and it can succeed only once per
 * binding.
 */
package com.melvetor.medical.view.hosdetails;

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

public class MsgStatisticsActivity_ViewBinding implements Unbinder {
  private MsgStatisticsActivity target;

  private View view2131296988;

  private View view2131296371;

  @UiThread
  public MsgStatisticsActivity_ViewBinding(MsgStatisticsActivity target) {
    // Uses the window's decor view as the source, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgStatisticsActivity_ViewBinding(final MsgStatisticsActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ll_write = Utils.findRequiredViewAsType(source, R.id.ll_write, "field 'll_write'", LinearLayout.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    // The iv_write view is kept in view2131296988 so unbind can detach its listener. The back view
    // gets no activity field and is kept in view2131296371 only for that reason.
    view = Utils.findRequiredView(source, R.id.iv_write, "field 'iv_write' and method 'onViewClicked'");
    target.iv_write = Utils.castView(view, R.id.iv_write, "field 'iv_write'", ImageView.class);
    view2131296988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    MsgStatisticsActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ll_write = null;
    target.tv_right = null;
    target.iv_write = null;

    view2131296988.setOnClickListener(null);
    view2131296988 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
  }
}
