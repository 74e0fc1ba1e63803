/*
 * Connects QueueActivity's annotated fields to views found under a root view and routes clicks on
 * back and tv_patient to onViewClicked. Each lookup fails with the quoted field description when
 * the id is missing or the view has the wrong type. unbind clears the fields and listeners, and
 * can run only once.
 */
package com.melvetor.medical.view.queue;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QueueActivity_ViewBinding implements Unbinder {
  private QueueActivity target;

  /**
   * Kept so that unbind can remove the listener from the back view.
   */
  private View view7f090073;

  /**
   * Kept so that unbind can remove the listener from the tv_patient view.
   */
  private View view7f090923;

  @UiThread
  public QueueActivity_ViewBinding(QueueActivity target) {
    // Uses the window's decor view as root, so the layout must already be set, otherwise the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueueActivity_ViewBinding(final QueueActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // One lookup serves both the field and the click method, hence the description naming both.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f090073 = view;
    // The debouncing listener drops a click that comes right after another, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivWrite = Utils.findRequiredViewAsType(source, R.id.iv_write, "field 'ivWrite'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_patient, "field 'tvPatient' and method 'onViewClicked'");
    target.tvPatient = Utils.castView(view, R.id.tv_patient, "field 'tvPatient'", TextView.class);
    view7f090923 = view;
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
    QueueActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.back = null;
    target.title = null;
    target.ivWrite = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.tvPatient = null;

    // Removing the listeners drops the anonymous classes that hold the final target reference.
    view7f090073.setOnClickListener(null);
    view7f090073 = null;
    view7f090923.setOnClickListener(null);
    view7f090923 = null;
  }
}
