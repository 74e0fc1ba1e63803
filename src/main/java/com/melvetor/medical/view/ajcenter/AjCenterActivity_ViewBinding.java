/*
 * Connects an AjCenterActivity to its layout. The constructor finds three views by id and stores
 * them in the activity's fields. It gives six other views a debounced click listener, and each
 * listener forwards to the one onViewClicked(View) method, which must branch on the view it
 * receives. unbind() undoes this work by clearing the activity's fields and every listener. It may
 * run only once for each binding object.
 */
package com.melvetor.medical.view.ajcenter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class AjCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses null to detect that it has already
   * run.
   */
  private AjCenterActivity target;

  /**
   * Each clickable view is kept in a field only so that unbind can remove its listener later.
   */
  private View backView;

  private View rlNlView;

  private View ivJkdsjView;

  private View ivMrcjView;

  private View ivDhzxView;

  private View llTwoDhView;

  @UiThread
  public AjCenterActivity_ViewBinding(AjCenterActivity target) {
    // Binds against the window's decor view, so the activity must already have set its content
    // view or the required lookups will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AjCenterActivity_ViewBinding(final AjCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_nl = Utils.findRequiredViewAsType(source, R.id.tv_nl, "field 'tv_nl'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The local view is reused for each lookup, which is why each result is first copied into its
    // own field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // The debounced listener stops a quick double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nl, "method 'onViewClicked'");
    rlNlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jkdsj, "method 'onViewClicked'");
    ivJkdsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mrcj, "method 'onViewClicked'");
    ivMrcjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dhzx, "method 'onViewClicked'");
    ivDhzxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_two_dh, "method 'onViewClicked'");
    llTwoDhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AjCenterActivity target = this.target;
    // A second call to unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tv_nl = null;
    target.recyclerView = null;

    // Clearing the listener drops the anonymous class, and with it the reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    rlNlView.setOnClickListener(null);
    rlNlView = null;
    ivJkdsjView.setOnClickListener(null);
    ivJkdsjView = null;
    ivMrcjView.setOnClickListener(null);
    ivMrcjView = null;
    ivDhzxView.setOnClickListener(null);
    ivDhzxView = null;
    llTwoDhView.setOnClickListener(null);
    llTwoDhView = null;
  }
}
