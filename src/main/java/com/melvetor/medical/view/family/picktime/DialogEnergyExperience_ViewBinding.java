/*
 * Wires a DialogEnergyExperience to its views through Butter Knife's Unbinder contract. The
 * constructor looks up each required view by id under a source view and stores it in the target's
 * package-visible fields. It also attaches a debouncing click listener to nine of those views, and
 * every one of them forwards to the single target.onViewClicked method. unbind() reverses this by
 * nulling the target's view fields and then detaching the listeners. The binding must be built
 * after the views exist, and unbind may run only once.
 */
package com.melvetor.medical.view.family.picktime;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.utils.CircleImageView;
import com.melvetor.medical.view.R;

public class DialogEnergyExperience_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; unbind nulls it and then treats that null as the
   * sign that the bindings were already cleared.
   */
  private DialogEnergyExperience target;

  /**
   * Each of the nine ...View fields keeps the raw view that received a click listener, so unbind
   * can remove exactly those listeners even after the target's own fields have been nulled.
   */
  private View tvCancelView;

  private View tvSignInView;

  private View tvShareEnergyView;

  private View tvTwView;

  private View tvXdView;

  private View tvXtView;

  private View tvXyangView;

  private View tvXyView;

  private View tvYdView;

  @UiThread
  public DialogEnergyExperience_ViewBinding(DialogEnergyExperience target) {
    // Uses the dialog window's decor view as the search root, so this constructor only works once
    // the dialog's content has been set; before that, the first required lookup fails because the
    // ids are not yet in the tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogEnergyExperience_ViewBinding(final DialogEnergyExperience target, View source) {
    // The target is stored first so unbind can find it later; the lookups below then fill the
    // target's fields one by one.
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is of
    // the wrong class, and the quoted description names the field in the message, so a layout
    // change fails here rather than as a later null.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // Clickable views are fetched as a plain View first, because the same reference is needed both
    // for the typed target field and for the listener bookkeeping.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // Remembered for unbind; there the target's tvCancel is nulled before the listeners are
    // removed, so this copy is the one still available.
    tvCancelView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still
    // pending in the same frame, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, which lets the shared handler switch on its id to tell
        // cancel, sign-in, share and the other buttons apart.
        target.onViewClicked(p0);
      }
    });
    target.circleHead = Utils.findRequiredViewAsType(source, R.id.circle_head, "field 'circleHead'", CircleImageView.class);
    target.tvUserExperience = Utils.findRequiredViewAsType(source, R.id.tv_user_experience, "field 'tvUserExperience'", TextView.class);
    target.imageHelp = Utils.findRequiredViewAsType(source, R.id.image_help, "field 'imageHelp'", ImageView.class);
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    target.tvNoRen = Utils.findRequiredViewAsType(source, R.id.tv_no_ren, "field 'tvNoRen'", TextView.class);
    target.tvSignIntegral = Utils.findRequiredViewAsType(source, R.id.tv_sign_integral, "field 'tvSignIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_in, "field 'tvSignIn' and method 'onViewClicked'");
    target.tvSignIn = Utils.castView(view, R.id.tv_sign_in, "field 'tvSignIn'", TextView.class);
    tvSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relSign = Utils.findRequiredViewAsType(source, R.id.rel_sign, "field 'relSign'", RelativeLayout.class);
    // Bound with findRequiredView and no cast, so any widget type under this id is accepted; the
    // same holds for viewShare and each view_ field below.
    target.viewSign = Utils.findRequiredView(source, R.id.view_sign, "field 'viewSign'");
    target.tvNoRen1 = Utils.findRequiredViewAsType(source, R.id.tv_no_ren1, "field 'tvNoRen1'", TextView.class);
    target.tvShareIntegral = Utils.findRequiredViewAsType(source, R.id.tv_share_integral, "field 'tvShareIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share_energy, "field 'tvShareEnergy' and method 'onViewClicked'");
    target.tvShareEnergy = Utils.castView(view, R.id.tv_share_energy, "field 'tvShareEnergy'", TextView.class);
    tvShareEnergyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relShare = Utils.findRequiredViewAsType(source, R.id.rel_share, "field 'relShare'", RelativeLayout.class);
    target.viewShare = Utils.findRequiredView(source, R.id.view_share, "field 'viewShare'");
    // The next groups repeat one pattern per key: a RelativeLayout row, a clickable TextView, a
    // ..._wc TextView and a plain View, with the sm group as the one exception.
    target.rl_tw = Utils.findRequiredViewAsType(source, R.id.rl_tw, "field 'rl_tw'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tw, "field 'tv_tw' and method 'onViewClicked'");
    target.tv_tw = Utils.castView(view, R.id.tv_tw, "field 'tv_tw'", TextView.class);
    tvTwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvtw_wc = Utils.findRequiredViewAsType(source, R.id.tvtw_wc, "field 'tvtw_wc'", TextView.class);
    target.view_tw = Utils.findRequiredView(source, R.id.view_tw, "field 'view_tw'");
    target.rl_xd = Utils.findRequiredViewAsType(source, R.id.rl_xd, "field 'rl_xd'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_xd, "field 'tv_xd' and method 'onViewClicked'");
    target.tv_xd = Utils.castView(view, R.id.tv_xd, "field 'tv_xd'", TextView.class);
    tvXdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvxd_wc = Utils.findRequiredViewAsType(source, R.id.tvxd_wc, "field 'tvxd_wc'", TextView.class);
    target.view_xd = Utils.findRequiredView(source, R.id.view_xd, "field 'view_xd'");
    target.rl_xt = Utils.findRequiredViewAsType(source, R.id.rl_xt, "field 'rl_xt'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_xt, "field 'tv_xt' and method 'onViewClicked'");
    target.tv_xt = Utils.castView(view, R.id.tv_xt, "field 'tv_xt'", TextView.class);
    tvXtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvxt_wc = Utils.findRequiredViewAsType(source, R.id.tvxt_wc, "field 'tvxt_wc'", TextView.class);
    target.view_xt = Utils.findRequiredView(source, R.id.view_xt, "field 'view_xt'");
    target.rl_xyang = Utils.findRequiredViewAsType(source, R.id.rl_xyang, "field 'rl_xyang'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_xyang, "field 'tv_xyang' and method 'onViewClicked'");
    target.tv_xyang = Utils.castView(view, R.id.tv_xyang, "field 'tv_xyang'", TextView.class);
    tvXyangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvxyang_wc = Utils.findRequiredViewAsType(source, R.id.tvxyang_wc, "field 'tvxyang_wc'", TextView.class);
    target.view_xyang = Utils.findRequiredView(source, R.id.view_xyang, "field 'view_xyang'");
    target.rl_xy = Utils.findRequiredViewAsType(source, R.id.rl_xy, "field 'rl_xy'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_xy, "field 'tv_xy' and method 'onViewClicked'");
    target.tv_xy = Utils.castView(view, R.id.tv_xy, "field 'tv_xy'", TextView.class);
    tvXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvxy_wc = Utils.findRequiredViewAsType(source, R.id.tvxy_wc, "field 'tvxy_wc'", TextView.class);
    target.view_xy = Utils.findRequiredView(source, R.id.view_xy, "field 'view_xy'");
    // In the sm group tv_sm is bound with findRequiredViewAsType and gets no listener, so tapping
    // it never calls onViewClicked and unbind has no listener to clear for it.
    target.rl_sm = Utils.findRequiredViewAsType(source, R.id.rl_sm, "field 'rl_sm'", RelativeLayout.class);
    target.tv_sm = Utils.findRequiredViewAsType(source, R.id.tv_sm, "field 'tv_sm'", TextView.class);
    target.tvsm_wc = Utils.findRequiredViewAsType(source, R.id.tvsm_wc, "field 'tvsm_wc'", TextView.class);
    target.view_sm = Utils.findRequiredView(source, R.id.view_sm, "field 'view_sm'");
    target.rl_yd = Utils.findRequiredViewAsType(source, R.id.rl_yd, "field 'rl_yd'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_yd, "field 'tv_yd' and method 'onViewClicked'");
    target.tv_yd = Utils.castView(view, R.id.tv_yd, "field 'tv_yd'", TextView.class);
    tvYdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvyd_wc = Utils.findRequiredViewAsType(source, R.id.tvyd_wc, "field 'tvyd_wc'", TextView.class);
    target.view_yd = Utils.findRequiredView(source, R.id.view_yd, "field 'view_yd'");
    target.tvTitleEnergy = Utils.findRequiredViewAsType(source, R.id.tv_title_energy, "field 'tvTitleEnergy'", TextView.class);
    // The RecyclerView is only looked up here; its adapter and layout manager are not set by this
    // binding.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling this.target before any cleanup makes a second unbind call
    // throw instead of running the cleanup again.
    DialogEnergyExperience target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the target stops referencing the view tree;
    // any target code that reads these fields after unbind sees null.
    target.tvContent = null;
    target.tvCancel = null;
    target.circleHead = null;
    target.tvUserExperience = null;
    target.imageHelp = null;
    target.tvToday = null;
    target.tvNoRen = null;
    target.tvSignIntegral = null;
    target.tvSignIn = null;
    target.relSign = null;
    target.viewSign = null;
    target.tvNoRen1 = null;
    target.tvShareIntegral = null;
    target.tvShareEnergy = null;
    target.relShare = null;
    target.viewShare = null;
    target.rl_tw = null;
    target.tv_tw = null;
    target.tvtw_wc = null;
    target.view_tw = null;
    target.rl_xd = null;
    target.tv_xd = null;
    target.tvxd_wc = null;
    target.view_xd = null;
    target.rl_xt = null;
    target.tv_xt = null;
    target.tvxt_wc = null;
    target.view_xt = null;
    target.rl_xyang = null;
    target.tv_xyang = null;
    target.tvxyang_wc = null;
    target.view_xyang = null;
    target.rl_xy = null;
    target.tv_xy = null;
    target.tvxy_wc = null;
    target.view_xy = null;
    target.rl_sm = null;
    target.tv_sm = null;
    target.tvsm_wc = null;
    target.view_sm = null;
    target.rl_yd = null;
    target.tv_yd = null;
    target.tvyd_wc = null;
    target.view_yd = null;
    target.tvTitleEnergy = null;
    target.recycleView = null;

    // Removing each listener drops the anonymous class that captured the target, so the views no
    // longer reach it; each saved view reference is then cleared as well.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSignInView.setOnClickListener(null);
    tvSignInView = null;
    tvShareEnergyView.setOnClickListener(null);
    tvShareEnergyView = null;
    tvTwView.setOnClickListener(null);
    tvTwView = null;
    tvXdView.setOnClickListener(null);
    tvXdView = null;
    tvXtView.setOnClickListener(null);
    tvXtView = null;
    tvXyangView.setOnClickListener(null);
    tvXyangView = null;
    tvXyView.setOnClickListener(null);
    tvXyView = null;
    tvYdView.setOnClickListener(null);
    tvYdView = null;
  }
}
