/*
 * Connects ParkActivity's annotated fields and its onViewClicked handler to views in the layout.
 * The constructor looks up each required view by id and casts it to the field's type. For the
 * eight clickable views, it also keeps the view and installs a DebouncingOnClickListener that
 * forwards taps to target.onViewClicked. unbind reverses all of this: it clears the target's
 * fields, removes each click listener and drops the stored references. A second call to unbind
 * throws IllegalStateException.
 */
package com.melvetor.medical.view.park;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ParkActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ParkActivity target;

  private View view2131297338;

  private View view2131296371;

  private View view2131298754;

  private View view2131298369;

  private View view2131298384;

  private View view2131298774;

  private View view2131298587;

  private View view2131298663;

  @UiThread
  public ParkActivity_ViewBinding(ParkActivity target) {
    // The one-argument form binds against the window's decor view, so lookups search the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParkActivity_ViewBinding(final ParkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method when the id is absent, so
    // a layout missing any of these views fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.ll_write, "field 'll_write' and method 'onViewClicked'");
    target.ll_write = Utils.castView(view, R.id.ll_write, "field 'll_write'", LinearLayout.class);
    view2131297338 = view;
    // The listener filters rapid repeat clicks before forwarding; ParkActivity applies its own
    // AntiShake check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.iv_write = Utils.findRequiredViewAsType(source, R.id.iv_write, "field 'iv_write'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // statusBarView is typed as a plain View, so no cast is needed.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The field is named recyclerView, but the lookup uses the layout id recycleView; only the id
    // matters for finding the view.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_o, "field 'tv_o' and method 'onViewClicked'");
    target.tv_o = Utils.castView(view, R.id.tv_o, "field 'tv_o'", TextView.class);
    view2131298754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_t, "field 'tv_t' and method 'onViewClicked'");
    target.tv_t = Utils.castView(view, R.id.tv_t, "field 'tv_t'", TextView.class);
    view2131298774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_three, "field 'tv_three' and method 'onViewClicked'");
    target.tv_three = Utils.castView(view, R.id.tv_three, "field 'tv_three'", TextView.class);
    view2131298587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_f, "field 'tv_f' and method 'onViewClicked'");
    target.tv_f = Utils.castView(view, R.id.tv_f, "field 'tv_f'", TextView.class);
    view2131298369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_five, "field 'tv_five' and method 'onViewClicked'");
    target.tv_five = Utils.castView(view, R.id.tv_five, "field 'tv_five'", TextView.class);
    view2131298384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_s, "field 'tv_s' and method 'onViewClicked'");
    target.tv_s = Utils.castView(view, R.id.tv_s, "field 'tv_s'", TextView.class);
    view2131298663 = view;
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
    ParkActivity target = this.target;
    // The first unbind nulls target, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_write = null;
    target.tv_right = null;
    target.iv_write = null;
    target.back = null;
    target.title = null;
    target.statusBarView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tv_o = null;
    target.tv_t = null;
    target.tv_three = null;
    target.tv_f = null;
    target.tv_five = null;
    target.tv_s = null;

    // Detaching the listeners stops the views from holding the activity through the forwarding
    // callbacks.
    view2131297338.setOnClickListener(null);
    view2131297338 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    view2131298754.setOnClickListener(null);
    view2131298754 = null;
    view2131298774.setOnClickListener(null);
    view2131298774 = null;
    view2131298587.setOnClickListener(null);
    view2131298587 = null;
    view2131298369.setOnClickListener(null);
    view2131298369 = null;
    view2131298384.setOnClickListener(null);
    view2131298384 = null;
    view2131298663.setOnClickListener(null);
    view2131298663 = null;
  }
}
