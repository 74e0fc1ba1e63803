/*
 * Connects EditEvaluationActivity to its layout. The constructor resolves each view by id inside a
 * source view and writes it into the activity's fields. It then attaches debounced click listeners
 * on the back and commit views; both forward to onViewClicked, which tells them apart by id.
 * unbind clears the activity reference, nulls every bound field and detaches both listeners; it
 * may run once, and a second call throws.
 */
package com.melvetor.medical.ui.consultation;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ratingbar.AndRatingBar;
import com.facebook.drawee.view.SimpleDraweeView;

public class EditEvaluationActivity_ViewBinding implements Unbinder {
  private EditEvaluationActivity target;

  /**
   * Held so unbind can remove the listener from the back view.
   */
  private View view7f090141;

  /**
   * Held so unbind can remove the listener from the commit button.
   */
  private View view7f090164;

  public EditEvaluationActivity_ViewBinding(EditEvaluationActivity target) {
    // Defaults the lookup root to the window's decor view, which contains the activity's content
    // once it is set.
    this(target, target.getWindow().getDecorView());
  }

  public EditEvaluationActivity_ViewBinding(final EditEvaluationActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup throw with the quoted description,
    // so a layout mismatch fails here rather than later as a null field.
    target.andRatingBar = Utils.findRequiredViewAsType(source, R.id.andRatingBar, "field 'andRatingBar'", AndRatingBar.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.sdDoctorHeadPic = Utils.findRequiredViewAsType(source, R.id.sd_doctor_headPic, "field 'sdDoctorHeadPic'", SimpleDraweeView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorTitle = Utils.findRequiredViewAsType(source, R.id.tv_doctor_title, "field 'tvDoctorTitle'", TextView.class);
    target.tvDoctorDepartment = Utils.findRequiredViewAsType(source, R.id.tv_doctor_department, "field 'tvDoctorDepartment'", TextView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.rvEvaluationContent = Utils.findRequiredViewAsType(source, R.id.rv_evaluation_content, "field 'rvEvaluationContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The shared local is reused for the second clickable view; the first view is already saved in
    // its own field.
    view = Utils.findRequiredView(source, R.id.bt_commit, "method 'onViewClicked'");
    view7f090164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditEvaluationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the other steps makes a repeated unbind hit the check above.
    this.target = null;

    target.andRatingBar = null;
    target.statusBarView = null;
    target.title = null;
    target.sdDoctorHeadPic = null;
    target.tvDoctorName = null;
    target.tvDoctorTitle = null;
    target.tvDoctorDepartment = null;
    target.tvHospitalName = null;
    target.rvEvaluationContent = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f090164.setOnClickListener(null);
    view7f090164 = null;
  }
}
