/*
 * Butter Knife binding for AddEvaluationDetailActivity. The constructor finds the status bar, the
 * title, the name, gender and phone text views, the rating bar, the comment field and the submit
 * button, and assigns each to its field. It also wires the back view to onViewClicked. unbind
 * reverses this by nulling every field and detaching the click listener. A second unbind call
 * throws.
 */
package com.melvetor.medical.ui.evaluation;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;
import com.melvetor.medical.widget.ratingbar.AndRatingBar;

public class AddEvaluationDetailActivity_ViewBinding implements Unbinder {
  private AddEvaluationDetailActivity target;

  private View view7f090141;

  public AddEvaluationDetailActivity_ViewBinding(AddEvaluationDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // for the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public AddEvaluationDetailActivity_ViewBinding(final AddEvaluationDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvRealname = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tvRealname'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.andRatingBar = Utils.findRequiredViewAsType(source, R.id.andRatingBar, "field 'andRatingBar'", AndRatingBar.class);
    target.etInputEvaluation = Utils.findRequiredViewAsType(source, R.id.et_input_evaluation, "field 'etInputEvaluation'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", CommonCornerButton.class);
    // The quoted description only names the method in the exception thrown when R.id.back is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id, which here is
        // always R.id.back.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddEvaluationDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.tvRealname = null;
    target.tvGender = null;
    target.tvPhone = null;
    target.andRatingBar = null;
    target.etInputEvaluation = null;
    target.btnSubmit = null;

    // Detaching the listener first stops a late click from reaching the activity after its fields
    // have been cleared.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
