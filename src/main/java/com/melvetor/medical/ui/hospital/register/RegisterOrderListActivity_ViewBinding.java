/*
 * Binds RegisterOrderListActivity's fields to views found by id under the given root. It routes
 * clicks on the patient bar, the date bar and the back button to the activity's onViewClicked. The
 * three clickable views are held here so unbind can remove their listeners, and unbind clears
 * every bound field; it may run only once.
 */
package com.melvetor.medical.ui.hospital.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RegisterOrderListActivity_ViewBinding implements Unbinder {
  private RegisterOrderListActivity target;

  /**
   * Retained only for detaching listeners in unbind; back has no activity field, so backView is
   * its only reference.
   */
  private View llPatientView;

  private View llDateView;

  private View backView;

  public RegisterOrderListActivity_ViewBinding(RegisterOrderListActivity target) {
    // Searches from the decor view, so the activity's content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterOrderListActivity_ViewBinding(final RegisterOrderListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout, so a layout change that
    // drops one of these ids fails at bind time rather than later.
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patientName, "field 'tvPatientName'", TextView.class);
    target.ivPatient = Utils.findRequiredViewAsType(source, R.id.iv_patient, "field 'ivPatient'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_patient, "field 'llPatient' and method 'onViewClicked'");
    target.llPatient = Utils.castView(view, R.id.ll_patient, "field 'llPatient'", LinearLayout.class);
    llPatientView = view;
    // A debounced listener that ignores clicks arriving before the previous one is handled; the
    // activity tells the patient bar apart from date and back by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'llDate' and method 'onViewClicked'");
    target.llDate = Utils.castView(view, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    llDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_rootView, "field 'llRootView'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterOrderListActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPatientName = null;
    target.ivPatient = null;
    target.llPatient = null;
    target.tvDate = null;
    target.ivDate = null;
    target.llDate = null;
    target.statusBarView = null;
    target.title = null;
    target.recyclerView = null;
    target.llRootView = null;
    target.smartRefreshLayout = null;

    // Each listener holds the activity, so listeners are removed before the view references are
    // released.
    llPatientView.setOnClickListener(null);
    llPatientView = null;
    llDateView.setOnClickListener(null);
    llDateView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
