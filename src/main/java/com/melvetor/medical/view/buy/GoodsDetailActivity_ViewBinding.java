/*
 * Connects GoodsDetailActivity to its layout. It looks up the five annotated views under a root
 * view and stores them in the activity's fields. Clicks on back and ll_add_buy go to
 * onViewClicked, which switches on the view id. unbind clears the fields and listeners, and can
 * run only once.
 */
package com.melvetor.medical.view.buy;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.youth.banner.Banner;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  private View backView;

  private View llAddBuyView;

  /**
   * Roots the lookups at the window's decor view, so the content view must already be set.
   */
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // missing, and the AsType form also checks the class, so an incompatible layout fails at bind
    // time.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvGoodsPic = Utils.findRequiredViewAsType(source, R.id.rv_goods_pic, "field 'rvGoodsPic'", RecyclerView.class);
    target.nestFullListView = Utils.findRequiredViewAsType(source, R.id.nestFullListView, "field 'nestFullListView'", NestFullListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // Debounced so a quick double tap on ll_add_buy does not run onViewClicked twice for one
    // gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_buy, "method 'onViewClicked'");
    llAddBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.banner = null;
    target.rvGoodsPic = null;
    target.nestFullListView = null;

    // Detaching the listeners releases their references to the activity so the views no longer
    // hold it.
    backView.setOnClickListener(null);
    backView = null;
    llAddBuyView.setOnClickListener(null);
    llAddBuyView = null;
  }
}
