/*
 * Connects ScanFenceActivity's bound fields and its click handler to views found under a root
 * view, and undoes all of it in unbind. The right, back and ll_add views all send clicks to
 * onViewClicked. They are kept in fields so unbind can remove their listeners.
 */
package com.melvetor.medical.view.watch.fence.createfence;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.amap.api.maps.MapView;
import com.flyco.tablayout.SegmentTabLayout;

public class ScanFenceActivity_ViewBinding implements Unbinder {
  private ScanFenceActivity target;

  private View viewBack;

  private View viewRight;

  private View viewLlAdd;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run.
   */
  public ScanFenceActivity_ViewBinding(ScanFenceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws if the id is missing, and the quoted text names the field or method in
   * that error. The AsType variants also cast to the field's type.
   */
  public ScanFenceActivity_ViewBinding(final ScanFenceActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    viewRight = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.segmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segmentTabLayout, "field 'segmentTabLayout'", SegmentTabLayout.class);
    target.tvFenceName = Utils.findRequiredViewAsType(source, R.id.tv_fence_name, "field 'tvFenceName'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add, "method 'onViewClicked'");
    viewLlAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulling target first makes a second call throw IllegalStateException. Clearing the fields and
   * listeners stops the views from keeping the activity reachable; ScanFenceActivity calls this
   * once, from onDestroy.
   */
  @Override
  public void unbind() {
    ScanFenceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.mapView = null;
    target.title = null;
    target.right = null;
    target.viewPager = null;
    target.segmentTabLayout = null;
    target.tvFenceName = null;
    target.tvAdd = null;

    viewRight.setOnClickListener(null);
    viewRight = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLlAdd.setOnClickListener(null);
    viewLlAdd = null;
  }
}
