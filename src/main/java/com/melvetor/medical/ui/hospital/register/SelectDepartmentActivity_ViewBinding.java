/*
 * Connects SelectDepartmentActivity's view fields and click handler to the views under a root
 * view, and undoes this in unbind. The constructor looks up each bound id; Utils fails if a
 * required view is missing or is not of the expected type. Clicks on back and on the hospital
 * homepage row both go to onViewClicked, which tells them apart by view id.
 */
package com.melvetor.medical.ui.hospital.register;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.melvetor.medical.view.R;

public class SelectDepartmentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null so that a repeated unbind can
   * be detected.
   */
  private SelectDepartmentActivity target;

  /**
   * Views are kept only so that unbind can remove their click listeners.
   */
  private View viewback;

  private View viewll_hospital_homepage;

  public SelectDepartmentActivity_ViewBinding(SelectDepartmentActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectDepartmentActivity_ViewBinding(final SelectDepartmentActivity target, View source) {
    this.target = target;

    View view;
    // Every field listed here must exist in the layout with a matching type, or the lookup fails.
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
    viewback = view;
    // Ignores a click that arrives before the previous click has been handled, so a fast double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hospital_homepage, "method 'onViewClicked'");
    viewll_hospital_homepage = view;
    // The homepage row uses the same debounced routing; onViewClicked opens the hospital detail
    // only when the hospital extra was present.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectDepartmentActivity target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared so that the activity no longer refers to its views after unbinding.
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
    // Removing the listeners drops the views' references to the activity.
    viewback.setOnClickListener(null);
    viewback = null;
    viewll_hospital_homepage.setOnClickListener(null);
    viewll_hospital_homepage = null;
  }
}
