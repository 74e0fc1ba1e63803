/*
 * Binds MerchantDetailActivity's annotated fields to the views in its layout and routes clicks on
 * the back and iv_write views to onViewClicked. The constructor looks up every view once and must
 * run before the activity touches those fields. unbind clears the fields and listeners and may be
 * called only once.
 */
package com.melvetor.medical.ui.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.SlidingTabLayout;

public class MerchantDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  private MerchantDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from the iv_write view.
   */
  private View view7f09040a;

  /**
   * Kept only so unbind can remove the click listener from the back view.
   */
  private View view7f090141;

  public MerchantDetailActivity_ViewBinding(MerchantDetailActivity target) {
    // Given only the activity, views are looked up in its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantDetailActivity_ViewBinding(final MerchantDetailActivity target, View source) {
    this.target = target;

    View view;
    // iv_write is both a field and a click target, so it is fetched once, cast for the field, and
    // the same view gets the listener; a missing id throws with this text in the message.
    view = Utils.findRequiredView(source, R.id.iv_write, "field 'ivWrite' and method 'onViewClicked'");
    target.ivWrite = Utils.castView(view, R.id.iv_write, "field 'ivWrite'", ImageView.class);
    view7f09040a = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not open the
    // cart twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'reTitle'", RelativeLayout.class);
    target.sdMerchantThumbnail = Utils.findRequiredViewAsType(source, R.id.sd_merchant_thumbnail, "field 'sdMerchantThumbnail'", SimpleDraweeView.class);
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tvMerchantName'", TextView.class);
    target.tvMerchantFollowCountValue = Utils.findRequiredViewAsType(source, R.id.tv_merchant_followCountValue, "field 'tvMerchantFollowCountValue'", TextView.class);
    target.ivFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.llFollow = Utils.findRequiredViewAsType(source, R.id.ll_follow, "field 'llFollow'", LinearLayout.class);
    target.slidingPaneLayout = Utils.findRequiredViewAsType(source, R.id.slidingPaneLayout, "field 'slidingPaneLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWrite = null;
    target.reTitle = null;
    target.sdMerchantThumbnail = null;
    target.tvMerchantName = null;
    target.tvMerchantFollowCountValue = null;
    target.ivFollow = null;
    target.tvFollow = null;
    target.llFollow = null;
    target.slidingPaneLayout = null;
    target.viewPager = null;
    target.tvNotice = null;

    // Removing the listeners drops the anonymous listeners' references to the activity from the
    // views.
    view7f09040a.setOnClickListener(null);
    view7f09040a = null;
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
