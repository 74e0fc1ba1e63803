/*
 * Connects SrPayActivity to its layout. The constructor looks up each required view under a root
 * view, stores it in the matching activity field, and attaches debounced click listeners that all
 * forward to the activity's single onViewClicked method. The seven clickable views are also kept
 * in private fields, so unbind can later detach their listeners and clear all 25 bound activity
 * fields. Construction must happen before unbind, and unbind may run only once.
 */
package com.melvetor.medical.view.privatedoctor.srpay;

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
import com.zhy.view.flowlayout.TagFlowLayout;

public class SrPayActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity. It is set to null there, which is also how a repeated
   * unbind is detected.
   */
  private SrPayActivity target;

  /**
   * Each of these seven fields keeps one clickable view so that unbind can remove its listener.
   * None of them is exposed to the activity.
   */
  private View view2131296393;

  private View view2131296752;

  private View view2131297292;

  private View view2131297325;

  private View view2131296828;

  private View view2131296916;

  private View view2131296827;

  /**
   * Uses the window's decor view as the root, so the search covers the whole window. The content
   * view must already be set; otherwise the required lookups below throw.
   */
  @UiThread
  public SrPayActivity_ViewBinding(SrPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in two passes: first the activity fields, then the click targets. The description string
   * passed with each lookup names the field or method in the exception message when a view is
   * missing or has the wrong type.
   */
  @UiThread
  public SrPayActivity_ViewBinding(final SrPayActivity target, View source) {
    this.target = target;

    View view;
    // statusBarView is kept as a plain View, so no type check applies. Every other field below is
    // checked against its declared class, and the lookup throws if the view is absent or of
    // another type.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_gm_zh = Utils.findRequiredViewAsType(source, R.id.tv_gm_zh, "field 'tv_gm_zh'", TextView.class);
    target.tv_mumubi = Utils.findRequiredViewAsType(source, R.id.tv_mumubi, "field 'tv_mumubi'", TextView.class);
    target.tv_ys = Utils.findRequiredViewAsType(source, R.id.tv_ys, "field 'tv_ys'", TextView.class);
    target.tv_ks = Utils.findRequiredViewAsType(source, R.id.tv_ks, "field 'tv_ks'", TextView.class);
    target.tv_fw_time = Utils.findRequiredViewAsType(source, R.id.tv_fw_time, "field 'tv_fw_time'", TextView.class);
    target.tv_nl = Utils.findRequiredViewAsType(source, R.id.tv_nl, "field 'tv_nl'", TextView.class);
    target.iv_touxiang = Utils.findRequiredViewAsType(source, R.id.iv_touxiang, "field 'iv_touxiang'", RoundImageView.class);
    target.ll_budikou = Utils.findRequiredViewAsType(source, R.id.ll_budikou, "field 'll_budikou'", LinearLayout.class);
    target.ll_kedikou = Utils.findRequiredViewAsType(source, R.id.ll_kedikou, "field 'll_kedikou'", LinearLayout.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.tv_dikou_mumubi = Utils.findRequiredViewAsType(source, R.id.tv_dikou_mumubi, "field 'tv_dikou_mumubi'", TextView.class);
    target.tv_sl = Utils.findRequiredViewAsType(source, R.id.tv_sl, "field 'tv_sl'", TextView.class);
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
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    // These click targets are not stored on the activity. Only a listener is attached, and the
    // view is remembered privately for unbind. A DebouncingOnClickListener drops a repeat click
    // until its re-enable, posted to the main thread, has run, so a fast double tap on pay or back
    // reaches the activity once.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296393 = view;
    // All seven listeners call the same onViewClicked, so the activity has to tell the targets
    // apart by the clicked view, for example by its id.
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
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    view2131297292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remove, "method 'onViewClicked'");
    view2131297325 = view;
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
    view = Utils.findRequiredView(source, R.id.iv_gm_xz, "method 'onViewClicked'");
    view2131296916 = view;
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
    SrPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views, so that the views are not
    // held through the activity after teardown.
    target.statusBarView = null;
    target.title = null;
    target.tv_gm_zh = null;
    target.tv_mumubi = null;
    target.tv_ys = null;
    target.tv_ks = null;
    target.tv_fw_time = null;
    target.tv_nl = null;
    target.iv_touxiang = null;
    target.ll_budikou = null;
    target.ll_kedikou = null;
    target.cb = null;
    target.tv_dikou_mumubi = null;
    target.tv_sl = null;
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
    target.tagFlowLayout = null;

    // Each anonymous listener captures target, so while a listener stays attached its view keeps
    // the activity reachable. Each view field is nulled after its listener is removed, so this
    // object holds no views either.
    view2131296393.setOnClickListener(null);
    view2131296393 = null;
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
    view2131297292.setOnClickListener(null);
    view2131297292 = null;
    view2131297325.setOnClickListener(null);
    view2131297325 = null;
    view2131296828.setOnClickListener(null);
    view2131296828 = null;
    view2131296916.setOnClickListener(null);
    view2131296916 = null;
    view2131296827.setOnClickListener(null);
    view2131296827 = null;
  }
}
