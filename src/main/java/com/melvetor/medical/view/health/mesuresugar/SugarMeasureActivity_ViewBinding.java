/*
 * Binds the views of a SugarMeasureActivity layout to the activity's fields and sends clicks on
 * five of them (back, tv_jieguo, tv_open, tv_save, tv_next_test) to its single onViewClicked
 * method, which gets the clicked view and can tell them apart by id. The constructor does every
 * lookup at once against one root view. unbind later nulls every bound field and detaches each
 * listener, so the activity no longer holds view references. Each instance binds once and may be
 * unbound once.
 */
package com.melvetor.medical.view.health.mesuresugar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class SugarMeasureActivity_ViewBinding implements Unbinder {
  private SugarMeasureActivity target;

  /**
   * Each clicked view is kept here, apart from the activity's field, so unbind can still remove
   * its listener after the activity's fields are nulled.
   */
  private View backClickView;

  private View jieguoClickView;

  private View openClickView;

  private View saveClickView;

  private View nextTestClickView;

  public SugarMeasureActivity_ViewBinding(SugarMeasureActivity target) {
    // With no root given, the whole window's decor view is searched, so this must run after the
    // activity has set its content view or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public SugarMeasureActivity_ViewBinding(final SugarMeasureActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string only shapes
    // that error message. The same view then serves as both the field and the click target.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // All five listeners forward to the same method; the debouncing base class filters rapid
    // repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views get a typed lookup with no listener, so unbind only has to null them.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.iv_bw = Utils.findRequiredViewAsType(source, R.id.iv_bw, "field 'iv_bw'", ImageView.class);
    target.tv_blue_zt = Utils.findRequiredViewAsType(source, R.id.tv_blue_zt, "field 'tv_blue_zt'", TextView.class);
    target.rl_cl = Utils.findRequiredViewAsType(source, R.id.rl_cl, "field 'rl_cl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_jieguo, "field 'tv_jieguo' and method 'onViewClicked'");
    target.tv_jieguo = Utils.castView(view, R.id.tv_jieguo, "field 'tv_jieguo'", TextView.class);
    jieguoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tv_open' and method 'onViewClicked'");
    target.tv_open = Utils.castView(view, R.id.tv_open, "field 'tv_open'", TextView.class);
    openClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_test, "field 'tv_next_test' and method 'onViewClicked'");
    target.tv_next_test = Utils.castView(view, R.id.tv_next_test, "field 'tv_next_test'", TextView.class);
    nextTestClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SugarMeasureActivity target = this.target;
    // A second unbind call fails here instead of touching already cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.iv_bw = null;
    target.tv_blue_zt = null;
    target.rl_cl = null;
    target.tv_jieguo = null;
    target.tv_open = null;
    target.ll_bottom = null;
    target.tv_save = null;
    target.tv_next_test = null;

    // Listeners are set to null so the detached views stop calling into the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    jieguoClickView.setOnClickListener(null);
    jieguoClickView = null;
    openClickView.setOnClickListener(null);
    openClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
    nextTestClickView.setOnClickListener(null);
    nextTestClickView = null;
  }
}
