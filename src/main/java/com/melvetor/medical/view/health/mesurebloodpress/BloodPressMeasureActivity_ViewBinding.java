/*
 * Wires BloodPressMeasureActivity to its layout. The constructor looks up each annotated view in
 * source and assigns it to the activity's field. It gives the back, open, save and next-test views
 * a click listener that calls onViewClicked. The four clickable views are kept in fields so unbind
 * can detach their listeners, and unbind also nulls every view field in the activity.
 * ButterKnife.bind creates this object once, after setContentView, and unbind may run only once.
 */
package com.melvetor.medical.view.health.mesurebloodpress;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class BloodPressMeasureActivity_ViewBinding implements Unbinder {
  private BloodPressMeasureActivity target;

  private View view7f090141;

  private View view7f090cd3;

  private View view7f090de6;

  private View view7f090cc3;

  public BloodPressMeasureActivity_ViewBinding(BloodPressMeasureActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public BloodPressMeasureActivity_ViewBinding(final BloodPressMeasureActivity target, View source
      ) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting the description, when the id is not in the layout, and
    // castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f090141 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
    // been handled, so rapid taps reach onViewClicked once; the other three clickable views get
    // the same kind of listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and typed in one call and need no stored reference.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.iv_bw = Utils.findRequiredViewAsType(source, R.id.iv_bw, "field 'iv_bw'", ImageView.class);
    target.tv_blue_zt = Utils.findRequiredViewAsType(source, R.id.tv_blue_zt, "field 'tv_blue_zt'", TextView.class);
    target.rl_cl = Utils.findRequiredViewAsType(source, R.id.rl_cl, "field 'rl_cl'", LinearLayout.class);
    target.tv_gaoya = Utils.findRequiredViewAsType(source, R.id.tv_gaoya, "field 'tv_gaoya'", TextView.class);
    target.tv_diya = Utils.findRequiredViewAsType(source, R.id.tv_diya, "field 'tv_diya'", TextView.class);
    target.tv_xinlve = Utils.findRequiredViewAsType(source, R.id.tv_xinlve, "field 'tv_xinlve'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tv_open' and method 'onViewClicked'");
    target.tv_open = Utils.castView(view, R.id.tv_open, "field 'tv_open'", TextView.class);
    view7f090cd3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    view7f090de6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_test, "field 'tv_next_test' and method 'onViewClicked'");
    target.tv_next_test = Utils.castView(view, R.id.tv_next_test, "field 'tv_next_test'", TextView.class);
    view7f090cc3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BloodPressMeasureActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the activity's hold on the view hierarchy.
    target.back = null;
    target.title = null;
    target.iv_bw = null;
    target.tv_blue_zt = null;
    target.rl_cl = null;
    target.tv_gaoya = null;
    target.tv_diya = null;
    target.tv_xinlve = null;
    target.tv_open = null;
    target.ll_bottom = null;
    target.tv_save = null;
    target.tv_next_test = null;

    // Removing the listeners drops the anonymous classes that capture target.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f090cd3.setOnClickListener(null);
    view7f090cd3 = null;
    view7f090de6.setOnClickListener(null);
    view7f090de6 = null;
    view7f090cc3.setOnClickListener(null);
    view7f090cc3 = null;
  }
}
