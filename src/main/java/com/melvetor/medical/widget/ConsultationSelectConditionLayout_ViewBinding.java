/*
 * Wires ConsultationSelectConditionLayout to its inflated views: each annotated field is looked up
 * by id and cast to its declared type, and each of the four row containers also gets a click
 * listener that forwards the tapped view to onViewClicked. unbind reverses this, clearing the
 * fields and listeners, and can succeed only once per binding instance.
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

public class ConsultationSelectConditionLayout_ViewBinding implements Unbinder {
  private ConsultationSelectConditionLayout target;

  /**
   * Keeps the four row views so unbind can detach their click listeners after the target's fields
   * are nulled.
   */
  private View view7f0904af;

  private View view7f0904c7;

  private View view7f0905cb;

  private View view7f0905a7;

  /**
   * Uses the layout itself as the root to search, for when its child views are already attached to
   * it.
   */
  public ConsultationSelectConditionLayout_ViewBinding(ConsultationSelectConditionLayout target) {
    this(target, target);
  }

  public ConsultationSelectConditionLayout_ViewBinding(final ConsultationSelectConditionLayout target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type, so a layout lacking any of these ids stops binding here.
    target.tvComprehensive = Utils.findRequiredViewAsType(source, R.id.tv_comprehensive, "field 'tvComprehensive'", TextView.class);
    target.ivComprehensive = Utils.findRequiredViewAsType(source, R.id.iv_comprehensive, "field 'ivComprehensive'", ImageView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.ivDepartment = Utils.findRequiredViewAsType(source, R.id.iv_department, "field 'ivDepartment'", ImageView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.ivService = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'ivService'", ImageView.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    target.ivRegion = Utils.findRequiredViewAsType(source, R.id.iv_region, "field 'ivRegion'", ImageView.class);
    // The row needs both a field and a click handler, so it is fetched once as a plain View, cast
    // for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_comprehensive, "field 'llComprehensive' and method 'onViewClicked'");
    target.llComprehensive = Utils.castView(view, R.id.ll_comprehensive, "field 'llComprehensive'", LinearLayout.class);
    view7f0904af = view;
    // DebouncingOnClickListener drops a click arriving before the previous one has been handled,
    // so a fast double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_department, "field 'llDepartment' and method 'onViewClicked'");
    target.llDepartment = Utils.castView(view, R.id.ll_department, "field 'llDepartment'", LinearLayout.class);
    view7f0904c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onViewClicked'");
    target.llService = Utils.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
    view7f0905cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_region, "field 'llRegion' and method 'onViewClicked'");
    target.llRegion = Utils.castView(view, R.id.ll_region, "field 'llRegion'", LinearLayout.class);
    view7f0905a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ConsultationSelectConditionLayout target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComprehensive = null;
    target.ivComprehensive = null;
    target.tvDepartment = null;
    target.ivDepartment = null;
    target.tvService = null;
    target.ivService = null;
    target.tvRegion = null;
    target.ivRegion = null;
    target.llComprehensive = null;
    target.llDepartment = null;
    target.llService = null;
    target.llRegion = null;

    // Removing the listeners stops a later tap from calling onViewClicked on a layout whose view
    // fields are now null.
    view7f0904af.setOnClickListener(null);
    view7f0904af = null;
    view7f0904c7.setOnClickListener(null);
    view7f0904c7 = null;
    view7f0905cb.setOnClickListener(null);
    view7f0905cb = null;
    view7f0905a7.setOnClickListener(null);
    view7f0905a7 = null;
  }
}
