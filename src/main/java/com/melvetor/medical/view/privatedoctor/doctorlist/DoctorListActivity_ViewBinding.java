/*
 * Binds DoctorListActivity's annotated fields to views in its layout and routes clicks on the
 * back, title and search views to onViewClicked. Each lookup is required, so a missing id or wrong
 * view type fails at bind time with the field or method named in the message. Click handlers use
 * DebouncingOnClickListener on top of the activity's own AntiShake check. unbind clears every
 * field and removes the three listeners, and may run only once.
 */
package com.melvetor.medical.view.privatedoctor.doctorlist;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DoctorListActivity_ViewBinding implements Unbinder {
  private DoctorListActivity target;

  /**
   * The click views are kept so unbind can detach their listeners; the search view has no field of
   * its own in the activity.
   */
  private View backClickView;
  private View titleClickView;
  private View searchClickView;

  @UiThread
  public DoctorListActivity_ViewBinding(DoctorListActivity target) {
    // Binding from the activity alone searches its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorListActivity_ViewBinding(final DoctorListActivity target, View source) {
    this.target = target;

    View view;
    // The back and title views serve both as a field and as a click source, so one lookup feeds
    // both.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    titleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.tv_select_ks = Utils.findRequiredViewAsType(source, R.id.tv_select_ks, "field 'tv_select_ks'", TextView.class);
    target.hospitalRecycleView = Utils.findRequiredViewAsType(source, R.id.hospital_recycleView, "field 'hospitalRecycleView'", RecyclerView.class);
    target.hospitalRefreshLayout = Utils.findRequiredViewAsType(source, R.id.hospital_refreshLayout, "field 'hospitalRefreshLayout'", SmartRefreshLayout.class);
    target.tv_wu_czys = Utils.findRequiredViewAsType(source, R.id.tv_wu_czys, "field 'tv_wu_czys'", TextView.class);
    target.et_doctor_name = Utils.findRequiredViewAsType(source, R.id.et_doctor_name, "field 'et_doctor_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorListActivity target = this.target;
    // A second unbind finds target already null and throws, rather than clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.rl_search = null;
    target.tv_select_ks = null;
    target.hospitalRecycleView = null;
    target.hospitalRefreshLayout = null;
    target.tv_wu_czys = null;
    target.et_doctor_name = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
    titleClickView.setOnClickListener(null);
    titleClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
  }
}
