/*
 * Assigns the activity's annotated view fields by looking up ids in a root view, and routes clicks
 * on seven views to onViewClicked. Views that carry listeners are kept in fields so unbind can
 * detach them. unbind clears the activity's view fields and may run only once, since a second call
 * throws IllegalStateException.
 */
package com.melvetor.medical.ui.hospital;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class SelectPatientCardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated call is detected.
   */
  private SelectPatientCardActivity target;

  private View rightView;

  private View llReportTypeView;

  private View backView;

  private View llSelectHospitalView;

  private View llSelectPatientView;

  private View llSelectPatientCardView;

  private View llQueryView;

  public SelectPatientCardActivity_ViewBinding(SelectPatientCardActivity target) {
    // Uses the window's decor view as root, so ids are searched across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public SelectPatientCardActivity_ViewBinding(final SelectPatientCardActivity target, View source
          ) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from the root. The
    // quoted text names the field or method in that message.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    // castView fails when the found view is not the declared type, for example a right view that
    // is not a TextView.
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    rightView = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until the frame after an
    // accepted one. A quick double tap therefore does not open two dialogs or screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelectHospital = Utils.findRequiredViewAsType(source, R.id.tv_select_hospital, "field 'tvSelectHospital'", TextView.class);
    target.tvSelectPatient = Utils.findRequiredViewAsType(source, R.id.tv_select_patient, "field 'tvSelectPatient'", TextView.class);
    target.tvSelectPatientCard = Utils.findRequiredViewAsType(source, R.id.tv_select_patientCard, "field 'tvSelectPatientCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_reportType, "field 'llReportType' and method 'onViewClicked'");
    target.llReportType = Utils.castView(view, R.id.ll_reportType, "field 'llReportType'", LinearLayout.class);
    llReportTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelectReportType = Utils.findRequiredViewAsType(source, R.id.tv_reportType, "field 'tvSelectReportType'", TextView.class);
    // back, the three selection rows and ll_query have no field in the activity, only a click
    // listener, so they are looked up without a type cast.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_hospital, "method 'onViewClicked'");
    llSelectHospitalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_patient, "method 'onViewClicked'");
    llSelectPatientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_patientCard, "method 'onViewClicked'");
    llSelectPatientCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_query, "method 'onViewClicked'");
    llQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectPatientCardActivity target = this.target;
    // Stops a second unbind after target has been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.right = null;
    target.tvSelectHospital = null;
    target.tvSelectPatient = null;
    target.tvSelectPatientCard = null;
    target.llReportType = null;
    target.tvSelectReportType = null;

    // Each listener captures the activity, so removing them means the views no longer hold a
    // reference to it.
    rightView.setOnClickListener(null);
    rightView = null;
    llReportTypeView.setOnClickListener(null);
    llReportTypeView = null;
    backView.setOnClickListener(null);
    backView = null;
    llSelectHospitalView.setOnClickListener(null);
    llSelectHospitalView = null;
    llSelectPatientView.setOnClickListener(null);
    llSelectPatientView = null;
    llSelectPatientCardView.setOnClickListener(null);
    llSelectPatientCardView = null;
    llQueryView.setOnClickListener(null);
    llQueryView = null;
  }
}
