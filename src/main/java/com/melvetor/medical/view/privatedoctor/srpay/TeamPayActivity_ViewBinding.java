/*
 * Wires TeamPayActivity to its layout. Required views are found under a root view and written to
 * activity fields, and click targets get debounced listeners that all call onViewClicked. Three
 * views (iv_gm_xz, tv_remove and tv_add) play both roles: each is stored on the activity as an
 * ImageView and also receives a listener. The seven clickable views stay in private fields so
 * unbind can detach them; unbind then clears the 26 bound activity fields and may be called only
 * once.
 */
package com.melvetor.medical.view.privatedoctor.srpay;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.RoundImageView;

public class TeamPayActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is nulled by unbind, and a null value marks the bindings as
   * already cleared.
   */
  private TeamPayActivity target;

  /**
   * Private handles to the seven click targets, used only by unbind to remove their listeners.
   */
  private View view2131296916;

  private View view2131297325;

  private View view2131297292;

  private View view2131296393;

  private View view2131296752;

  private View view2131296828;

  private View view2131296827;

  /**
   * Searches from the window's decor view, so setContentView must have run first, or the required
   * lookups throw.
   */
  @UiThread
  public TeamPayActivity_ViewBinding(TeamPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields and listeners are bound in layout order rather than in two passes, so the three
   * dual-role views are handled inline where they occur.
   */
  @UiThread
  public TeamPayActivity_ViewBinding(final TeamPayActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_gm_zh = Utils.findRequiredViewAsType(source, R.id.tv_gm_zh, "field 'tv_gm_zh'", TextView.class);
    target.tv_mumubi = Utils.findRequiredViewAsType(source, R.id.tv_mumubi, "field 'tv_mumubi'", TextView.class);
    target.tv_ys = Utils.findRequiredViewAsType(source, R.id.tv_ys, "field 'tv_ys'", TextView.class);
    target.tv_ks = Utils.findRequiredViewAsType(source, R.id.tv_ks, "field 'tv_ks'", TextView.class);
    // findRequiredView fetches the view once. castView then checks that it is an ImageView before
    // storing it, and the same instance gets the listener, so the field and the click target
    // always refer to one view. The description names both the field and the method for the
    // exception message.
    view = Utils.findRequiredView(source, R.id.iv_gm_xz, "field 'iv_gm_xz' and method 'onViewClicked'");
    target.iv_gm_xz = Utils.castView(view, R.id.iv_gm_xz, "field 'iv_gm_xz'", ImageView.class);
    view2131296916 = view;
    // Like every listener here, this forwards to onViewClicked, and the activity has to
    // distinguish targets by the clicked view. Debouncing suppresses a second click until a
    // re-enable posted to the main thread runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_fw_time = Utils.findRequiredViewAsType(source, R.id.tv_fw_time, "field 'tv_fw_time'", TextView.class);
    target.tv_nl = Utils.findRequiredViewAsType(source, R.id.tv_nl, "field 'tv_nl'", TextView.class);
    target.iv_touxiang = Utils.findRequiredViewAsType(source, R.id.iv_touxiang, "field 'iv_touxiang'", RoundImageView.class);
    target.ll_budikou = Utils.findRequiredViewAsType(source, R.id.ll_budikou, "field 'll_budikou'", LinearLayout.class);
    target.ll_kedikou = Utils.findRequiredViewAsType(source, R.id.ll_kedikou, "field 'll_kedikou'", LinearLayout.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.tv_dikou_mumubi = Utils.findRequiredViewAsType(source, R.id.tv_dikou_mumubi, "field 'tv_dikou_mumubi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_remove, "field 'tv_remove' and method 'onViewClicked'");
    // Stored as an ImageView like iv_gm_xz. castView throws if the layout holds a different class
    // under this id.
    target.tv_remove = Utils.castView(view, R.id.tv_remove, "field 'tv_remove'", ImageView.class);
    view2131297325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_sl = Utils.findRequiredViewAsType(source, R.id.tv_sl, "field 'tv_sl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onViewClicked'");
    // Same dual role as tv_remove. Both fields are set, so the activity can change these views as
    // well as react to their clicks.
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", ImageView.class);
    view2131297292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_slect_jr = Utils.findRequiredViewAsType(source, R.id.tv_slect_jr, "field 'tv_slect_jr'", TextView.class);
    target.tv_select_sl = Utils.findRequiredViewAsType(source, R.id.tv_select_sl, "field 'tv_select_sl'", TextView.class);
    target.tv_fp_line = Utils.findRequiredViewAsType(source, R.id.tv_fp_line, "field 'tv_fp_line'", TextView.class);
    target.ll_bj_fp = Utils.findRequiredViewAsType(source, R.id.ll_bj_fp, "field 'll_bj_fp'", LinearLayout.class);
    target.tv_fp_lx = Utils.findRequiredViewAsType(source, R.id.tv_fp_lx, "field 'tv_fp_lx'", TextView.class);
    target.tv_fp_tt = Utils.findRequiredViewAsType(source, R.id.tv_fp_tt, "field 'tv_fp_tt'", TextView.class);
    target.tv_fp_sh = Utils.findRequiredViewAsType(source, R.id.tv_fp_sh, "field 'tv_fp_sh'", TextView.class);
    target.rg_kfp = Utils.findRequiredViewAsType(source, R.id.rg_kfp, "field 'rg_kfp'", RadioGroup.class);
    target.rb_ok = Utils.findRequiredViewAsType(source, R.id.rb_ok, "field 'rb_ok'", RadioButton.class);
    target.rb_no = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rb_no'", RadioButton.class);
    // From here on, the click targets have no activity field. Only the listener and the private
    // reference for unbind are kept.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay, "method 'onViewClicked'");
    view2131296752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_fwdx, "method 'onViewClicked'");
    view2131296828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_fp, "method 'onViewClicked'");
    view2131296827 = view;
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
    TeamPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field set in the constructor, including the three ImageView fields
    // that are also click targets.
    target.title = null;
    target.tv_gm_zh = null;
    target.tv_mumubi = null;
    target.tv_ys = null;
    target.tv_ks = null;
    target.iv_gm_xz = null;
    target.tv_fw_time = null;
    target.tv_nl = null;
    target.iv_touxiang = null;
    target.ll_budikou = null;
    target.ll_kedikou = null;
    target.cb = null;
    target.tv_dikou_mumubi = null;
    target.tv_remove = null;
    target.tv_sl = null;
    target.tv_add = null;
    target.tv_slect_jr = null;
    target.tv_select_sl = null;
    target.tv_fp_line = null;
    target.ll_bj_fp = null;
    target.tv_fp_lx = null;
    target.tv_fp_tt = null;
    target.tv_fp_sh = null;
    target.rg_kfp = null;
    target.rb_ok = null;
    target.rb_no = null;

    // Removing each listener breaks its captured reference to target, so the views no longer keep
    // the activity reachable. The view handles are then nulled as well.
    view2131296916.setOnClickListener(null);
    view2131296916 = null;
    view2131297325.setOnClickListener(null);
    view2131297325 = null;
    view2131297292.setOnClickListener(null);
    view2131297292 = null;
    view2131296393.setOnClickListener(null);
    view2131296393 = null;
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
    view2131296828.setOnClickListener(null);
    view2131296828 = null;
    view2131296827.setOnClickListener(null);
    view2131296827 = null;
  }
}
