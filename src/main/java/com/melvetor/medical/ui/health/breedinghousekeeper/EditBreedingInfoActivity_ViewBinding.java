/*
 * Connects EditBreedingInfoActivity to its layout. The constructor looks up each annotated view in
 * the given root and stores it in the activity. It also attaches a debouncing listener to five
 * rows, and each listener forwards every click to onViewClicked. unbind reverses this by clearing
 * the activity's view fields and each listener, so the activity and its views can be released.
 */
package com.melvetor.medical.ui.health.breedinghousekeeper;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public class EditBreedingInfoActivity_ViewBinding implements Unbinder {
  /**
   * This reference is null after unbind, and a second unbind call sees the null and throws.
   */
  private EditBreedingInfoActivity target;

  /**
   * The five clickable views are kept only so that unbind can remove their listeners.
   */
  private View view1418;

  private View view1a15;

  private View view18da;

  private View view10b6;

  private View view1167;

  /**
   * Uses the window's decor view as the root, so the lookups cover the whole content of the
   * activity window.
   */
  public EditBreedingInfoActivity_ViewBinding(EditBreedingInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditBreedingInfoActivity_ViewBinding(final EditBreedingInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when an id is absent from the
    // layout. findRequiredViewAsType also fails when the view found is of another class.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.btConfirm = Utils.findRequiredViewAsType(source, R.id.bt_confirm, "field 'btConfirm'", AnsenLinearLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    target.sdAvatar = Utils.findRequiredViewAsType(source, R.id.sd_avatar, "field 'sdAvatar'", SimpleDraweeView.class);
    // Each listener passes on the clicked view, so onViewClicked tells the rows apart by view id.
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view1418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_patient, "method 'onViewClicked'");
    view1a15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_date, "method 'onViewClicked'");
    view18da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hospital, "method 'onViewClicked'");
    view10b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "method 'onViewClicked'");
    view1167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditBreedingInfoActivity target = this.target;
    // The target is read and cleared first, so any later call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.tvPatientName = null;
    target.tvDate = null;
    target.tvHospitalName = null;
    target.btConfirm = null;
    target.tvDelete = null;
    target.relTitle = null;
    target.sdAvatar = null;

    // Removing the listeners means the views no longer hold references back to the activity.
    view1418.setOnClickListener(null);
    view1418 = null;
    view1a15.setOnClickListener(null);
    view1a15 = null;
    view18da.setOnClickListener(null);
    view18da = null;
    view10b6.setOnClickListener(null);
    view10b6 = null;
    view1167.setOnClickListener(null);
    view1167 = null;
  }
}
