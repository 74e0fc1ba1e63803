/*
 * Binds BuyOrderDetailsActivity's view fields to views found under a root view and wires four
 * views to onViewClicked: right, tv_fp_look, tv_zhifu and back. Each field uses a required lookup,
 * so a missing or wrong-typed view fails at binding time. The clickable views are kept in fields
 * so that unbind can detach their listeners. unbind nulls every field and the target, and it may
 * run only once.
 */
package com.melvetor.medical.view.buyorderdetails;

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

public class BuyOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * A null target marks the bindings as cleared; unbind checks this.
   */
  private BuyOrderDetailsActivity target;

  /**
   * These four fields hold the clickable views only so unbind can remove their listeners.
   */
  private View view2131297884;

  private View view2131298898;

  private View view2131298390;

  private View view2131296371;

  @UiThread
  public BuyOrderDetailsActivity_ViewBinding(BuyOrderDetailsActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyOrderDetailsActivity_ViewBinding(final BuyOrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.ll_write = Utils.findRequiredViewAsType(source, R.id.ll_write, "field 'll_write'", LinearLayout.class);
    // right is found once, then cast to TextView for the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    view2131297884 = view;
    // Clicks go through ButterKnife's debouncing listener before reaching onViewClicked, which
    // applies its own repeat-click check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_write = Utils.findRequiredViewAsType(source, R.id.iv_write, "field 'iv_write'", ImageView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    // The tv_zhuangtai field is bound to the tv_zt id; the field name and the id differ.
    target.tv_zhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_zt, "field 'tv_zhuangtai'", TextView.class);
    target.tv_sh_name = Utils.findRequiredViewAsType(source, R.id.tv_sh_name, "field 'tv_sh_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_ddh = Utils.findRequiredViewAsType(source, R.id.tv_ddh, "field 'tv_ddh'", TextView.class);
    target.tv_spmc = Utils.findRequiredViewAsType(source, R.id.tv_spmc, "field 'tv_spmc'", TextView.class);
    target.tv_kddh = Utils.findRequiredViewAsType(source, R.id.tv_kddh, "field 'tv_kddh'", TextView.class);
    target.tv_jysj = Utils.findRequiredViewAsType(source, R.id.tv_jysj, "field 'tv_jysj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fp_look, "field 'tv_fp_look' and method 'onViewClicked'");
    target.tv_fp_look = Utils.castView(view, R.id.tv_fp_look, "field 'tv_fp_look'", TextView.class);
    view2131298390 = view;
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
    view2131298898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_zf = Utils.findRequiredViewAsType(source, R.id.ll_zf, "field 'll_zf'", LinearLayout.class);
    // back is a click target only and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296371 = view;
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
    BuyOrderDetailsActivity target = this.target;
    // A second call throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.title = null;
    target.statusBarView = null;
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

    // Removing the listeners breaks the link from the views back to the activity.
    view2131297884.setOnClickListener(null);
    view2131297884 = null;
    view2131298390.setOnClickListener(null);
    view2131298390 = null;
    view2131298898.setOnClickListener(null);
    view2131298898 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
  }
}
