/*
 * Connects ComboDetailDialog's annotated fields and click handler to views in the dialog window,
 * and clears them again in unbind. bt_all is both stored and routed to onViewClicked. The banner,
 * four text views, the recycler and the nested list are only stored, and iv_close only gets a
 * click listener. Every one of these ids is required, so a layout missing any of them fails at
 * bind time.
 */
package com.melvetor.medical.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.youth.banner.Banner;

public class ComboDetailDialog_ViewBinding implements Unbinder {
  private ComboDetailDialog target;

  private View btAllView;

  private View ivCloseView;

  @UiThread
  public ComboDetailDialog_ViewBinding(ComboDetailDialog target) {
    // Searches from the window's decor view, the root that setContentView filled.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComboDetailDialog_ViewBinding(final ComboDetailDialog target, View source) {
    this.target = target;

    View view;
    // bt_all is looked up once, cast to CommonCornerButton for the field, and kept in btAllView
    // for unbind.
    view = Utils.findRequiredView(source, R.id.bt_all, "field 'btAll' and method 'onViewClicked'");
    target.btAll = Utils.castView(view, R.id.bt_all, "field 'btAll'", CommonCornerButton.class);
    btAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; it throws if the id is
    // absent or the view has another class.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvComboName = Utils.findRequiredViewAsType(source, R.id.tv_combo_name, "field 'tvComboName'", TextView.class);
    target.tvConsumptionProcess = Utils.findRequiredViewAsType(source, R.id.tv_consumptionProcess, "field 'tvConsumptionProcess'", TextView.class);
    target.tvRuleRemind = Utils.findRequiredViewAsType(source, R.id.tv_ruleRemind, "field 'tvRuleRemind'", TextView.class);
    target.tvWarmPrompt = Utils.findRequiredViewAsType(source, R.id.tv_warmPrompt, "field 'tvWarmPrompt'", TextView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.nestFullListView = Utils.findRequiredViewAsType(source, R.id.nestFullListView, "field 'nestFullListView'", NestFullListView.class);
    // iv_close has no field in the dialog, so its view is kept only so that unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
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
    ComboDetailDialog target = this.target;
    // Calling unbind twice throws rather than repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, including those that never got a click listener.
    target.btAll = null;
    target.banner = null;
    target.tvComboName = null;
    target.tvConsumptionProcess = null;
    target.tvRuleRemind = null;
    target.tvWarmPrompt = null;
    target.rvImg = null;
    target.nestFullListView = null;

    // Only the two views that have listeners need clearing, which matches the two view references
    // kept.
    btAllView.setOnClickListener(null);
    btAllView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
