/*
 * Connects CreateFenceActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each view by id, assigns it to the matching field, and routes taps on back,
 * iv_close and tv_nextStep to onViewClicked. unbind reverses this: it clears the fields and
 * listeners and may be called only once.
 */
package com.melvetor.medical.view.watch.fence.createfence;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.amap.api.maps.MapView;
import com.ansen.shape.AnsenLinearLayout;

public class CreateFenceActivity_ViewBinding implements Unbinder {
  private CreateFenceActivity target;

  private View viewBack;

  private View viewIvClose;

  private View viewTvNextStep;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  public CreateFenceActivity_ViewBinding(CreateFenceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateFenceActivity_ViewBinding(final CreateFenceActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent from the layout. The description string names
    // the field in that error.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rlTip = Utils.findRequiredViewAsType(source, R.id.rl_tip, "field 'rlTip'", RelativeLayout.class);
    target.etFenceName = Utils.findRequiredViewAsType(source, R.id.et_fence_name, "field 'etFenceName'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llCancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel, "field 'llCancel'", AnsenLinearLayout.class);
    target.llEnsure = Utils.findRequiredViewAsType(source, R.id.ll_ensure, "field 'llEnsure'", AnsenLinearLayout.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    // Each clickable view is kept in a field so that unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    // ButterKnife's debouncing listener turns rapid repeat taps into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nextStep, "method 'onViewClicked'");
    viewTvNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CreateFenceActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.mapView = null;
    target.title = null;
    target.rlTip = null;
    target.etFenceName = null;
    target.tvAddress = null;
    target.llCancel = null;
    target.llEnsure = null;
    target.rlAddress = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvNextStep.setOnClickListener(null);
    viewTvNextStep = null;
  }
}
