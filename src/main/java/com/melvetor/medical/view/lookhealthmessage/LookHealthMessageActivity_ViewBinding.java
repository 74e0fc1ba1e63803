/*
 * Connects LookHealthMessageActivity's fields and click handler to the views in its layout, and
 * later releases them. The constructor looks up each required view by id and assigns it into the
 * activity. For the five clickable ids it installs a DebouncingOnClickListener that forwards to
 * onViewClicked, and keeps each of those views in a field of its own. unbind reverses this by
 * clearing the activity fields and the listeners, and it can run only once per binding.
 */
package com.melvetor.medical.view.lookhealthmessage;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class LookHealthMessageActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind call is detected.
   */
  private LookHealthMessageActivity target;

  /**
   * This and the four fields below are kept only so unbind can remove the listeners it installed.
   */
  private View rightView;

  private View backView;

  private View shoushuView;

  private View waishangView;

  private View shuxueView;

  @UiThread
  public LookHealthMessageActivity_ViewBinding(LookHealthMessageActivity target) {
    // Searches the window's decor view, so setContentView must already have run, as it does in
    // onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookHealthMessageActivity_ViewBinding(final LookHealthMessageActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is missing or the view has the wrong
    // type, so a layout change fails at bind time instead of causing a later NullPointerException.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // right is both a field and a click target, so it is looked up once as a plain View, then cast
    // and also used for the listener.
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    rightView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // on the next frame, so a second tap in the same frame on any bound view is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_write = Utils.findRequiredViewAsType(source, R.id.iv_write, "field 'iv_write'", ImageView.class);
    target.tv_yw_gm = Utils.findRequiredViewAsType(source, R.id.tv_yw_gm, "field 'tv_yw_gm'", TextView.class);
    target.tv_bls = Utils.findRequiredViewAsType(source, R.id.tv_bls, "field 'tv_bls'", TextView.class);
    target.tv_ycbs = Utils.findRequiredViewAsType(source, R.id.tv_ycbs, "field 'tv_ycbs'", TextView.class);
    target.tv_jb = Utils.findRequiredViewAsType(source, R.id.tv_jb, "field 'tv_jb'", TextView.class);
    target.tv_fq_jb = Utils.findRequiredViewAsType(source, R.id.tv_fq_jb, "field 'tv_fq_jb'", TextView.class);
    target.tv_mq_jb = Utils.findRequiredViewAsType(source, R.id.tv_mq_jb, "field 'tv_mq_jb'", TextView.class);
    target.tv_jm_jb = Utils.findRequiredViewAsType(source, R.id.tv_jm_jb, "field 'tv_jm_jb'", TextView.class);
    target.tv_zv_jb = Utils.findRequiredViewAsType(source, R.id.tv_zv_jb, "field 'tv_zv_jb'", TextView.class);
    target.tv_cj_lx = Utils.findRequiredViewAsType(source, R.id.tv_cj_lx, "field 'tv_cj_lx'", TextView.class);
    target.tv_cf_pf = Utils.findRequiredViewAsType(source, R.id.tv_cf_pf, "field 'tv_cf_pf'", TextView.class);
    target.tv_rl_lx = Utils.findRequiredViewAsType(source, R.id.tv_rl_lx, "field 'tv_rl_lx'", TextView.class);
    target.tv_ys = Utils.findRequiredViewAsType(source, R.id.tv_ys, "field 'tv_ys'", TextView.class);
    target.tv_cs = Utils.findRequiredViewAsType(source, R.id.tv_cs, "field 'tv_cs'", TextView.class);
    target.tv_scl = Utils.findRequiredViewAsType(source, R.id.tv_scl, "field 'tv_scl'", TextView.class);
    target.et_bz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'et_bz'", EditText.class);
    // back has no field in the activity; only its click listener is bound, and the view is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shoushu, "method 'onViewClicked'");
    shoushuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_waishang, "method 'onViewClicked'");
    waishangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shuxue, "method 'onViewClicked'");
    shuxueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LookHealthMessageActivity target = this.target;
    // A second call throws instead of passing silently, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the cleanup, so the binding no longer holds the activity.
    this.target = null;

    target.title = null;
    target.right = null;
    target.iv_write = null;
    target.tv_yw_gm = null;
    target.tv_bls = null;
    target.tv_ycbs = null;
    target.tv_jb = null;
    target.tv_fq_jb = null;
    target.tv_mq_jb = null;
    target.tv_jm_jb = null;
    target.tv_zv_jb = null;
    target.tv_cj_lx = null;
    target.tv_cf_pf = null;
    target.tv_rl_lx = null;
    target.tv_ys = null;
    target.tv_cs = null;
    target.tv_scl = null;
    target.et_bz = null;

    // Removing each listener drops the anonymous class's reference to the activity, which would
    // otherwise stay reachable from the views.
    rightView.setOnClickListener(null);
    rightView = null;
    backView.setOnClickListener(null);
    backView = null;
    shoushuView.setOnClickListener(null);
    shoushuView = null;
    waishangView.setOnClickListener(null);
    waishangView = null;
    shuxueView.setOnClickListener(null);
    shuxueView = null;
  }
}
