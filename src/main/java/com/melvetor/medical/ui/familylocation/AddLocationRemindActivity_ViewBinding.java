/*
 * Binds AddLocationRemindActivity's fields by id and sends taps on five views to its single
 * onViewClicked, which then switches on the view id. unbind undoes both steps and may run only
 * once per binding.
 */
package com.melvetor.medical.ui.familylocation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class AddLocationRemindActivity_ViewBinding implements Unbinder {
  private AddLocationRemindActivity target;

  /**
   * These references to the clickable views are kept only so unbind can detach their listeners.
   */
  private View btSaveView;

  private View backView;

  private View ivMyPointView;

  private View alRemarksView;

  private View alSearchView;

  @UiThread
  public AddLocationRemindActivity_ViewBinding(AddLocationRemindActivity target) {
    // The decor view is the search root, so ids anywhere in the window's layout resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLocationRemindActivity_ViewBinding(final AddLocationRemindActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if its id is missing from the layout. The
    // typed form also throws if the view is not a TextView.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvRadius = Utils.findRequiredViewAsType(source, R.id.tv_radius, "field 'tvRadius'", TextView.class);
    target.tvLocationAddress = Utils.findRequiredViewAsType(source, R.id.tv_location_address, "field 'tvLocationAddress'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "method 'onViewClicked'");
    btSaveView = view;
    // Each listener passes the tapped view along so onViewClicked can tell which control fired;
    // debouncing ignores quick repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_point, "method 'onViewClicked'");
    ivMyPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_remarks, "method 'onViewClicked'");
    alRemarksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_search, "method 'onViewClicked'");
    alSearchView = view;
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
    AddLocationRemindActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.view = null;
    target.tvRadius = null;
    target.tvLocationAddress = null;
    target.tvRemarks = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // activity.
    btSaveView.setOnClickListener(null);
    btSaveView = null;
    backView.setOnClickListener(null);
    backView = null;
    ivMyPointView.setOnClickListener(null);
    ivMyPointView = null;
    alRemarksView.setOnClickListener(null);
    alRemarksView = null;
    alSearchView.setOnClickListener(null);
    alSearchView = null;
  }
}
