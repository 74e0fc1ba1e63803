/*
 * ButterKnife binder for ExamOrganizationFragment. The constructor fills the view fields. It also
 * attaches debounced click listeners that forward to onViewClicked for ll_city, back, al_search
 * and iv_shopping_cart. The clickable views are kept in fields so unbind can remove their
 * listeners after clearing the target's fields.
 */
package com.melvetor.medical.ui.exam.fragment.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ExamOrgFilterConditionLayout;

public class ExamOrganizationFragment_ViewBinding implements Unbinder {
  private ExamOrganizationFragment target;

  /**
   * These views are held only so unbind can remove their click listeners.
   */
  private View llCityView;

  private View backView;

  private View alSearchView;

  private View shoppingCartView;

  public ExamOrganizationFragment_ViewBinding(final ExamOrganizationFragment target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.rvExamOrg = Utils.findRequiredViewAsType(source, R.id.rv_exam_org, "field 'rvExamOrg'", RecyclerView.class);
    target.examOrgFilterConditionLayout = Utils.findRequiredViewAsType(source, R.id.examOrgFilterConditionLayout, "field 'examOrgFilterConditionLayout'", ExamOrgFilterConditionLayout.class);
    // One lookup serves both the llCity field and its click handler. The message names both in
    // case the view is missing.
    view = Utils.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onViewClicked'");
    target.llCity = Utils.castView(view, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    llCityView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one tap cannot, for example, start
    // an activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    // back, al_search and iv_shopping_cart are bound only for clicks. The fragment has no field
    // for them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_search, "method 'onViewClicked'");
    alSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shopping_cart, "method 'onViewClicked'");
    shoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExamOrganizationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.rvExamOrg = null;
    target.examOrgFilterConditionLayout = null;
    target.llCity = null;
    target.tvCity = null;

    // Removing the listeners drops their references to the fragment, and nulling the views
    // releases them.
    llCityView.setOnClickListener(null);
    llCityView = null;
    backView.setOnClickListener(null);
    backView = null;
    alSearchView.setOnClickListener(null);
    alSearchView = null;
    shoppingCartView.setOnClickListener(null);
    shoppingCartView = null;
  }
}
