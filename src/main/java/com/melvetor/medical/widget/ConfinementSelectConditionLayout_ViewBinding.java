/*
 * ButterKnife binding for ConfinementSelectConditionLayout. init creates it through
 * ButterKnife.bind with the inflated view as the source. It finds the four display views and the
 * three tab containers, and routes tab clicks through debounced listeners to onViewClicked, which
 * calls click. unbind nulls every field and detaches the listeners, and it can run only once.
 */
package com.melvetor.medical.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class ConfinementSelectConditionLayout_ViewBinding implements Unbinder {
  private ConfinementSelectConditionLayout target;

  private View comprehensiveClickView;
  private View serviceClickView;
  private View distanceClickView;

  public ConfinementSelectConditionLayout_ViewBinding(ConfinementSelectConditionLayout target) {
    // The one-argument form searches the layout itself, which as a FrameLayout holds the inflated
    // children.
    this(target, target);
  }

  public ConfinementSelectConditionLayout_ViewBinding(final ConfinementSelectConditionLayout target,
      View source) {
    this.target = target;

    View view;
    // Throws if the inflated layout lacks this id or the view has another type. The quoted text
    // names the field in that error.
    target.tvComprehensive = Utils.findRequiredViewAsType(source, R.id.tv_comprehensive, "field 'tvComprehensive'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.ivService = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'ivService'", ImageView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    // Each container is both a field and a click target. The view is found once, then cast for the
    // field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_comprehensive, "field 'llComprehensive' and method 'onViewClicked'");
    target.llComprehensive = Utils.castView(view, R.id.ll_comprehensive, "field 'llComprehensive'", LinearLayout.class);
    comprehensiveClickView = view;
    // The debouncing listener suppresses a quick second tap, so a sort tab does not send two
    // callbacks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onViewClicked'");
    target.llService = Utils.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
    serviceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_distance, "field 'llDistance' and method 'onViewClicked'");
    target.llDistance = Utils.castView(view, R.id.ll_distance, "field 'llDistance'", LinearLayout.class);
    distanceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfinementSelectConditionLayout target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComprehensive = null;
    target.tvService = null;
    target.ivService = null;
    target.tvDistance = null;
    target.llComprehensive = null;
    target.llService = null;
    target.llDistance = null;

    // Removing the listeners drops the containers' references to the layout.
    comprehensiveClickView.setOnClickListener(null);
    comprehensiveClickView = null;
    serviceClickView.setOnClickListener(null);
    serviceClickView = null;
    distanceClickView.setOnClickListener(null);
    distanceClickView = null;
  }
}
