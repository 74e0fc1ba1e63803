/*
 * Binds each annotated field of OnlineConsultationCreateOrderActivity to its view and routes four
 * clickable ids to onViewClicked. The constructors do all lookups at once, and a missing or
 * mistyped view throws immediately. unbind reverses the work by nulling the fields and removing
 * the listeners, and it may run only once.
 */
package com.melvetor.medical.view.mmbzf;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.RoundImageView;

public class OnlineConsultationCreateOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private OnlineConsultationCreateOrderActivity target;

  /**
   * Kept so unbind can detach the listeners it attached.
   */
  private View backView;
  private View tvZfView;
  private View ivSelectFpView;
  private View ivGmXzView;

  @UiThread
  public OnlineConsultationCreateOrderActivity_ViewBinding(
      OnlineConsultationCreateOrderActivity target) {
    // Uses the window's decor view as the root, so all ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineConsultationCreateOrderActivity_ViewBinding(
      final OnlineConsultationCreateOrderActivity target, View source) {
    this.target = target;

    // Reused for each clickable view before it is stored in its own field.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type, naming the field in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_gm_zh = Utils.findRequiredViewAsType(source, R.id.tv_gm_zh, "field 'tv_gm_zh'", TextView.class);
    target.tv_mumubi = Utils.findRequiredViewAsType(source, R.id.tv_mumubi, "field 'tv_mumubi'", TextView.class);
    target.tv_ys = Utils.findRequiredViewAsType(source, R.id.tv_ys, "field 'tv_ys'", TextView.class);
    target.tv_ks = Utils.findRequiredViewAsType(source, R.id.tv_ks, "field 'tv_ks'", TextView.class);
    target.tv_fw_nr = Utils.findRequiredViewAsType(source, R.id.tv_fw_nr, "field 'tv_fw_nr'", TextView.class);
    target.tv_fw_money = Utils.findRequiredViewAsType(source, R.id.tv_fw_money, "field 'tv_fw_money'", TextView.class);
    target.tv_nl = Utils.findRequiredViewAsType(source, R.id.tv_nl, "field 'tv_nl'", TextView.class);
    target.tv_zx_sc = Utils.findRequiredViewAsType(source, R.id.tv_zx_sc, "field 'tv_zx_sc'", TextView.class);
    target.iv_touxiang = Utils.findRequiredViewAsType(source, R.id.iv_touxiang, "field 'iv_touxiang'", RoundImageView.class);
    target.ll_budikou = Utils.findRequiredViewAsType(source, R.id.ll_budikou, "field 'll_budikou'", LinearLayout.class);
    target.ll_kedikou = Utils.findRequiredViewAsType(source, R.id.ll_kedikou, "field 'll_kedikou'", LinearLayout.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.tv_dikou_mumubi = Utils.findRequiredViewAsType(source, R.id.tv_dikou_mumubi, "field 'tv_dikou_mumubi'", TextView.class);
    // Looked up as a plain View, because the activity needs no specific type for the status bar
    // spacer.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.ll_bj_fp = Utils.findRequiredViewAsType(source, R.id.ll_bj_fp, "field 'll_bj_fp'", LinearLayout.class);
    target.tv_fp_lx = Utils.findRequiredViewAsType(source, R.id.tv_fp_lx, "field 'tv_fp_lx'", TextView.class);
    target.tv_fp_tt = Utils.findRequiredViewAsType(source, R.id.tv_fp_tt, "field 'tv_fp_tt'", TextView.class);
    target.tv_fp_sh = Utils.findRequiredViewAsType(source, R.id.tv_fp_sh, "field 'tv_fp_sh'", TextView.class);
    target.rg_kfp = Utils.findRequiredViewAsType(source, R.id.rg_kfp, "field 'rg_kfp'", RadioGroup.class);
    target.rb_ok = Utils.findRequiredViewAsType(source, R.id.rb_ok, "field 'rb_ok'", RadioButton.class);
    target.rb_no = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rb_no'", RadioButton.class);
    // All four ids call the same handler, and onViewClicked switches on the view id.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener drops repeated taps that come in before the first one is handled.
    // onViewClicked also applies its own AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zf, "method 'onViewClicked'");
    tvZfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_fp, "method 'onViewClicked'");
    ivSelectFpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gm_xz, "method 'onViewClicked'");
    ivGmXzView = view;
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
    OnlineConsultationCreateOrderActivity target = this.target;
    // Calling unbind twice throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be collected even if the activity object stays alive.
    target.title = null;
    target.tv_gm_zh = null;
    target.tv_mumubi = null;
    target.tv_ys = null;
    target.tv_ks = null;
    target.tv_fw_nr = null;
    target.tv_fw_money = null;
    target.tv_nl = null;
    target.tv_zx_sc = null;
    target.iv_touxiang = null;
    target.ll_budikou = null;
    target.ll_kedikou = null;
    target.cb = null;
    target.tv_dikou_mumubi = null;
    target.statusBarView = null;
    target.ll_bj_fp = null;
    target.tv_fp_lx = null;
    target.tv_fp_tt = null;
    target.tv_fp_sh = null;
    target.rg_kfp = null;
    target.rb_ok = null;
    target.rb_no = null;

    // The listeners held a reference to target, so removing them cuts the last link from the views
    // back to the activity.
    backView.setOnClickListener(null);
    backView = null;
    tvZfView.setOnClickListener(null);
    tvZfView = null;
    ivSelectFpView.setOnClickListener(null);
    ivSelectFpView = null;
    ivGmXzView.setOnClickListener(null);
    ivGmXzView = null;
  }
}
