/*
 * Binds SelectDoctorActivity's annotated view fields to the views in its layout and routes
 * back-button clicks to onViewClicked; unbind reverses all of it. A required view id missing from
 * the layout makes the lookup throw with a message naming the field.
 */
package com.melvetor.medical.view.subscribeRegister;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class SelectDoctorActivity_ViewBinding implements Unbinder {
  private SelectDoctorActivity target;

  private View backView;

  @UiThread
  public SelectDoctorActivity_ViewBinding(SelectDoctorActivity target) {
    // Uses the window's decor view as the lookup root, so it only finds the views once the
    // activity has called setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDoctorActivity_ViewBinding(final SelectDoctorActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // The back view is kept separately so unbind can remove its click listener after the field has
    // been cleared.
    backView = view;
    // The debouncing listener drops further clicks that arrive before the first one has been
    // handled, so a quick double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvSelectHospital = Utils.findRequiredViewAsType(source, R.id.tv_select_hospital, "field 'tvSelectHospital'", TextView.class);
    target.doctorTab = Utils.findRequiredViewAsType(source, R.id.doctor_tab, "field 'doctorTab'", TabLayout.class);
    target.vpDoctor = Utils.findRequiredViewAsType(source, R.id.vp_doctor, "field 'vpDoctor'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDoctorActivity target = this.target;
    // Calling unbind a second time throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.tvSelectHospital = null;
    target.doctorTab = null;
    target.vpDoctor = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
