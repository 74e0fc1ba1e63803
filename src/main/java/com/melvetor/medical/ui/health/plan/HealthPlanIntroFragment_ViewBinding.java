/*
 * Binds the intro fragment's single text view by id and clears it on unbind. Only the constructor
 * that takes an explicit root view exists, because a fragment has no window of its own to search.
 * A second unbind throws rather than clearing fields again.
 */
package com.melvetor.medical.ui.health.plan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class HealthPlanIntroFragment_ViewBinding implements Unbinder {
  private HealthPlanIntroFragment target;

  @UiThread
  public HealthPlanIntroFragment_ViewBinding(HealthPlanIntroFragment target, View source) {
    this.target = target;

    // Required lookup: a layout without tv_plan_intro fails here instead of on first use.
    target.tvPlanIntro = Utils.findRequiredViewAsType(source, R.id.tv_plan_intro, "field 'tvPlanIntro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthPlanIntroFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlanIntro = null;
  }
}
