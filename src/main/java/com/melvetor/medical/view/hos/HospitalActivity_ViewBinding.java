/*
 * Binds the hospital screen's views to fields on a HospitalActivity and routes clicks on fourteen
 * views to its onViewClicked(View) method. The constructor looks up each view by id in a source
 * view and writes seven of them into the activity's fields. It also installs a debouncing listener
 * on every clickable view and keeps a private reference to that view. unbind undoes this: it
 * clears the activity's fields, detaches each stored listener and drops the references, and it may
 * run only once per binding.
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

public class HospitalActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private HospitalActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners; the activity never
   * receives these references.
   */
  private View titleView;

  private View backView;

  private View lanpingView;

  private View hosPhoneView;

  private View yydpView;

  private View dhView;

  private View dpView;

  private View ghView;

  private View hosJsView;

  private View hosTzView;

  private View yndtView;

  private View stopCarView;

  private View tongjiView;

  private View doctorMoreView;

  @UiThread
  public HospitalActivity_ViewBinding(HospitalActivity target) {
    // Uses the window's decor view as the search root, so every id must already be in the
    // activity's content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalActivity_ViewBinding(final HospitalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if R.id.title is absent, and the description string goes into that
    // error message. title is both a bound field and a click source, so the same view is used for
    // both.
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    titleView = view;
    // Every listener passes the clicked view itself, so onViewClicked must branch on v's id to
    // tell the fourteen sources apart. The debouncing listener ignores further clicks until the
    // current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These lookups find and cast in one step; a view with this id but another class fails the
    // cast rather than being stored with the wrong type.
    target.tv_zzfx = Utils.findRequiredViewAsType(source, R.id.tv_zzfx, "field 'tv_zzfx'", TextView.class);
    target.tv_yy_dj = Utils.findRequiredViewAsType(source, R.id.tv_yy_dj, "field 'tv_yy_dj'", TextView.class);
    target.tv_zwpl = Utils.findRequiredViewAsType(source, R.id.tv_zwpl, "field 'tv_zwpl'", TextView.class);
    target.tv_dps = Utils.findRequiredViewAsType(source, R.id.tv_dps, "field 'tv_dps'", TextView.class);
    // The field recyclerView is bound to the id recycleView, which is spelled differently from the
    // field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.rvDoctorList = Utils.findRequiredViewAsType(source, R.id.rv_doctorList, "field 'rvDoctorList'", RecyclerView.class);
    // From here each view is only a click source with no field on the activity, so only the
    // private reference is stored.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lanping, "method 'onViewClicked'");
    lanpingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hos_phone, "method 'onViewClicked'");
    hosPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yydp, "method 'onViewClicked'");
    yydpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dh, "method 'onViewClicked'");
    dhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dp, "method 'onViewClicked'");
    dpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gh, "method 'onViewClicked'");
    ghView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hos_js, "method 'onViewClicked'");
    hosJsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hos_tz, "method 'onViewClicked'");
    hosTzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yndt, "method 'onViewClicked'");
    yndtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_stop_car, "method 'onViewClicked'");
    stopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tongji, "method 'onViewClicked'");
    tongjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_doctor_more, "method 'onViewClicked'");
    doctorMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalActivity target = this.target;
    // Reading and nulling target before any other work makes a repeated call throw at once instead
    // of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, any access to these activity fields sees null.
    target.title = null;
    target.tv_zzfx = null;
    target.tv_yy_dj = null;
    target.tv_zwpl = null;
    target.tv_dps = null;
    target.recyclerView = null;
    target.rvDoctorList = null;

    // Each listener is removed before its reference is dropped; the anonymous listeners capture
    // the activity, so views left holding them would keep it reachable.
    titleView.setOnClickListener(null);
    titleView = null;
    backView.setOnClickListener(null);
    backView = null;
    lanpingView.setOnClickListener(null);
    lanpingView = null;
    hosPhoneView.setOnClickListener(null);
    hosPhoneView = null;
    yydpView.setOnClickListener(null);
    yydpView = null;
    dhView.setOnClickListener(null);
    dhView = null;
    dpView.setOnClickListener(null);
    dpView = null;
    ghView.setOnClickListener(null);
    ghView = null;
    hosJsView.setOnClickListener(null);
    hosJsView = null;
    hosTzView.setOnClickListener(null);
    hosTzView = null;
    yndtView.setOnClickListener(null);
    yndtView = null;
    stopCarView.setOnClickListener(null);
    stopCarView = null;
    tongjiView.setOnClickListener(null);
    tongjiView = null;
    doctorMoreView.setOnClickListener(null);
    doctorMoreView = null;
  }
}
