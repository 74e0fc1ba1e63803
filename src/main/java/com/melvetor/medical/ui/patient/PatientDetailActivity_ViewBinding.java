/*
 * Connects the patient detail screen's views and click handlers to its activity using
 * ButterKnife's Utils helpers. The constructor looks up each required id under the given root
 * view, stores typed views into the activity's fields and attaches a debouncing click listener to
 * ten views. Every listener forwards the clicked view to the same target.onViewClicked, so that
 * view is the only thing telling the ten sources apart. The ten click sources are kept in private
 * fields so that unbind can detach their listeners and clear every reference. unbind may run only
 * once per instance.
 */
package com.melvetor.medical.ui.patient;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;

public class PatientDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that to detect a
   * second call.
   */
  private PatientDetailActivity target;

  /**
   * The ten fields from here down hold only the views that got a click listener, whether or not
   * they are also assigned to the activity, so unbind can remove those listeners.
   */
  private View ivWriteView;
  private View etPatientIDCardView;
  private View etPatientPhoneView;
  private View llAuthorizationView;
  private View backView;
  private View llPatientNameView;
  private View llPatientPhoneView;
  private View llPatientIDCardView;
  private View llPatientCompanyView;
  private View llPatientAddressView;

  /**
   * With no root given, the search starts at the window's decor view, so any id anywhere in the
   * activity's layout can be found.
   */
  public PatientDetailActivity_ViewBinding(PatientDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PatientDetailActivity_ViewBinding(final PatientDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message that findRequiredView throws when the id
    // is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_write, "field 'iv_write' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView before assigning it, so a layout
    // type mismatch fails here at bind time.
    target.iv_write = Utils.castView(view, R.id.iv_write, "field 'iv_write'", ImageView.class);
    ivWriteView = view;
    // DebouncingOnClickListener suppresses repeated taps in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no type check, since only its View behavior is needed.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etPatientName = Utils.findRequiredViewAsType(source, R.id.et_patient_name, "field 'etPatientName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_patient_IDCard, "field 'etPatientIDCard' and method 'onViewClicked'");
    target.etPatientIDCard = Utils.castView(view, R.id.et_patient_IDCard, "field 'etPatientIDCard'", TextView.class);
    etPatientIDCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPatientSex = Utils.findRequiredViewAsType(source, R.id.tv_patient_sex, "field 'tvPatientSex'", TextView.class);
    target.tvPatientAge = Utils.findRequiredViewAsType(source, R.id.tv_patient_age, "field 'tvPatientAge'", TextView.class);
    target.etPatientCompany = Utils.findRequiredViewAsType(source, R.id.et_patient_company, "field 'etPatientCompany'", TextView.class);
    target.etPatientAddress = Utils.findRequiredViewAsType(source, R.id.et_patient_address, "field 'etPatientAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_patient_phone, "field 'etPatientPhone' and method 'onViewClicked'");
    target.etPatientPhone = Utils.castView(view, R.id.et_patient_phone, "field 'etPatientPhone'", TextView.class);
    etPatientPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_auth_state = Utils.findRequiredViewAsType(source, R.id.tv_auth_state, "field 'tv_auth_state'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_authorization, "field 'll_authorization' and method 'onViewClicked'");
    target.ll_authorization = Utils.castView(view, R.id.ll_authorization, "field 'll_authorization'", LinearLayout.class);
    llAuthorizationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.al_not_authentication = Utils.findRequiredViewAsType(source, R.id.al_not_authentication, "field 'al_not_authentication'", AnsenLinearLayout.class);
    // The back button and the five row layouts that follow are only click sources: no activity
    // field is assigned, only the local reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_patient_name, "method 'onViewClicked'");
    llPatientNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_patient_phone, "method 'onViewClicked'");
    llPatientPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_patient_IDCard, "method 'onViewClicked'");
    llPatientIDCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_patient_company, "method 'onViewClicked'");
    llPatientCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_patient_address, "method 'onViewClicked'");
    llPatientAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PatientDetailActivity target = this.target;
    // A second unbind fails fast here instead of dereferencing the already-cleared view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so this binding no longer points at the activity even if a
    // later step throws.
    this.target = null;

    // Dropping the view references lets the activity's fields be collected with the view
    // hierarchy; any code reading them after unbind sees null.
    target.iv_write = null;
    target.statusBarView = null;
    target.title = null;
    target.etPatientName = null;
    target.etPatientIDCard = null;
    target.tvPatientSex = null;
    target.tvPatientAge = null;
    target.etPatientCompany = null;
    target.etPatientAddress = null;
    target.etPatientPhone = null;
    target.tv_auth_state = null;
    target.ll_authorization = null;
    target.al_not_authentication = null;

    // Each anonymous listener captures target, so removing it breaks the path from the view back
    // to the activity.
    ivWriteView.setOnClickListener(null);
    ivWriteView = null;
    etPatientIDCardView.setOnClickListener(null);
    etPatientIDCardView = null;
    etPatientPhoneView.setOnClickListener(null);
    etPatientPhoneView = null;
    llAuthorizationView.setOnClickListener(null);
    llAuthorizationView = null;
    backView.setOnClickListener(null);
    backView = null;
    llPatientNameView.setOnClickListener(null);
    llPatientNameView = null;
    llPatientPhoneView.setOnClickListener(null);
    llPatientPhoneView = null;
    llPatientIDCardView.setOnClickListener(null);
    llPatientIDCardView = null;
    llPatientCompanyView.setOnClickListener(null);
    llPatientCompanyView = null;
    llPatientAddressView.setOnClickListener(null);
    llPatientAddressView = null;
  }
}
