/*
 * Connects MineFragment to its inflated layout. The constructor looks up each view by id, stores
 * six of them in the fragment's fields, and attaches debounced click listeners to eighteen views;
 * every listener forwards to onViewClicked. img_photo is both a stored field and a click target.
 * unbind nulls those fields and detaches every listener, and a second call fails because target
 * has already been cleared.
 */
package com.melvetor.medical.view.main.tab5;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.RoundImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * MineFragment keeps this as its Unbinder and calls unbind from onDestroy.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so null means the bindings are gone.
   */
  private MineFragment target;

  /**
   * These references exist only so unbind can detach each view's click listener.
   */
  private View imgPhotoView;
  private View ivSignView;
  private View llEvaluateView;
  private View llDiscoverView;
  private View llDoctorView;
  private View llPaymentView;
  private View llChufangView;
  private View llDanganView;
  private View llFamilyView;
  private View llAddressView;
  private View llMessageView;
  private View llFapiaoView;
  private View llSettingView;
  private View llPersonInfoView;
  private View llPatientView;
  private View llReminderView;
  private View llQueueView;
  private View llRegisterView;

  /**
   * Must run on the main thread, after the layout has been inflated into source.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type makes the lookup fail with an exception naming
    // the field.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // One lookup serves both the field assignment and the click listener for the avatar.
    view = Utils.findRequiredView(source, R.id.img_photo, "field 'img_photo' and method 'onViewClicked'");
    target.img_photo = Utils.castView(view, R.id.img_photo, "field 'img_photo'", RoundImageView.class);
    imgPhotoView = view;
    // The debouncing listener ignores further clicks for a moment after handling one, so a double
    // tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChangeCompany = Utils.findRequiredViewAsType(source, R.id.tv_changeCompany, "field 'tvChangeCompany'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llChangeCompany = Utils.findRequiredViewAsType(source, R.id.ll_changeCompany, "field 'llChangeCompany'", LinearLayout.class);
    target.ivSwitchTenant = Utils.findRequiredViewAsType(source, R.id.iv_switchTenant, "field 'ivSwitchTenant'", ImageView.class);
    // Views that only take clicks are kept here for unbind and are not assigned to the fragment.
    view = Utils.findRequiredView(source, R.id.iv_sign, "method 'onViewClicked'");
    ivSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_evaluate, "method 'onViewClicked'");
    llEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_discover, "method 'onViewClicked'");
    llDiscoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_doctor, "method 'onViewClicked'");
    llDoctorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_payment, "method 'onViewClicked'");
    llPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chufang, "method 'onViewClicked'");
    llChufangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dangan, "method 'onViewClicked'");
    llDanganView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_family, "method 'onViewClicked'");
    llFamilyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message, "method 'onViewClicked'");
    llMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fapiao, "method 'onViewClicked'");
    llFapiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'onViewClicked'");
    llSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_person_info, "method 'onViewClicked'");
    llPersonInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_patient, "method 'onViewClicked'");
    llPatientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reminder, "method 'onViewClicked'");
    llReminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_queue, "method 'onViewClicked'");
    llQueueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_register, "method 'onViewClicked'");
    llRegisterView = view;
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
    MineFragment target = this.target;
    // A second unbind call, or a call made after clearing, fails here instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any repeat call made during clearing still fails
    // the check above.
    this.target = null;

    // After this, any MineFragment code that reads these fields sees null.
    target.tv_name = null;
    target.img_photo = null;
    target.tvChangeCompany = null;
    target.smartRefreshLayout = null;
    target.llChangeCompany = null;
    target.ivSwitchTenant = null;

    // Each listener is detached before its reference is dropped, so the view no longer holds a
    // listener that captures the fragment.
    imgPhotoView.setOnClickListener(null);
    imgPhotoView = null;
    ivSignView.setOnClickListener(null);
    ivSignView = null;
    llEvaluateView.setOnClickListener(null);
    llEvaluateView = null;
    llDiscoverView.setOnClickListener(null);
    llDiscoverView = null;
    llDoctorView.setOnClickListener(null);
    llDoctorView = null;
    llPaymentView.setOnClickListener(null);
    llPaymentView = null;
    llChufangView.setOnClickListener(null);
    llChufangView = null;
    llDanganView.setOnClickListener(null);
    llDanganView = null;
    llFamilyView.setOnClickListener(null);
    llFamilyView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llMessageView.setOnClickListener(null);
    llMessageView = null;
    llFapiaoView.setOnClickListener(null);
    llFapiaoView = null;
    llSettingView.setOnClickListener(null);
    llSettingView = null;
    llPersonInfoView.setOnClickListener(null);
    llPersonInfoView = null;
    llPatientView.setOnClickListener(null);
    llPatientView = null;
    llReminderView.setOnClickListener(null);
    llReminderView = null;
    llQueueView.setOnClickListener(null);
    llQueueView = null;
    llRegisterView.setOnClickListener(null);
    llRegisterView = null;
  }
}
