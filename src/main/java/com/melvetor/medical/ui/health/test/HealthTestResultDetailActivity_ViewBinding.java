/*
 * Connects HealthTestResultDetailActivity's title, suggestion text, arc, root layout, plan list
 * and family-score entry to views under a source view. Clicks on the family-score entry and the
 * back view go to onViewClicked through debouncing listeners. unbind reverses the assignments,
 * detaches both listeners, and may run only once.
 */
package com.melvetor.medical.ui.health.test;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ansen.shape.AnsenLinearLayout;
import com.king.view.arcseekbar.ArcSeekBar;

/**
 * Keeps the two clickable views separately because the back view has no field on the activity, so
 * unbind could not reach it through target.
 */
public class HealthTestResultDetailActivity_ViewBinding implements Unbinder {
  private HealthTestResultDetailActivity target;

  private View viewAlLookFamilyScore;

  private View viewBack;

  public HealthTestResultDetailActivity_ViewBinding(HealthTestResultDetailActivity target) {
    // Searching from the decor view means the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public HealthTestResultDetailActivity_ViewBinding(final HealthTestResultDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvSuggest = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
    target.arcSeekBar = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.arcSeekBar, "field 'arcSeekBar'", ArcSeekBar.class);
    target.llRootView = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.ll_rootView, "field 'llRootView'", LinearLayout.class);
    target.rvHealthPlan = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.rv_health_plan, "field 'rvHealthPlan'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.melvetor.medical.view.R.id.al_look_family_score, "field 'alLookFamilyScore' and method 'onViewClicked'");
    // castView throws IllegalStateException naming the quoted field if the view is not an
    // AnsenLinearLayout.
    target.alLookFamilyScore = Utils.castView(view, com.melvetor.medical.view.R.id.al_look_family_score, "field 'alLookFamilyScore'", AnsenLinearLayout.class);
    viewAlLookFamilyScore = view;
    // Clicks on this entry are debounced: one that arrives before the listener re-enables is
    // dropped, so the event is not posted twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.melvetor.medical.view.R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HealthTestResultDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title = null;
    target.tvSuggest = null;
    target.arcSeekBar = null;
    target.llRootView = null;
    target.rvHealthPlan = null;
    target.alLookFamilyScore = null;

    // The listeners are cleared after the fields are nulled, using the references kept in this
    // class.
    viewAlLookFamilyScore.setOnClickListener(null);
    viewAlLookFamilyScore = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
