/*
 * Binds IllnessHistoryDetailActivity's annotated view fields to views found under a source view,
 * and routes taps on iv_write and back to the activity's onViewClicked through debouncing
 * listeners. The one-argument constructor uses the activity window's decor view as the source, so
 * the layout must already be set on the activity. unbind reverses all of it: it nulls every bound
 * field, removes both click listeners and drops the activity reference, and a second call throws
 * IllegalStateException.
 */
package com.melvetor.medical.ui.health.record.illnesshistory;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class IllnessHistoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which marks the bindings as released.
   */
  private IllnessHistoryDetailActivity target;

  /**
   * Keeps the iv_write view so unbind can remove its click listener.
   */
  private View view2131297290;

  /**
   * Keeps the back view, which has no field on the activity, so unbind can remove its click
   * listener.
   */
  private View view2131296577;

  public IllnessHistoryDetailActivity_ViewBinding(IllnessHistoryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IllnessHistoryDetailActivity_ViewBinding(final IllnessHistoryDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The message names the field and the method so that a lookup failure for a missing iv_write
    // view reports what needed it.
    view = Utils.findRequiredView(source, R.id.iv_write, "field 'iv_write' and method 'onViewClicked'");
    target.iv_write = Utils.castView(view, R.id.iv_write, "field 'iv_write'", ImageView.class);
    view2131297290 = view;
    // The debouncing listener collapses rapid repeated taps, so one burst of taps does not run
    // onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // statusBarView stays a plain View because the activity field is declared as View, so no type
    // cast is needed.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.tvPicCount = Utils.findRequiredViewAsType(source, R.id.tv_pic_count, "field 'tvPicCount'", TextView.class);
    target.cbSwitch = Utils.findRequiredViewAsType(source, R.id.cb_switch, "field 'cbSwitch'", CheckBox.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvIllnessHistoryTime = Utils.findRequiredViewAsType(source, R.id.tv_illnessHistory_time, "field 'tvIllnessHistoryTime'", TextView.class);
    target.tvIllnessHistoryHospital = Utils.findRequiredViewAsType(source, R.id.tv_illnessHistory_hospital, "field 'tvIllnessHistoryHospital'", TextView.class);
    target.tvIllnessHistoryDepartment = Utils.findRequiredViewAsType(source, R.id.tv_illnessHistory_department, "field 'tvIllnessHistoryDepartment'", TextView.class);
    target.tvIllnessHistoryDoctor = Utils.findRequiredViewAsType(source, R.id.tv_illnessHistory_doctor, "field 'tvIllnessHistoryDoctor'", TextView.class);
    target.etIllnessHistoryIllnessDesc = Utils.findRequiredViewAsType(source, R.id.et_illnessHistory_illnessDesc, "field 'etIllnessHistoryIllnessDesc'", TextView.class);
    target.etIllnessHistoryDiagnosis = Utils.findRequiredViewAsType(source, R.id.et_illnessHistory_diagnosis, "field 'etIllnessHistoryDiagnosis'", TextView.class);
    target.etIllnessHistoryMedicalAdvice = Utils.findRequiredViewAsType(source, R.id.et_illnessHistory_medicalAdvice, "field 'etIllnessHistoryMedicalAdvice'", TextView.class);
    target.rg_patient_visit_type = Utils.findRequiredViewAsType(source, R.id.rg_patient_visit_type, "field 'rg_patient_visit_type'", RadioGroup.class);
    target.rb_visitFirst = Utils.findRequiredViewAsType(source, R.id.rb_visitFirst, "field 'rb_visitFirst'", RadioButton.class);
    target.rb_visitAgain = Utils.findRequiredViewAsType(source, R.id.rb_visitAgain, "field 'rb_visitAgain'", RadioButton.class);
    target.tvPublicStatus = Utils.findRequiredViewAsType(source, R.id.tv_publicStatus, "field 'tvPublicStatus'", TextView.class);
    // back is bound only for its click; it is kept in view2131296577 and is not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IllnessHistoryDetailActivity target = this.target;
    // Guards against a second unbind, since the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means the binding no longer holds the activity even if later
    // steps fail.
    this.target = null;

    target.iv_write = null;
    target.statusBarView = null;
    target.title = null;
    target.right = null;
    target.tvPicCount = null;
    target.cbSwitch = null;
    target.recyclerView = null;
    target.tvIllnessHistoryTime = null;
    target.tvIllnessHistoryHospital = null;
    target.tvIllnessHistoryDepartment = null;
    target.tvIllnessHistoryDoctor = null;
    target.etIllnessHistoryIllnessDesc = null;
    target.etIllnessHistoryDiagnosis = null;
    target.etIllnessHistoryMedicalAdvice = null;
    target.rg_patient_visit_type = null;
    target.rb_visitFirst = null;
    target.rb_visitAgain = null;
    target.tvPublicStatus = null;

    // Removing the listeners drops their references to the activity held through the target
    // captured in the constructor.
    view2131297290.setOnClickListener(null);
    view2131297290 = null;
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
  }
}
