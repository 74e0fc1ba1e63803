/*
 * Binds the views of a BindHotActivity and routes clicks on back, right and tv_scan to its
 * onViewClicked handler. The clickable views are kept in this object's own fields so that unbind
 * can remove their listeners after clearing the activity's fields.
 */
package com.melvetor.medical.view.health.binddevice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonButton;

public class BindHotActivity_ViewBinding implements Unbinder {
  private BindHotActivity target;

  /**
   * Held only so unbind can detach the click listener; the same goes for rightView and tvScanView.
   */
  private View backView;

  private View rightView;

  private View tvScanView;

  public BindHotActivity_ViewBinding(BindHotActivity target) {
    // Uses the decor view as root, so the content view must be set first, as onCreate does before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public BindHotActivity_ViewBinding(final BindHotActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // Each clickable view is looked up once, checked against its field type through castView, and
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // All three listeners call the same onViewClicked, which picks the branch by view id and
    // applies its own AntiShake check on top of ButterKnife's debouncing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.ll_unscan = Utils.findRequiredViewAsType(source, R.id.ll_unscan, "field 'll_unscan'", LinearLayout.class);
    target.tv_blue_status = Utils.findRequiredViewAsType(source, R.id.tv_blue_status, "field 'tv_blue_status'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    // statusBarView is bound as a plain View with no type check.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.ll_sm_bd = Utils.findRequiredViewAsType(source, R.id.ll_sm_bd, "field 'll_sm_bd'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.act_scanner_recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_scan, "field 'tv_scan' and method 'onViewClicked'");
    target.tv_scan = Utils.castView(view, R.id.tv_scan, "field 'tv_scan'", CommonButton.class);
    tvScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BindHotActivity target = this.target;
    // Calling unbind a second time throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.right = null;
    target.iv_logo = null;
    target.ll_unscan = null;
    target.tv_blue_status = null;
    target.tv_status = null;
    target.statusBarView = null;
    target.ll_sm_bd = null;
    target.recyclerView = null;
    target.tv_scan = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    backView.setOnClickListener(null);
    backView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    tvScanView.setOnClickListener(null);
    tvScanView = null;
  }
}
