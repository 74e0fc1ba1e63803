/*
 * Connects BabyHousekeeperActivity's annotated view fields and its click handler to the views in
 * its layout, following ButterKnife's Unbinder contract. The one-argument constructor searches
 * under the window's decor view and delegates to the two-argument one. That constructor does every
 * lookup, keeps each clickable view in a private field, and routes its clicks through a
 * DebouncingOnClickListener to target.onViewClicked. unbind reverses this once: it nulls the
 * target's view fields, detaches every listener and drops the stored views, and a second call
 * throws.
 */
package com.melvetor.medical.ui.health.breedinghousekeeper;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public class BabyHousekeeperActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private BabyHousekeeperActivity target;

  /**
   * These nine fields keep each clickable view so that unbind can remove its listener.
   */
  private View ivConfinementView;

  private View alSelectView;

  private View backView;

  private View llBaby1View;

  private View llBaby2View;

  private View llBaby5View;

  private View llBaby9View;

  private View llBaby7View;

  private View llBaby8View;

  public BabyHousekeeperActivity_ViewBinding(BabyHousekeeperActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set
    // when this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public BabyHousekeeperActivity_ViewBinding(final BabyHousekeeperActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required, so a layout missing any of these ids makes binding throw instead
    // of leaving a null field. The quoted description only appears in that error message.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.tvPregnantDate1 = Utils.findRequiredViewAsType(source, R.id.tv_pregnantDate1, "field 'tvPregnantDate1'", TextView.class);
    // For a view that is both a field and a click target, the raw view is found once, then
    // castView checks its type, so one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.iv_confinement, "field 'ivConfinement' and method 'onViewClicked'");
    target.ivConfinement = Utils.castView(view, R.id.iv_confinement, "field 'ivConfinement'", ImageView.class);
    ivConfinementView = view;
    // The debouncing listener ignores further clicks until its reset, posted to the main thread,
    // has run, so a quick double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_select, "field 'alSelect' and method 'onViewClicked'");
    target.alSelect = Utils.castView(view, R.id.al_select, "field 'alSelect'", AnsenLinearLayout.class);
    alSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBabyRecord = Utils.findRequiredViewAsType(source, R.id.rl_baby_record, "field 'rlBabyRecord'", RelativeLayout.class);
    target.tvBabyName = Utils.findRequiredViewAsType(source, R.id.tv_baby_name, "field 'tvBabyName'", TextView.class);
    target.tvBabyAge = Utils.findRequiredViewAsType(source, R.id.tv_baby_age, "field 'tvBabyAge'", TextView.class);
    target.sdBabyAvatar = Utils.findRequiredViewAsType(source, R.id.sd_baby_avatar, "field 'sdBabyAvatar'", SimpleDraweeView.class);
    target.llBabyFunction = Utils.findRequiredViewAsType(source, R.id.ll_baby_function, "field 'llBabyFunction'", LinearLayout.class);
    target.sdAvatar = Utils.findRequiredViewAsType(source, R.id.sd_avatar, "field 'sdAvatar'", SimpleDraweeView.class);
    // back and the ll_baby tiles have no field in the activity, so only these private fields keep
    // them for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_baby_1, "method 'onViewClicked'");
    llBaby1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_baby_2, "method 'onViewClicked'");
    llBaby2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_baby_5, "method 'onViewClicked'");
    llBaby5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_baby_9, "method 'onViewClicked'");
    llBaby9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_baby_7, "method 'onViewClicked'");
    llBaby7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_baby_8, "method 'onViewClicked'");
    llBaby8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BabyHousekeeperActivity target = this.target;
    // The first call clears target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null and must not be used.
    target.statusBarView = null;
    target.title = null;
    target.tvPregnantDate1 = null;
    target.ivConfinement = null;
    target.alSelect = null;
    target.rlBabyRecord = null;
    target.tvBabyName = null;
    target.tvBabyAge = null;
    target.sdBabyAvatar = null;
    target.llBabyFunction = null;
    target.sdAvatar = null;

    // Detaching the listeners lets the views drop the anonymous listeners, which hold a reference
    // to the target.
    ivConfinementView.setOnClickListener(null);
    ivConfinementView = null;
    alSelectView.setOnClickListener(null);
    alSelectView = null;
    backView.setOnClickListener(null);
    backView = null;
    llBaby1View.setOnClickListener(null);
    llBaby1View = null;
    llBaby2View.setOnClickListener(null);
    llBaby2View = null;
    llBaby5View.setOnClickListener(null);
    llBaby5View = null;
    llBaby9View.setOnClickListener(null);
    llBaby9View = null;
    llBaby7View.setOnClickListener(null);
    llBaby7View = null;
    llBaby8View.setOnClickListener(null);
    llBaby8View = null;
  }
}
