/*
 * Connects the history activity's annotated fields to views found under a root view, and routes
 * back-button clicks to onViewClicked. The constructor must run after the layout is in place.
 * unbind undoes the wiring and may be called only once.
 */
package com.melvetor.medical.ui.health.question;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class QuestionAnswerRecordActivity_ViewBinding implements Unbinder {
  private QuestionAnswerRecordActivity target;

  /**
   * Holds the back view so unbind can later detach its click listener.
   */
  private View view7f090141;

  public QuestionAnswerRecordActivity_ViewBinding(QuestionAnswerRecordActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionAnswerRecordActivity_ViewBinding(QuestionAnswerRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not found under source. The quoted text names the
    // field in that error.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvAnswerRecord = Utils.findRequiredViewAsType(source, R.id.rv_answer_record, "field 'rvAnswerRecord'", RecyclerView.class);
    target.tvAnswerDayCount = Utils.findRequiredViewAsType(source, R.id.tv_answerDayCount, "field 'tvAnswerDayCount'", TextView.class);
    target.tvAccuracy = Utils.findRequiredViewAsType(source, R.id.tv_accuracy, "field 'tvAccuracy'", TextView.class);
    target.tvContinuationDay = Utils.findRequiredViewAsType(source, R.id.tv_continuationDay, "field 'tvContinuationDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    // The debouncing listener drops rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    QuestionAnswerRecordActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.rvAnswerRecord = null;
    target.tvAnswerDayCount = null;
    target.tvAccuracy = null;
    target.tvContinuationDay = null;

    // Clearing the listener stops the back view from holding a reference to the activity after
    // unbind.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
