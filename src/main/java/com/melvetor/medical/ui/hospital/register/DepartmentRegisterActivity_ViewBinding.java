/*
 * Generated ButterKnife binder for DepartmentRegisterActivity. The constructor looks up each
 * annotated view by ID under the source view, assigns it straight into the activity's fields, then
 * attaches the back handler. unbind reverses this by nulling the fields and removing the listener,
 * and a binder can be unbound only once.
 */
package com.melvetor.medical.ui.hospital.register;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;

public class DepartmentRegisterActivity_ViewBinding implements Unbinder {
  private DepartmentRegisterActivity target;

  private View backView;

  public DepartmentRegisterActivity_ViewBinding(DepartmentRegisterActivity target) {
    // Uses the window's decor view as the search root, so the whole window hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  public DepartmentRegisterActivity_ViewBinding(final DepartmentRegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the ID is absent, and the quoted text names the field in that
    // error.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvChildDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_childDepartment_name, "field 'tvChildDepartmentName'", TextView.class);
    target.tvParentDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_parentDepartment_name, "field 'tvParentDepartmentName'", TextView.class);
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rvDate'", RecyclerView.class);
    target.rvMorning = Utils.findRequiredViewAsType(source, R.id.rv_morning, "field 'rvMorning'", RecyclerView.class);
    target.rvAfternoon = Utils.findRequiredViewAsType(source, R.id.rv_afternoon, "field 'rvAfternoon'", RecyclerView.class);
    target.rvNight = Utils.findRequiredViewAsType(source, R.id.rv_night, "field 'rvNight'", RecyclerView.class);
    target.rvAll = Utils.findRequiredViewAsType(source, R.id.rv_all, "field 'rvAll'", RecyclerView.class);
    target.alMorning = Utils.findRequiredViewAsType(source, R.id.al_morning, "field 'alMorning'", AnsenLinearLayout.class);
    target.alAfternoon = Utils.findRequiredViewAsType(source, R.id.al_afternoon, "field 'alAfternoon'", AnsenLinearLayout.class);
    target.alNight = Utils.findRequiredViewAsType(source, R.id.al_night, "field 'alNight'", AnsenLinearLayout.class);
    target.alAll = Utils.findRequiredViewAsType(source, R.id.al_all, "field 'alAll'", AnsenLinearLayout.class);
    // The back view is looked up the same way; the text names the handler method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // Kept so unbind can remove the listener later.
    backView = view;
    // DebouncingOnClickListener ignores taps that arrive before it re-enables itself, so a fast
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DepartmentRegisterActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks this binder as used.
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.tvChildDepartmentName = null;
    target.tvParentDepartmentName = null;
    target.rvDate = null;
    target.rvMorning = null;
    target.rvAfternoon = null;
    target.rvNight = null;
    target.rvAll = null;
    target.alMorning = null;
    target.alAfternoon = null;
    target.alNight = null;
    target.alAll = null;

    // Detaching the listener drops the anonymous handler, which holds a reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
