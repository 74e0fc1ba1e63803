/*
 * Butter Knife view binding for the health test screen. The constructor looks up each bound view
 * in the source view, the window's decor view by default, and assigns it to the activity field; a
 * missing view or a view of the wrong type makes the lookup throw. It also routes back-button
 * clicks to onViewClicked through a debouncing listener. unbind clears these fields and the
 * listener.
 */
package com.melvetor.medical.ui.health.test;

import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HealthTestDetailActivity_ViewBinding implements Unbinder {
  private HealthTestDetailActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View backView;

  public HealthTestDetailActivity_ViewBinding(HealthTestDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HealthTestDetailActivity_ViewBinding(final HealthTestDetailActivity target, View source) {
    this.target = target;

    // The title id comes from Butter Knife's own R class, matching the activity's annotation.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.statusBarView = Utils.findRequiredView(source, com.melvetor.medical.view.R.id.statusBarView, "field 'statusBarView'");
    target.rvHealthTestQuestion = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.rv_health_test_question, "field 'rvHealthTestQuestion'", RecyclerView.class);
    target.rvOption = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.rv_option, "field 'rvOption'", RecyclerView.class);
    target.etName = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.et_name, "field 'etName'", EditText.class);
    target.datePicker = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.datePicker, "field 'datePicker'", DatePicker.class);
    target.tvQuestionType = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.tv_question_type, "field 'tvQuestionType'", TextView.class);
    target.tvQuestionSubmit = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.tv_question_submit, "field 'tvQuestionSubmit'", TextView.class);
    View view = Utils.findRequiredView(source, com.melvetor.medical.view.R.id.back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener ignores clicks that come too quickly after one another, which
    // keeps a double tap from finishing the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HealthTestDetailActivity target = this.target;
    // A second unbind throws, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.statusBarView = null;
    target.rvHealthTestQuestion = null;
    target.rvOption = null;
    target.etName = null;
    target.datePicker = null;
    target.tvQuestionType = null;
    target.tvQuestionSubmit = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
