/*
 * Binds the doctor list screen's title, list and refresh layout into fields on
 * MoreHospitalDoctorListActivity, and makes the back view call its no-argument onViewClicked.
 * Lookups start from the decor view unless another source view is given. unbind clears the fields
 * and detaches the back listener, and it throws if called a second time.
 */
package com.melvetor.medical.view.hos;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoreHospitalDoctorListActivity_ViewBinding implements Unbinder {
  private MoreHospitalDoctorListActivity target;

  /**
   * Held only so unbind can remove the back view's listener.
   */
  private View backView;

  @UiThread
  public MoreHospitalDoctorListActivity_ViewBinding(MoreHospitalDoctorListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreHospitalDoctorListActivity_ViewBinding(final MoreHospitalDoctorListActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on, because the target method takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreHospitalDoctorListActivity target = this.target;
    // Nulling target first makes a second call fail here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
