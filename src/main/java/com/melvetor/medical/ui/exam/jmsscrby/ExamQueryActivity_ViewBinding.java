/*
 * Connects ExamQueryActivity's annotated fields to the views with matching ids and routes clicks
 * on the back view and the select-patient row to its onViewClicked. The constructor does every
 * lookup and listener setup at once. unbind reverses this exactly once, clearing the target's
 * fields and detaching both listeners.
 */
package com.melvetor.medical.ui.exam.jmsscrby;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;

public class ExamQueryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private ExamQueryActivity target;

  /**
   * Held only so unbind can remove the listener this binding installed.
   */
  private View backView;

  private View selectPatientView;

  /**
   * Uses the window's decor view as the lookup root, so every id in the activity's content is
   * reachable.
   */
  public ExamQueryActivity_ViewBinding(ExamQueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamQueryActivity_ViewBinding(final ExamQueryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field in that
    // error.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
    target.btnQuery = Utils.findRequiredViewAsType(source, R.id.btn_query, "field 'btnQuery'", CommonCornerButton.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_patient, "method 'onViewClicked'");
    selectPatientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ExamQueryActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.etName = null;
    target.etIdcard = null;
    target.tvOrgName = null;
    target.btnQuery = null;

    backView.setOnClickListener(null);
    backView = null;
    selectPatientView.setOnClickListener(null);
    selectPatientView = null;
  }
}
