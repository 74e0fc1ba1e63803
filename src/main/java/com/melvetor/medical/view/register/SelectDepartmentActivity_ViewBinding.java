/*
 * Connects SelectDepartmentActivity's annotated view fields to the views in its layout and routes
 * the back and hospital-homepage clicks to onViewClicked. The constructor looks up every view and
 * attaches the listeners; unbind reverses both and may be called only once.
 */
package com.melvetor.medical.view.register;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SelectDepartmentActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which clears it to mark the bindings as released.
   */
  private SelectDepartmentActivity target;

  /**
   * Kept so unbind can detach the back button's listener.
   */
  private View view7f090073;

  /**
   * Kept so unbind can detach the hospital homepage listener.
   */
  private View view7f090375;

  @UiThread
  public SelectDepartmentActivity_ViewBinding(SelectDepartmentActivity target) {
    // Without an explicit root, views are searched from the activity window's decor view, which
    // contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDepartmentActivity_ViewBinding(final SelectDepartmentActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is absent or, for the typed
    // variant, the view has another class, so a layout mismatch shows up at bind time instead of
    // as a later null.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.sdHospitalImg = Utils.findRequiredViewAsType(source, R.id.sd_hospital_img, "field 'sdHospitalImg'", SimpleDraweeView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.tvHospitalLevel = Utils.findRequiredViewAsType(source, R.id.tv_hospital_level, "field 'tvHospitalLevel'", TextView.class);
    target.tvHospitalType = Utils.findRequiredViewAsType(source, R.id.tv_hospital_type, "field 'tvHospitalType'", TextView.class);
    target.etSearchDepartment = Utils.findRequiredViewAsType(source, R.id.et_search_department, "field 'etSearchDepartment'", EditText.class);
    target.rvParentDepartment = Utils.findRequiredViewAsType(source, R.id.rv_parentDepartment, "field 'rvParentDepartment'", RecyclerView.class);
    target.rvChildDepartment = Utils.findRequiredViewAsType(source, R.id.rv_childDepartment, "field 'rvChildDepartment'", RecyclerView.class);
    target.tvDepartment1 = Utils.findRequiredViewAsType(source, R.id.tv_department1, "field 'tvDepartment1'", TextView.class);
    target.tvDepartment2 = Utils.findRequiredViewAsType(source, R.id.tv_department2, "field 'tvDepartment2'", TextView.class);
    target.tvDepartment3 = Utils.findRequiredViewAsType(source, R.id.tv_department3, "field 'tvDepartment3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090073 = view;
    // Both click views share onViewClicked, which tells them apart by id; the debouncing wrapper
    // guards against rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hospital_homepage, "method 'onViewClicked'");
    view7f090375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDepartmentActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity stops referencing the views after unbinding.
    target.statusBarView = null;
    target.title = null;
    target.sdHospitalImg = null;
    target.tvHospitalName = null;
    target.tvHospitalLevel = null;
    target.tvHospitalType = null;
    target.etSearchDepartment = null;
    target.rvParentDepartment = null;
    target.rvChildDepartment = null;
    target.tvDepartment1 = null;
    target.tvDepartment2 = null;
    target.tvDepartment3 = null;

    // Listeners are removed so the views no longer hold these anonymous listeners, which reference
    // the activity.
    view7f090073.setOnClickListener(null);
    view7f090073 = null;
    view7f090375.setOnClickListener(null);
    view7f090375 = null;
  }
}
