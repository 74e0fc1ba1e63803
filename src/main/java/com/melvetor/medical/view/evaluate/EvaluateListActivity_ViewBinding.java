/*
 * Connects an EvaluateListActivity's views to its fields and sends clicks from six views to the
 * activity's onViewClicked. The constructor looks up each view by id under a root view, casts it
 * where the activity has a typed field, keeps each clickable view, and attaches a debouncing
 * listener that forwards the click. unbind reverses all of this. It may run only once per binding.
 */
package com.melvetor.medical.view.evaluate;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EvaluateListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. It is null afterwards, which is how a second unbind is
   * detected.
   */
  private EvaluateListActivity target;

  /**
   * These views are kept only so unbind can remove their listeners. back, rb_unEvaluate and
   * rb_evaluate have no activity field and are held only here.
   */
  private View rbAllView;
  private View rbRegistrationView;
  private View rbSelectView;
  private View backView;
  private View rbUnEvaluateView;
  private View rbEvaluateView;

  @UiThread
  public EvaluateListActivity_ViewBinding(EvaluateListActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateListActivity_ViewBinding(final EvaluateListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is of another type. The quoted text names the field
    // in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // One lookup serves both the field and the click listener, so the view is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.rb_all, "field 'rbAll' and method 'onViewClicked'");
    target.rbAll = Utils.castView(view, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    rbAllView = view;
    // The debouncing listener drops rapid repeat taps, so a burst of clicks reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_registration, "field 'rbRegistration' and method 'onViewClicked'");
    target.rbRegistration = Utils.castView(view, R.id.rb_registration, "field 'rbRegistration'", RadioButton.class);
    rbRegistrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_select, "field 'rbSelect' and method 'onViewClicked'");
    target.rbSelect = Utils.castView(view, R.id.rb_select, "field 'rbSelect'", RadioButton.class);
    rbSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    // back is only a click source, so there is no cast and no field assignment.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_unEvaluate, "method 'onViewClicked'");
    rbUnEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_evaluate, "method 'onViewClicked'");
    rbEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateListActivity target = this.target;
    // Fails fast on a second call instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.rbAll = null;
    target.rbRegistration = null;
    target.rbSelect = null;
    target.rgType = null;

    // Each listener is removed before its view reference is dropped, so the view no longer holds
    // an anonymous listener that captures the activity.
    rbAllView.setOnClickListener(null);
    rbAllView = null;
    rbRegistrationView.setOnClickListener(null);
    rbRegistrationView = null;
    rbSelectView.setOnClickListener(null);
    rbSelectView = null;
    backView.setOnClickListener(null);
    backView = null;
    rbUnEvaluateView.setOnClickListener(null);
    rbUnEvaluateView = null;
    rbEvaluateView.setOnClickListener(null);
    rbEvaluateView = null;
  }
}
