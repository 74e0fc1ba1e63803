/*
 * Connects PatientRegisterAddRecordActivity's view fields to the views in its layout. Clicks on
 * the date text, the commit button and the back control all go to the activity's single
 * onViewClicked handler. The constructor does every lookup and sets every listener at once, and
 * unbind undoes all of it; a binding can be unbound only once.
 */
package com.melvetor.medical.ui.patientregister;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;

public class PatientRegisterAddRecordActivity_ViewBinding implements Unbinder {
  private PatientRegisterAddRecordActivity target;

  /**
   * Click sources are kept here, apart from the activity's fields, so that unbind can detach
   * listeners even from back, which has no field.
   */
  private View tvDateClickView;

  private View btCommitClickView;

  private View backClickView;

  /**
   * Searches from the window's decor view, so it only finds the views once the activity's content
   * view has been set.
   */
  public PatientRegisterAddRecordActivity_ViewBinding(PatientRegisterAddRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PatientRegisterAddRecordActivity_ViewBinding(final PatientRegisterAddRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing from the
    // layout, and the typed lookups also throw if the view is of another class.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateClickView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, then forwards the clicked
    // view to onViewClicked, which tells the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etIllnessDesc = Utils.findRequiredViewAsType(source, R.id.et_illnessDesc, "field 'etIllnessDesc'", EditText.class);
    target.etDiagnosis = Utils.findRequiredViewAsType(source, R.id.et_diagnosis, "field 'etDiagnosis'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onViewClicked'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", CommonCornerButton.class);
    btCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PatientRegisterAddRecordActivity target = this.target;
    // The target is cleared right after this check, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.tvDate = null;
    target.etIllnessDesc = null;
    target.etDiagnosis = null;
    target.btCommit = null;
    target.rg = null;

    // Listeners are removed as well as references, so the views no longer hold the activity
    // through the anonymous listener objects.
    tvDateClickView.setOnClickListener(null);
    tvDateClickView = null;
    btCommitClickView.setOnClickListener(null);
    btCommitClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
