/*
 * Binds the reminder screen's five view fields from a root view and sends clicks on the time label
 * and the back button to the activity's onViewClicked. The checkbox and the time row get no
 * listener here; the activity attaches the checkbox listener itself after its data loads. unbind
 * clears the fields and both listeners, and throws if it is called a second time.
 */
package com.melvetor.medical.ui.health.breedinghousekeeper.vaccines;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class VaccinesNotifyActivity_ViewBinding implements Unbinder {
  private VaccinesNotifyActivity target;

  private View tvNotifyTimeClickView;

  private View backClickView;

  public VaccinesNotifyActivity_ViewBinding(VaccinesNotifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The time label is found once as a plain View, so it can be both cast into its field and kept
   * for unbind; back has no activity field, so only this binding holds a reference to it.
   */
  public VaccinesNotifyActivity_ViewBinding(final VaccinesNotifyActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.cbNotify = Utils.findRequiredViewAsType(source, R.id.cb_notify, "field 'cbNotify'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_notify_time, "field 'tvNotifyTime' and method 'onViewClicked'");
    target.tvNotifyTime = Utils.castView(view, R.id.tv_notify_time, "field 'tvNotifyTime'", TextView.class);
    tvNotifyTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_notify_time = Utils.findRequiredViewAsType(source, R.id.rl_notify_time, "field 'rl_notify_time'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VaccinesNotifyActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.cbNotify = null;
    target.tvNotifyTime = null;
    target.rl_notify_time = null;

    // Clearing each listener drops the anonymous class that references the activity.
    tvNotifyTimeClickView.setOnClickListener(null);
    tvNotifyTimeClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
