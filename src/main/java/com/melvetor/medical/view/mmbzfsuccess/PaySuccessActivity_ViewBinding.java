/*
 * Wires PaySuccessActivity's annotated fields to the views in its layout and routes clicks on
 * tv_srys and tv_zx to onViewClicked. The constructor looks up every view once. unbind clears
 * those fields and both click listeners, and can succeed only once.
 */
package com.melvetor.medical.view.mmbzfsuccess;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  /**
   * These are kept only so unbind can detach their listeners; tv_zx has no field in the activity,
   * so zxClickView is its only reference here.
   */
  private View srysClickView;
  private View zxClickView;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // The decor view is the search root, so the content view must be set before binding, as
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, and the
    // message names the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tv_ddh = Utils.findRequiredViewAsType(source, R.id.tv_ddh, "field 'tv_ddh'", TextView.class);
    target.tv_zxys = Utils.findRequiredViewAsType(source, R.id.tv_zxys, "field 'tv_zxys'", TextView.class);
    target.tv_zxhb = Utils.findRequiredViewAsType(source, R.id.tv_zxhb, "field 'tv_zxhb'", TextView.class);
    target.tv_zxks = Utils.findRequiredViewAsType(source, R.id.tv_zxks, "field 'tv_zxks'", TextView.class);
    // The layout id tv_zxscs feeds the field tv_zxsc; tv_dknls and tv_dknl have the same
    // id-to-field mismatch.
    target.tv_zxsc = Utils.findRequiredViewAsType(source, R.id.tv_zxscs, "field 'tv_zxsc'", TextView.class);
    target.tv_qx = Utils.findRequiredViewAsType(source, R.id.tv_qx, "field 'tv_qx'", TextView.class);
    target.tv_zxfys = Utils.findRequiredViewAsType(source, R.id.tv_zxfys, "field 'tv_zxfys'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_srys, "field 'tv_srys' and method 'onViewClicked'");
    target.tv_srys = Utils.castView(view, R.id.tv_srys, "field 'tv_srys'", TextView.class);
    srysClickView = view;
    // The debouncing listener ignores repeat clicks in quick succession, so rapid taps reach
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_dk = Utils.findRequiredViewAsType(source, R.id.ll_dk, "field 'll_dk'", LinearLayout.class);
    target.tv_dknl = Utils.findRequiredViewAsType(source, R.id.tv_dknls, "field 'tv_dknl'", TextView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.tv_zx, "method 'onViewClicked'");
    zxClickView = view;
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
    PaySuccessActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.tv_ddh = null;
    target.tv_zxys = null;
    target.tv_zxhb = null;
    target.tv_zxks = null;
    target.tv_zxsc = null;
    target.tv_qx = null;
    target.tv_zxfys = null;
    target.tv_srys = null;
    target.ll_dk = null;
    target.tv_dknl = null;
    target.statusBarView = null;

    // Clearing the listeners drops the views' references back to the activity held by the
    // anonymous listeners.
    srysClickView.setOnClickListener(null);
    srysClickView = null;
    zxClickView.setOnClickListener(null);
    zxClickView = null;
  }
}
