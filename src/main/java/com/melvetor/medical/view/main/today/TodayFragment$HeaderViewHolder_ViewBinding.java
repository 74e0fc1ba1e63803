/*
 * Binds the views of the today page's header to TodayFragment.HeaderViewHolder and clears them
 * again. The constructor looks up each view under the given source by its resource id and stores
 * it in the matching holder field; unbind releases the holder and nulls every one of those fields.
 * The source must contain every listed id, and unbind may run only once per binding.
 */
package com.melvetor.medical.view.main.today;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;

public class TodayFragment$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; set in the constructor and nulled by unbind, so a null value
   * marks a binding that has already been cleared.
   */
  private TodayFragment.HeaderViewHolder target;

  public TodayFragment$HeaderViewHolder_ViewBinding(TodayFragment.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the view to exist under source and to be of the given class, otherwise
    // ButterKnife throws and uses the quoted field description in its message. A layout change
    // that drops or retypes any of these ids therefore breaks header creation.
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rvDate'", RecyclerView.class);
    target.ll_all_order = Utils.findRequiredViewAsType(source, R.id.ll_all_order, "field 'll_all_order'", LinearLayout.class);
    target.rl_no_order = Utils.findRequiredViewAsType(source, R.id.rl_no_order, "field 'rl_no_order'", RelativeLayout.class);
    target.al_consult = Utils.findRequiredViewAsType(source, R.id.al_consult, "field 'al_consult'", AnsenLinearLayout.class);
    target.rvDoctor = Utils.findRequiredViewAsType(source, R.id.rv_doctor, "field 'rvDoctor'", RecyclerView.class);
    target.rv_task = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rv_task'", RecyclerView.class);
    target.tv_question_score = Utils.findRequiredViewAsType(source, R.id.tv_question_score, "field 'tv_question_score'", TextView.class);
    target.tv_question_title = Utils.findRequiredViewAsType(source, R.id.tv_question_title, "field 'tv_question_title'", TextView.class);
    target.ll_question_operation = Utils.findRequiredViewAsType(source, R.id.ll_question_operation, "field 'll_question_operation'", LinearLayout.class);
    target.al_question_operation = Utils.findRequiredViewAsType(source, R.id.al_question_operation, "field 'al_question_operation'", AnsenLinearLayout.class);
    target.tv_question_operation = Utils.findRequiredViewAsType(source, R.id.tv_question_operation, "field 'tv_question_operation'", TextView.class);
    target.tv_news_score = Utils.findRequiredViewAsType(source, R.id.tv_news_score, "field 'tv_news_score'", TextView.class);
    target.al_news_operation = Utils.findRequiredViewAsType(source, R.id.al_news_operation, "field 'al_news_operation'", AnsenLinearLayout.class);
    target.ll_news_operation = Utils.findRequiredViewAsType(source, R.id.ll_news_operation, "field 'll_news_operation'", LinearLayout.class);
    target.tv_news_operation = Utils.findRequiredViewAsType(source, R.id.tv_news_operation, "field 'tv_news_operation'", TextView.class);
    target.tv_total_record = Utils.findRequiredViewAsType(source, R.id.tv_total_record, "field 'tv_total_record'", TextView.class);
    target.tv_change_case = Utils.findRequiredViewAsType(source, R.id.tv_change_case, "field 'tv_change_case'", TextView.class);
    target.ll_payment_order = Utils.findRequiredViewAsType(source, R.id.ll_payment_order, "field 'll_payment_order'", LinearLayout.class);
    target.ll_my_prescription = Utils.findRequiredViewAsType(source, R.id.ll_my_prescription, "field 'll_my_prescription'", LinearLayout.class);
    target.ll_check_report = Utils.findRequiredViewAsType(source, R.id.ll_check_report, "field 'll_check_report'", LinearLayout.class);
    target.ll_patient_card = Utils.findRequiredViewAsType(source, R.id.ll_patient_card, "field 'll_patient_card'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the holder to a local and clears the field before nulling views, so a second unbind
    // call hits the null check and throws instead of running again.
    TodayFragment.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the header views; the holder cannot
    // reach them after this.
    target.rvDate = null;
    target.ll_all_order = null;
    target.rl_no_order = null;
    target.al_consult = null;
    target.rvDoctor = null;
    target.rv_task = null;
    target.tv_question_score = null;
    target.tv_question_title = null;
    target.ll_question_operation = null;
    target.al_question_operation = null;
    target.tv_question_operation = null;
    target.tv_news_score = null;
    target.al_news_operation = null;
    target.ll_news_operation = null;
    target.tv_news_operation = null;
    target.tv_total_record = null;
    target.tv_change_case = null;
    target.ll_payment_order = null;
    target.ll_my_prescription = null;
    target.ll_check_report = null;
    target.ll_patient_card = null;
  }
}
