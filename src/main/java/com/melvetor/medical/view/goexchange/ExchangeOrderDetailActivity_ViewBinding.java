/*
 * Connects ExchangeOrderDetailActivity's annotated fields and click handler to its layout. The
 * constructor looks up each required view by id in source, casts it and stores it on the target.
 * Four clickable views (right, tv_fp_look, tv_zhifu, back) also get a DebouncingOnClickListener
 * that forwards to onViewClicked, and are kept in private fields. unbind reverses this: it clears
 * the target's view fields, removes those listeners and drops every reference, and it may run only
 * once.
 */
package com.melvetor.medical.view.goexchange;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class ExchangeOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which relies on the null value to detect a second
   * call.
   */
  private ExchangeOrderDetailActivity target;

  /**
   * This and the next three view fields are held only so unbind can remove the click listener from
   * each view.
   */
  private View rightView;

  private View fpLookView;

  private View zhifuView;

  private View backView;

  @UiThread
  public ExchangeOrderDetailActivity_ViewBinding(ExchangeOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be attached or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeOrderDetailActivity_ViewBinding(final ExchangeOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from source, so a layout lacking any of these ids fails at bind time rather than later.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ll_write = Utils.findRequiredViewAsType(source, R.id.ll_write, "field 'll_write'", LinearLayout.class);
    // A view with both a field and a click handler is found once, then cast and wired, so the
    // field and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    rightView = view;
    // The debouncing listener filters rapid repeat clicks before they reach onViewClicked, which
    // then branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_write = Utils.findRequiredViewAsType(source, R.id.iv_write, "field 'iv_write'", ImageView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_zhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_zt, "field 'tv_zhuangtai'", TextView.class);
    target.tv_sh_name = Utils.findRequiredViewAsType(source, R.id.tv_sh_name, "field 'tv_sh_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_ddh = Utils.findRequiredViewAsType(source, R.id.tv_ddh, "field 'tv_ddh'", TextView.class);
    target.tv_spmc = Utils.findRequiredViewAsType(source, R.id.tv_spmc, "field 'tv_spmc'", TextView.class);
    target.tv_kddh = Utils.findRequiredViewAsType(source, R.id.tv_kddh, "field 'tv_kddh'", TextView.class);
    target.tv_jysj = Utils.findRequiredViewAsType(source, R.id.tv_jysj, "field 'tv_jysj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fp_look, "field 'tv_fp_look' and method 'onViewClicked'");
    target.tv_fp_look = Utils.castView(view, R.id.tv_fp_look, "field 'tv_fp_look'", TextView.class);
    fpLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_fp = Utils.findRequiredViewAsType(source, R.id.ll_fp, "field 'll_fp'", LinearLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_zhifu, "field 'tv_zhifu' and method 'onViewClicked'");
    target.tv_zhifu = Utils.castView(view, R.id.tv_zhifu, "field 'tv_zhifu'", TextView.class);
    zhifuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_zf = Utils.findRequiredViewAsType(source, R.id.ll_zf, "field 'll_zf'", LinearLayout.class);
    target.ll_kddh = Utils.findRequiredViewAsType(source, R.id.ll_kddh, "field 'll_kddh'", LinearLayout.class);
    // back has no matching field; it is looked up only to attach the click handler and to be
    // remembered for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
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
    ExchangeOrderDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the check above trips on any later call even if a
    // step below throws.
    this.target = null;

    target.title = null;
    target.ll_write = null;
    target.right = null;
    target.iv_write = null;
    target.tv_money = null;
    target.tv_zhuangtai = null;
    target.tv_sh_name = null;
    target.tv_address = null;
    target.tv_ddh = null;
    target.tv_spmc = null;
    target.tv_kddh = null;
    target.tv_jysj = null;
    target.tv_fp_look = null;
    target.ll_fp = null;
    target.tv_time = null;
    target.tv_zhifu = null;
    target.ll_zf = null;
    target.ll_kddh = null;

    // Each anonymous listener captured target, so removing the listeners detaches the activity
    // from these views.
    rightView.setOnClickListener(null);
    rightView = null;
    fpLookView.setOnClickListener(null);
    fpLookView = null;
    zhifuView.setOnClickListener(null);
    zhifuView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
