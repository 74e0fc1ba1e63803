/*
 * Connects EvaluationDetailActivity's three annotated view fields and its back-click handler to
 * views found under a root view, and disconnects them again in unbind. The one-argument
 * constructor searches the activity window's decor view, so the content view must already be set.
 * Each lookup throws when the id is missing or the view has the wrong type, and the message names
 * the field or method.
 */
package com.melvetor.medical.ui.mall;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class EvaluationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it first, so a second unbind call throws instead of
   * running twice.
   */
  private EvaluationDetailActivity target;

  private View view7f090141;

  @UiThread
  public EvaluationDetailActivity_ViewBinding(EvaluationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationDetailActivity_ViewBinding(final EvaluationDetailActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvMallEvaluation = Utils.findRequiredViewAsType(source, R.id.rv_mall_evaluation, "field 'rvMallEvaluation'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // The back view is kept only so unbind can detach its listener later.
    view7f090141 = view;
    // The debouncing listener forwards a click to onViewClicked, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.rvMallEvaluation = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the back
    // view.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
