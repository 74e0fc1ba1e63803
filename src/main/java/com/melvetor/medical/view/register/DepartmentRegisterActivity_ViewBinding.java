/*
 * Binds DepartmentRegisterActivity's view fields under a root view and routes clicks on the back
 * view to its no-argument onViewClicked. unbind clears those fields and that listener, and it may
 * be called only once.
 */
package com.melvetor.medical.view.register;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class DepartmentRegisterActivity_ViewBinding implements Unbinder {
  private DepartmentRegisterActivity target;

  private View backView;

  /**
   * Searches from the window's decor view, so the ids are looked up across the whole activity
   * window.
   */
  @UiThread
  public DepartmentRegisterActivity_ViewBinding(DepartmentRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepartmentRegisterActivity_ViewBinding(final DepartmentRegisterActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if source has no view with that id, naming the quoted field in the error,
    // so a layout missing one of these ids fails at bind time.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvChildDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_childDepartment_name, "field 'tvChildDepartmentName'", TextView.class);
    target.tvParentDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_parentDepartment_name, "field 'tvParentDepartmentName'", TextView.class);
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rvDate'", RecyclerView.class);
    target.rvMorning = Utils.findRequiredViewAsType(source, R.id.rv_morning, "field 'rvMorning'", RecyclerView.class);
    target.rvAfternoon = Utils.findRequiredViewAsType(source, R.id.rv_afternoon, "field 'rvAfternoon'", RecyclerView.class);
    // The back view is kept only in backView, not on the activity, so that unbind can remove its
    // listener; the debouncing listener collapses rapid repeated taps into one call.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentRegisterActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.tvChildDepartmentName = null;
    target.tvParentDepartmentName = null;
    target.rvDate = null;
    target.rvMorning = null;
    target.rvAfternoon = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
