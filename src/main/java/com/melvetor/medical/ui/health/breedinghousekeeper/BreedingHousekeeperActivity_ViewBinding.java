/*
 * Binds the activity's views and click handlers to a view tree and tears them down again. The
 * constructor looks up each required id in the source view, stores it in the matching activity
 * field, and gives eleven clickable ids a debouncing listener that forwards to onViewClicked.
 * References to those clickable views are kept here so that unbind can remove their listeners,
 * null every activity field, and mark itself cleared. Unbind may run only once, and a second call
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

public class BreedingHousekeeperActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is the flag that the bindings have already been cleared.
   */
  private BreedingHousekeeperActivity target;

  /**
   * Each clickable view is held so unbind can detach its listener. For back and ll_1 to ll_8,
   * which have no field on the activity, these are the only references.
   */
  private View ivConfinementView;

  private View alSelectView;

  private View backView;

  private View ll1View;

  private View ll2View;

  private View ll3View;

  private View ll4View;

  private View ll5View;

  private View ll6View;

  private View ll7View;

  private View ll8View;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups below fail.
   */
  public BreedingHousekeeperActivity_ViewBinding(BreedingHousekeeperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BreedingHousekeeperActivity_ViewBinding(final BreedingHousekeeperActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source tree, and the quoted description
    // names the field in the error message.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.sdBabyImg = Utils.findRequiredViewAsType(source, R.id.sd_baby_img, "field 'sdBabyImg'", SimpleDraweeView.class);
    target.tvPregnantDate = Utils.findRequiredViewAsType(source, R.id.tv_pregnantDate, "field 'tvPregnantDate'", TextView.class);
    target.tvPregnantDate1 = Utils.findRequiredViewAsType(source, R.id.tv_pregnantDate1, "field 'tvPregnantDate1'", TextView.class);
    target.tvBornDay = Utils.findRequiredViewAsType(source, R.id.tv_bornDay, "field 'tvBornDay'", TextView.class);
    target.tvBabyChange = Utils.findRequiredViewAsType(source, R.id.tv_babyChange, "field 'tvBabyChange'", TextView.class);
    target.tvGravidaChange = Utils.findRequiredViewAsType(source, R.id.tv_gravidaChange, "field 'tvGravidaChange'", TextView.class);
    // The view is looked up once and then cast, so the field and the click handler share one
    // lookup. The description names both because either use needs the view.
    view = Utils.findRequiredView(source, R.id.iv_confinement, "field 'ivConfinement' and method 'onViewClicked'");
    target.ivConfinement = Utils.castView(view, R.id.iv_confinement, "field 'ivConfinement'", ImageView.class);
    ivConfinementView = view;
    // The debouncing listener drops a click that follows too soon after another, so a fast double
    // tap cannot start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPrenatalExamination = Utils.findRequiredViewAsType(source, R.id.tv_prenatalExamination, "field 'tvPrenatalExamination'", TextView.class);
    target.tvPrenatalExaminationDate = Utils.findRequiredViewAsType(source, R.id.tv_prenatalExaminationDate, "field 'tvPrenatalExaminationDate'", TextView.class);
    target.tvBabyWeight = Utils.findRequiredViewAsType(source, R.id.tv_babyWeight, "field 'tvBabyWeight'", TextView.class);
    target.tvBabySize = Utils.findRequiredViewAsType(source, R.id.tv_babySize, "field 'tvBabySize'", TextView.class);
    target.rlHasRecord = Utils.findRequiredViewAsType(source, R.id.rl_has_record, "field 'rlHasRecord'", RelativeLayout.class);
    target.llCreateRecord = Utils.findRequiredViewAsType(source, R.id.ll_create_record, "field 'llCreateRecord'", LinearLayout.class);
    target.alJoinWxGroup = Utils.findRequiredViewAsType(source, R.id.al_join_wx_group, "field 'alJoinWxGroup'", AnsenLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.al_select, "field 'alSelect' and method 'onViewClicked'");
    target.alSelect = Utils.castView(view, R.id.al_select, "field 'alSelect'", AnsenLinearLayout.class);
    alSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBabyChange = Utils.findRequiredViewAsType(source, R.id.ll_baby_change, "field 'llBabyChange'", LinearLayout.class);
    target.llRemind = Utils.findRequiredViewAsType(source, R.id.ll_remind, "field 'llRemind'", LinearLayout.class);
    target.llMomFunction = Utils.findRequiredViewAsType(source, R.id.ll_mom_function, "field 'llMomFunction'", LinearLayout.class);
    target.sdAvatar = Utils.findRequiredViewAsType(source, R.id.sd_avatar, "field 'sdAvatar'", SimpleDraweeView.class);
    // Back has only a click binding and no field, so the view is kept solely to clear its listener
    // later.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_1, "method 'onViewClicked'");
    ll1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2, "method 'onViewClicked'");
    ll2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_3, "method 'onViewClicked'");
    ll3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_4, "method 'onViewClicked'");
    ll4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_5, "method 'onViewClicked'");
    ll5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_6, "method 'onViewClicked'");
    ll6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_7, "method 'onViewClicked'");
    ll7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_8, "method 'onViewClicked'");
    ll8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the instance field can be cleared first while the activity fields are
    // still reached through the local.
    BreedingHousekeeperActivity target = this.target;
    // A second call to unbind fails loudly here instead of dereferencing the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.sdBabyImg = null;
    target.tvPregnantDate = null;
    target.tvPregnantDate1 = null;
    target.tvBornDay = null;
    target.tvBabyChange = null;
    target.tvGravidaChange = null;
    target.ivConfinement = null;
    target.tvPrenatalExamination = null;
    target.tvPrenatalExaminationDate = null;
    target.tvBabyWeight = null;
    target.tvBabySize = null;
    target.rlHasRecord = null;
    target.llCreateRecord = null;
    target.alJoinWxGroup = null;
    target.alSelect = null;
    target.llBabyChange = null;
    target.llRemind = null;
    target.llMomFunction = null;
    target.sdAvatar = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous listener, so the views no longer keep it reachable.
    ivConfinementView.setOnClickListener(null);
    ivConfinementView = null;
    alSelectView.setOnClickListener(null);
    alSelectView = null;
    backView.setOnClickListener(null);
    backView = null;
    ll1View.setOnClickListener(null);
    ll1View = null;
    ll2View.setOnClickListener(null);
    ll2View = null;
    ll3View.setOnClickListener(null);
    ll3View = null;
    ll4View.setOnClickListener(null);
    ll4View = null;
    ll5View.setOnClickListener(null);
    ll5View = null;
    ll6View.setOnClickListener(null);
    ll6View = null;
    ll7View.setOnClickListener(null);
    ll7View = null;
    ll8View.setOnClickListener(null);
    ll8View = null;
  }
}
