/*
 * Binds the health information screen's layout to HealthMessageActivity. Sixteen text views and
 * one edit text are looked up into activity fields. Fifteen of those text views, plus four views
 * with no field (back and three add buttons), get debounced listeners. Every listener calls the
 * same onViewClicked, so that method must tell them apart by the view passed in. Each clickable
 * view is also kept in a private holder so unbind can detach its listener after clearing the
 * activity's fields.
 */
package com.melvetor.medical.view.healthmessage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.EditText;
import android.widget.TextView;
import com.melvetor.medical.view.R;

/**
 * Implements Unbinder; its only teardown is unbind, which may run once per binding.
 */
public class HealthMessageActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; the null check there makes a second unbind throw.
   */
  private HealthMessageActivity target;
  /**
   * Listener holders, one per clickable view; back and the three add buttons appear only here,
   * with no activity field.
   */
  private View view_back;
  private View view_right;
  private View view_tv_yw_gm;
  private View view_tv_bls;
  private View view_tv_ycbs;
  private View view_tv_jb;
  private View view_tv_fq_jb;
  private View view_tv_mq_jb;
  private View view_tv_jm_jb;
  private View view_tv_zv_jb;
  private View view_tv_cj_lx;
  private View view_tv_sh_add;
  private View view_tv_ws_add;
  private View view_tv_sx_add;
  private View view_tv_cf_pf;
  private View view_tv_rl_lx;
  private View view_tv_ys;
  private View view_tv_cs;
  private View view_tv_scl;

  /**
   * Only this constructor is present, so the caller must pass the root view to search; a missing
   * id or wrong class throws, with the quoted text naming the field or method.
   */
  public HealthMessageActivity_ViewBinding(final HealthMessageActivity target, View source) {
    this.target = target;
    // Scratch variable reused by each block: the view is found once, cast into the activity field,
    // and kept uncast for unbind.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Presence and type are checked in two steps because the same view serves both as a field and
    // as a click target.
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView.
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    view_right = view;
    // Debounced, so a rapid second tap is ignored and onViewClicked runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final target, so the activity stays reachable from this view
        // until unbind removes the listener.
        target.onViewClicked(p0);
      }
    });
    // Same field-plus-listener pattern as right; each block stands alone, so their order does not
    // matter.
    view = Utils.findRequiredView(source, R.id.tv_yw_gm, "field 'tv_yw_gm' and method 'onViewClicked'");
    target.tv_yw_gm = Utils.castView(view, R.id.tv_yw_gm, "field 'tv_yw_gm'", TextView.class);
    view_tv_yw_gm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bls, "field 'tv_bls' and method 'onViewClicked'");
    target.tv_bls = Utils.castView(view, R.id.tv_bls, "field 'tv_bls'", TextView.class);
    view_tv_bls = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ycbs, "field 'tv_ycbs' and method 'onViewClicked'");
    target.tv_ycbs = Utils.castView(view, R.id.tv_ycbs, "field 'tv_ycbs'", TextView.class);
    view_tv_ycbs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jb, "field 'tv_jb' and method 'onViewClicked'");
    target.tv_jb = Utils.castView(view, R.id.tv_jb, "field 'tv_jb'", TextView.class);
    view_tv_jb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fq_jb, "field 'tv_fq_jb' and method 'onViewClicked'");
    target.tv_fq_jb = Utils.castView(view, R.id.tv_fq_jb, "field 'tv_fq_jb'", TextView.class);
    view_tv_fq_jb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mq_jb, "field 'tv_mq_jb' and method 'onViewClicked'");
    target.tv_mq_jb = Utils.castView(view, R.id.tv_mq_jb, "field 'tv_mq_jb'", TextView.class);
    view_tv_mq_jb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jm_jb, "field 'tv_jm_jb' and method 'onViewClicked'");
    target.tv_jm_jb = Utils.castView(view, R.id.tv_jm_jb, "field 'tv_jm_jb'", TextView.class);
    view_tv_jm_jb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zv_jb, "field 'tv_zv_jb' and method 'onViewClicked'");
    target.tv_zv_jb = Utils.castView(view, R.id.tv_zv_jb, "field 'tv_zv_jb'", TextView.class);
    view_tv_zv_jb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cj_lx, "field 'tv_cj_lx' and method 'onViewClicked'");
    target.tv_cj_lx = Utils.castView(view, R.id.tv_cj_lx, "field 'tv_cj_lx'", TextView.class);
    view_tv_cj_lx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound right after tv_cj_lx rather than in declaration order, which changes nothing because
    // each lookup is separate.
    view = Utils.findRequiredView(source, R.id.tv_cf_pf, "field 'tv_cf_pf' and method 'onViewClicked'");
    target.tv_cf_pf = Utils.castView(view, R.id.tv_cf_pf, "field 'tv_cf_pf'", TextView.class);
    view_tv_cf_pf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rl_lx, "field 'tv_rl_lx' and method 'onViewClicked'");
    target.tv_rl_lx = Utils.castView(view, R.id.tv_rl_lx, "field 'tv_rl_lx'", TextView.class);
    view_tv_rl_lx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ys, "field 'tv_ys' and method 'onViewClicked'");
    target.tv_ys = Utils.castView(view, R.id.tv_ys, "field 'tv_ys'", TextView.class);
    view_tv_ys = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cs, "field 'tv_cs' and method 'onViewClicked'");
    target.tv_cs = Utils.castView(view, R.id.tv_cs, "field 'tv_cs'", TextView.class);
    view_tv_cs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scl, "field 'tv_scl' and method 'onViewClicked'");
    target.tv_scl = Utils.castView(view, R.id.tv_scl, "field 'tv_scl'", TextView.class);
    view_tv_scl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_bz is bound with no listener, so it has no holder field and unbind only clears the
    // activity field.
    target.et_bz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'et_bz'", EditText.class);
    // From here on the views are click-only: no activity field receives them, and the error text
    // names only the method.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // Stored uncast because only its listener has to be released later.
    view_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three add buttons follow the same click-only pattern as back.
    view = Utils.findRequiredView(source, R.id.tv_sh_add, "method 'onViewClicked'");
    view_tv_sh_add = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ws_add, "method 'onViewClicked'");
    view_tv_ws_add = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sx_add, "method 'onViewClicked'");
    view_tv_sx_add = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled first, which marks the binding as cleared.
    HealthMessageActivity target = this.target;
    // Guards against a repeated unbind, which would otherwise call setOnClickListener on holders
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Activity fields are cleared in binding order, and after that the listeners are removed.
    target.title = null;
    target.right = null;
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
    // Listeners are removed in the order the holders are declared, not the binding order; either
    // works because each view is handled on its own.
    view_back.setOnClickListener(null);
    view_back = null;
    view_right.setOnClickListener(null);
    view_right = null;
    view_tv_yw_gm.setOnClickListener(null);
    view_tv_yw_gm = null;
    view_tv_bls.setOnClickListener(null);
    view_tv_bls = null;
    view_tv_ycbs.setOnClickListener(null);
    view_tv_ycbs = null;
    view_tv_jb.setOnClickListener(null);
    view_tv_jb = null;
    view_tv_fq_jb.setOnClickListener(null);
    view_tv_fq_jb = null;
    view_tv_mq_jb.setOnClickListener(null);
    view_tv_mq_jb = null;
    view_tv_jm_jb.setOnClickListener(null);
    view_tv_jm_jb = null;
    view_tv_zv_jb.setOnClickListener(null);
    view_tv_zv_jb = null;
    view_tv_cj_lx.setOnClickListener(null);
    view_tv_cj_lx = null;
    // The add buttons are released here, between tv_cj_lx and tv_cf_pf, matching where their
    // holders are declared.
    view_tv_sh_add.setOnClickListener(null);
    view_tv_sh_add = null;
    view_tv_ws_add.setOnClickListener(null);
    view_tv_ws_add = null;
    view_tv_sx_add.setOnClickListener(null);
    view_tv_sx_add = null;
    view_tv_cf_pf.setOnClickListener(null);
    view_tv_cf_pf = null;
    view_tv_rl_lx.setOnClickListener(null);
    view_tv_rl_lx = null;
    view_tv_ys.setOnClickListener(null);
    view_tv_ys = null;
    view_tv_cs.setOnClickListener(null);
    view_tv_cs = null;
    // After this the binding holds no views and no activity; any later unbind throws at the null
    // check.
    view_tv_scl.setOnClickListener(null);
    view_tv_scl = null;
  }
}
