/*
 * Connects a GhOrderDetailsActivity to its layout. The constructor looks up each required view by
 * id and stores it in the activity's fields. It also attaches a debouncing click listener to six
 * views, each forwarding to the activity's onViewClicked(View). Those six views are kept in
 * private fields here as well, so unbind can detach their listeners later. unbind runs once after
 * construction: it nulls the activity's view fields, removes every listener, and throws if called
 * a second time.
 */
package com.melvetor.medical.view.ghorderdetails;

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

/**
 * Holds the bound activity and the clickable views so unbind can release them; target is cleared
 * in unbind and doubles as the already-unbound flag.
 */
public class GhOrderDetailsActivity_ViewBinding implements Unbinder {
  private GhOrderDetailsActivity target;

  /**
   * The six view fields below hold the views that got click listeners; tv_zhifu, tv_hh, tv_th and
   * ll_gh_xz are also stored on the activity, while back and tv_ask are kept only here.
   */
  private View zhifuView;

  private View hhView;

  private View thView;

  private View ghXzView;

  private View backView;

  private View askView;

  @UiThread
  public GhOrderDetailsActivity_ViewBinding(GhOrderDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // activity window; the content view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GhOrderDetailsActivity_ViewBinding(final GhOrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing from source or the view is not
    // of the given class; the string only names the field in that error message.
    target.ll_write = Utils.findRequiredViewAsType(source, R.id.ll_write, "field 'll_write'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ll_djs = Utils.findRequiredViewAsType(source, R.id.ll_djs, "field 'll_djs'", LinearLayout.class);
    target.tv_djs = Utils.findRequiredViewAsType(source, R.id.tv_djs, "field 'tv_djs'", TextView.class);
    // Clickable fields use findRequiredView and castView as two steps, because the untyped view is
    // needed both for the listener and for the private field that unbind clears.
    view = Utils.findRequiredView(source, R.id.tv_zhifu, "field 'tv_zhifu' and method 'onViewClicked'");
    target.tv_zhifu = Utils.castView(view, R.id.tv_zhifu, "field 'tv_zhifu'", TextView.class);
    zhifuView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on tv_zhifu
    // reaches onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onViewClicked with the clicked view, so the activity
        // must tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hh, "field 'tv_hh' and method 'onViewClicked'");
    target.tv_hh = Utils.castView(view, R.id.tv_hh, "field 'tv_hh'", TextView.class);
    hhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_th, "field 'tv_th' and method 'onViewClicked'");
    target.tv_th = Utils.castView(view, R.id.tv_th, "field 'tv_th'", TextView.class);
    thView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_zt = Utils.findRequiredViewAsType(source, R.id.tv_zt, "field 'tv_zt'", TextView.class);
    target.tv_ddh = Utils.findRequiredViewAsType(source, R.id.tv_ddh, "field 'tv_ddh'", TextView.class);
    target.tv_xm = Utils.findRequiredViewAsType(source, R.id.tv_xm, "field 'tv_xm'", TextView.class);
    target.tv_lb = Utils.findRequiredViewAsType(source, R.id.tv_lb, "field 'tv_lb'", TextView.class);
    target.tv_ks = Utils.findRequiredViewAsType(source, R.id.tv_ks, "field 'tv_ks'", TextView.class);
    target.tv_ys = Utils.findRequiredViewAsType(source, R.id.tv_ys, "field 'tv_ys'", TextView.class);
    target.tv_rq = Utils.findRequiredViewAsType(source, R.id.tv_rq, "field 'tv_rq'", TextView.class);
    target.tv_yy = Utils.findRequiredViewAsType(source, R.id.tv_yy, "field 'tv_yy'", TextView.class);
    target.tv_dd = Utils.findRequiredViewAsType(source, R.id.tv_dd, "field 'tv_dd'", TextView.class);
    target.tv_fy = Utils.findRequiredViewAsType(source, R.id.tv_fy, "field 'tv_fy'", TextView.class);
    target.iv_ewm = Utils.findRequiredViewAsType(source, R.id.iv_ewm, "field 'iv_ewm'", ImageView.class);
    target.ll_yyys = Utils.findRequiredViewAsType(source, R.id.ll_yyys, "field 'll_yyys'", LinearLayout.class);
    target.tv_hx_sjd = Utils.findRequiredViewAsType(source, R.id.tv_hx_sjd, "field 'tv_hx_sjd'", TextView.class);
    target.tv_hx_sj = Utils.findRequiredViewAsType(source, R.id.tv_hx_sj, "field 'tv_hx_sj'", TextView.class);
    target.tv_gh_sj = Utils.findRequiredViewAsType(source, R.id.tv_gh_sj, "field 'tv_gh_sj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_gh_xz, "field 'll_gh_xz' and method 'onViewClicked'");
    target.ll_gh_xz = Utils.castView(view, R.id.ll_gh_xz, "field 'll_gh_xz'", LinearLayout.class);
    ghXzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back and tv_ask get only a click handler and no activity field, so the activity reaches them
    // solely through the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ask, "method 'onViewClicked'");
    askView = view;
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
    GhOrderDetailsActivity target = this.target;
    // A second unbind call throws here instead of calling setOnClickListener on view fields that
    // were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so the check above sees null on any later call.
    this.target = null;

    target.ll_write = null;
    target.title = null;
    target.ll_djs = null;
    target.tv_djs = null;
    target.tv_zhifu = null;
    target.tv_hh = null;
    target.tv_th = null;
    target.tv_zt = null;
    target.tv_ddh = null;
    target.tv_xm = null;
    target.tv_lb = null;
    target.tv_ks = null;
    target.tv_ys = null;
    target.tv_rq = null;
    target.tv_yy = null;
    target.tv_dd = null;
    target.tv_fy = null;
    target.iv_ewm = null;
    target.ll_yyys = null;
    target.tv_hx_sjd = null;
    target.tv_hx_sj = null;
    target.tv_gh_sj = null;
    target.ll_gh_xz = null;

    // Removing the listeners stops these views from holding the anonymous listener objects, which
    // reference the activity.
    zhifuView.setOnClickListener(null);
    zhifuView = null;
    hhView.setOnClickListener(null);
    hhView = null;
    thView.setOnClickListener(null);
    thView = null;
    ghXzView.setOnClickListener(null);
    ghXzView = null;
    backView.setOnClickListener(null);
    backView = null;
    askView.setOnClickListener(null);
    askView = null;
  }
}
