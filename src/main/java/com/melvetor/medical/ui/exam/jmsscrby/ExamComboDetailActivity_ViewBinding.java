/*
 * Looks up each annotated view of ExamComboDetailActivity in a root view and assigns it to the
 * matching field. It also wires the back view to onViewClicked through a debouncing listener.
 * unbind clears every field and the click listener. The Utils.findRequired calls throw when an id
 * is missing from the layout or has the wrong view type, so a layout change that drops one of
 * these ids fails at bind time rather than later.
 */
package com.melvetor.medical.ui.exam.jmsscrby;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

public class ExamComboDetailActivity_ViewBinding implements Unbinder {
  private ExamComboDetailActivity target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  private View backView;

  public ExamComboDetailActivity_ViewBinding(ExamComboDetailActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ExamComboDetailActivity_ViewBinding(final ExamComboDetailActivity target, View source) {
    this.target = target;

    View view;
    // Assigned without a cast because the field is a plain View.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'commonTabLayout'", CommonTabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.tvComboName = Utils.findRequiredViewAsType(source, R.id.tv_combo_name, "field 'tvComboName'", TextView.class);
    target.tvComboPrice = Utils.findRequiredViewAsType(source, R.id.tv_combo_price, "field 'tvComboPrice'", TextView.class);
    target.tvComboSaleCount = Utils.findRequiredViewAsType(source, R.id.tv_combo_sale_count, "field 'tvComboSaleCount'", TextView.class);
    target.sdOrgImg = Utils.findRequiredViewAsType(source, R.id.sd_org_img, "field 'sdOrgImg'", SimpleDraweeView.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
    target.tvOrgAddress = Utils.findRequiredViewAsType(source, R.id.tv_org_address, "field 'tvOrgAddress'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.listComboProject = Utils.findRequiredViewAsType(source, R.id.list_combo_project, "field 'listComboProject'", NestFullListView.class);
    target.listComboProblem = Utils.findRequiredViewAsType(source, R.id.list_combo_problem, "field 'listComboProblem'", NestFullListView.class);
    target.llProject = Utils.findRequiredViewAsType(source, R.id.ll_project, "field 'llProject'", LinearLayout.class);
    target.llProblem = Utils.findRequiredViewAsType(source, R.id.ll_problem, "field 'llProblem'", LinearLayout.class);
    target.alBuy = Utils.findRequiredViewAsType(source, R.id.al_buy, "field 'alBuy'", CommonCornerButton.class);
    target.llGender = Utils.findRequiredViewAsType(source, R.id.ll_gender, "field 'llGender'", LinearLayout.class);
    target.tv_exam_suitablePerson = Utils.findRequiredViewAsType(source, R.id.tv_exam_suitablePerson, "field 'tv_exam_suitablePerson'", TextView.class);
    target.tvExamTime = Utils.findRequiredViewAsType(source, R.id.tv_exam_time, "field 'tvExamTime'", TextView.class);
    target.tvExamProjectCount = Utils.findRequiredViewAsType(source, R.id.tv_exam_project_count, "field 'tvExamProjectCount'", TextView.class);
    // The description string only names the bound method in the error message raised when
    // R.id.back is missing.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener drops quick repeat clicks, so finish is not triggered twice by one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the final constructor parameter rather than this.target, which unbind
        // clears. unbind removes this listener before that matters.
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ExamComboDetailActivity target = this.target;
    // A second unbind call fails here, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer holds its views after unbinding.
    target.statusBarView = null;
    target.title = null;
    target.banner = null;
    target.commonTabLayout = null;
    target.appBarLayout = null;
    target.tvComboName = null;
    target.tvComboPrice = null;
    target.tvComboSaleCount = null;
    target.sdOrgImg = null;
    target.tvOrgName = null;
    target.tvOrgAddress = null;
    target.nestedScrollView = null;
    target.listComboProject = null;
    target.listComboProblem = null;
    target.llProject = null;
    target.llProblem = null;
    target.alBuy = null;
    target.llGender = null;
    target.tv_exam_suitablePerson = null;
    target.tvExamTime = null;
    target.tvExamProjectCount = null;

    // Detaches the debouncing listener, whose inner class holds the activity through target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
