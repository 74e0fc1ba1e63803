/*
 * Wires the filter layout's views by resource id and routes clicks on its three cells to
 * onViewClicked. Each required lookup throws, with a message naming the field, if the id is absent
 * or the view has the wrong type. unbind detaches the three click listeners and nulls every bound
 * field. It may run only once.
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

public class ResthomeSelectConditionLayout_ViewBinding implements Unbinder {
  private ResthomeSelectConditionLayout target;

  /**
   * Kept only so unbind can remove the listener from the tenant cell. The next two fields do the
   * same for the patient and date cells.
   */
  private View view7f0904af;

  private View view7f0904c7;

  private View view7f0905cb;

  public ResthomeSelectConditionLayout_ViewBinding(ResthomeSelectConditionLayout target) {
    // Uses the layout itself as the view root. This matches the layout's own bind call, because
    // inflating with attachToRoot returns the layout.
    this(target, target);
  }

  public ResthomeSelectConditionLayout_ViewBinding(ResthomeSelectConditionLayout target,
      View source) {
    this.target = target;

    View view;
    target.tvComprehensive = Utils.findRequiredViewAsType(source, R.id.tv_comprehensive, "field 'tvComprehensive'", TextView.class);
    target.ivComprehensive = Utils.findRequiredViewAsType(source, R.id.iv_comprehensive, "field 'ivComprehensive'", ImageView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.ivDepartment = Utils.findRequiredViewAsType(source, R.id.iv_department, "field 'ivDepartment'", ImageView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.ivService = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'ivService'", ImageView.class);
    // The lookup and the cast are split so that one view both fills the field and receives the
    // click listener. The message names the field and the method so a failure can be traced.
    view = Utils.findRequiredView(source, R.id.ll_comprehensive, "field 'llComprehensive' and method 'onViewClicked'");
    target.llComprehensive = Utils.castView(view, R.id.ll_comprehensive, "field 'llComprehensive'", LinearLayout.class);
    view7f0904af = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the view to
    // onViewClicked, which then routes by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_department, "field 'llDepartment' and method 'onViewClicked'");
    target.llDepartment = Utils.castView(view, R.id.ll_department, "field 'llDepartment'", LinearLayout.class);
    view7f0904c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onViewClicked'");
    target.llService = Utils.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
    view7f0905cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResthomeSelectConditionLayout target = this.target;
    // A second unbind throws rather than passing silently, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComprehensive = null;
    target.ivComprehensive = null;
    target.tvDepartment = null;
    target.ivDepartment = null;
    target.tvService = null;
    target.ivService = null;
    target.llComprehensive = null;
    target.llDepartment = null;
    target.llService = null;

    // Removing the listeners stops the cells from keeping a reference back to the layout through
    // the anonymous listener objects.
    view7f0904af.setOnClickListener(null);
    view7f0904af = null;
    view7f0904c7.setOnClickListener(null);
    view7f0904c7 = null;
    view7f0905cb.setOnClickListener(null);
    view7f0905cb = null;
  }
}
