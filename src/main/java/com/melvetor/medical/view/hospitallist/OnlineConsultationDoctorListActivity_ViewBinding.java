/*
 * Looks up the activity's views under one root view, stores them in the activity's fields, and
 * sends taps on seven views to the activity's single onViewClicked handler. unbind undoes all of
 * this. The one-argument constructor uses the window's decor view as the root, so it must run
 * after the content view is set. Every lookup is required: a missing id or a view of the wrong
 * type throws during construction, and the quoted description appears in the message. Views that
 * get a click listener are also kept in private fields so unbind can detach those listeners.
 */
package com.melvetor.medical.view.hospitallist;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OnlineConsultationDoctorListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, so it also marks whether the bindings are still
   * live.
   */
  private OnlineConsultationDoctorListActivity target;

  /**
   * Private references to every clicked view, including ll_write, ll_zh, ll_city, ll_sx and right,
   * which have no field on the activity. Without these references unbind could not reach those
   * views to remove their listeners.
   */
  private View backClickView;
  private View llDepartmentClickView;
  private View llWriteClickView;
  private View llZhClickView;
  private View llCityClickView;
  private View llSxClickView;
  private View rightClickView;

  @UiThread
  public OnlineConsultationDoctorListActivity_ViewBinding(
      OnlineConsultationDoctorListActivity target) {
    // The decor view only contains the layout after setContentView, so building the binding any
    // earlier makes the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineConsultationDoctorListActivity_ViewBinding(
      final OnlineConsultationDoctorListActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used to build the exception message when R.id.back is absent
    // from the root.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the field description on a
    // mismatch, instead of failing later at the assignment.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's reset has
    // run on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the tapped view, so onViewClicked must tell the seven views apart
        // by their id.
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.ivWrite = Utils.findRequiredViewAsType(source, R.id.iv_write, "field 'ivWrite'", ImageView.class);
    // Bound as a plain View, so no type check is made for this id.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.tv_zh = Utils.findRequiredViewAsType(source, R.id.tv_zh, "field 'tv_zh'", TextView.class);
    target.hospitalRecycleView = Utils.findRequiredViewAsType(source, R.id.hospital_recycleView, "field 'hospitalRecycleView'", RecyclerView.class);
    target.hospitalRefreshLayout = Utils.findRequiredViewAsType(source, R.id.hospital_refreshLayout, "field 'hospitalRefreshLayout'", SmartRefreshLayout.class);
    target.ll = Utils.findRequiredView(source, R.id.ll, "field 'll'");
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    // Same pattern as back: the view is both stored in llDepartment and given a click listener.
    view = Utils.findRequiredView(source, R.id.ll_department, "field 'llDepartment' and method 'onViewClicked'");
    target.llDepartment = Utils.castView(view, R.id.ll_department, "field 'llDepartment'", LinearLayout.class);
    llDepartmentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.ivDepartment = Utils.findRequiredViewAsType(source, R.id.iv_department, "field 'ivDepartment'", ImageView.class);
    // Only a click is bound for this id, so the view is reachable only through llWriteClickView.
    view = Utils.findRequiredView(source, R.id.ll_write, "method 'onViewClicked'");
    llWriteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zh, "method 'onViewClicked'");
    llZhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_city, "method 'onViewClicked'");
    llCityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sx, "method 'onViewClicked'");
    llSxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "method 'onViewClicked'");
    rightClickView = view;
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
    // The target is copied and the field cleared before anything else, so a second unbind call
    // hits the null check and throws instead of clearing twice.
    OnlineConsultationDoctorListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity code that reads any of these fields after unbind gets null.
    target.back = null;
    target.title = null;
    target.tv_right = null;
    target.ivWrite = null;
    target.statusBarView = null;
    target.tv_city = null;
    target.tv_zh = null;
    target.hospitalRecycleView = null;
    target.hospitalRefreshLayout = null;
    target.ll = null;
    target.editText = null;
    target.llDepartment = null;
    target.tvDepartment = null;
    target.ivDepartment = null;

    // Removing each listener drops the anonymous listener's reference to the activity held by the
    // view; the private field is then cleared as well.
    backClickView.setOnClickListener(null);
    backClickView = null;
    llDepartmentClickView.setOnClickListener(null);
    llDepartmentClickView = null;
    llWriteClickView.setOnClickListener(null);
    llWriteClickView = null;
    llZhClickView.setOnClickListener(null);
    llZhClickView = null;
    llCityClickView.setOnClickListener(null);
    llCityClickView = null;
    llSxClickView.setOnClickListener(null);
    llSxClickView = null;
    rightClickView.setOnClickListener(null);
    rightClickView = null;
  }
}
