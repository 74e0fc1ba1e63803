/*
 * Looks up the vaccine manager screen's views inside a root view, stores them in the activity's
 * fields, and sends clicks on eight of them to the activity's single onViewClicked handler. The
 * constructor does every lookup at once, so a layout that lacks a required id, or holds a view of
 * another type, fails during binding rather than later. Each clickable view is also kept in a
 * private field, so unbind can remove its listener even when the activity has no field for that
 * view. unbind undoes both steps and may run only once per binding.
 */
package com.melvetor.medical.ui.health.breedinghousekeeper.vaccines;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ansen.shape.AnsenLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public class VaccinesManagerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value here is how a second unbind call is detected.
   */
  private VaccinesManagerActivity target;

  /**
   * Each of these eight fields holds a view whose click listener this binding set, kept only so
   * unbind can clear it.
   */
  private View overtimeInoculationAllClickView;

  private View inoculationAllClickView;

  private View notAddedInoculationAllClickView;

  private View ivWriteClickView;

  private View llBabyInfoClickView;

  private View btCreateBabyRecordClickView;

  private View backClickView;

  private View vaccinesFormClickView;

  /**
   * Binds against the activity's decor view, so every id must be found somewhere in the window's
   * view tree.
   */
  public VaccinesManagerActivity_ViewBinding(VaccinesManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The description strings appear only in the exception Butter Knife throws when an id is missing
   * or its view has the wrong type.
   */
  public VaccinesManagerActivity_ViewBinding(final VaccinesManagerActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it first holds the found view, which is then cast into the
    // activity's field and stored in the matching click-view field.
    View view;
    // This id comes from the library's own R class, while every other id in this binding comes
    // from the app's view module.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.relTitle = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    target.view_line = Utils.findRequiredView(source, com.melvetor.medical.view.R.id.view_line, "field 'view_line'");
    target.sdBabyAvatar = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.sd_baby_avatar, "field 'sdBabyAvatar'", SimpleDraweeView.class);
    target.tvBabyName = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.tv_baby_name, "field 'tvBabyName'", TextView.class);
    target.tvBabyAge = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.tv_baby_age, "field 'tvBabyAge'", TextView.class);
    target.tvOvertimeInoculationDate = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.tv_overtimeInoculationDate, "field 'tvOvertimeInoculationDate'", TextView.class);
    // Finding the view untyped first lets the same View act as the listener host and, once
    // castView has checked its type, as the TextView field.
    view = Utils.findRequiredView(source, com.melvetor.medical.view.R.id.tv_overtimeInoculation_all, "field 'tvOvertimeInoculationAll' and method 'onViewClicked'");
    target.tvOvertimeInoculationAll = Utils.castView(view, com.melvetor.medical.view.R.id.tv_overtimeInoculation_all, "field 'tvOvertimeInoculationAll'", TextView.class);
    overtimeInoculationAllClickView = view;
    // Butter Knife's debouncing listener drops a second click that arrives before the first has
    // finished dispatching, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share one handler, which has to tell them apart by the clicked
        // view's id.
        target.onViewClicked(p0);
      }
    });
    target.rvOvertimeInoculation = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.rv_overtimeInoculation, "field 'rvOvertimeInoculation'", RecyclerView.class);
    target.tvInoculationDate = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.tv_inoculationDate, "field 'tvInoculationDate'", TextView.class);
    target.rvInoculation = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.rv_inoculation, "field 'rvInoculation'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.melvetor.medical.view.R.id.tv_inoculation_all, "field 'tvInoculationAll' and method 'onViewClicked'");
    target.tvInoculationAll = Utils.castView(view, com.melvetor.medical.view.R.id.tv_inoculation_all, "field 'tvInoculationAll'", TextView.class);
    inoculationAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNotAddedInoculationDate = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.tv_notAddedInoculationDate, "field 'tvNotAddedInoculationDate'", TextView.class);
    target.rvNotAddedInoculation = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.rv_notAddedInoculation, "field 'rvNotAddedInoculation'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.melvetor.medical.view.R.id.tv_notAddedInoculation_all, "field 'tvNotAddedInoculationAll' and method 'onViewClicked'");
    target.tvNotAddedInoculationAll = Utils.castView(view, com.melvetor.medical.view.R.id.tv_notAddedInoculation_all, "field 'tvNotAddedInoculationAll'", TextView.class);
    notAddedInoculationAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.melvetor.medical.view.R.id.iv_write, "field 'ivWrite' and method 'onViewClicked'");
    target.ivWrite = Utils.castView(view, com.melvetor.medical.view.R.id.iv_write, "field 'ivWrite'", ImageView.class);
    ivWriteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.melvetor.medical.view.R.id.ll_baby_info, "field 'llBaby_info' and method 'onViewClicked'");
    target.llBaby_info = Utils.castView(view, com.melvetor.medical.view.R.id.ll_baby_info, "field 'llBaby_info'", LinearLayout.class);
    llBabyInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.melvetor.medical.view.R.id.bt_create_baby_record, "field 'bt_create_baby_record' and method 'onViewClicked'");
    target.bt_create_baby_record = Utils.castView(view, com.melvetor.medical.view.R.id.bt_create_baby_record, "field 'bt_create_baby_record'", AnsenLinearLayout.class);
    btCreateBabyRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings with no click handling.
    target.ll_no_data = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.ll_has_data = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.ll_has_data, "field 'll_has_data'", LinearLayout.class);
    // Back and the vaccines-form link are bound only for clicks; the activity gets no field for
    // them, so the stored click view is the only reference this binding keeps.
    view = Utils.findRequiredView(source, com.melvetor.medical.view.R.id.back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.melvetor.medical.view.R.id.tv_vaccines_form, "method 'onViewClicked'");
    vaccinesFormClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VaccinesManagerActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field, so even if a later step throws, a repeated call still fails at the
    // check above.
    this.target = null;

    // Nulling the activity's view fields lets the view tree be released while the activity object
    // itself lives on.
    target.title = null;
    target.relTitle = null;
    target.view_line = null;
    target.sdBabyAvatar = null;
    target.tvBabyName = null;
    target.tvBabyAge = null;
    target.tvOvertimeInoculationDate = null;
    target.tvOvertimeInoculationAll = null;
    target.rvOvertimeInoculation = null;
    target.tvInoculationDate = null;
    target.rvInoculation = null;
    target.tvInoculationAll = null;
    target.tvNotAddedInoculationDate = null;
    target.rvNotAddedInoculation = null;
    target.tvNotAddedInoculationAll = null;
    target.ivWrite = null;
    target.llBaby_info = null;
    target.bt_create_baby_record = null;
    target.ll_no_data = null;
    target.ll_has_data = null;

    // Removing each listener drops the anonymous class that holds the activity, so the views no
    // longer keep it reachable.
    overtimeInoculationAllClickView.setOnClickListener(null);
    overtimeInoculationAllClickView = null;
    inoculationAllClickView.setOnClickListener(null);
    inoculationAllClickView = null;
    notAddedInoculationAllClickView.setOnClickListener(null);
    notAddedInoculationAllClickView = null;
    ivWriteClickView.setOnClickListener(null);
    ivWriteClickView = null;
    llBabyInfoClickView.setOnClickListener(null);
    llBabyInfoClickView = null;
    btCreateBabyRecordClickView.setOnClickListener(null);
    btCreateBabyRecordClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    vaccinesFormClickView.setOnClickListener(null);
    vaccinesFormClickView = null;
  }
}
