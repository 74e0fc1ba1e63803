/*
 * Binds the daily-question activity's fields to their views under a root view and connects only
 * the back button to onViewClicked. The option and record clicks are set later by the activity
 * itself. The constructor must run after the layout is inflated. unbind clears every field and the
 * back listener, and throws if called twice.
 */
package com.melvetor.medical.ui.health.question;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class QuestionDetailActivity_ViewBinding implements Unbinder {
  private QuestionDetailActivity target;

  /**
   * Keeps the back view so its listener can be removed in unbind.
   */
  private View view7f090141;

  public QuestionDetailActivity_ViewBinding(QuestionDetailActivity target) {
    // Uses the decor view as the search root, which requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionDetailActivity_ViewBinding(QuestionDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing under source or the view is not of the
    // requested class. The quoted string identifies the field in the message.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'tvTotalScore'", TextView.class);
    target.tvQuestionTitle = Utils.findRequiredViewAsType(source, R.id.tv_question_title, "field 'tvQuestionTitle'", TextView.class);
    target.tvTvQuestionOptionA = Utils.findRequiredViewAsType(source, R.id.tv_tv_question_optionA, "field 'tvTvQuestionOptionA'", TextView.class);
    target.tvTvQuestionOptionB = Utils.findRequiredViewAsType(source, R.id.tv_tv_question_optionB, "field 'tvTvQuestionOptionB'", TextView.class);
    target.tvQuestionTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_question_title1, "field 'tvQuestionTitle1'", TextView.class);
    target.tvQuestionAnswer = Utils.findRequiredViewAsType(source, R.id.tv_question_answer, "field 'tvQuestionAnswer'", TextView.class);
    target.tvQuestionDesc = Utils.findRequiredViewAsType(source, R.id.tv_question_desc, "field 'tvQuestionDesc'", TextView.class);
    target.ivAnswer = Utils.findRequiredViewAsType(source, R.id.iv_answer, "field 'ivAnswer'", ImageView.class);
    target.llNoAnswer = Utils.findRequiredViewAsType(source, R.id.ll_no_answer, "field 'llNoAnswer'", LinearLayout.class);
    target.rlHasAnswer = Utils.findRequiredViewAsType(source, R.id.rl_has_answer, "field 'rlHasAnswer'", RelativeLayout.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    // The back view is bound to a method, not a field, so it is stored here only for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    // Rapid repeated taps are debounced, so finish is not requested several times from one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    QuestionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call fails the null check above.
    this.target = null;

    // Nulling the view fields stops the activity from holding views after unbinding.
    target.statusBarView = null;
    target.title = null;
    target.tvTotalScore = null;
    target.tvQuestionTitle = null;
    target.tvTvQuestionOptionA = null;
    target.tvTvQuestionOptionB = null;
    target.tvQuestionTitle1 = null;
    target.tvQuestionAnswer = null;
    target.tvQuestionDesc = null;
    target.ivAnswer = null;
    target.llNoAnswer = null;
    target.rlHasAnswer = null;
    target.tvRecord = null;

    // Removing the click listener drops the anonymous listener's reference to the activity.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
