/*
 * Connects HealthManageFragment's seven clickable views to its onViewClicked method. The
 * constructor finds each required view under source, attaches a DebouncingOnClickListener that
 * passes the clicked view on, and keeps the view in a field. No fragment fields are set, so unbind
 * only clears target and those seven listeners. unbind must follow the constructor and may run
 * only once.
 */
package com.melvetor.medical.view.main.tab3;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class HealthManageFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, and a null value makes a second unbind throw.
   */
  private HealthManageFragment target;

  private View tvMyDoctorClickView;

  private View tvHealthRecordClickView;

  private View llFamilyLocationClickView;

  private View llMyFamilyClickView;

  private View llBreedingClickView;

  private View llBabyClickView;

  private View rlHealthManageCenterClickView;

  public HealthManageFragment_ViewBinding(final HealthManageFragment target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw IllegalStateException with the method named in the
    // description, so the layout must hold all seven ids.
    view = Utils.findRequiredView(source, R.id.tv_my_doctor, "method 'onViewClicked'");
    tvMyDoctorClickView = view;
    // The listener reaches the fragment through the final constructor parameter, not the field, so
    // it would keep calling onViewClicked after unbind nulls the field if it were not also removed
    // below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_health_record, "method 'onViewClicked'");
    tvHealthRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_family_location, "method 'onViewClicked'");
    llFamilyLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_family, "method 'onViewClicked'");
    llMyFamilyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_breeding, "method 'onViewClicked'");
    llBreedingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_baby, "method 'onViewClicked'");
    llBabyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_health_manage_center, "method 'onViewClicked'");
    rlHealthManageCenterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // There is no local copy of target as in the other bindings, because this fragment has no
    // bound fields to null.
    target = null;



    // Removing each listener releases the fragment reference held by the anonymous listener; the
    // field is then nulled.
    tvMyDoctorClickView.setOnClickListener(null);
    tvMyDoctorClickView = null;
    tvHealthRecordClickView.setOnClickListener(null);
    tvHealthRecordClickView = null;
    llFamilyLocationClickView.setOnClickListener(null);
    llFamilyLocationClickView = null;
    llMyFamilyClickView.setOnClickListener(null);
    llMyFamilyClickView = null;
    llBreedingClickView.setOnClickListener(null);
    llBreedingClickView = null;
    llBabyClickView.setOnClickListener(null);
    llBabyClickView = null;
    rlHealthManageCenterClickView.setOnClickListener(null);
    rlHealthManageCenterClickView = null;
  }
}
