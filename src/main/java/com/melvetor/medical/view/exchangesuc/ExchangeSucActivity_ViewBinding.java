/*
 * Finds ExchangeSucActivity's four views by id in a root view and casts the two clickable ones to
 * their field types. It sends both of their clicks to onViewClicked(View), passing the clicked
 * view. unbind clears the fields and removes both listeners, and a second unbind throws.
 */
package com.melvetor.medical.view.exchangesuc;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class ExchangeSucActivity_ViewBinding implements Unbinder {
  private ExchangeSucActivity target;

  private View view7f0903ab;

  private View view7f090141;

  public ExchangeSucActivity_ViewBinding(ExchangeSucActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run, as it
    // does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeSucActivity_ViewBinding(final ExchangeSucActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_zf_jg = Utils.findRequiredViewAsType(source, R.id.tv_zf_jg, "field 'tv_zf_jg'", TextView.class);
    // The view is looked up once and serves both the field and the click handler, which is why the
    // message names both.
    view = Utils.findRequiredView(source, R.id.iv_look_order, "field 'ivLookOrder' and method 'onViewClicked'");
    // castView checks the view's type, so a layout that puts a different widget at this id fails
    // here.
    target.ivLookOrder = Utils.castView(view, R.id.iv_look_order, "field 'ivLookOrder'", TextView.class);
    view7f0903ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets onViewClicked switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.back, "field 'ivBack'", ImageView.class);
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExchangeSucActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tv_zf_jg = null;
    target.ivLookOrder = null;
    target.ivBack = null;

    // Both listeners are removed before the references are dropped, so neither view calls into the
    // released activity.
    view7f0903ab.setOnClickListener(null);
    view7f0903ab = null;
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
