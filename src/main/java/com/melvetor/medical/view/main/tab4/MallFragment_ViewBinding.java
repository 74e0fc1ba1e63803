/*
 * Binds MallFragment's views from its root view and wires its clicks. Each required view is looked
 * up by id and stored in the fragment's package-visible fields. The search box and the four
 * category tiles get debounced listeners that forward to onViewClicked. Utils.findRequiredView
 * throws if an id is absent, and its message names the field or method that needed it. unbind
 * undoes all of this and may run only once.
 */
package com.melvetor.medical.view.main.tab4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.button.DragFloatActionButton;
import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.banner.Banner;

public class MallFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private MallFragment target;

  /**
   * The clickable views are kept only so unbind can detach their listeners.
   */
  private View viewAlSearch;

  private View viewMallMainCategory1;

  private View viewMallMainCategory2;

  private View viewMallMainCategory3;

  private View viewMallMainCategory4;

  /**
   * source must contain every id used below; a missing one makes the lookup throw before the
   * fragment is fully bound.
   */
  public MallFragment_ViewBinding(final MallFragment target, View source) {
    this.target = target;

    View view;
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_rootView, "field 'llRootView'", NestedScrollView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    // Looked up without a type check because the field is a plain View.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvMallMerchant = Utils.findRequiredViewAsType(source, R.id.rv_mall_merchant, "field 'rvMallMerchant'", RecyclerView.class);
    target.sdBanner = Utils.findRequiredViewAsType(source, R.id.sd_banner, "field 'sdBanner'", SimpleDraweeView.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.img_btn, "field 'mBtn'", DragFloatActionButton.class);
    view = Utils.findRequiredView(source, R.id.al_search, "method 'onViewClicked'");
    viewAlSearch = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not start the same activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mall_main_category_1, "method 'onViewClicked'");
    viewMallMainCategory1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mall_main_category_2, "method 'onViewClicked'");
    viewMallMainCategory2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mall_main_category_3, "method 'onViewClicked'");
    viewMallMainCategory3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mall_main_category_4, "method 'onViewClicked'");
    viewMallMainCategory4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MallFragment target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment must not touch these fields, and the views can be collected even if
    // the fragment lives on.
    target.llRootView = null;
    target.llSearch = null;
    target.viewTop = null;
    target.banner = null;
    target.rvMallMerchant = null;
    target.sdBanner = null;
    target.mBtn = null;

    // Removing the listeners drops the views' references to the target held through the anonymous
    // listener classes.
    viewAlSearch.setOnClickListener(null);
    viewAlSearch = null;
    viewMallMainCategory1.setOnClickListener(null);
    viewMallMainCategory1 = null;
    viewMallMainCategory2.setOnClickListener(null);
    viewMallMainCategory2 = null;
    viewMallMainCategory3.setOnClickListener(null);
    viewMallMainCategory3 = null;
    viewMallMainCategory4.setOnClickListener(null);
    viewMallMainCategory4 = null;
  }
}
